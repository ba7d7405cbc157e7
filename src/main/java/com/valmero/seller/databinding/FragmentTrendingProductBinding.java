/*
 * Binds the trending products layout, a ConstraintLayout root holding a progress bar, a
 * RecyclerView and an included no-network section, into one object of final fields. Both inflate
 * methods build the tree and pass it to bind, which looks up the three children in order and
 * throws NullPointerException naming the first that is missing.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class FragmentTrendingProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a plain view: bind wraps the included layout's root in
   * ItemNoNetworkBinding, so its inner views are reached through this field.
   */
  @NonNull
  public final ItemNoNetworkBinding layoutNoNetworkTp;

  @NonNull
  public final ProgressBar progressBarTp;

  @NonNull
  public final RecyclerView rvTrendingProducts;

  private FragmentTrendingProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemNoNetworkBinding layoutNoNetworkTp, @NonNull ProgressBar progressBarTp,
      @NonNull RecyclerView rvTrendingProducts) {
    this.rootView = rootView;
    this.layoutNoNetworkTp = layoutNoNetworkTp;
    this.progressBarTp = progressBarTp;
    this.rvTrendingProducts = rvTrendingProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrendingProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; passing parent only supplies layout parameters, and
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_trending_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrendingProductBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layoutNoNetworkTp;
      // Kept as a plain View because the included layout's root may be any view type; only its
      // presence is checked before it is handed to the nested bind.
      View layoutNoNetworkTp = rootView.findViewById(id);
      if (layoutNoNetworkTp == null) {
        break missingId;
      }
      // The nested binding is built before the later lookups, so anything its bind throws surfaces
      // ahead of a missing progress bar or list.
      ItemNoNetworkBinding binding_layoutNoNetworkTp = ItemNoNetworkBinding.bind(layoutNoNetworkTp);

      id = R.id.progressBarTp;
      ProgressBar progressBarTp = (ProgressBar) rootView.findViewById(id);
      if (progressBarTp == null) {
        break missingId;
      }

      id = R.id.rvTrendingProducts;
      RecyclerView rvTrendingProducts = (RecyclerView) rootView.findViewById(id);
      if (rvTrendingProducts == null) {
        break missingId;
      }

      return new FragmentTrendingProductBinding((ConstraintLayout) rootView,
          binding_layoutNoNetworkTp, progressBarTp, rvTrendingProducts);
    }
    // id still holds whichever of the three ids was being checked when the block was left, for
    // example R.id.progressBarTp when only the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
