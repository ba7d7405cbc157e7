/*
 * Binds R.layout.item_product_combo to an object holding its root ConstraintLayout and eight child
 * views. Among them, btnPurchase is typed as an ImageView and cvCombo is a nested ConstraintLayout
 * separate from the root. The inflate overloads inflate the layout and hand the root to bind. bind
 * looks up the children in declaration order and builds the binding only when all eight are found.
 * Otherwise it throws a NullPointerException naming the first id that is absent.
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

import com.valmero.seller.R;

public final class ItemProductComboBinding {
  /**
   * Private and exposed through getRoot; it is the view inflate created, not the nested cvCombo.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnPurchase;

  @NonNull
  public final ConstraintLayout cvCombo;

  @NonNull
  public final ImageView ivComboProduct;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final View view1;

  private ItemProductComboBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnPurchase, @NonNull ConstraintLayout cvCombo,
      @NonNull ImageView ivComboProduct, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvOff, @NonNull TextView tvPurchase, @NonNull TextView tvQuantity,
      @NonNull View view1) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.cvCombo = cvCombo;
    this.ivComboProduct = ivComboProduct;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvOff = tvOff;
    this.tvPurchase = tvPurchase;
    this.tvQuantity = tvQuantity;
    this.view1 = view1;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ItemProductComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps the returned view as this layout's root, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.item_product_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductComboBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first missing view. For example, if btnPurchase, cvCombo and ivComboProduct are
    // found but tvDiscountPrice is not, id is R.id.tvDiscountPrice at the break and the four later
    // lookups never run.
    missingId: {
      id = R.id.btnPurchase;
      // A view with this id that is not an ImageView makes the assignment throw
      // ClassCastException, not the missing-id NullPointerException.
      ImageView btnPurchase = rootView.findViewById(id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.cvCombo;
      ConstraintLayout cvCombo = rootView.findViewById(id);
      if (cvCombo == null) {
        break missingId;
      }

      id = R.id.ivComboProduct;
      ImageView ivComboProduct = rootView.findViewById(id);
      if (ivComboProduct == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      TextView tvDiscountPrice = rootView.findViewById(id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvOff;
      TextView tvOff = rootView.findViewById(id);
      if (tvOff == null) {
        break missingId;
      }

      id = R.id.tvPurchase;
      TextView tvPurchase = rootView.findViewById(id);
      if (tvPurchase == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // All eight lookups succeeded; this cast still throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new ItemProductComboBinding((ConstraintLayout) rootView, btnPurchase, cvCombo,
          ivComboProduct, tvDiscountPrice, tvOff, tvPurchase, tvQuantity, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
