/*
 * Wraps the views of the item_home_team_target_and_commission layout in one object, so callers
 * reach the list, the slider and the five text views as typed fields instead of repeating lookups.
 * Both inflate overloads build the view tree and pass its root to bind. bind finds each child by
 * id in a fixed order and passes them to the private constructor. bind can also be called directly
 * on a tree inflated elsewhere. The fields are final and set once, so a binding stays tied to the
 * tree it was created from.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;
import com.valmero.seller.R;

public final class ItemHomeTeamTargetAndCommissionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the View of ViewBinding to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTarget;

  @NonNull
  public final Slider slider;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvCustomerLabel;

  @NonNull
  public final TextView tvEarning;

  @NonNull
  public final TextView tvEarningLabel;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeTeamTargetAndCommissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTarget, @NonNull Slider slider, @NonNull TextView tvCustomer,
      @NonNull TextView tvCustomerLabel, @NonNull TextView tvEarning,
      @NonNull TextView tvEarningLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvTarget = rvTarget;
    this.slider = slider;
    this.tvCustomer = tvCustomer;
    this.tvCustomerLabel = tvCustomerLabel;
    this.tvEarning = tvEarning;
    this.tvEarningLabel = tvEarningLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTeamTargetAndCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTeamTargetAndCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent then only supplies layout
    // params. Attaching happens below under the flag, and a true flag with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_home_team_target_and_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTeamTargetAndCommissionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing
    // view. For example, with tvCustomer and tvTitle both absent, the error names tvCustomer
    // because it is checked earlier.
    missingId: {
      id = R.id.rvTarget;
      RecyclerView rvTarget = rootView.findViewById(id);
      if (rvTarget == null) {
        break missingId;
      }

      id = R.id.slider;
      Slider slider = rootView.findViewById(id);
      if (slider == null) {
        break missingId;
      }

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

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all seven lookups have passed.
      return new ItemHomeTeamTargetAndCommissionBinding((ConstraintLayout) rootView, rvTarget,
          slider, tvCustomer, tvCustomerLabel, tvEarning, tvEarningLabel, tvTitle);
    }
    // Reached only through a break, where id is the view that came back null; its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
