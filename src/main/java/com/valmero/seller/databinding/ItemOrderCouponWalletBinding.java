/*
 * Wraps the item_order_coupon_wallet layout around one included section, exposed as an
 * ItemScratchCouponBinding. Either inflate overload builds the layout and calls bind. bind looks
 * up item_scratch_coupon, binds it as its own type and returns both. If the view is absent, it
 * throws a NullPointerException naming that id.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ItemOrderCouponWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Gives typed access to the included scratch-coupon views. It is built from the child view found
   * by id, not from the root.
   */
  @NonNull
  public final ItemScratchCouponBinding itemScratchCoupon;

  private ItemOrderCouponWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemScratchCouponBinding itemScratchCoupon) {
    this.rootView = rootView;
    this.itemScratchCoupon = itemScratchCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCouponWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCouponWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root for bind. The parent is needed for addView
    // only when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_order_coupon_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCouponWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.item_scratch_coupon;
      View itemScratchCoupon = rootView.findViewById(id);
      if (itemScratchCoupon == null) {
        break missingId;
      }
      // The nested binding is created only after the null check passes, so
      // ItemScratchCouponBinding.bind never receives null from here.
      ItemScratchCouponBinding binding_itemScratchCoupon = ItemScratchCouponBinding.bind(itemScratchCoupon);

      // A root that is not a ConstraintLayout throws a ClassCastException at this cast.
      return new ItemOrderCouponWalletBinding((ConstraintLayout) rootView, binding_itemScratchCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
