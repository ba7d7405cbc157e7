package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

/**
 * Typed references to the views of R.layout.order_placed: the placed orders, the share-details
 * button and the bill section.
 */
public final class OrderPlacedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnShareDetails;

  @NonNull
  public final ImageView ivBillProduct;

  @NonNull
  public final LinearLayout llBillSection;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvBillProductName;

  @NonNull
  public final TextView tvBillQuantity;

  @NonNull
  public final TextView tvBillQuantityLabel;

  @NonNull
  public final TextView tvBillTitle;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvItemDelivery;

  @NonNull
  public final TextView tvItemTotal;

  @NonNull
  public final TextView tvNoExtraCharge;

  @NonNull
  public final TextView tvOfferPriceBill;

  @NonNull
  public final TextView tvPriceMain;

  @NonNull
  public final TextView tvPriceTotal;

  private OrderPlacedBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnShareDetails,
      @NonNull ImageView ivBillProduct,
      @NonNull LinearLayout llBillSection,
      @NonNull RecyclerView rvOrders,
      @NonNull TextView tvBill,
      @NonNull TextView tvBillProductName,
      @NonNull TextView tvBillQuantity,
      @NonNull TextView tvBillQuantityLabel,
      @NonNull TextView tvBillTitle,
      @NonNull TextView tvFree,
      @NonNull TextView tvItemDelivery,
      @NonNull TextView tvItemTotal,
      @NonNull TextView tvNoExtraCharge,
      @NonNull TextView tvOfferPriceBill,
      @NonNull TextView tvPriceMain,
      @NonNull TextView tvPriceTotal) {
    this.rootView = rootView;
    this.btnShareDetails = btnShareDetails;
    this.ivBillProduct = ivBillProduct;
    this.llBillSection = llBillSection;
    this.rvOrders = rvOrders;
    this.tvBill = tvBill;
    this.tvBillProductName = tvBillProductName;
    this.tvBillQuantity = tvBillQuantity;
    this.tvBillQuantityLabel = tvBillQuantityLabel;
    this.tvBillTitle = tvBillTitle;
    this.tvFree = tvFree;
    this.tvItemDelivery = tvItemDelivery;
    this.tvItemTotal = tvItemTotal;
    this.tvNoExtraCharge = tvNoExtraCharge;
    this.tvOfferPriceBill = tvOfferPriceBill;
    this.tvPriceMain = tvPriceMain;
    this.tvPriceTotal = tvPriceTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPlacedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPlacedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_placed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPlacedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnShareDetails;
      MaterialButton btnShareDetails = (MaterialButton) rootView.findViewById(id);
      if (btnShareDetails == null) {
        break missingId;
      }

      id = R.id.ivBillProduct;
      ImageView ivBillProduct = (ImageView) rootView.findViewById(id);
      if (ivBillProduct == null) {
        break missingId;
      }

      id = R.id.llBillSection;
      LinearLayout llBillSection = (LinearLayout) rootView.findViewById(id);
      if (llBillSection == null) {
        break missingId;
      }

      id = R.id.rvOrders;
      RecyclerView rvOrders = (RecyclerView) rootView.findViewById(id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.tvBill;
      TextView tvBill = (TextView) rootView.findViewById(id);
      if (tvBill == null) {
        break missingId;
      }

      id = R.id.tvBillProductName;
      TextView tvBillProductName = (TextView) rootView.findViewById(id);
      if (tvBillProductName == null) {
        break missingId;
      }

      id = R.id.tvBillQuantity;
      TextView tvBillQuantity = (TextView) rootView.findViewById(id);
      if (tvBillQuantity == null) {
        break missingId;
      }

      id = R.id.tvBillQuantityLabel;
      TextView tvBillQuantityLabel = (TextView) rootView.findViewById(id);
      if (tvBillQuantityLabel == null) {
        break missingId;
      }

      id = R.id.tvBillTitle;
      TextView tvBillTitle = (TextView) rootView.findViewById(id);
      if (tvBillTitle == null) {
        break missingId;
      }

      id = R.id.tvFree;
      TextView tvFree = (TextView) rootView.findViewById(id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tvItemDelivery;
      TextView tvItemDelivery = (TextView) rootView.findViewById(id);
      if (tvItemDelivery == null) {
        break missingId;
      }

      id = R.id.tvItemTotal;
      TextView tvItemTotal = (TextView) rootView.findViewById(id);
      if (tvItemTotal == null) {
        break missingId;
      }

      id = R.id.tvNoExtraCharge;
      TextView tvNoExtraCharge = (TextView) rootView.findViewById(id);
      if (tvNoExtraCharge == null) {
        break missingId;
      }

      id = R.id.tvOfferPriceBill;
      TextView tvOfferPriceBill = (TextView) rootView.findViewById(id);
      if (tvOfferPriceBill == null) {
        break missingId;
      }

      id = R.id.tvPriceMain;
      TextView tvPriceMain = (TextView) rootView.findViewById(id);
      if (tvPriceMain == null) {
        break missingId;
      }

      id = R.id.tvPriceTotal;
      TextView tvPriceTotal = (TextView) rootView.findViewById(id);
      if (tvPriceTotal == null) {
        break missingId;
      }

      return new OrderPlacedBinding((LinearLayout) rootView, btnShareDetails, ivBillProduct,
          llBillSection, rvOrders, tvBill, tvBillProductName, tvBillQuantity, tvBillQuantityLabel,
          tvBillTitle, tvFree, tvItemDelivery, tvItemTotal, tvNoExtraCharge, tvOfferPriceBill,
          tvPriceMain, tvPriceTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
