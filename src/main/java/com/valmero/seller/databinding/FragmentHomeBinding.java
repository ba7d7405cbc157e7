/*
 * Binds fragment_home to eight typed children under a FrameLayout root. Callers either inflate,
 * which builds the tree and passes its root to bind, or call bind directly on an existing tree.
 * Either way bind checks every required id in declaration order and throws at the first miss, so
 * every public field of a returned binding is set.
 */
package com.valmero.seller.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnHome;

  @NonNull
  public final ConstraintLayout clRemoveMember;

  @NonNull
  public final ImageView ivCross;

  /**
   * A child binding rather than a View, built by ItemNoNetworkBinding.bind from the include's root
   * view.
   */
  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final TextView tvRemove;

  /**
   * Private so that only bind, after all lookups have succeeded, can create an instance.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull TextView btnHome,
      @NonNull ConstraintLayout clRemoveMember, @NonNull ImageView ivCross,
      @NonNull ItemNoNetworkBinding layoutNoNetwork, @NonNull LinearLayout llButton,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvHome, @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.clRemoveMember = clRemoveMember;
    this.ivCross = ivCross;
    this.layoutNoNetwork = layoutNoNetwork;
    this.llButton = llButton;
    this.progressBar = progressBar;
    this.rvHome = rvHome;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.fragment_home is inflated without attaching; parent only informs the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookup order matters only for the error: with two views absent, the one earlier in this
    // block is reported and the rest are never reached.
    missingId: {
      id = R.id.btnHome;
      TextView btnHome = rootView.findViewById(id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.clRemoveMember;
      ConstraintLayout clRemoveMember = rootView.findViewById(id);
      if (clRemoveMember == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = rootView.findViewById(id);
      if (ivCross == null) {
        break missingId;
      }

      // An include's id replaces the id of the included layout's top view, so this lookup finds
      // that top view.
      id = R.id.layout_no_network;
      View layoutNoNetwork = rootView.findViewById(id);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

      id = R.id.llButton;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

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

      id = R.id.tvRemove;
      TextView tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      // rootView itself is cast to FrameLayout; a tree whose root is another type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentHomeBinding((FrameLayout) rootView, btnHome, clRemoveMember, ivCross,
          binding_layoutNoNetwork, llButton, progressBar, rvHome, tvRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
