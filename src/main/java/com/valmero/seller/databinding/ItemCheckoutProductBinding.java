/*
 * Holds references to the views of the item_checkout_product layout: a product card and image,
 * name, price, offer and discount price texts, coupon and wallet action texts, and a constraint
 * Barrier. inflate creates the view tree and forwards it to bind. bind resolves all nine children
 * by id in declaration order and only then calls the private constructor, so a constructed
 * instance has every field set. A missing child stops the process with an exception naming that
 * id.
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
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ItemCheckoutProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that positions siblings against the edge of the views
   * it references. It is bound like any other child, so removing it from the layout makes bind
   * throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CardView cvProduct;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvCouponCta;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvOfferPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvWalletCta;

  /**
   * Reached only from bind, after each of the nine lookups has succeeded.
   */
  private ItemCheckoutProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull CardView cvProduct, @NonNull ImageView ivProduct,
      @NonNull TextView tvCouponCta, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvOfferPrice, @NonNull TextView tvPrice, @NonNull TextView tvProductName,
      @NonNull TextView tvWalletCta) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cvProduct = cvProduct;
    this.ivProduct = ivProduct;
    this.tvCouponCta = tvCouponCta;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvOfferPrice = tvOfferPrice;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvWalletCta = tvWalletCta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for LayoutParams but attachToRoot is false, so the manual addView decides
    // attachment. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_checkout_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      // Barrier is looked up first, so a layout missing both it and later views reports barrier.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cvProduct;
      CardView cvProduct = rootView.findViewById(id);
      if (cvProduct == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvCouponCta;
      TextView tvCouponCta = rootView.findViewById(id);
      if (tvCouponCta == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      TextView tvDiscountPrice = rootView.findViewById(id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvOfferPrice;
      TextView tvOfferPrice = rootView.findViewById(id);
      if (tvOfferPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvWalletCta;
      TextView tvWalletCta = rootView.findViewById(id);
      if (tvWalletCta == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. The children may sit anywhere below it,
      // because findViewById searches the whole subtree.
      return new ItemCheckoutProductBinding((ConstraintLayout) rootView, barrier, cvProduct,
          ivProduct, tvCouponCta, tvDiscountPrice, tvOfferPrice, tvPrice, tvProductName,
          tvWalletCta);
    }
    // getResourceName turns the int back into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
