/*
 * Wraps the inflated visiting-card layout and keeps typed references to its five child views and
 * its ConstraintLayout root. Both inflate overloads inflate the layout and then call bind. bind
 * finds each child by id and either throws for the first one missing or builds the binding.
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
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ItemProfileVisitingCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flVc;

  @NonNull
  public final ImageView ivVisitingCard;

  @NonNull
  public final LinearLayout llVcShare;

  @NonNull
  public final ProgressBar pbVisitingCard;

  @NonNull
  public final TextView tvShareVc;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private ItemProfileVisitingCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flVc, @NonNull ImageView ivVisitingCard,
      @NonNull LinearLayout llVcShare, @NonNull ProgressBar pbVisitingCard,
      @NonNull TextView tvShareVc) {
    this.rootView = rootView;
    this.flVc = flVc;
    this.ivVisitingCard = ivVisitingCard;
    this.llVcShare = llVcShare;
    this.pbVisitingCard = pbVisitingCard;
    this.tvShareVc = tvShareVc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileVisitingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileVisitingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The parent only shapes the root's layout
    // params, and the view is added manually below. That step needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_profile_visiting_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose tree holds all five ids. findViewById also checks
   * rootView itself, and lookups run in field order.
   */
  @NonNull
  public static ItemProfileVisitingCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Example: if flVc and ivVisitingCard resolve but llVcShare does not, the break leaves id as
      // R.id.llVcShare, and the message names that view.
      id = R.id.flVc;
      FrameLayout flVc = rootView.findViewById(id);
      if (flVc == null) {
        break missingId;
      }

      id = R.id.ivVisitingCard;
      ImageView ivVisitingCard = rootView.findViewById(id);
      if (ivVisitingCard == null) {
        break missingId;
      }

      id = R.id.llVcShare;
      LinearLayout llVcShare = rootView.findViewById(id);
      if (llVcShare == null) {
        break missingId;
      }

      id = R.id.pbVisitingCard;
      ProgressBar pbVisitingCard = rootView.findViewById(id);
      if (pbVisitingCard == null) {
        break missingId;
      }

      id = R.id.tvShareVc;
      TextView tvShareVc = rootView.findViewById(id);
      if (tvShareVc == null) {
        break missingId;
      }

      // The cast is made only after all five views were found, so a root of the wrong type throws
      // ClassCastException here rather than the missing-view error.
      return new ItemProfileVisitingCardBinding((ConstraintLayout) rootView, flVc, ivVisitingCard,
          llVcShare, pbVisitingCard, tvShareVc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its full resource name, so the error identifies which
    // view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
