/*
 * Wraps the item_today_collecton_page layout, a LinearLayout root with a thumbnail of the app's
 * AspectRatioImageView type and two text views. The inflate overloads create the views and pass
 * the root to bind. bind looks the three views up in order and either returns a binding with all
 * of them or throws naming the first one it could not find.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmero.seller.R;
import com.valmero.seller.utils.AspectRatioImageView;

public final class ItemTodayCollectonPageBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AspectRatioImageView ivCollectionThumbnail;

  @NonNull
  public final TextView tvCollectionLabel;

  @NonNull
  public final TextView tvIconCount;

  private ItemTodayCollectonPageBinding(@NonNull LinearLayout rootView,
      @NonNull AspectRatioImageView ivCollectionThumbnail, @NonNull TextView tvCollectionLabel,
      @NonNull TextView tvIconCount) {
    this.rootView = rootView;
    this.ivCollectionThumbnail = ivCollectionThumbnail;
    this.tvCollectionLabel = tvCollectionLabel;
    this.tvIconCount = tvIconCount;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayCollectonPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayCollectonPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_today_collecton_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayCollectonPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCollectionThumbnail;
      // findViewById casts to the declared type unchecked, so a view of another class at this ID
      // fails with a ClassCastException on assignment instead of reaching the null check.
      AspectRatioImageView ivCollectionThumbnail = rootView.findViewById(id);
      if (ivCollectionThumbnail == null) {
        break missingId;
      }

      id = R.id.tvCollectionLabel;
      TextView tvCollectionLabel = rootView.findViewById(id);
      if (tvCollectionLabel == null) {
        break missingId;
      }

      id = R.id.tvIconCount;
      TextView tvIconCount = rootView.findViewById(id);
      if (tvIconCount == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemTodayCollectonPageBinding((LinearLayout) rootView, ivCollectionThumbnail,
          tvCollectionLabel, tvIconCount);
    }
    // Example: with the thumbnail and label found but tvIconCount missing, id holds
    // R.id.tvIconCount and that resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
