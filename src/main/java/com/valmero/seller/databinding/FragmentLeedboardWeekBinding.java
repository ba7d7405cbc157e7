/*
 * Binds the fragment_leedboard_week layout, a FrameLayout root with a RecyclerView, a progress bar
 * and an included no-network block. Both inflate overloads end in bind, which finds the three
 * children in a fixed order. bind wraps the include in ItemNoNetworkBinding and returns a fully
 * populated object, or throws a NullPointerException naming the first missing ID.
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

public final class FragmentLeedboardWeekBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvWeekLeaderboard;

  private FragmentLeedboardWeekBinding(@NonNull FrameLayout rootView,
      @NonNull ItemNoNetworkBinding layoutNoNetwork, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvWeekLeaderboard) {
    this.rootView = rootView;
    this.layoutNoNetwork = layoutNoNetwork;
    this.progressBar = progressBar;
    this.rvWeekLeaderboard = rvWeekLeaderboard;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeedboardWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to generate params from.
    // Callers that need them should use the three-argument overload with the real parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeedboardWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_leedboard_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeedboardWeekBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the reporting code below with id
    // still set to that lookup's ID.
    missingId: {
      id = R.id.layoutNoNetwork;
      View layoutNoNetwork = rootView.findViewById(id);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      // Wrapping happens directly after the null check, so the included layout is exposed through
      // its binding object rather than as a bare View.
      ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvWeekLeaderboard;
      RecyclerView rvWeekLeaderboard = rootView.findViewById(id);
      if (rvWeekLeaderboard == null) {
        break missingId;
      }

      // The cast and the constructor run only after all three lookups succeed, so a partly bound
      // object is never returned.
      return new FragmentLeedboardWeekBinding((FrameLayout) rootView, binding_layoutNoNetwork,
          progressBar, rvWeekLeaderboard);
    }
    // Only the first missing ID is reported, e.g. "com.valmero.seller:id/rvWeekLeaderboard".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
