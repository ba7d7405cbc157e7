/*
 * Holds typed references to the child views of the share-collection layout, so callers use fields
 * instead of repeated lookups. Both inflate overloads build the view tree from
 * R.layout.activity_share_collection and pass its root to bind. bind finds every required child by
 * ID and either returns a filled binding or throws, naming the first ID it could not find. The
 * included layoutNoNetwork is exposed as its own nested binding, and getRoot returns the top
 * FrameLayout.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

/**
 * Every field is final and is set once by the private constructor, which only bind calls, so an
 * instance exists only when all ten child views were found.
 */
public final class ActivityShareCollectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnShareAll;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivClose;

  /**
   * Wraps the included layout found by the ID layoutNoNetwork, so its inner views are reached
   * through this nested binding rather than through fields here.
   */
  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final NestedScrollView nsvShareCollection;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rbSelectAll;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvBannerTitle;

  @NonNull
  public final TextView tvTotalProducts;

  private ActivityShareCollectionBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnShareAll, @NonNull ImageView ivBanner, @NonNull ImageView ivClose,
      @NonNull ItemNoNetworkBinding layoutNoNetwork, @NonNull NestedScrollView nsvShareCollection,
      @NonNull ProgressBar progressBar, @NonNull RadioButton rbSelectAll,
      @NonNull RecyclerView rvProducts, @NonNull TextView tvBannerTitle,
      @NonNull TextView tvTotalProducts) {
    this.rootView = rootView;
    this.btnShareAll = btnShareAll;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.layoutNoNetwork = layoutNoNetwork;
    this.nsvShareCollection = nsvShareCollection;
    this.progressBar = progressBar;
    this.rbSelectAll = rbSelectAll;
    this.rvProducts = rvProducts;
    this.tvBannerTitle = tvBannerTitle;
    this.tvTotalProducts = tvTotalProducts;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because LayoutInflater.inflate with true would return
    // the parent instead of the inflated root, and bind needs that root. The parent is still used
    // to build the root's layout parameters. When attachToParent is true, parent must be non-null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_share_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareCollectionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends in an exception.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. Control then lands
    // on the throw below, with id still holding the ID that was just searched for.
    missingId: {
      id = R.id.btnShareAll;
      // findViewById is generic, so each result is cast to the declared type at the assignment; a
      // view with the right ID but an unrelated class fails here with ClassCastException.
      MaterialButton btnShareAll = rootView.findViewById(id);
      if (btnShareAll == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutNoNetwork;
      View layoutNoNetwork = rootView.findViewById(id);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      // Reached only once the include view exists, so the nested binding is always built from a
      // non-null view.
      ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

      id = R.id.nsvShareCollection;
      NestedScrollView nsvShareCollection = rootView.findViewById(id);
      if (nsvShareCollection == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rbSelectAll;
      RadioButton rbSelectAll = rootView.findViewById(id);
      if (rbSelectAll == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = rootView.findViewById(id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.tvBannerTitle;
      TextView tvBannerTitle = rootView.findViewById(id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalProducts;
      TextView tvTotalProducts = rootView.findViewById(id);
      if (tvTotalProducts == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all ten lookups pass; a root of another type fails
      // here with a ClassCastException rather than the missing-view exception.
      return new ActivityShareCollectionBinding((FrameLayout) rootView, btnShareAll, ivBanner,
          ivClose, binding_layoutNoNetwork, nsvShareCollection, progressBar, rbSelectAll, rvProducts,
          tvBannerTitle, tvTotalProducts);
    }
    // getResourceName turns the integer ID into its full name of the form package:id/entry, such
    // as package:id/rvProducts when the product list is absent, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
