/*
 * Binds the item_sapv5_share_product layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind finds six required children by id and hands them to the private
 * constructor. A binding exists only after every lookup has succeeded, so each public field refers
 * to a live view inside the tree that getRoot() returns.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

public final class ItemSapv5ShareProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once by bind and never null. The button, layout, list and labels are all views found under
   * rootView, so changes to them show in the displayed row.
   */
  @NonNull
  public final MaterialButton btnProductWhatsApp;

  @NonNull
  public final ConstraintLayout clLevelProduct;

  @NonNull
  public final RecyclerView rvLevel1Products;

  @NonNull
  public final TextView tvProductHeader;

  @NonNull
  public final TextView tvProductTaskLabel;

  @NonNull
  public final View viewProduct;

  private ItemSapv5ShareProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnProductWhatsApp, @NonNull ConstraintLayout clLevelProduct,
      @NonNull RecyclerView rvLevel1Products, @NonNull TextView tvProductHeader,
      @NonNull TextView tvProductTaskLabel, @NonNull View viewProduct) {
    this.rootView = rootView;
    this.btnProductWhatsApp = btnProductWhatsApp;
    this.clLevelProduct = clLevelProduct;
    this.rvLevel1Products = rvLevel1Products;
    this.tvProductHeader = tvProductHeader;
    this.tvProductTaskLabel = tvProductTaskLabel;
    this.viewProduct = viewProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSapv5ShareProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSapv5ShareProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the item root rather than parent.
    // parent is still passed so the root's layout params can be built for it, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.item_sapv5_share_product, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSapv5ShareProductBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The label lets any failed lookup jump past the constructor while id still holds the id that
    // was not found. For example, a layout without rvLevel1Products leaves id =
    // R.id.rvLevel1Products.
    missingId: {
      id = R.id.btnProductWhatsApp;
      MaterialButton btnProductWhatsApp = rootView.findViewById(id);
      if (btnProductWhatsApp == null) {
        break missingId;
      }

      id = R.id.clLevelProduct;
      ConstraintLayout clLevelProduct = rootView.findViewById(id);
      if (clLevelProduct == null) {
        break missingId;
      }

      id = R.id.rvLevel1Products;
      RecyclerView rvLevel1Products = rootView.findViewById(id);
      if (rvLevel1Products == null) {
        break missingId;
      }

      id = R.id.tvProductHeader;
      TextView tvProductHeader = rootView.findViewById(id);
      if (tvProductHeader == null) {
        break missingId;
      }

      id = R.id.tvProductTaskLabel;
      TextView tvProductTaskLabel = rootView.findViewById(id);
      if (tvProductTaskLabel == null) {
        break missingId;
      }

      id = R.id.viewProduct;
      View viewProduct = rootView.findViewById(id);
      if (viewProduct == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout. Any other root throws
      // ClassCastException here, after all children were found.
      return new ItemSapv5ShareProductBinding((ConstraintLayout) rootView, btnProductWhatsApp,
          clLevelProduct, rvLevel1Products, tvProductHeader, tvProductTaskLabel, viewProduct);
    }
    // getResourceName turns the int id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
