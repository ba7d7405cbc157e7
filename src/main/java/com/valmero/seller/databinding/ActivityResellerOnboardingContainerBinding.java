/*
 * Keeps typed references to the views of the activity_reseller_onboarding_container layout, so
 * callers avoid repeated lookups. Both inflate overloads end in bind, which confirms each required
 * child is present and otherwise throws a NullPointerException naming the absent ID. After
 * construction the fields never change.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmero.seller.R;

public final class ActivityResellerOnboardingContainerBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityResellerOnboardingContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ItemNoNetworkBinding layoutNoNetwork,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    // flContainer is the root view itself, so flContainer and getRoot() return the same
    // FrameLayout object.
    this.flContainer = flContainer;
    this.layoutNoNetwork = layoutNoNetwork;
    this.progressBar = progressBar;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResellerOnboardingContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResellerOnboardingContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout parameters. Attaching
    // happens by hand below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_reseller_onboarding_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResellerOnboardingContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is not looked up but cast from the root, so a root that is not a FrameLayout
      // fails with ClassCastException before any ID is checked.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.layoutNoNetwork;
      View layoutNoNetwork = rootView.findViewById(id);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityResellerOnboardingContainerBinding((FrameLayout) rootView, flContainer,
          binding_layoutNoNetwork, progressBar);
    }
    // id still holds the ID whose lookup returned null, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
