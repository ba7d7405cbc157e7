/*
 * Binds fragment_income_growth, whose top element is a NestedScrollView, to ten typed children
 * including the no-network include. inflate inflates R.layout.fragment_income_growth and calls
 * bind. bind looks up each id in turn and jumps to a thrown NullPointerException naming the first
 * absent one. Otherwise it builds the instance through the private constructor.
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

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

public final class FragmentIncomeGrowthBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the root it receives to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The btnViewMyEarning view must be a Material Components MaterialButton, or the cast in its
   * lookup throws ClassCastException.
   */
  @NonNull
  public final MaterialButton btnViewMyEarning;

  @NonNull
  public final ConstraintLayout clTotalEarning;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvIncomeGrowth;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvEarningLabel;

  @NonNull
  public final TextView tvTotalEarning;

  /**
   * Typed only as View, so any widget class carrying the id view satisfies bind; callers get no
   * narrower type.
   */
  @NonNull
  public final View view;

  private FragmentIncomeGrowthBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnViewMyEarning, @NonNull ConstraintLayout clTotalEarning,
      @NonNull ImageView ivBanner, @NonNull ItemNoNetworkBinding layoutNoNetwork,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvIncomeGrowth,
      @NonNull TextView tvDisclaimer, @NonNull TextView tvEarningLabel,
      @NonNull TextView tvTotalEarning, @NonNull View view) {
    this.rootView = rootView;
    this.btnViewMyEarning = btnViewMyEarning;
    this.clTotalEarning = clTotalEarning;
    this.ivBanner = ivBanner;
    this.layoutNoNetwork = layoutNoNetwork;
    this.progressBar = progressBar;
    this.rvIncomeGrowth = rvIncomeGrowth;
    this.tvDisclaimer = tvDisclaimer;
    this.tvEarningLabel = tvEarningLabel;
    this.tvTotalEarning = tvTotalEarning;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncomeGrowthBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root; with a null parent the root element's layout_ attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncomeGrowthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so the inflater returns the layout root; if it returned
    // the parent instead, bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_income_growth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncomeGrowthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each break leaves id on the lookup that failed; the return at the end of the block is the
    // only exit that skips the throw.
    missingId: {
      id = R.id.btnViewMyEarning;
      MaterialButton btnViewMyEarning = rootView.findViewById(id);
      if (btnViewMyEarning == null) {
        break missingId;
      }

      id = R.id.clTotalEarning;
      ConstraintLayout clTotalEarning = rootView.findViewById(id);
      if (clTotalEarning == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      // layoutNoNetwork is checked for null before ItemNoNetworkBinding.bind is called, so the
      // missingId message covers an absent include.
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

      id = R.id.rvIncomeGrowth;
      RecyclerView rvIncomeGrowth = rootView.findViewById(id);
      if (rvIncomeGrowth == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      TextView tvDisclaimer = rootView.findViewById(id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvEarningLabel;
      TextView tvEarningLabel = rootView.findViewById(id);
      if (tvEarningLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalEarning;
      TextView tvTotalEarning = rootView.findViewById(id);
      if (tvTotalEarning == null) {
        break missingId;
      }

      // The last lookup: when it passes, every argument for the constructor is known to be
      // non-null.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new FragmentIncomeGrowthBinding((NestedScrollView) rootView, btnViewMyEarning,
          clTotalEarning, ivBanner, binding_layoutNoNetwork, progressBar, rvIncomeGrowth,
          tvDisclaimer, tvEarningLabel, tvTotalEarning, view);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so an absent
    // tvDisclaimer is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
