/*
 * Holds typed references to the twelve views of the fragment_sapv5_income layout under a
 * FrameLayout root. Among them are two buttons, two ConstraintLayout containers, an image, an
 * included no-network view wrapped in an ItemNoNetworkBinding, a progress bar, a RecyclerView and
 * four text views. inflate builds the layout and calls bind. bind looks up every view by id in
 * field order and either returns a binding holding all of them or throws naming the first id it
 * could not find. Because bind needs every view present, a layout holding only one of the two
 * containers fails to bind.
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

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

public final class FragmentSapv5IncomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnStartEarning;

  @NonNull
  public final MaterialButton btnWithdrawIncome;

  /**
   * Found and held separately from clZeroIncome; the binding does not tie their visibility
   * together, so code that shows one is responsible for the other.
   */
  @NonNull
  public final ConstraintLayout clNonZeroIncome;

  @NonNull
  public final ConstraintLayout clZeroIncome;

  @NonNull
  public final ImageView ivZeroEarningBanner;

  /**
   * Wrapped in its own binding, so the included layout's views are reached through this field
   * rather than as direct fields here.
   */
  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvIncome;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPendingLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private FragmentSapv5IncomeBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnStartEarning, @NonNull MaterialButton btnWithdrawIncome,
      @NonNull ConstraintLayout clNonZeroIncome, @NonNull ConstraintLayout clZeroIncome,
      @NonNull ImageView ivZeroEarningBanner, @NonNull ItemNoNetworkBinding layoutNoNetwork,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvIncome, @NonNull TextView tvLabel,
      @NonNull TextView tvPendingLabel, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnStartEarning = btnStartEarning;
    this.btnWithdrawIncome = btnWithdrawIncome;
    this.clNonZeroIncome = clNonZeroIncome;
    this.clZeroIncome = clZeroIncome;
    this.ivZeroEarningBanner = ivZeroEarningBanner;
    this.layoutNoNetwork = layoutNoNetwork;
    this.progressBar = progressBar;
    this.rvIncome = rvIncome;
    this.tvLabel = tvLabel;
    this.tvPendingLabel = tvPendingLabel;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSapv5IncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout parameters are produced for the root until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSapv5IncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the optional addView below does, and a null
    // parent there throws.
    View root = inflater.inflate(R.layout.fragment_sapv5_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSapv5IncomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // With twelve lookups, order matters for the report: if both clZeroIncome and tvPrice are
    // absent, the break happens at clZeroIncome, the fourth check, and tvPrice is never examined.
    missingId: {
      id = R.id.btnStartEarning;
      MaterialButton btnStartEarning = rootView.findViewById(id);
      if (btnStartEarning == null) {
        break missingId;
      }

      id = R.id.btnWithdrawIncome;
      MaterialButton btnWithdrawIncome = rootView.findViewById(id);
      if (btnWithdrawIncome == null) {
        break missingId;
      }

      id = R.id.clNonZeroIncome;
      ConstraintLayout clNonZeroIncome = rootView.findViewById(id);
      if (clNonZeroIncome == null) {
        break missingId;
      }

      id = R.id.clZeroIncome;
      ConstraintLayout clZeroIncome = rootView.findViewById(id);
      if (clZeroIncome == null) {
        break missingId;
      }

      id = R.id.ivZeroEarningBanner;
      // The lookup is typed as ImageView, so a view of another class under this id throws
      // ClassCastException instead of being reported as missing.
      ImageView ivZeroEarningBanner = rootView.findViewById(id);
      if (ivZeroEarningBanner == null) {
        break missingId;
      }

      id = R.id.layoutNoNetwork;
      // Looked up as a plain View because the include's root type is taken care of by
      // ItemNoNetworkBinding.bind.
      View layoutNoNetwork = rootView.findViewById(id);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      // This inner bind runs before the remaining lookups, so a failure inside it surfaces before
      // progressBar and later ids are checked.
      ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvIncome;
      RecyclerView rvIncome = rootView.findViewById(id);
      if (rvIncome == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvPendingLabel;
      TextView tvPendingLabel = rootView.findViewById(id);
      if (tvPendingLabel == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; rootView must be a FrameLayout for the
      // cast to succeed.
      return new FragmentSapv5IncomeBinding((FrameLayout) rootView, btnStartEarning,
          btnWithdrawIncome, clNonZeroIncome, clZeroIncome, ivZeroEarningBanner,
          binding_layoutNoNetwork, progressBar, rvIncome, tvLabel, tvPendingLabel, tvPrice, tvTitle);
    }
    // id holds the failed lookup's id here, so, for example, a missing tvPendingLabel produces a
    // message ending in package:id/tvPendingLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
