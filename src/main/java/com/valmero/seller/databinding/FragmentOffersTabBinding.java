/*
 * Wraps the views of the fragment_offers_tab layout: a back icon, a title, tab headers, a
 * container FrameLayout, a progress bar and a no-network panel under a FrameLayout root. The
 * inflate methods create the tree and delegate to bind. bind resolves each child in field order,
 * wraps the included panel in its own binding, and constructs the object only if every lookup
 * succeeds. Otherwise it throws NullPointerException naming the first missing id.
 */
package com.valmero.seller.databinding;

import android.annotation.SuppressLint;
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

@SuppressLint("InlinedApi")
public final class FragmentOffersTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * A nested binding wrapping the view with id layout_no_network.
   */
  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final LinearLayout llOffersTabs;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabHeaders;

  /**
   * Distinct from the root, although both are FrameLayouts; bind finds it by the tabsContainer id,
   * while the root comes from the view passed in.
   */
  @NonNull
  public final FrameLayout tabsContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private, so only bind can create an instance, and it does so only after every reference has
   * passed a null check.
   */
  private FragmentOffersTabBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull ItemNoNetworkBinding layoutNoNetwork, @NonNull LinearLayout llOffersTabs,
      @NonNull ProgressBar progressBar, @NonNull TabLayout tabHeaders,
      @NonNull FrameLayout tabsContainer, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutNoNetwork = layoutNoNetwork;
    this.llOffersTabs = llOffersTabs;
    this.progressBar = progressBar;
    this.tabHeaders = tabHeaders;
    this.tabsContainer = tabsContainer;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOffersTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOffersTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params for that parent
    // without adding it yet.
    View root = inflater.inflate(R.layout.fragment_offers_tab, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOffersTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_no_network;
      View layoutNoNetwork = rootView.findViewById(R.id.layout_no_network);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      // The included view becomes the nested binding's root, so its lookups stay within that
      // subtree.
      ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

      id = R.id.llOffersTabs;
      LinearLayout llOffersTabs = rootView.findViewById(R.id.llOffersTabs);
      if (llOffersTabs == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tabHeaders;
      TabLayout tabHeaders = rootView.findViewById(R.id.tabHeaders);
      if (tabHeaders == null) {
        break missingId;
      }

      id = R.id.tabsContainer;
      FrameLayout tabsContainer = rootView.findViewById(R.id.tabsContainer);
      if (tabsContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The id named view is looked up like any other, and a missing one ends the block just as
      // the others do.
      id = R.id.view;
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout; another root type throws ClassCastException here.
      return new FragmentOffersTabBinding((FrameLayout) rootView, ivBack, binding_layoutNoNetwork,
          llOffersTabs, progressBar, tabHeaders, tabsContainer, tvTitle, view);
    }
    // Because checks run in field order, if both tvTitle and view are missing, id is R.id.tvTitle
    // and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
