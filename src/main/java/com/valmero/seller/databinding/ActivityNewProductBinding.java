/*
 * Holds final, typed references to the views of the activity_new_product layout, so callers reach
 * them without repeated id lookups. An instance comes either from inflate, which builds the layout
 * and hands its root to bind, or from bind on a view that is already inflated. bind looks up
 * eleven ids in the order the fields are declared, stops at the first one that is absent and
 * throws with that id's resource name. The two included layouts are exposed as their own binding
 * objects rather than as raw views.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

public final class ActivityNewProductBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. bind casts the passed view to CoordinatorLayout, so a root of
   * any other type fails with ClassCastException, and only after all eleven lookups have
   * succeeded.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnProductName;

  @NonNull
  public final ConstraintLayout clProducts;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ItemProductNotAvailabelBinding itemNotAvailable;

  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final SwipeRefreshLayout srlNewProduct;

  @NonNull
  public final TextView tvProductName;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null; nothing is checked again here.
   */
  private ActivityNewProductBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnProductName, @NonNull ConstraintLayout clProducts,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageButton ibBack,
      @NonNull ItemProductNotAvailabelBinding itemNotAvailable,
      @NonNull ItemNoNetworkBinding layoutNoNetwork, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlToolbar, @NonNull RecyclerView rvProducts,
      @NonNull SwipeRefreshLayout srlNewProduct, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.btnProductName = btnProductName;
    this.clProducts = clProducts;
    this.fragmentContainer = fragmentContainer;
    this.ibBack = ibBack;
    this.itemNotAvailable = itemNotAvailable;
    this.layoutNoNetwork = layoutNoNetwork;
    this.progressBar = progressBar;
    this.rlToolbar = rlToolbar;
    this.rvProducts = rvProducts;
    this.srlNewProduct = srlNewProduct;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, so the root's layout_
    // attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params, and
    // attaching happens in the explicit addView below. That addView throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_new_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewProductBinding bind(@NonNull View rootView) {
    // Records the id being looked up so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block to the throw after it. The block can only finish
    // through its return, so reaching the throw always means a view was missing.
    missingId: {
      id = R.id.btnProductName;
      MaterialButton btnProductName = rootView.findViewById(id);
      if (btnProductName == null) {
        break missingId;
      }

      id = R.id.clProducts;
      ConstraintLayout clProducts = rootView.findViewById(id);
      if (clProducts == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.itemNotAvailable;
      View itemNotAvailable = rootView.findViewById(id);
      if (itemNotAvailable == null) {
        break missingId;
      }
      // If the included layout lacks one of its own views, this nested bind throws naming that
      // inner id, and the later lookups here never run.
      ItemProductNotAvailabelBinding binditemNotAvailable = ItemProductNotAvailabelBinding.bind(itemNotAvailable);

      id = R.id.layoutNoNetwork;
      View layoutNoNetwork = rootView.findViewById(id);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      ItemNoNetworkBinding binditemNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = rootView.findViewById(id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.srlNewProduct;
      SwipeRefreshLayout srlNewProduct = rootView.findViewById(id);
      if (srlNewProduct == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      return new ActivityNewProductBinding((CoordinatorLayout) rootView, btnProductName,
          clProducts, fragmentContainer, ibBack, binditemNotAvailable, binditemNoNetwork,
          progressBar, rlToolbar, rvProducts, srlNewProduct, tvProductName);
    }
    // Example: with btnProductName and clProducts found but fragmentContainer absent, id still
    // holds R.id.fragmentContainer. getResourceName then gives a name of the form
    // package:id/fragmentContainer for the message. Only the first missing id is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
