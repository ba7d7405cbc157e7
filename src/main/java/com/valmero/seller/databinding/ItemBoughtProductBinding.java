/*
 * Holds references to a bought-product row's image, title text and creation-time text. inflate
 * builds R.layout.item_bought_product and then calls bind. bind checks ivProductImage, tvCreatedAt
 * and tvVideoTitle in that order and throws on the first one that is missing.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmero.seller.R;

public final class ItemBoughtProductBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvVideoTitle;

  private ItemBoughtProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProductImage, @NonNull TextView tvCreatedAt,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.ivProductImage = ivProductImage;
    this.tvCreatedAt = tvCreatedAt;
    this.tvVideoTitle = tvVideoTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoughtProductBinding inflate(@NonNull LayoutInflater inflater) {
    // root is created detached and without layout params from a parent; attach it yourself or use
    // the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoughtProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bought_product, parent, false);
    // root is attached only when the caller asks, and only after it was inflated detached, so it
    // cannot be added twice.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoughtProductBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // If tvCreatedAt and tvVideoTitle are both missing, id is R.id.tvCreatedAt when the block is
    // left, so that one is reported.
    missingId: {
      id = R.id.ivProductImage;
      ImageView ivProductImage = rootView.findViewById(id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.tvCreatedAt;
      TextView tvCreatedAt = rootView.findViewById(id);
      if (tvCreatedAt == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // Because the given view is cast to ConstraintLayout, bind must receive the row's top-level
      // view.
      return new ItemBoughtProductBinding((ConstraintLayout) rootView, ivProductImage, tvCreatedAt,
          tvVideoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
