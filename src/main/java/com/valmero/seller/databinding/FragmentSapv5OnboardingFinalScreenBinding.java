/*
 * Holds typed references to the three views of the fragment_sapv5_onboarding_final_screen layout:
 * a MaterialButton, an ImageView and a Lottie animation view, under a ConstraintLayout root.
 * inflate builds the layout and calls bind, which finds each view by id, in field order, and
 * returns the binding or throws on the first one missing.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

public final class FragmentSapv5OnboardingFinalScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ImageView ivBanner;

  /**
   * Despite its id, this is bound as a LottieAnimationView, so the layout must declare that class
   * under this id.
   */
  @NonNull
  public final LottieAnimationView ivGifBadge;

  private FragmentSapv5OnboardingFinalScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull ImageView ivBanner,
      @NonNull LottieAnimationView ivGifBadge) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivBanner = ivBanner;
    this.ivGifBadge = ivGifBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSapv5OnboardingFinalScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and with no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSapv5OnboardingFinalScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, which keeps bind working on the layout root instead
    // of on parent.
    View root = inflater.inflate(R.layout.fragment_sapv5_onboarding_final_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSapv5OnboardingFinalScreenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Any failed lookup breaks here to the shared throw, with id naming the view that was not
    // found.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivGifBadge;
      // A view of another class under ivGifBadge throws ClassCastException here rather than taking
      // the missing-view path.
      LottieAnimationView ivGifBadge = rootView.findViewById(id);
      if (ivGifBadge == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new FragmentSapv5OnboardingFinalScreenBinding((ConstraintLayout) rootView, btnContinue,
          ivBanner, ivGifBadge);
    }
    // If btnContinue is missing, the first check breaks at once and neither image view is looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
