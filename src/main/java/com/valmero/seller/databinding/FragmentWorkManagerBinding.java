/*
 * Binds the work manager layout, a ConstraintLayout holding a title text, a TabLayout, a
 * NestedScrollViewPager, a progress bar and an included no-network section, into one object of
 * final fields. The inflate methods produce the tree and pass it to bind, which looks up the five
 * children in order, wraps the included section in its own binding, and throws
 * NullPointerException naming the first child that is absent.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.valmero.seller.R;
import com.valmero.seller.utils.NestedScrollViewPager;

public final class FragmentWorkManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over the included no-network layout, created in bind from the include's root
   * view.
   */
  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final ProgressBar progressBarHelp;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvWorkManagerTitle;

  /**
   * Typed as NestedScrollViewPager, so the view in the layout under this id must be that class or
   * a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final NestedScrollViewPager viewPager;

  private FragmentWorkManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemNoNetworkBinding layoutNoNetwork, @NonNull ProgressBar progressBarHelp,
      @NonNull TabLayout tabLayout, @NonNull TextView tvWorkManagerTitle,
      @NonNull NestedScrollViewPager viewPager) {
    this.rootView = rootView;
    this.layoutNoNetwork = layoutNoNetwork;
    this.progressBarHelp = progressBarHelp;
    this.tabLayout = tabLayout;
    this.tvWorkManagerTitle = tvWorkManagerTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only through addView below, so attachToParent true with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_work_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkManagerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layoutNoNetwork;
      View layoutNoNetwork = rootView.findViewById(id);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      // Built before the progress bar, tabs, title and pager are checked, so a failure in the
      // nested bind is reported ahead of any of theirs.
      ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

      id = R.id.progressBarHelp;
      ProgressBar progressBarHelp = (ProgressBar) rootView.findViewById(id);
      if (progressBarHelp == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvWorkManagerTitle;
      TextView tvWorkManagerTitle = (TextView) rootView.findViewById(id);
      if (tvWorkManagerTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Last lookup in the chain; when it is the only view missing, every earlier child has
      // already been found and the nested binding built before the error is thrown.
      NestedScrollViewPager viewPager = (NestedScrollViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children were found, so a
      // different root type throws ClassCastException here.
      return new FragmentWorkManagerBinding((ConstraintLayout) rootView, binding_layoutNoNetwork,
          progressBarHelp, tabLayout, tvWorkManagerTitle, viewPager);
    }
    // With everything present except tabLayout, id still equals R.id.tabLayout and the message
    // ends with :id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
