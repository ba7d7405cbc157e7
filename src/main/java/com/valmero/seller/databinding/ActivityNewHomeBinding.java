/*
 * Binds the activity_new_home layout: a FrameLayout root holding a FrameLayout container, an image
 * view, a BottomNavigationView, a progress bar and an included layout wrapped in its own binding.
 * inflate() builds the tree and hands its root to bind(). bind() looks up the five required ids in
 * a fixed order and throws a NullPointerException naming the first missing one. Otherwise it
 * stores them in final fields through the private constructor.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valmero.seller.R;

public final class ActivityNewHomeBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by R.id.container, unlike the root, which is passed in directly.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivLeaderboard;

  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityNewHomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView ivLeaderboard, @NonNull ItemNoNetworkBinding layoutNoNetwork,
      @NonNull BottomNavigationView navigation, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.container = container;
    this.ivLeaderboard = ivLeaderboard;
    this.layoutNoNetwork = layoutNoNetwork;
    this.navigation = navigation;
    this.progressBar = progressBar;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from one and stays detached until the caller
    // attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate() returns the layout root bind() expects.
    // attachToParent true then requires a non-null parent for addView().
    View root = inflater.inflate(R.layout.activity_new_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    missingId: {
      // Checked first, so a root with none of the required views reports container.
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivLeaderboard;
      ImageView ivLeaderboard = rootView.findViewById(id);
      if (ivLeaderboard == null) {
        break missingId;
      }

      id = R.id.layoutNoNetwork;
      View layoutNoNetwork = rootView.findViewById(id);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      // The included layout is kept as its ItemNoNetworkBinding; it is called only after the null
      // check above.
      ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

      id = R.id.navigation;
      BottomNavigationView navigation = rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Needs the layout root to be a FrameLayout, otherwise the cast throws ClassCastException.
      return new ActivityNewHomeBinding((FrameLayout) rootView, container, ivLeaderboard,
          binding_layoutNoNetwork, navigation, progressBar);
    }
    // id holds the failed lookup. For example, if everything up to navigation is found but
    // progressBar is absent, the message ends with the full name of R.id.progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
