/*
 * Wraps the item_placed_orders layout, a CardView root with a product image and customer-name,
 * date and category TextViews. inflate delegates to bind, which takes the root itself as cardView
 * and looks up the other four children. It throws a NullPointerException naming the first missing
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
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ItemPlacedOrdersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView: bind casts the root into this field rather than searching for a
   * child.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvProductCategory;

  private ItemPlacedOrdersBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView ivProduct, @NonNull TextView tvCustomerName, @NonNull TextView tvDate,
      @NonNull TextView tvProductCategory) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivProduct = ivProduct;
    this.tvCustomerName = tvCustomerName;
    this.tvDate = tvDate;
    this.tvProductCategory = tvProductCategory;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlacedOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlacedOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params. Attachment, if asked for, is done
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_placed_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlacedOrdersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Runs before any id is set, so a root that is not a CardView throws ClassCastException here
      // instead of the missing-view error.
      CardView cardView = (CardView) rootView;

      // The layout ids use underscores (iv_product, tv_customer_name, tv_date,
      // tv_product_category) while the fields are camelCase. Renaming an id in XML therefore means
      // changing the R.id reference here.
      id = R.id.iv_product;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_product_category;
      TextView tvProductCategory = rootView.findViewById(id);
      if (tvProductCategory == null) {
        break missingId;
      }

      return new ItemPlacedOrdersBinding((CardView) rootView, cardView, ivProduct, tvCustomerName,
          tvDate, tvProductCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
