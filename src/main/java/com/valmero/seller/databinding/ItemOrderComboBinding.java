/*
 * Provides typed access to the item_order_combo layout: an inner cvCombo container, the
 * ivComboProduct and ivSelection images, and the text views tvDiscountPrice, tvOff, tvPurchase and
 * tvQuantity. inflate builds the layout and passes the root to bind. bind checks the seven ids in
 * field order and returns a binding only if all are present; otherwise it throws with the name of
 * the first absent id.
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

public final class ItemOrderComboBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An inner ConstraintLayout reached by id, separate from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cvCombo;

  @NonNull
  public final ImageView ivComboProduct;

  @NonNull
  public final ImageView ivSelection;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final TextView tvQuantity;

  /**
   * Arguments are positional. The two ImageView and four TextView parameters must stay in the same
   * order as in bind, or the fields would silently be swapped.
   */
  private ItemOrderComboBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvCombo, @NonNull ImageView ivComboProduct,
      @NonNull ImageView ivSelection, @NonNull TextView tvDiscountPrice, @NonNull TextView tvOff,
      @NonNull TextView tvPurchase, @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.cvCombo = cvCombo;
    this.ivComboProduct = ivComboProduct;
    this.ivSelection = ivSelection;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvOff = tvOff;
    this.tvPurchase = tvPurchase;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning this layout's root for bind, while a non-null parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.item_order_combo, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws a
      // NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderComboBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks start with cvCombo, so a layout missing both cvCombo and tvQuantity reports
      // cvCombo.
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

      id = R.id.ivSelection;
      ImageView ivSelection = rootView.findViewById(id);
      if (ivSelection == null) {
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

      // Reached only when every lookup has passed. A root that is not a ConstraintLayout fails
      // this cast with a ClassCastException.
      return new ItemOrderComboBinding((ConstraintLayout) rootView, cvCombo, ivComboProduct,
          ivSelection, tvDiscountPrice, tvOff, tvPurchase, tvQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
