/*
 * Binds the tabbed offers layout: a back icon, a title, a tab header strip inside a tab row, a
 * container, a progress bar, a plain view and an included no-network layout. inflate creates the
 * tree from R.layout.fragment_todays_offers and passes it to bind. bind resolves eight IDs in
 * order, wraps the included layout in its own binding, and throws naming the first ID that is
 * missing. Callers then reach every view through the final fields, and the whole tree through
 * getRoot.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.valmero.seller.R;

public final class FragmentTodaysOffersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final LinearLayout llTodaysOffersTabs;

  @NonNull
  public final FrameLayout profiletabsContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabHeaders;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, because the lookup in bind asks for nothing more specific.
   */
  @NonNull
  public final View view;

  private FragmentTodaysOffersBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull ItemNoNetworkBinding layoutNoNetwork, @NonNull LinearLayout llTodaysOffersTabs,
      @NonNull FrameLayout profiletabsContainer, @NonNull ProgressBar progressBar,
      @NonNull TabLayout tabHeaders, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutNoNetwork = layoutNoNetwork;
    this.llTodaysOffersTabs = llTodaysOffersTabs;
    this.profiletabsContainer = profiletabsContainer;
    this.progressBar = progressBar;
    this.tabHeaders = tabHeaders;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodaysOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodaysOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root afterwards makes both inflate
    // overloads return a binding around the same kind of root.
    View root = inflater.inflate(R.layout.fragment_todays_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodaysOffersBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // id is overwritten before each of the eight lookups, so it always names the current one. For
    // example, if ivBack is found but layout_no_network is not, the exception names
    // layout_no_network and llTodaysOffersTabs is never searched.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_no_network;
      View layoutNoNetwork = rootView.findViewById(id);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

      id = R.id.llTodaysOffersTabs;
      LinearLayout llTodaysOffersTabs = rootView.findViewById(id);
      if (llTodaysOffersTabs == null) {
        break missingId;
      }

      id = R.id.profiletabsContainer;
      FrameLayout profiletabsContainer = rootView.findViewById(id);
      if (profiletabsContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tabHeaders;
      TabLayout tabHeaders = rootView.findViewById(id);
      if (tabHeaders == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // findViewById also checks rootView itself, so a root carrying this ID would be returned
      // here as well.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new FragmentTodaysOffersBinding((FrameLayout) rootView, ivBack, binding_layoutNoNetwork,
          llTodaysOffersTabs, profiletabsContainer, progressBar, tabHeaders, tvTitle, view);
    }
    // The message joins a fixed prefix with the resource name, for example naming view when only
    // that last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
