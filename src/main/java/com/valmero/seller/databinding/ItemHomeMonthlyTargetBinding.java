/*
 * Binds the item_home_monthly_target layout to ten typed view references. inflate creates the tree
 * and delegates to bind, which resolves each id under the root in a fixed order and keeps the
 * results in public final fields. The first missing id aborts binding with a NullPointerException
 * naming it, and a root that is not a ConstraintLayout fails the cast that follows the lookups.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.valmero.seller.R;

/**
 * View binding for the item_home_monthly_target layout.
 */
public final class ItemHomeMonthlyTargetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvMonthlyTarget;

  /**
   * A ProgressBar lookup. The view with this id must be a ProgressBar or a subclass.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCustomerEarning;

  @NonNull
  public final TextView tvCustomerLabel;

  @NonNull
  public final TextView tvCustomers;

  @NonNull
  public final TextView tvEarning;

  @NonNull
  public final TextView tvLeaderboard;

  @NonNull
  public final TextView tvLeaderboardLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as View, the most general type, so the lookup accepts any view with this id.
   */
  @NonNull
  public final View view;

  private ItemHomeMonthlyTargetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvMonthlyTarget, @NonNull ProgressBar progressBar,
      @NonNull TextView tvCustomerEarning, @NonNull TextView tvCustomerLabel,
      @NonNull TextView tvCustomers, @NonNull TextView tvEarning, @NonNull TextView tvLeaderboard,
      @NonNull TextView tvLeaderboardLabel, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.cvMonthlyTarget = cvMonthlyTarget;
    this.progressBar = progressBar;
    this.tvCustomerEarning = tvCustomerEarning;
    this.tvCustomerLabel = tvCustomerLabel;
    this.tvCustomers = tvCustomers;
    this.tvEarning = tvEarning;
    this.tvLeaderboard = tvLeaderboard;
    this.tvLeaderboardLabel = tvLeaderboardLabel;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout_ attributes produce no LayoutParams.
   */
  @NonNull
  public static ItemHomeMonthlyTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMonthlyTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. If the inflater attached, it would return the parent, and bind
    // would then be handed the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.item_home_monthly_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the ids, not only one inflated by this class, but that
   * view itself must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static ItemHomeMonthlyTargetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break anywhere in this block skips the return and falls through to the throw below, with
    // id set to the failed lookup.
    missingId: {
      id = R.id.cvMonthlyTarget;
      MaterialCardView cvMonthlyTarget = rootView.findViewById(id);
      if (cvMonthlyTarget == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCustomerEarning;
      TextView tvCustomerEarning = rootView.findViewById(id);
      if (tvCustomerEarning == null) {
        break missingId;
      }

      id = R.id.tvCustomerLabel;
      TextView tvCustomerLabel = rootView.findViewById(id);
      if (tvCustomerLabel == null) {
        break missingId;
      }

      id = R.id.tvCustomers;
      TextView tvCustomers = rootView.findViewById(id);
      if (tvCustomers == null) {
        break missingId;
      }

      id = R.id.tvEarning;
      TextView tvEarning = rootView.findViewById(id);
      if (tvEarning == null) {
        break missingId;
      }

      id = R.id.tvLeaderboard;
      TextView tvLeaderboard = rootView.findViewById(id);
      if (tvLeaderboard == null) {
        break missingId;
      }

      id = R.id.tvLeaderboardLabel;
      TextView tvLeaderboardLabel = rootView.findViewById(id);
      if (tvLeaderboardLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup in the order. If only this view is absent, the message names view.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ItemHomeMonthlyTargetBinding((ConstraintLayout) rootView, cvMonthlyTarget,
          progressBar, tvCustomerEarning, tvCustomerLabel, tvCustomers, tvEarning, tvLeaderboard,
          tvLeaderboardLabel, tvTitle, view);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
