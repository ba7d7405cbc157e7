/*
 * Binds the penalty profile layout, whose root is a NestedScrollView, to typed fields. inflate
 * creates the view tree, and bind looks up each required child by ID. bind wraps the included
 * no-network layout in its own binding before the private constructor stores everything. Any
 * absent required ID ends bind with an exception, so no instance is built from an incomplete
 * layout.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class FragmentProfilePenaltyBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to this type, so the layout's top element must
   * be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clPenalty;

  @NonNull
  public final ImageView ivBanner;

  /**
   * Built by wrapping the view found under the layoutNoNetwork ID, rather than being looked up as
   * its own type.
   */
  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPenalty;

  @NonNull
  public final TextView tvPenaltyLabel;

  @NonNull
  public final TextView tvTotalPenalty;

  @NonNull
  public final View view;

  private FragmentProfilePenaltyBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clPenalty, @NonNull ImageView ivBanner,
      @NonNull ItemNoNetworkBinding layoutNoNetwork, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvPenalty, @NonNull TextView tvPenaltyLabel,
      @NonNull TextView tvTotalPenalty, @NonNull View view) {
    this.rootView = rootView;
    this.clPenalty = clPenalty;
    this.ivBanner = ivBanner;
    this.layoutNoNetwork = layoutNoNetwork;
    this.progressBar = progressBar;
    this.rvPenalty = rvPenalty;
    this.tvPenaltyLabel = tvPenaltyLabel;
    this.tvTotalPenalty = tvTotalPenalty;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePenaltyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePenaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the parent only contributes layout parameters. The flag below
    // decides whether to attach, and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_profile_penalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePenaltyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every required lookup records its ID first, so a break from this block leaves id pointing at
    // the missing view.
    missingId: {
      id = R.id.clPenalty;
      ConstraintLayout clPenalty = rootView.findViewById(id);
      if (clPenalty == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.layoutNoNetwork;
      View layoutNoNetwork = rootView.findViewById(id);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so a missing include is reported by its own
      // ID.
      ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvPenalty;
      RecyclerView rvPenalty = rootView.findViewById(id);
      if (rvPenalty == null) {
        break missingId;
      }

      id = R.id.tvPenaltyLabel;
      TextView tvPenaltyLabel = rootView.findViewById(id);
      if (tvPenaltyLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalPenalty;
      TextView tvTotalPenalty = rootView.findViewById(id);
      if (tvTotalPenalty == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Runs only when all eight looked-up views were found.
      return new FragmentProfilePenaltyBinding((NestedScrollView) rootView, clPenalty, ivBanner,
          binding_layoutNoNetwork, progressBar, rvPenalty, tvPenaltyLabel, tvTotalPenalty, view);
    }
    // Converts the recorded numeric ID into its resource name, so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
