/*
 * Wraps the activity_reseller_onboarding_v3 layout, rooted in a ConstraintLayout, with six typed
 * child references, one of them the included no-network view held as an ItemNoNetworkBinding.
 * inflate builds the tree and passes it to bind. bind checks each ID in declaration order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

public final class ActivityResellerOnboardingV3Binding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSendSms;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final LinearLayout llSaheliInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTitle1;

  private ActivityResellerOnboardingV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSendSms, @NonNull ImageView ivBanner,
      @NonNull ItemNoNetworkBinding layoutNoNetwork, @NonNull LinearLayout llSaheliInfo,
      @NonNull ProgressBar progressBar, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.btnSendSms = btnSendSms;
    this.ivBanner = ivBanner;
    this.layoutNoNetwork = layoutNoNetwork;
    this.llSaheliInfo = llSaheliInfo;
    this.progressBar = progressBar;
    this.tvTitle1 = tvTitle1;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResellerOnboardingV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResellerOnboardingV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent set layout parameters without adding the
    // view. The explicit addView then attaches it, and requires a parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_reseller_onboarding_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResellerOnboardingV3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run top to bottom, and the first null ends the block, leaving its ID in id for the
      // error below.
      id = R.id.btnSendSms;
      MaterialButton btnSendSms = rootView.findViewById(id);
      if (btnSendSms == null) {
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
      // The included layout gets its own binding here; anything that binding throws propagates out
      // of this bind.
      ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

      id = R.id.llSaheliInfo;
      LinearLayout llSaheliInfo = rootView.findViewById(id);
      if (llSaheliInfo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all six children were found.
      return new ActivityResellerOnboardingV3Binding((ConstraintLayout) rootView, btnSendSms,
          ivBanner, binding_layoutNoNetwork, llSaheliInfo, progressBar, tvTitle1);
    }
    // Reached only through a break, so id is always the ID of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
