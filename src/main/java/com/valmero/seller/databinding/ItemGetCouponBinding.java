/*
 * Gives typed access to the item_get_coupon layout: its ConstraintLayout root and three child
 * views held in final fields, so callers skip repeated lookups. Both inflate overloads build the
 * view tree and pass it to bind, which finds each child by id and constructs the holder. bind can
 * also be called directly on a tree inflated elsewhere. A binding stays tied to the one tree it
 * was built from.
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

public final class ItemGetCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponInfo;

  private ItemGetCouponBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCoupon,
      @NonNull TextView tvCoupon, @NonNull TextView tvCouponInfo) {
    this.rootView = rootView;
    this.ivCoupon = ivCoupon;
    this.tvCoupon = tvCoupon;
    this.tvCouponInfo = tvCouponInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGetCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can make layout params that fit it, but attaching stays
    // false here, so the returned view is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_get_coupon, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it;
    // the one-argument overload passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivCoupon;
      ImageView ivCoupon = rootView.findViewById(id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvCouponInfo;
      TextView tvCouponInfo = rootView.findViewById(id);
      if (tvCouponInfo == null) {
        break missingId;
      }

      return new ItemGetCouponBinding((ConstraintLayout) rootView, ivCoupon, tvCoupon,
          tvCouponInfo);
    }
    // Reached only through a break, so id holds the first id not found; for example, with ivCoupon
    // found and tvCoupon absent, the message names tvCoupon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
