/*
 * Wraps one inflated item_order_place view tree in typed, non-null references. The inflate
 * overloads build the tree, optionally attach it to a parent, and pass its root to bind. bind
 * finds each required child by ID, casts it to its widget type and hands all of them to the
 * private constructor. The result is either a fully populated instance or an exception, never a
 * partial one, so callers read the public fields and getRoot directly without repeating any
 * lookup.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * each one keeps references into the single tree that bind was given.
 */
public final class ItemOrderPlaceBinding {
  /**
   * The same object bind received, cast to ConstraintLayout, so a layout whose root is another
   * type fails in bind with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that draws nothing, yet it is still a required lookup,
   * so removing its ID from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final MaterialButton btnCheckBill;

  @NonNull
  public final ConstraintLayout clOrderDetails;

  @NonNull
  public final ConstraintLayout clOrderTitle;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Typed as LottieAnimationView rather than ImageView, so the element with this ID must be that
   * class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final LottieAnimationView imageView5;

  @NonNull
  public final ImageView ivCashOnDelivery;

  @NonNull
  public final ImageView ivCodStamp;

  @NonNull
  public final ImageView ivFreeDelivery;

  @NonNull
  public final ImageView ivOnlineStamp;

  @NonNull
  public final ImageView ivPaymentMode;

  @NonNull
  public final ImageView ivPaymentModeFree;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final CardView llPayment;

  @NonNull
  public final CardView llPaymentFree;

  @NonNull
  public final TextView tvCashOnDelivery;

  @NonNull
  public final TextView tvCashOnDeliveryInfo;

  @NonNull
  public final TextView tvConfirmationLabel;

  @NonNull
  public final TextView tvFreeDelivery;

  @NonNull
  public final TextView tvFreeDeliveryInfo;

  @NonNull
  public final TextView tvPaymentMode;

  @NonNull
  public final TextView tvPaymentModeFree;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvProductFree;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvQuantityLabel;

  @NonNull
  public final TextView tvTotalLabel;

  private ItemOrderPlaceBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier2,
      @NonNull MaterialButton btnCheckBill, @NonNull ConstraintLayout clOrderDetails,
      @NonNull ConstraintLayout clOrderTitle, @NonNull ConstraintLayout constraintLayout2,
      @NonNull LottieAnimationView imageView5, @NonNull ImageView ivCashOnDelivery,
      @NonNull ImageView ivCodStamp, @NonNull ImageView ivFreeDelivery,
      @NonNull ImageView ivOnlineStamp, @NonNull ImageView ivPaymentMode,
      @NonNull ImageView ivPaymentModeFree, @NonNull ImageView ivProduct,
      @NonNull CardView llPayment, @NonNull CardView llPaymentFree,
      @NonNull TextView tvCashOnDelivery, @NonNull TextView tvCashOnDeliveryInfo,
      @NonNull TextView tvConfirmationLabel, @NonNull TextView tvFreeDelivery,
      @NonNull TextView tvFreeDeliveryInfo, @NonNull TextView tvPaymentMode,
      @NonNull TextView tvPaymentModeFree, @NonNull TextView tvPriceLabel,
      @NonNull TextView tvProductFree, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice, @NonNull TextView tvQuantity,
      @NonNull TextView tvQuantityLabel, @NonNull TextView tvTotalLabel) {
    // Parameter order must match the argument order in bind's return statement, since many
    // parameters share a type and a swapped pair of TextViews would still compile.
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.btnCheckBill = btnCheckBill;
    this.clOrderDetails = clOrderDetails;
    this.clOrderTitle = clOrderTitle;
    this.constraintLayout2 = constraintLayout2;
    this.imageView5 = imageView5;
    this.ivCashOnDelivery = ivCashOnDelivery;
    this.ivCodStamp = ivCodStamp;
    this.ivFreeDelivery = ivFreeDelivery;
    this.ivOnlineStamp = ivOnlineStamp;
    this.ivPaymentMode = ivPaymentMode;
    this.ivPaymentModeFree = ivPaymentModeFree;
    this.ivProduct = ivProduct;
    this.llPayment = llPayment;
    this.llPaymentFree = llPaymentFree;
    this.tvCashOnDelivery = tvCashOnDelivery;
    this.tvCashOnDeliveryInfo = tvCashOnDeliveryInfo;
    this.tvConfirmationLabel = tvConfirmationLabel;
    this.tvFreeDelivery = tvFreeDelivery;
    this.tvFreeDeliveryInfo = tvFreeDeliveryInfo;
    this.tvPaymentMode = tvPaymentMode;
    this.tvPaymentModeFree = tvPaymentModeFree;
    this.tvPriceLabel = tvPriceLabel;
    this.tvProductFree = tvProductFree;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvQuantity = tvQuantity;
    this.tvQuantityLabel = tvQuantityLabel;
    this.tvTotalLabel = tvTotalLabel;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are not turned into LayoutParams,
   * and the result stays detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static ItemOrderPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so that matching LayoutParams are created, always with
   * attachToRoot false. Attaching is done explicitly so that the layout's own root, not the
   * parent, is what gets bound.
   */
  @NonNull
  public static ItemOrderPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_place, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the root is already inside
    // the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Checks the IDs in a fixed order and stops at the first failure. For example, if only
   * tvQuantity is absent, the lookups from barrier2 through tvProductPrice succeed and id is left
   * at R.id.tvQuantity. tvQuantityLabel and tvTotalLabel are then never searched, and the message
   * names tvQuantity.
   */
  @NonNull
  public static ItemOrderPlaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Each break jumps straight to the error path below with id still holding the ID that was just
    // searched; only the return statement leaves the method on success.
    missingId: {
      // The ID is stored before the search, which lets the error path name the right view; storing
      // it afterwards would report the previous ID.
      id = R.id.barrier2;
      // findViewById searches rootView and its descendants and returns the first match, so a
      // duplicated ID binds whichever copy comes first, and a view of another type fails the cast.
      Barrier barrier2 = (Barrier) rootView.findViewById(id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.btnCheckBill;
      MaterialButton btnCheckBill = (MaterialButton) rootView.findViewById(id);
      if (btnCheckBill == null) {
        break missingId;
      }

      id = R.id.clOrderDetails;
      ConstraintLayout clOrderDetails = (ConstraintLayout) rootView.findViewById(id);
      if (clOrderDetails == null) {
        break missingId;
      }

      id = R.id.clOrderTitle;
      ConstraintLayout clOrderTitle = (ConstraintLayout) rootView.findViewById(id);
      if (clOrderTitle == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      LottieAnimationView imageView5 = (LottieAnimationView) rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.iv_cash_on_delivery;
      ImageView ivCashOnDelivery = (ImageView) rootView.findViewById(id);
      if (ivCashOnDelivery == null) {
        break missingId;
      }

      id = R.id.iv_cod_stamp;
      ImageView ivCodStamp = (ImageView) rootView.findViewById(id);
      if (ivCodStamp == null) {
        break missingId;
      }

      id = R.id.ivFreeDelivery;
      ImageView ivFreeDelivery = (ImageView) rootView.findViewById(id);
      if (ivFreeDelivery == null) {
        break missingId;
      }

      id = R.id.iv_online_stamp;
      ImageView ivOnlineStamp = (ImageView) rootView.findViewById(id);
      if (ivOnlineStamp == null) {
        break missingId;
      }

      id = R.id.ivPaymentMode;
      ImageView ivPaymentMode = (ImageView) rootView.findViewById(id);
      if (ivPaymentMode == null) {
        break missingId;
      }

      id = R.id.ivPaymentModeFree;
      ImageView ivPaymentModeFree = (ImageView) rootView.findViewById(id);
      if (ivPaymentModeFree == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = (ImageView) rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.llPayment;
      CardView llPayment = (CardView) rootView.findViewById(id);
      if (llPayment == null) {
        break missingId;
      }

      id = R.id.llPaymentFree;
      CardView llPaymentFree = (CardView) rootView.findViewById(id);
      if (llPaymentFree == null) {
        break missingId;
      }

      id = R.id.tvCashOnDelivery;
      TextView tvCashOnDelivery = (TextView) rootView.findViewById(id);
      if (tvCashOnDelivery == null) {
        break missingId;
      }

      id = R.id.tvCashOnDeliveryInfo;
      TextView tvCashOnDeliveryInfo = (TextView) rootView.findViewById(id);
      if (tvCashOnDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.tvConfirmationLabel;
      TextView tvConfirmationLabel = (TextView) rootView.findViewById(id);
      if (tvConfirmationLabel == null) {
        break missingId;
      }

      id = R.id.tvFreeDelivery;
      TextView tvFreeDelivery = (TextView) rootView.findViewById(id);
      if (tvFreeDelivery == null) {
        break missingId;
      }

      id = R.id.tvFreeDeliveryInfo;
      TextView tvFreeDeliveryInfo = (TextView) rootView.findViewById(id);
      if (tvFreeDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.tvPaymentMode;
      TextView tvPaymentMode = (TextView) rootView.findViewById(id);
      if (tvPaymentMode == null) {
        break missingId;
      }

      id = R.id.tvPaymentModeFree;
      TextView tvPaymentModeFree = (TextView) rootView.findViewById(id);
      if (tvPaymentModeFree == null) {
        break missingId;
      }

      id = R.id.tvPriceLabel;
      TextView tvPriceLabel = (TextView) rootView.findViewById(id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvProductFree;
      TextView tvProductFree = (TextView) rootView.findViewById(id);
      if (tvProductFree == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = (TextView) rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = (TextView) rootView.findViewById(id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = (TextView) rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvQuantityLabel;
      TextView tvQuantityLabel = (TextView) rootView.findViewById(id);
      if (tvQuantityLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalLabel;
      TextView tvTotalLabel = (TextView) rootView.findViewById(id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast here without a check,
      // so a root that is not a ConstraintLayout throws ClassCastException even after all children
      // were found.
      return new ItemOrderPlaceBinding((ConstraintLayout) rootView, barrier2, btnCheckBill,
          clOrderDetails, clOrderTitle, constraintLayout2, imageView5, ivCashOnDelivery, ivCodStamp,
          ivFreeDelivery, ivOnlineStamp, ivPaymentMode, ivPaymentModeFree, ivProduct, llPayment,
          llPaymentFree, tvCashOnDelivery, tvCashOnDeliveryInfo, tvConfirmationLabel,
          tvFreeDelivery, tvFreeDeliveryInfo, tvPaymentMode, tvPaymentModeFree, tvPriceLabel,
          tvProductFree, tvProductName, tvProductPrice, tvQuantity, tvQuantityLabel,
          tvTotalLabel);
    }
    // Turns the numeric ID into its full resource name through the view's Resources, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller handling missing views must catch that type. The
    // message carries the full resource name, such as com.valmero.seller:id/barrier2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
