/*
 * Binds the item_home_earning_info layout to ten typed view references. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each view by id in a fixed order
 * and keeps the results in public final fields, so callers never search the tree again. bind stops
 * at the first id it cannot find and throws a NullPointerException naming it, so an instance
 * exists only when all ten views were found.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

/**
 * View binding for the item_home_earning_info layout.
 */
public final class ItemHomeEarningInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so a layout with any
   * other root type throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so the view with this id must be a TextView or a subclass. findViewById
   * casts to the assigned type, and a mismatch fails inside bind.
   */
  @NonNull
  public final TextView btnStartEarning;

  @NonNull
  public final CardView cvEarnings;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvCoinsEarnedLabel;

  @NonNull
  public final TextView tvCustomers;

  @NonNull
  public final TextView tvCustomersLabel;

  @NonNull
  public final TextView tvEarningLabel;

  @NonNull
  public final TextView tvEarnings;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned a non-null view.
   */
  private ItemHomeEarningInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnStartEarning, @NonNull CardView cvEarnings,
      @NonNull ImageView ivBackground, @NonNull TextView tvCoins,
      @NonNull TextView tvCoinsEarnedLabel, @NonNull TextView tvCustomers,
      @NonNull TextView tvCustomersLabel, @NonNull TextView tvEarningLabel,
      @NonNull TextView tvEarnings, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnStartEarning = btnStartEarning;
    this.cvEarnings = cvEarnings;
    this.ivBackground = ivBackground;
    this.tvCoins = tvCoins;
    this.tvCoinsEarnedLabel = tvCoinsEarnedLabel;
    this.tvCustomers = tvCustomers;
    this.tvCustomersLabel = tvCustomersLabel;
    this.tvEarningLabel = tvEarningLabel;
    this.tvEarnings = tvEarnings;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeEarningInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeEarningInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach and gets the parent only to build LayoutParams for the
    // root. Attaching separately keeps root as the layout's own root; inflate would return the
    // parent instead if it attached.
    View root = inflater.inflate(R.layout.item_home_earning_info, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeEarningInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block and skips the return, so the code after the block
    // runs only on failure, with id holding the first absent view.
    missingId: {
      id = R.id.btnStartEarning;
      TextView btnStartEarning = rootView.findViewById(id);
      if (btnStartEarning == null) {
        break missingId;
      }

      id = R.id.cvEarnings;
      CardView cvEarnings = rootView.findViewById(id);
      if (cvEarnings == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView tvCoins = rootView.findViewById(id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvCoinsEarnedLabel;
      TextView tvCoinsEarnedLabel = rootView.findViewById(id);
      if (tvCoinsEarnedLabel == null) {
        break missingId;
      }

      id = R.id.tvCustomers;
      TextView tvCustomers = rootView.findViewById(id);
      if (tvCustomers == null) {
        break missingId;
      }

      id = R.id.tvCustomersLabel;
      TextView tvCustomersLabel = rootView.findViewById(id);
      if (tvCustomersLabel == null) {
        break missingId;
      }

      id = R.id.tvEarningLabel;
      TextView tvEarningLabel = rootView.findViewById(id);
      if (tvEarningLabel == null) {
        break missingId;
      }

      id = R.id.tvEarnings;
      TextView tvEarnings = rootView.findViewById(id);
      if (tvEarnings == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomeEarningInfoBinding((ConstraintLayout) rootView, btnStartEarning,
          cvEarnings, ivBackground, tvCoins, tvCoinsEarnedLabel, tvCustomers, tvCustomersLabel,
          tvEarningLabel, tvEarnings, tvTitle);
    }
    // getResourceName returns the id's full package:type/entry name, so a missing tvCoins gives a
    // message ending in id/tvCoins.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
