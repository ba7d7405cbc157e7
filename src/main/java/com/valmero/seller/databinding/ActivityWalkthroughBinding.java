/*
 * Wraps the views of the activity_walkthrough layout in one object, so callers reach them through
 * typed fields instead of repeated lookups. Either inflate overload builds the view tree and hands
 * its root to bind. Bind finds the five required child views by id, in field order, and passes
 * them with the root to the private constructor. Bind is the only caller of that constructor and
 * returns only after every lookup succeeds, so no field of a returned binding is ever null.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

public final class ActivityWalkthroughBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnStart;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivWalkthroughBanner;

  @NonNull
  public final LinearLayout llSaheliInfo;

  @NonNull
  public final TextView tvMeriSaheli;

  private ActivityWalkthroughBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnStart, @NonNull ImageView ivLogo,
      @NonNull ImageView ivWalkthroughBanner, @NonNull LinearLayout llSaheliInfo,
      @NonNull TextView tvMeriSaheli) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivLogo = ivLogo;
    this.ivWalkthroughBanner = ivWalkthroughBanner;
    this.llSaheliInfo = llSaheliInfo;
    this.tvMeriSaheli = tvMeriSaheli;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view object that was passed to bind, cast to ConstraintLayout and not
    // copied. It is the view to hand to setContentView or to add to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is inflated without parent layout parameters and is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The explicit addView below does that instead,
    // while the parent still lets the root's layout parameters be built for it. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_walkthrough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalkthroughBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnStart;
      // findViewById searches rootView and all its descendants. If a view with this id is not a
      // MaterialButton, the cast throws ClassCastException instead of taking the missing-view
      // path.
      MaterialButton btnStart = (MaterialButton) rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivWalkthroughBanner;
      ImageView ivWalkthroughBanner = (ImageView) rootView.findViewById(id);
      if (ivWalkthroughBanner == null) {
        break missingId;
      }

      id = R.id.llSaheliInfo;
      LinearLayout llSaheliInfo = (LinearLayout) rootView.findViewById(id);
      if (llSaheliInfo == null) {
        break missingId;
      }

      id = R.id.tvMeriSaheli;
      TextView tvMeriSaheli = (TextView) rootView.findViewById(id);
      if (tvMeriSaheli == null) {
        break missingId;
      }

      // The bound view itself must be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after every lookup has passed.
      return new ActivityWalkthroughBinding((ConstraintLayout) rootView, btnStart, ivLogo,
          ivWalkthroughBanner, llSaheliInfo, tvMeriSaheli);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
