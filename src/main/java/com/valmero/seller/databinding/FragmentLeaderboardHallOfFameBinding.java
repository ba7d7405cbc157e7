/*
 * Binds the fragment_leaderboard_hall_of_fame layout, a FrameLayout holding a RecyclerView, a
 * progress bar and an included no-network block. inflate creates the tree and passes it to bind.
 * bind resolves the three children in order and builds the object only if all are present;
 * otherwise it throws with the first absent ID.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.valmero.seller.R;

public final class FragmentLeaderboardHallOfFameBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Non-null once bind has returned, like the other public fields, because construction happens
   * only after every lookup succeeds.
   */
  @NonNull
  public final RecyclerView rvHallOfFame;

  private FragmentLeaderboardHallOfFameBinding(@NonNull FrameLayout rootView,
      @NonNull ItemNoNetworkBinding layoutNoNetwork, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvHallOfFame) {
    this.rootView = rootView;
    this.layoutNoNetwork = layoutNoNetwork;
    this.progressBar = progressBar;
    this.rvHallOfFame = rvHallOfFame;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderboardHallOfFameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderboardHallOfFameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the layout params during inflation. Attaching is done separately
    // below, so bind always receives the inflated layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_leaderboard_hall_of_fame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderboardHallOfFameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutNoNetwork;
      View layoutNoNetwork = rootView.findViewById(id);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      // The wrapper is created as soon as the include is found. If a later lookup for the progress
      // bar or list fails, it is discarded along with the rest.
      ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvHallOfFame;
      RecyclerView rvHallOfFame = rootView.findViewById(id);
      if (rvHallOfFame == null) {
        break missingId;
      }

      // Requires a FrameLayout root; another root type fails the cast with ClassCastException.
      return new FragmentLeaderboardHallOfFameBinding((FrameLayout) rootView,
          binding_layoutNoNetwork, progressBar, rvHallOfFame);
    }
    // id still names the lookup that failed, giving e.g. "com.valmero.seller:id/progressBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
