/*
 * Typed access to the item_scratch_coupon layout: one ImageView and one info TextView under a
 * ConstraintLayout root. inflate creates the tree and hands it to bind. bind fails with a
 * NullPointerException naming the child if either one is missing.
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
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ItemScratchCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from R.id.ivCoupon by bind. A view under that id that is not an ImageView fails with
   * ClassCastException instead.
   */
  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final TextView tvCouponInfo;

  private ItemScratchCouponBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCoupon,
      @NonNull TextView tvCouponInfo) {
    this.rootView = rootView;
    this.ivCoupon = ivCoupon;
    this.tvCouponInfo = tvCouponInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScratchCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScratchCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built unattached and added to parent only on request, so the binding always
    // wraps the item view itself.
    View root = inflater.inflate(R.layout.item_scratch_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScratchCouponBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ivCoupon;
      ImageView ivCoupon = rootView.findViewById(id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.tvCouponInfo;
      TextView tvCouponInfo = rootView.findViewById(id);
      if (tvCouponInfo == null) {
        break missingId;
      }

      // Both lookups have finished, so both fields are non-null. A root that is not a
      // ConstraintLayout still fails at this cast.
      return new ItemScratchCouponBinding((ConstraintLayout) rootView, ivCoupon, tvCouponInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
