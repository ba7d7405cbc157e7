/*
 * Binds the fragment_help_home layout to typed references. inflate builds the view tree from
 * R.layout.fragment_help_home and hands its root to bind. bind looks up each required child by id
 * and throws if one is absent. Only bind calls the private constructor, so a returned instance
 * always holds non-null views plus a FrameLayout root.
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
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class FragmentHelpHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it was given to FrameLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the binding of the included no-network layout, not a plain View; its own root is reached
   * through that binding.
   */
  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvHome;

  private FragmentHelpHomeBinding(@NonNull FrameLayout rootView,
      @NonNull ItemNoNetworkBinding layoutNoNetwork, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvHome) {
    this.rootView = rootView;
    this.layoutNoNetwork = layoutNoNetwork;
    this.progressBar = progressBar;
    this.rvHome = rvHome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can derive the root's layout params
    // from it, while actually attaching stays under the attachToParent flag.
    View root = inflater.inflate(R.layout.fragment_help_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.layout_no_network;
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

      id = R.id.rvHome;
      RecyclerView rvHome = rootView.findViewById(id);
      if (rvHome == null) {
        break missingId;
      }

      return new FragmentHelpHomeBinding((FrameLayout) rootView, binding_layoutNoNetwork,
          progressBar, rvHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
