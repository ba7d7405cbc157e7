/*
 * Holds the views of the item_mall_product layout: a ConstraintLayout root with a product
 * ImageView and TextViews for price and title. Instances come only from inflate, which inflates
 * and forwards to bind, or from bind called directly on an existing tree. bind checks the image,
 * then the price, then the title, and constructs the binding only when all three exist.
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

public final class ItemMallProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMallProduct;

  @NonNull
  public final TextView tvMallProductPrice;

  @NonNull
  public final TextView tvMallProductTitle;

  private ItemMallProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMallProduct, @NonNull TextView tvMallProductPrice,
      @NonNull TextView tvMallProductTitle) {
    this.rootView = rootView;
    this.ivMallProduct = ivMallProduct;
    this.tvMallProductPrice = tvMallProductPrice;
    this.tvMallProductTitle = tvMallProductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up layout parameters for that
    // container. The addView below then attaches it when asked.
    View root = inflater.inflate(R.layout.item_mall_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivMallProduct;
      ImageView ivMallProduct = rootView.findViewById(id);
      if (ivMallProduct == null) {
        break missingId;
      }

      id = R.id.tvMallProductPrice;
      TextView tvMallProductPrice = rootView.findViewById(id);
      if (tvMallProductPrice == null) {
        break missingId;
      }

      id = R.id.tvMallProductTitle;
      TextView tvMallProductTitle = rootView.findViewById(id);
      if (tvMallProductTitle == null) {
        break missingId;
      }

      return new ItemMallProductBinding((ConstraintLayout) rootView, ivMallProduct,
          tvMallProductPrice, tvMallProductTitle);
    }
    // If the title view is absent but the other two exist, id equals R.id.tvMallProductTitle here,
    // and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
