/*
 * Wraps the order confirmation screen's layout, whose root is a FrameLayout, in one object with a
 * typed, non-null field for each required view. Both inflate overloads create the view tree and
 * hand its root to bind. bind looks up every id in a fixed order and turns each included
 * sub-layout into its own child binding. It builds the object only when every lookup succeeds; the
 * first id that is missing ends the call with a NullPointerException that names that id. A caller
 * inflates or binds once and then reads the fields; the object keeps no other state.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

public final class FragmentOrderConfirmationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnDelivery;

  @NonNull
  public final MaterialButton btnPurchaseProduct;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ConstraintLayout clOrderConfirm;

  /**
   * This field and the other Item…/Layout… binding fields each wrap an included sub-layout, so
   * views inside it are reached through that child binding (for example itemOrderBill.someView)
   * rather than through this class.
   */
  @NonNull
  public final ItemProductComboOffersBinding itemComboProduct;

  @NonNull
  public final ItemOrderBillBinding itemOrderBill;

  @NonNull
  public final ItemOrderCouponWalletBinding itemOrderCouponWallet;

  @NonNull
  public final ItemOrderDeliveryAddressBinding itemOrderDeliveryAddress;

  @NonNull
  public final ItemOrderQuantityBinding itemOrderQuantity;

  @NonNull
  public final ItemOrderSizeBinding itemOrderSize;

  @NonNull
  public final ItemOrderTitleBinding itemOrderTitle;

  @NonNull
  public final ItemPrepaidPaymentBinding itemPrepaidPopup;

  @NonNull
  public final LayoutPincodeEddSimpleBinding layoutEddAccordingToPincode;

  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final NestedScrollView nsvOrder;

  /**
   * Filled from the id progress_bar, so the field name does not match the layout id exactly.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCashOnDelivery;

  @NonNull
  public final TextView tvDeliveryTime;

  /**
   * Private, so bind is the only way to create an instance, and it passes a value for every
   * argument only after each lookup has succeeded.
   */
  private FragmentOrderConfirmationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnDelivery, @NonNull MaterialButton btnPurchaseProduct,
      @NonNull ConstraintLayout clButton, @NonNull ConstraintLayout clOrderConfirm,
      @NonNull ItemProductComboOffersBinding itemComboProduct,
      @NonNull ItemOrderBillBinding itemOrderBill,
      @NonNull ItemOrderCouponWalletBinding itemOrderCouponWallet,
      @NonNull ItemOrderDeliveryAddressBinding itemOrderDeliveryAddress,
      @NonNull ItemOrderQuantityBinding itemOrderQuantity,
      @NonNull ItemOrderSizeBinding itemOrderSize, @NonNull ItemOrderTitleBinding itemOrderTitle,
      @NonNull ItemPrepaidPaymentBinding itemPrepaidPopup,
      @NonNull LayoutPincodeEddSimpleBinding layoutEddAccordingToPincode,
      @NonNull ItemNoNetworkBinding layoutNoNetwork, @NonNull NestedScrollView nsvOrder,
      @NonNull ProgressBar progressBar, @NonNull TextView tvCashOnDelivery,
      @NonNull TextView tvDeliveryTime) {
    this.rootView = rootView;
    this.btnDelivery = btnDelivery;
    this.btnPurchaseProduct = btnPurchaseProduct;
    this.clButton = clButton;
    this.clOrderConfirm = clOrderConfirm;
    this.itemComboProduct = itemComboProduct;
    this.itemOrderBill = itemOrderBill;
    this.itemOrderCouponWallet = itemOrderCouponWallet;
    this.itemOrderDeliveryAddress = itemOrderDeliveryAddress;
    this.itemOrderQuantity = itemOrderQuantity;
    this.itemOrderSize = itemOrderSize;
    this.itemOrderTitle = itemOrderTitle;
    this.itemPrepaidPopup = itemPrepaidPopup;
    this.layoutEddAccordingToPincode = layoutEddAccordingToPincode;
    this.layoutNoNetwork = layoutNoNetwork;
    this.nsvOrder = nsvOrder;
    this.progressBar = progressBar;
    this.tvCashOnDelivery = tvCashOnDelivery;
    this.tvDeliveryTime = tvDeliveryTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no parent and gets no LayoutParams from one;
    // the caller must attach it, as a fragment does with the view returned from onCreateView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asks to attach.
    // LayoutInflater returns the parent rather than the new root when it attaches, and bind needs
    // the root. Passing parent still lets the root's layout_* attributes become LayoutParams
    // suited to that parent.
    View root = inflater.inflate(R.layout.fragment_order_confirmation, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException before
    // any binding is created.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Ids are checked in the order the fields are declared, and the first null wins. If both
      // clButton and tvDeliveryTime are absent, the message names clButton, because the block is
      // left at that point.
      id = R.id.btnDelivery;
      TextView btnDelivery = rootView.findViewById(id);
      if (btnDelivery == null) {
        break missingId;
      }

      id = R.id.btnPurchaseProduct;
      MaterialButton btnPurchaseProduct = rootView.findViewById(id);
      if (btnPurchaseProduct == null) {
        break missingId;
      }

      id = R.id.clButton;
      ConstraintLayout clButton = rootView.findViewById(id);
      if (clButton == null) {
        break missingId;
      }

      id = R.id.clOrderConfirm;
      ConstraintLayout clOrderConfirm = rootView.findViewById(id);
      if (clOrderConfirm == null) {
        break missingId;
      }

      id = R.id.itemComboProduct;
      View itemComboProduct = rootView.findViewById(id);
      if (itemComboProduct == null) {
        break missingId;
      }
      // The child's bind runs at once. A view missing inside the included layout therefore throws
      // from ItemProductComboOffersBinding.bind with that layout's id, before any later outer id
      // is checked.
      ItemProductComboOffersBinding binditemComboProduct = ItemProductComboOffersBinding.bind(itemComboProduct);

      id = R.id.itemOrderBill;
      View itemOrderBill = rootView.findViewById(id);
      if (itemOrderBill == null) {
        break missingId;
      }
      ItemOrderBillBinding binditemOrderBill = ItemOrderBillBinding.bind(itemOrderBill);

      id = R.id.itemOrderCouponWallet;
      View itemOrderCouponWallet = rootView.findViewById(id);
      if (itemOrderCouponWallet == null) {
        break missingId;
      }
      ItemOrderCouponWalletBinding binditemOrderCouponWallet = ItemOrderCouponWalletBinding.bind(itemOrderCouponWallet);

      id = R.id.itemOrderDeliveryAddress;
      View itemOrderDeliveryAddress = rootView.findViewById(id);
      if (itemOrderDeliveryAddress == null) {
        break missingId;
      }
      ItemOrderDeliveryAddressBinding binditemOrderDeliveryAddress = ItemOrderDeliveryAddressBinding.bind(itemOrderDeliveryAddress);

      id = R.id.itemOrderQuantity;
      View itemOrderQuantity = rootView.findViewById(id);
      if (itemOrderQuantity == null) {
        break missingId;
      }
      ItemOrderQuantityBinding binditemOrderQuantity = ItemOrderQuantityBinding.bind(itemOrderQuantity);

      id = R.id.itemOrderSize;
      View itemOrderSize = rootView.findViewById(id);
      if (itemOrderSize == null) {
        break missingId;
      }
      ItemOrderSizeBinding binditemOrderSize = ItemOrderSizeBinding.bind(itemOrderSize);

      id = R.id.itemOrderTitle;
      View itemOrderTitle = rootView.findViewById(id);
      if (itemOrderTitle == null) {
        break missingId;
      }
      ItemOrderTitleBinding binditemOrderTitle = ItemOrderTitleBinding.bind(itemOrderTitle);

      id = R.id.itemPrepaidPopup;
      View itemPrepaidPopup = rootView.findViewById(id);
      if (itemPrepaidPopup == null) {
        break missingId;
      }
      ItemPrepaidPaymentBinding binditemPrepaidPopup = ItemPrepaidPaymentBinding.bind(itemPrepaidPopup);

      id = R.id.layoutEddAccordingToPincode;
      View layoutEddAccordingToPincode = rootView.findViewById(id);
      if (layoutEddAccordingToPincode == null) {
        break missingId;
      }
      LayoutPincodeEddSimpleBinding binding_layoutEddAccordingToPincode = LayoutPincodeEddSimpleBinding.bind(layoutEddAccordingToPincode);

      id = R.id.layoutNoNetwork;
      View layoutNoNetwork = rootView.findViewById(id);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      ItemNoNetworkBinding binditemNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

      id = R.id.nsvOrder;
      NestedScrollView nsvOrder = rootView.findViewById(id);
      if (nsvOrder == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCashOnDelivery;
      TextView tvCashOnDelivery = rootView.findViewById(id);
      if (tvCashOnDelivery == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTime;
      TextView tvDeliveryTime = rootView.findViewById(id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root. Any other root type fails here with a
      // ClassCastException rather than the missing-id message.
      return new FragmentOrderConfirmationBinding((FrameLayout) rootView, btnDelivery,
          btnPurchaseProduct, clButton, clOrderConfirm, binditemComboProduct, binditemOrderBill,
          binditemOrderCouponWallet, binditemOrderDeliveryAddress, binditemOrderQuantity,
          binditemOrderSize, binditemOrderTitle, binditemPrepaidPopup, binding_layoutEddAccordingToPincode, binditemNoNetwork, nsvOrder,
          progressBar, tvCashOnDelivery, tvDeliveryTime);
    }
    // Reached only through a break, so id holds the first missing view. getResourceName turns it
    // into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
