/*
 * Inflates the activity_earning_distribution layout and keeps final references to its root
 * ConstraintLayout and four required child views. Both inflate overloads end in bind. bind looks
 * up each ID under the root, stops at the first one not found and throws, and otherwise passes
 * every reference to the private constructor. getRoot hands back the same root view that bind
 * received.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmero.seller.R;

public final class ActivityEarningDistributionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout earningTabLayout;

  @NonNull
  public final ViewPager earningViewPager;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final TextView tvToolbarTitle;

  private ActivityEarningDistributionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout earningTabLayout, @NonNull ViewPager earningViewPager,
      @NonNull ImageButton ibBack, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.earningTabLayout = earningTabLayout;
    this.earningViewPager = earningViewPager;
    this.ibBack = ibBack;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarningDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarningDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout's own root rather than
    // the parent. A non-null parent still supplies that root's layout params.
    View root = inflater.inflate(R.layout.activity_earning_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarningDistributionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still holds the ID that was not
    // found. Checks run in field order, and the first missing view is the one reported.
    missingId: {
      id = R.id.earningTabLayout;
      TabLayout earningTabLayout = rootView.findViewById(id);
      if (earningTabLayout == null) {
        break missingId;
      }

      id = R.id.earningViewPager;
      ViewPager earningViewPager = rootView.findViewById(id);
      if (earningViewPager == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new ActivityEarningDistributionBinding((ConstraintLayout) rootView, earningTabLayout,
          earningViewPager, ibBack, tvToolbarTitle);
    }
    // Example: if only tvToolbarTitle is absent, the first three checks pass and id equals
    // R.id.tvToolbarTitle. getResourceName then gives a name like package:id/tvToolbarTitle for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
