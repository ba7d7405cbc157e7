/*
 * Binds the item_order_delivery_address layout to two text fields, tvAddress and
 * tvDeliveryAddress, under a ConstraintLayout root. inflate creates the layout and hands it to
 * bind. bind looks up both ids in order and returns a binding only when both exist; otherwise it
 * throws a NullPointerException naming the first missing one.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

/**
 * Constructed only by bind. Both text fields are final and fixed to the views found at bind time.
 */
public final class ItemOrderDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDeliveryAddress;

  /**
   * Both parameters are TextView, so swapping the two arguments in bind would still compile but
   * put each view in the other's field.
   */
  private ItemOrderDeliveryAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAddress, @NonNull TextView tvDeliveryAddress) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvDeliveryAddress = tvDeliveryAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's root as the result, and attaching happens separately below. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_order_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDeliveryAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // tvAddress is checked first, so when both views are missing the message names tvAddress.
      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddress;
      TextView tvDeliveryAddress = rootView.findViewById(id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      return new ItemOrderDeliveryAddressBinding((ConstraintLayout) rootView, tvAddress,
          tvDeliveryAddress);
    }
    // Only a break reaches this line, so id is the id of the view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
