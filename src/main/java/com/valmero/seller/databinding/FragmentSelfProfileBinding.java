/*
 * Binds the fragment_self_profile layout, whose ConstraintLayout root is also exposed as clParent,
 * together with a ProgressBar, a RecyclerView and a nested binding made from the view under
 * layout_no_network. bind takes clParent from the root itself, then looks up the other ids in
 * order. It builds the nested binding as soon as that view is found and throws a
 * NullPointerException naming the first missing id.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class FragmentSelfProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private root: bind casts the root rather than looking it up by id.
   */
  @NonNull
  public final ConstraintLayout clParent;

  /**
   * A binding rather than a view; bind builds it from the view found under layout_no_network.
   */
  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvProfile;

  private FragmentSelfProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ItemNoNetworkBinding layoutNoNetwork,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvProfile) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.layoutNoNetwork = layoutNoNetwork;
    this.progressBar = progressBar;
    this.rvProfile = rvProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_self_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfProfileBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id breaks out to the error below.
    int id;
    missingId: {
      // Taken from the root instead of by id, so it can never be the missing view; a root of
      // another type fails here with a ClassCastException before any lookup.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.layout_no_network;
      View layoutNoNetwork = rootView.findViewById(id);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      // Built before progressBar and rvProfile are checked, so this nested bind has already run
      // even if a later lookup fails.
      ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvProfile;
      RecyclerView rvProfile = rootView.findViewById(id);
      if (rvProfile == null) {
        break missingId;
      }

      // rootView and clParent are passed as the same reference, so getRoot and clParent return one
      // view.
      return new FragmentSelfProfileBinding((ConstraintLayout) rootView, clParent,
          binding_layoutNoNetwork, progressBar, rvProfile);
    }
    // Looks up the readable name of the id that failed, for example
    // com.valmero.seller:id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
