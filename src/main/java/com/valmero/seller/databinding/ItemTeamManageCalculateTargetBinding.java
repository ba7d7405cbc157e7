/*
 * Binds the item_team_manage_calculate_target layout to a typed holder with one SeekBar, five
 * TextViews and the ConstraintLayout at its root. Callers either inflate a new tree or pass an
 * existing root to bind; both routes go through the same ordered ID lookups, and an instance
 * exists only if all six views were found.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ItemTeamManageCalculateTargetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar seekbarWithIntervals;

  @NonNull
  public final TextView tvCalculate;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvCustomerLabel;

  @NonNull
  public final TextView tvEarning;

  @NonNull
  public final TextView tvEarningLabel;

  /**
   * Only bind calls this, so each argument is a view already located inside rootView.
   */
  private ItemTeamManageCalculateTargetBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar seekbarWithIntervals, @NonNull TextView tvCalculate,
      @NonNull TextView tvCustomer, @NonNull TextView tvCustomerLabel,
      @NonNull TextView tvEarning, @NonNull TextView tvEarningLabel) {
    this.rootView = rootView;
    this.seekbarWithIntervals = seekbarWithIntervals;
    this.tvCalculate = tvCalculate;
    this.tvCustomer = tvCustomer;
    this.tvCustomerLabel = tvCustomerLabel;
    this.tvEarning = tvEarning;
    this.tvEarningLabel = tvEarningLabel;
  }

  /**
   * Returns the same root that bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamManageCalculateTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamManageCalculateTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true, so the attach happens through addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_team_manage_calculate_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamManageCalculateTargetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first miss; views after it are never
    // searched.
    missingId: {
      id = R.id.seekbarWithIntervals;
      SeekBar seekbarWithIntervals = rootView.findViewById(id);
      if (seekbarWithIntervals == null) {
        break missingId;
      }

      id = R.id.tvCalculate;
      TextView tvCalculate = rootView.findViewById(id);
      if (tvCalculate == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants, so a view with this ID anywhere in the
      // tree satisfies the check.
      id = R.id.tvCustomer;
      TextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tvCustomerLabel;
      TextView tvCustomerLabel = rootView.findViewById(id);
      if (tvCustomerLabel == null) {
        break missingId;
      }

      id = R.id.tvEarning;
      TextView tvEarning = rootView.findViewById(id);
      if (tvEarning == null) {
        break missingId;
      }

      id = R.id.tvEarningLabel;
      TextView tvEarningLabel = rootView.findViewById(id);
      if (tvEarningLabel == null) {
        break missingId;
      }

      return new ItemTeamManageCalculateTargetBinding((ConstraintLayout) rootView,
          seekbarWithIntervals, tvCalculate, tvCustomer, tvCustomerLabel, tvEarning,
          tvEarningLabel);
    }
    // Example: if only tvEarningLabel is missing, the five earlier lookups pass, id holds
    // R.id.tvEarningLabel, and its resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
