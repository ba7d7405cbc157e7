/*
 * Binds the item_mall_cpg_element layout, whose root is a CardView, to a holder with a thumbnail
 * and three text views. inflate creates the tree under an optional parent and calls bind. bind
 * finds each child by id in turn and either builds the holder or throws, naming the first id it
 * could not find.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.valmero.seller.R;
import com.valmero.seller.utils.AspectRatioImageView;

public final class ItemMallCpgElementBinding {
  /**
   * Typed as CardView, unlike the LinearLayout roots of the other item layouts, so getRoot returns
   * a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AspectRatioImageView ivThumbnail;

  @NonNull
  public final TextView tvIconCount;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPrice;

  private ItemMallCpgElementBinding(@NonNull CardView rootView,
      @NonNull AspectRatioImageView ivThumbnail, @NonNull TextView tvIconCount,
      @NonNull TextView tvLabel, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.tvIconCount = tvIconCount;
    this.tvLabel = tvLabel;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallCpgElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a parentless, unattached root that the caller must place into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallCpgElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below with addView instead of by the inflater, so the value returned is
    // the CardView root rather than the parent.
    View root = inflater.inflate(R.layout.item_mall_cpg_element, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallCpgElementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run from ivThumbnail to tvPrice. If both tvLabel and tvPrice are missing, only
      // tvLabel is named.
      id = R.id.ivThumbnail;
      AspectRatioImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tvIconCount;
      TextView tvIconCount = rootView.findViewById(id);
      if (tvIconCount == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException after all four lookups
      // have passed.
      return new ItemMallCpgElementBinding((CardView) rootView, ivThumbnail, tvIconCount, tvLabel,
          tvPrice);
    }
    // This gives a message such as "Missing required view with ID: com.valmero.seller:id/tvLabel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
