/*
 * Gives typed access to the views of the item_order_by_saheli_list layout, including a Barrier, a
 * MaterialButton and a nested ConstraintLayout title section. Either inflate overload builds the
 * layout and passes its root to bind, which finds each view by id in field order. bind returns a
 * binding only when all twelve child views exist and the root is a ConstraintLayout. Otherwise it
 * throws, naming the first id it could not find when a view is missing.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

public final class ItemOrderBySaheliListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper positioned from other views' edges. It is looked up and
   * null-checked like any other view, so removing it from the layout makes bind fail.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final MaterialButton btnRemindCustomer;

  /**
   * Found by id beneath the root, so it is a different object from getRoot() as long as the root
   * itself does not carry R.id.clOrderTitle.
   */
  @NonNull
  public final ConstraintLayout clOrderTitle;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvCustomerCode;

  @NonNull
  public final TextView tvEdd;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvQuantityLabel;

  @NonNull
  public final TextView tvStatus;

  /**
   * Called only from bind, once every lookup has succeeded. Arguments are positional, and eight of
   * them are TextView, so a reordered list still compiles while filling the wrong fields.
   */
  private ItemOrderBySaheliListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull MaterialButton btnRemindCustomer,
      @NonNull ConstraintLayout clOrderTitle, @NonNull ImageView ivProduct,
      @NonNull TextView tvCustomerCode, @NonNull TextView tvEdd, @NonNull TextView tvPriceLabel,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull TextView tvQuantity, @NonNull TextView tvQuantityLabel,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.btnRemindCustomer = btnRemindCustomer;
    this.clOrderTitle = clOrderTitle;
    this.ivProduct = ivProduct;
    this.tvCustomerCode = tvCustomerCode;
    this.tvEdd = tvEdd;
    this.tvPriceLabel = tvPriceLabel;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvQuantity = tvQuantity;
    this.tvQuantityLabel = tvQuantityLabel;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without layout params taken from a parent. The caller is
   * responsible for placing getRoot() in a hierarchy.
   */
  @NonNull
  public static ItemOrderBySaheliListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBySaheliListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns this layout's root, not the parent,
    // which is what bind needs. When a parent is given, it only supplies layout params.
    View root = inflater.inflate(R.layout.item_order_by_saheli_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before calling findViewById, so on failure id names the view that came
   * back null. The checks run in field order, and the first null stops all later checks.
   */
  @NonNull
  public static ItemOrderBySaheliListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Code after this block is reached only through a break, because the block ends in a return.
    missingId: {
      id = R.id.barrierBottom;
      Barrier barrierBottom = rootView.findViewById(id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.btnRemindCustomer;
      MaterialButton btnRemindCustomer = rootView.findViewById(id);
      if (btnRemindCustomer == null) {
        break missingId;
      }

      id = R.id.clOrderTitle;
      ConstraintLayout clOrderTitle = rootView.findViewById(id);
      if (clOrderTitle == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvCustomerCode;
      TextView tvCustomerCode = rootView.findViewById(id);
      if (tvCustomerCode == null) {
        break missingId;
      }

      id = R.id.tvEdd;
      TextView tvEdd = rootView.findViewById(id);
      if (tvEdd == null) {
        break missingId;
      }

      id = R.id.tvPriceLabel;
      TextView tvPriceLabel = rootView.findViewById(id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = rootView.findViewById(id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvQuantityLabel;
      TextView tvQuantityLabel = rootView.findViewById(id);
      if (tvQuantityLabel == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; otherwise a ClassCastException is thrown
      // after all lookups have passed.
      return new ItemOrderBySaheliListBinding((ConstraintLayout) rootView, barrierBottom,
          btnRemindCustomer, clOrderTitle, ivProduct, tvCustomerCode, tvEdd, tvPriceLabel,
          tvProductName, tvProductPrice, tvQuantity, tvQuantityLabel, tvStatus);
    }
    // Turns the failing id into its resource name for the exception message. Example: a layout
    // that lacks tvEdd but has every later view breaks at tvEdd, and the message names tvEdd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
