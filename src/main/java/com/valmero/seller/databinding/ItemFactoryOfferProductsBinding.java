/*
 * Gives typed access to the item_factory_offer_products layout: a ConstraintLayout root holding a
 * product card, a product image and a product-name text. The inflate overloads build the layout
 * and pass its root to bind. bind finds the three children by id and builds the binding only when
 * all are present. Otherwise it throws, naming the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ItemFactoryOfferProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvProduct;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvProductName;

  /**
   * Reached only from bind once all three lookups succeed, so none of the public fields is ever
   * null.
   */
  private ItemFactoryOfferProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvProduct, @NonNull ImageView ivProduct,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.cvProduct = cvProduct;
    this.ivProduct = ivProduct;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFactoryOfferProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container-derived layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFactoryOfferProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; attachment is decided by attachToParent
    // below. That flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_factory_offer_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFactoryOfferProductsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // findViewById searches the root and all its descendants, so these children may sit at any
    // depth inside the card or layout.
    missingId: {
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

      id = R.id.tvProductName;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      return new ItemFactoryOfferProductsBinding((ConstraintLayout) rootView, cvProduct, ivProduct,
          tvProductName);
    }
    // If the card exists but the image does not, id is R.id.ivProduct here, because the card
    // lookup already passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
