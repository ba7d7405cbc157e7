/*
 * Wraps the inflated fragment_claim_new_awarded_coins layout in one object that holds typed,
 * non-null references to its views, so callers skip repeated lookups. Both inflate overloads build
 * the view tree and pass it to bind. bind looks up each required view by ID and builds the binding
 * only when every view is found. getRoot then returns the FrameLayout at the top of the tree.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class FragmentClaimNewAwardedCoinsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentClaimNewAwardedCoinsBinding(@NonNull FrameLayout rootView,
      @NonNull ItemNoNetworkBinding layoutNoNetwork, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.layoutNoNetwork = layoutNoNetwork;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimNewAwardedCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimNewAwardedCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here and done by hand below, so the returned View is the
    // layout's own root and not the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_claim_new_awarded_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClaimNewAwardedCoinsBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its ID.
    int id;
    // Each failed lookup stores its ID and breaks out of this block. Success returns from inside
    // it, so code after the block runs only on failure.
    missingId: {
      View layoutNoNetwork = rootView.findViewById(R.id.layoutNoNetwork);
      if (layoutNoNetwork != null) {
        ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);
        ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
        if (progressBar != null) {
          return new FragmentClaimNewAwardedCoinsBinding((FrameLayout) rootView,
              binding_layoutNoNetwork, progressBar);
        }
        id = R.id.progressBar;
        break missingId;
      }
      id = R.id.layoutNoNetwork;
    }
    // For example, if progressBar is absent, id holds R.id.progressBar and the message ends with a
    // name of the form package:id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
