package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valmero.seller.R;
import com.valmero.seller.utils.StoriesProgressView;

/**
 * Binds activity_collection_detail. Included layouts are held as their own binding objects, not as
 * plain views.
 */
public final class ActivityCollectionDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clCollectionDetails;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final ItemKnowMoreProductBinding layoutProductInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final StoriesProgressView storiesProgressView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCollectionDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clCollectionDetails, @NonNull ImageView ivCross,
      @NonNull ItemNoNetworkBinding layoutNoNetwork,
      @NonNull ItemKnowMoreProductBinding layoutProductInfo, @NonNull ProgressBar progressBar,
      @NonNull StoriesProgressView storiesProgressView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clCollectionDetails = clCollectionDetails;
    this.ivCross = ivCross;
    this.layoutNoNetwork = layoutNoNetwork;
    this.layoutProductInfo = layoutProductInfo;
    this.progressBar = progressBar;
    this.storiesProgressView = storiesProgressView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, the XML root's layout_* attributes have no parent to build params from.
    View root = inflater.inflate(R.layout.activity_collection_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. Each step sets id before searching,
    // so a later failure never reports an earlier view.
    missingId: {
      id = R.id.cl_collection_details;
      ConstraintLayout clCollectionDetails = rootView.findViewById(id);
      if (clCollectionDetails == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ImageView ivCross = rootView.findViewById(id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.layout_no_network;
      View layoutNoNetwork = rootView.findViewById(id);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      // The included view is bound through its own bind(), which can throw for a view missing
      // inside the include. That happens before later views here are checked.
      ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

      id = R.id.layout_product_info;
      View layoutProductInfo = rootView.findViewById(id);
      if (layoutProductInfo == null) {
        break missingId;
      }
      // Same rule as layout_no_network: a failure inside this include stops the lookups for
      // progress_bar, stories and view_pager.
      ItemKnowMoreProductBinding binding_layoutProductInfo = ItemKnowMoreProductBinding.bind(layoutProductInfo);

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.stories;
      StoriesProgressView storiesProgressView = rootView.findViewById(id);
      if (storiesProgressView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout. The cast runs only after every lookup succeeds.
      return new ActivityCollectionDetailBinding((CoordinatorLayout) rootView, clCollectionDetails,
          ivCross, binding_layoutNoNetwork, binding_layoutProductInfo, progressBar,
          storiesProgressView, viewPager);
    }
    // No partial binding is ever returned. Any missing required view ends in a
    // NullPointerException naming its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
