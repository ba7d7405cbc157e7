/*
 * Wraps the item_today_featured_page layout, a LinearLayout root with one AspectRatioImageView
 * thumbnail and one label. Inflation and binding meet in bind, which needs both views and throws
 * naming the first one missing. The binding holds these references for as long as the caller keeps
 * it.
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

public final class ItemTodayFeaturedPageBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AspectRatioImageView ivFeaturedThumbnail;

  @NonNull
  public final TextView tvFeaturedLabel;

  private ItemTodayFeaturedPageBinding(@NonNull LinearLayout rootView,
      @NonNull AspectRatioImageView ivFeaturedThumbnail, @NonNull TextView tvFeaturedLabel) {
    this.rootView = rootView;
    this.ivFeaturedThumbnail = ivFeaturedThumbnail;
    this.tvFeaturedLabel = tvFeaturedLabel;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayFeaturedPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayFeaturedPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent here, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_today_featured_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayFeaturedPageBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress: if ivFeaturedThumbnail is missing the error names it, and
    // tvFeaturedLabel is then never searched for.
    int id;
    missingId: {
      id = R.id.ivFeaturedThumbnail;
      AspectRatioImageView ivFeaturedThumbnail = rootView.findViewById(id);
      if (ivFeaturedThumbnail == null) {
        break missingId;
      }

      id = R.id.tvFeaturedLabel;
      TextView tvFeaturedLabel = rootView.findViewById(id);
      if (tvFeaturedLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemTodayFeaturedPageBinding((LinearLayout) rootView, ivFeaturedThumbnail,
          tvFeaturedLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
