/*
 * Gives typed access to the fourteen views of the item_profile_stats layout beneath its
 * ConstraintLayout root: six LinearLayouts and eight TextViews. The layout is obtained either by
 * inflating through one of the two inflate overloads or by passing an existing view to bind, and
 * both finish in bind. bind resolves the children one at a time in the same order the fields are
 * declared, and the first absent id aborts the whole binding with an exception naming it. A
 * returned instance therefore holds every one of the fourteen references, which never change
 * afterwards.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmero.seller.R;

public final class ItemProfileStatsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These fields are only references. bind does not change the visibility or content of any of
   * these views.
   */
  @NonNull
  public final LinearLayout llManagerCustomers;

  @NonNull
  public final LinearLayout llManagerEarnings;

  @NonNull
  public final LinearLayout llManagerMyCustomers;

  @NonNull
  public final LinearLayout llMyEarnings;

  @NonNull
  public final LinearLayout llMyStats;

  @NonNull
  public final LinearLayout llTeamStats;

  @NonNull
  public final TextView tvCustomerValue;

  @NonNull
  public final TextView tvCustomers;

  @NonNull
  public final TextView tvEarningValue;

  @NonNull
  public final TextView tvEarnings;

  @NonNull
  public final TextView tvMyCustomerValue;

  @NonNull
  public final TextView tvMyCustomers;

  @NonNull
  public final TextView tvMyEarningValue;

  @NonNull
  public final TextView tvMyEarnings;

  /**
   * Parameter order matches the lookup order in bind and the field order. The call in bind passes
   * fourteen arguments positionally, so reordering here without reordering there would swap views
   * of the same type without a compile error.
   */
  private ItemProfileStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llManagerCustomers, @NonNull LinearLayout llManagerEarnings,
      @NonNull LinearLayout llManagerMyCustomers, @NonNull LinearLayout llMyEarnings,
      @NonNull LinearLayout llMyStats, @NonNull LinearLayout llTeamStats,
      @NonNull TextView tvCustomerValue, @NonNull TextView tvCustomers,
      @NonNull TextView tvEarningValue, @NonNull TextView tvEarnings,
      @NonNull TextView tvMyCustomerValue, @NonNull TextView tvMyCustomers,
      @NonNull TextView tvMyEarningValue, @NonNull TextView tvMyEarnings) {
    this.rootView = rootView;
    this.llManagerCustomers = llManagerCustomers;
    this.llManagerEarnings = llManagerEarnings;
    this.llManagerMyCustomers = llManagerMyCustomers;
    this.llMyEarnings = llMyEarnings;
    this.llMyStats = llMyStats;
    this.llTeamStats = llTeamStats;
    this.tvCustomerValue = tvCustomerValue;
    this.tvCustomers = tvCustomers;
    this.tvEarningValue = tvEarningValue;
    this.tvEarnings = tvEarnings;
    this.tvMyCustomerValue = tvMyCustomerValue;
    this.tvMyCustomers = tvMyCustomers;
    this.tvMyEarningValue = tvMyEarningValue;
    this.tvMyEarnings = tvMyEarnings;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ItemProfileStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params, and addView below does the attaching.
    // With attachToParent true, a null parent throws there.
    View root = inflater.inflate(R.layout.item_profile_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileStatsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id pointing at the failed view.
    // For example, if llMyStats is missing after the first four LinearLayouts were found, the
    // message names llMyStats and the eight TextViews are never searched.
    missingId: {
      id = R.id.llManagerCustomers;
      LinearLayout llManagerCustomers = rootView.findViewById(id);
      if (llManagerCustomers == null) {
        break missingId;
      }

      id = R.id.llManagerEarnings;
      LinearLayout llManagerEarnings = rootView.findViewById(id);
      if (llManagerEarnings == null) {
        break missingId;
      }

      id = R.id.llManagerMyCustomers;
      LinearLayout llManagerMyCustomers = rootView.findViewById(id);
      if (llManagerMyCustomers == null) {
        break missingId;
      }

      id = R.id.llMyEarnings;
      LinearLayout llMyEarnings = rootView.findViewById(id);
      if (llMyEarnings == null) {
        break missingId;
      }

      id = R.id.llMyStats;
      LinearLayout llMyStats = rootView.findViewById(id);
      if (llMyStats == null) {
        break missingId;
      }

      id = R.id.llTeamStats;
      LinearLayout llTeamStats = rootView.findViewById(id);
      if (llTeamStats == null) {
        break missingId;
      }

      // The first TextView lookup only runs after all six LinearLayouts were found.
      id = R.id.tvCustomerValue;
      TextView tvCustomerValue = rootView.findViewById(id);
      if (tvCustomerValue == null) {
        break missingId;
      }

      id = R.id.tvCustomers;
      TextView tvCustomers = rootView.findViewById(id);
      if (tvCustomers == null) {
        break missingId;
      }

      id = R.id.tvEarningValue;
      TextView tvEarningValue = rootView.findViewById(id);
      if (tvEarningValue == null) {
        break missingId;
      }

      id = R.id.tvEarnings;
      TextView tvEarnings = rootView.findViewById(id);
      if (tvEarnings == null) {
        break missingId;
      }

      id = R.id.tvMyCustomerValue;
      TextView tvMyCustomerValue = rootView.findViewById(id);
      if (tvMyCustomerValue == null) {
        break missingId;
      }

      id = R.id.tvMyCustomers;
      TextView tvMyCustomers = rootView.findViewById(id);
      if (tvMyCustomers == null) {
        break missingId;
      }

      id = R.id.tvMyEarningValue;
      TextView tvMyEarningValue = rootView.findViewById(id);
      if (tvMyEarningValue == null) {
        break missingId;
      }

      id = R.id.tvMyEarnings;
      TextView tvMyEarnings = rootView.findViewById(id);
      if (tvMyEarnings == null) {
        break missingId;
      }

      // Only reached once all fourteen lookups succeed. The cast requires the root to be a
      // ConstraintLayout; otherwise ClassCastException is thrown here rather than the missing-view
      // error.
      return new ItemProfileStatsBinding((ConstraintLayout) rootView, llManagerCustomers,
          llManagerEarnings, llManagerMyCustomers, llMyEarnings, llMyStats, llTeamStats,
          tvCustomerValue, tvCustomers, tvEarningValue, tvEarnings, tvMyCustomerValue, tvMyCustomers,
          tvMyEarningValue, tvMyEarnings);
    }
    // getResourceName expands id into its full resource name, which is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
