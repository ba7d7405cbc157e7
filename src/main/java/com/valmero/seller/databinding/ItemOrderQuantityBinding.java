/*
 * Binds the item_order_quantity layout, whose root must be a ConstraintLayout, to its five
 * required children. The inflate overloads create the tree and pass its root to bind, which
 * resolves each ID in turn. bind either returns an instance with every field set or throws a
 * NullPointerException naming the first missing ID.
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

public final class ItemOrderQuantityBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvQuantitySubtitle;

  @NonNull
  public final TextView tvQuantityTitle;

  /**
   * Assigns only; ivMinus/ivPlus and the three TextViews share types, so their order here must
   * match the call in bind or the views end up in the wrong fields.
   */
  private ItemOrderQuantityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMinus,
      @NonNull ImageView ivPlus, @NonNull TextView tvQuantity,
      @NonNull TextView tvQuantitySubtitle, @NonNull TextView tvQuantityTitle) {
    this.rootView = rootView;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.tvQuantity = tvQuantity;
    this.tvQuantitySubtitle = tvQuantitySubtitle;
    this.tvQuantityTitle = tvQuantityTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams and is never attached by the inflater itself; when
    // attachToParent is true it must be non-null.
    View root = inflater.inflate(R.layout.item_order_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ivMinus, ivPlus, tvQuantity, tvQuantitySubtitle and tvQuantityTitle in that order; if
   * ivPlus and tvQuantityTitle are both absent, only ivPlus is reported.
   */
  @NonNull
  public static ItemOrderQuantityBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivMinus;
      ImageView ivMinus = (ImageView) rootView.findViewById(id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = (ImageView) rootView.findViewById(id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = (TextView) rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvQuantitySubtitle;
      TextView tvQuantitySubtitle = (TextView) rootView.findViewById(id);
      if (tvQuantitySubtitle == null) {
        break missingId;
      }

      id = R.id.tvQuantityTitle;
      TextView tvQuantityTitle = (TextView) rootView.findViewById(id);
      if (tvQuantityTitle == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root of another type throws ClassCastException even when
      // all five children exist.
      return new ItemOrderQuantityBinding((ConstraintLayout) rootView, ivMinus, ivPlus, tvQuantity,
          tvQuantitySubtitle, tvQuantityTitle);
    }
    // id still holds the last ID searched, and its full resource name becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
