/*
 * Wraps the item_order_confirm layout, whose only required child is an included section bound as
 * ItemCashBinding. inflate builds the layout, and bind finds the item_cash view and binds it. bind
 * then returns the pair, or throws a NullPointerException naming item_cash when that view is
 * absent.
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

public final class ItemOrderConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Callers reach the cash section's views through this nested binding rather than through the
   * root.
   */
  @NonNull
  public final ItemCashBinding itemCash;

  private ItemOrderConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCashBinding itemCash) {
    this.rootView = rootView;
    this.itemCash = itemCash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root. A given parent only supplies layout
    // params, and the addView call below needs it to be non-null.
    View root = inflater.inflate(R.layout.item_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.item_cash;
      View itemCash = rootView.findViewById(id);
      if (itemCash == null) {
        break missingId;
      }
      // Anything that ItemCashBinding.bind throws propagates from here unchanged.
      ItemCashBinding binding_itemCash = ItemCashBinding.bind(itemCash);

      return new ItemOrderConfirmBinding((ConstraintLayout) rootView, binding_itemCash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
