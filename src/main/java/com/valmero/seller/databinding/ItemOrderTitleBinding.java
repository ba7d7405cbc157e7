/*
 * Binds the item_order_title layout, including a nested part bound through
 * ItemOrderConfirmBinding, so that one call to inflate or bind yields typed references to every
 * required view. bind resolves the IDs in a fixed order. For the nested part it finds the
 * container view and delegates to ItemOrderConfirmBinding.bind, storing the returned binding
 * rather than the view. Callers reach the inner views through itemOrderConfirm and the outer ones
 * through the other public fields.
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

import com.valmero.seller.R;

public final class ItemOrderTitleBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final Barrier barrier4;

  @NonNull
  public final ConstraintLayout clOrderTitle;

  @NonNull
  public final ConstraintLayout clQuantityLabels;

  @NonNull
  public final CardView cvProduct;

  /**
   * A binding object, not a view: the value ItemOrderConfirmBinding.bind returned for the view
   * with ID itemOrderConfirm.
   */
  @NonNull
  public final ItemOrderConfirmBinding itemOrderConfirm;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvEnrichMediaQuantity;

  @NonNull
  public final TextView tvMrp;

  @NonNull
  public final TextView tvProductColor;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductOfferPrice;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductSize;

  @NonNull
  public final TextView tvQuantityMultiplier;

  @NonNull
  public final TextView tvUnit;

  /**
   * Kept as a plain View with no cast, so a view of any class with this ID is accepted.
   */
  @NonNull
  public final View view1;

  /**
   * ivBack and ivProduct are both ImageViews, and nine parameters are TextViews, so the argument
   * order in bind must match this list; a swap would compile unnoticed.
   */
  private ItemOrderTitleBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier3,
      @NonNull Barrier barrier4, @NonNull ConstraintLayout clOrderTitle,
      @NonNull ConstraintLayout clQuantityLabels, @NonNull CardView cvProduct,
      @NonNull ItemOrderConfirmBinding itemOrderConfirm, @NonNull ImageView ivBack,
      @NonNull ImageView ivProduct, @NonNull TextView tvEnrichMediaQuantity,
      @NonNull TextView tvMrp, @NonNull TextView tvProductColor, @NonNull TextView tvProductName,
      @NonNull TextView tvProductOfferPrice, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductSize, @NonNull TextView tvQuantityMultiplier,
      @NonNull TextView tvUnit, @NonNull View view1) {
    this.rootView = rootView;
    this.barrier3 = barrier3;
    this.barrier4 = barrier4;
    this.clOrderTitle = clOrderTitle;
    this.clQuantityLabels = clQuantityLabels;
    this.cvProduct = cvProduct;
    this.itemOrderConfirm = itemOrderConfirm;
    this.ivBack = ivBack;
    this.ivProduct = ivProduct;
    this.tvEnrichMediaQuantity = tvEnrichMediaQuantity;
    this.tvMrp = tvMrp;
    this.tvProductColor = tvProductColor;
    this.tvProductName = tvProductName;
    this.tvProductOfferPrice = tvProductOfferPrice;
    this.tvProductPrice = tvProductPrice;
    this.tvProductSize = tvProductSize;
    this.tvQuantityMultiplier = tvQuantityMultiplier;
    this.tvUnit = tvUnit;
    this.view1 = view1;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. With attachToParent true, addView runs on the parent before bind,
    // so a bind failure leaves the root already added.
    View root = inflater.inflate(R.layout.item_order_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If tvMrp is missing, the lookups from barrier3 through tvEnrichMediaQuantity succeed, the
   * nested binding has already been built, and the exception names tvMrp.
   */
  @NonNull
  public static ItemOrderTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.barrier3;
      Barrier barrier3 = (Barrier) rootView.findViewById(id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.barrier4;
      Barrier barrier4 = (Barrier) rootView.findViewById(id);
      if (barrier4 == null) {
        break missingId;
      }

      id = R.id.clOrderTitle;
      ConstraintLayout clOrderTitle = (ConstraintLayout) rootView.findViewById(id);
      if (clOrderTitle == null) {
        break missingId;
      }

      id = R.id.clQuantityLabels;
      ConstraintLayout clQuantityLabels = (ConstraintLayout) rootView.findViewById(id);
      if (clQuantityLabels == null) {
        break missingId;
      }

      id = R.id.cvProduct;
      CardView cvProduct = (CardView) rootView.findViewById(id);
      if (cvProduct == null) {
        break missingId;
      }

      // Looked up as a plain View because only the nested bind needs its type; this null check
      // covers the container itself, not its children.
      id = R.id.itemOrderConfirm;
      View itemOrderConfirm = rootView.findViewById(id);
      if (itemOrderConfirm == null) {
        break missingId;
      }
      // Called before ivBack and the later IDs are checked, so any exception it raises leaves this
      // method first and takes precedence over a missing ID further down.
      ItemOrderConfirmBinding binditemOrderConfirm = ItemOrderConfirmBinding.bind(itemOrderConfirm);

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = (ImageView) rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvEnrichMediaQuantity;
      TextView tvEnrichMediaQuantity = (TextView) rootView.findViewById(id);
      if (tvEnrichMediaQuantity == null) {
        break missingId;
      }

      id = R.id.tvMrp;
      TextView tvMrp = (TextView) rootView.findViewById(id);
      if (tvMrp == null) {
        break missingId;
      }

      id = R.id.tvProductColor;
      TextView tvProductColor = (TextView) rootView.findViewById(id);
      if (tvProductColor == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = (TextView) rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductOfferPrice;
      TextView tvProductOfferPrice = (TextView) rootView.findViewById(id);
      if (tvProductOfferPrice == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = (TextView) rootView.findViewById(id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvProductSize;
      TextView tvProductSize = (TextView) rootView.findViewById(id);
      if (tvProductSize == null) {
        break missingId;
      }

      id = R.id.tvQuantityMultiplier;
      TextView tvQuantityMultiplier = (TextView) rootView.findViewById(id);
      if (tvQuantityMultiplier == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = (TextView) rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // view1 is the last lookup, so its absence is reported only when every earlier ID and the
      // nested binding succeeded.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // binditemOrderConfirm fills the itemOrderConfirm slot; the unchecked cast of the root to
      // ConstraintLayout happens only here.
      return new ItemOrderTitleBinding((ConstraintLayout) rootView, barrier3, barrier4,
          clOrderTitle, clQuantityLabels, cvProduct, binditemOrderConfirm, ivBack, ivProduct,
          tvEnrichMediaQuantity, tvMrp, tvProductColor, tvProductName, tvProductOfferPrice,
          tvProductPrice, tvProductSize, tvQuantityMultiplier, tvUnit, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
