/*
 * Maps the item_mall_pg_element layout, rooted at a CardView, to a thumbnail AspectRatioImageView
 * plus label and price TextViews. inflate turns the layout resource into views and delegates to
 * bind. bind checks ivThumbnail, tvLabel and tvPrice in that order, then either builds the binding
 * or reports the first absent id.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;
import com.valmero.seller.utils.AspectRatioImageView;

public final class ItemMallPgElementBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AspectRatioImageView ivThumbnail;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPrice;

  private ItemMallPgElementBinding(@NonNull CardView rootView,
      @NonNull AspectRatioImageView ivThumbnail, @NonNull TextView tvLabel,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.tvLabel = tvLabel;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallPgElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallPgElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the inflater from adding the root itself. The manual
    // addView is then the only attach, so the root is never added twice.
    View root = inflater.inflate(R.layout.item_mall_pg_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallPgElementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivThumbnail;
      AspectRatioImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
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

      return new ItemMallPgElementBinding((CardView) rootView, ivThumbnail, tvLabel, tvPrice);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message identifies the missing view. For example, when only tvPrice is missing, the message
    // ends in id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
