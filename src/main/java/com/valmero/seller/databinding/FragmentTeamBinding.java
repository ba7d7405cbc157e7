/*
 * Binds the team screen's layout, which is a FrameLayout holding a member list, a progress bar, a
 * remove-member panel with its close icon and label, and an included no-network layout. inflate
 * creates the tree from R.layout.fragment_team and hands it to bind. bind resolves six IDs in a
 * fixed order and throws on the first missing view. The included layout is stored as a nested
 * ItemNoNetworkBinding, so its own views are reached through that object and not through fields
 * here.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class FragmentTeamBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clRemoveMember;

  @NonNull
  public final ImageView ivCross;

  /**
   * Holds a nested binding object, not a view, so callers go through layoutNoNetwork and then its
   * own fields.
   */
  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvTeam;

  @NonNull
  public final TextView tvRemove;

  private FragmentTeamBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clRemoveMember, @NonNull ImageView ivCross,
      @NonNull ItemNoNetworkBinding layoutNoNetwork, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvTeam, @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.clRemoveMember = clRemoveMember;
    this.ivCross = ivCross;
    this.layoutNoNetwork = layoutNoNetwork;
    this.progressBar = progressBar;
    this.rvTeam = rvTeam;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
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

      id = R.id.layout_no_network;
      // Fetched as a plain View because only its presence is checked here, and its children are
      // resolved by the nested binding.
      View layoutNoNetwork = rootView.findViewById(id);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      // The nested bind runs before progress_bar is looked up. The included views are therefore
      // bound whenever layout_no_network exists, even if a later lookup then fails.
      ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvTeam;
      RecyclerView rvTeam = rootView.findViewById(id);
      if (rvTeam == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextView tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      // The nested binding, not the raw layout_no_network view, goes into the constructor, and
      // rootView is cast to FrameLayout, which throws if the root has another type.
      return new FragmentTeamBinding((FrameLayout) rootView, clRemoveMember, ivCross,
          binding_layoutNoNetwork, progressBar, rvTeam, tvRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
