/*
 * Gives typed access to the views of the fragment_new_help layout, whose root is a FrameLayout,
 * including a TabLayout, a ViewPager2, a progress bar and the no-network include wrapped as a
 * nested binding. inflate builds the tree and passes its root to bind, which checks each id in a
 * fixed order and throws on the first one missing, so every field of a returned binding is set.
 * Nothing here connects tabLayout to viewPager; callers receive both and link them themselves.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valmero.seller.R;

public final class FragmentNewHelpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clHelpHeader;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivWhatsapp;

  /**
   * Same ItemNoNetworkBinding type that FragmentMeraSafarBinding exposes for layout_no_network, so
   * code that drives the no-network view can take either binding's field.
   */
  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores its arguments unchecked; the non-null guarantee comes from bind, which calls this only
   * after every lookup has succeeded.
   */
  private FragmentNewHelpBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clHelpHeader, @NonNull ImageView ivBack, @NonNull ImageView ivCall,
      @NonNull ImageView ivWhatsapp, @NonNull ItemNoNetworkBinding layoutNoNetwork,
      @NonNull ProgressBar progressBar, @NonNull TabLayout tabLayout, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clHelpHeader = clHelpHeader;
    this.ivBack = ivBack;
    this.ivCall = ivCall;
    this.ivWhatsapp = ivWhatsapp;
    this.layoutNoNetwork = layoutNoNetwork;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so it returns the layout root rather than parent,
    // which is what bind needs. When attachToParent is true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.fragment_new_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run from clHelpHeader to viewPager. Example: if both tabLayout and viewPager are
    // absent, id holds R.id.tabLayout at the break, so the message names tabLayout and viewPager
    // is never checked.
    missingId: {
      id = R.id.clHelpHeader;
      ConstraintLayout clHelpHeader = rootView.findViewById(R.id.clHelpHeader);
      if (clHelpHeader == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCall;
      ImageView ivCall = rootView.findViewById(R.id.ivCall);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivWhatsapp;
      ImageView ivWhatsapp = rootView.findViewById(R.id.ivWhatsapp);
      if (ivWhatsapp == null) {
        break missingId;
      }

      id = R.id.layout_no_network;
      View layoutNoNetwork = rootView.findViewById(R.id.layout_no_network);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      // An exception from ItemNoNetworkBinding.bind propagates as is, skipping the missing-view
      // message below.
      ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root class throws
      // ClassCastException here even after every child was found.
      return new FragmentNewHelpBinding((FrameLayout) rootView, clHelpHeader, ivBack, ivCall,
          ivWhatsapp, binding_layoutNoNetwork, progressBar, tabLayout, tvTitle, viewPager);
    }
    // Resource name such as com.valmero.seller:id/viewPager, so the failure names the view instead
    // of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
