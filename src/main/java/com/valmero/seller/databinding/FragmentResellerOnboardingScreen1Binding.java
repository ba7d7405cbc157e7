/*
 * Holds typed references to the eleven views of the fragment_reseller_onboarding_screen1 layout.
 * Callers obtain it either from inflate, which builds the layout from a LayoutInflater and then
 * calls bind, or by calling bind directly on an existing root. bind looks up each required view by
 * id in a fixed order and either returns a binding whose public final fields all point into that
 * one view tree, or throws naming the first id it could not find. getRoot returns the FrameLayout
 * that heads the tree.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;
import com.valmero.seller.utils.AspectRatioImageView;

public final class FragmentResellerOnboardingScreen1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Fields are public and final, so callers read and configure the views directly, but they cannot
   * swap a view for a different one after construction.
   */
  @NonNull
  public final MaterialButton btnMoveForward;

  @NonNull
  public final CardView cvVideo;

  /**
   * Typed as the app's own AspectRatioImageView rather than a plain ImageView, so code using this
   * field can rely on that class's members.
   */
  @NonNull
  public final AspectRatioImageView ivBanner;

  @NonNull
  public final ImageView ivMediaCoverImage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivValmeroLogo;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final ProgressBar progressBarVideo;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoInfo;

  private FragmentResellerOnboardingScreen1Binding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnMoveForward, @NonNull CardView cvVideo,
      @NonNull AspectRatioImageView ivBanner, @NonNull ImageView ivMediaCoverImage,
      @NonNull ImageView ivPlay, @NonNull ImageView ivValmeroLogo,
      @NonNull FrameLayout mediaContainer, @NonNull ProgressBar progressBarVideo,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull TextView tvVideoInfo) {
    this.rootView = rootView;
    this.btnMoveForward = btnMoveForward;
    this.cvVideo = cvVideo;
    this.ivBanner = ivBanner;
    this.ivMediaCoverImage = ivMediaCoverImage;
    this.ivPlay = ivPlay;
    this.ivValmeroLogo = ivValmeroLogo;
    this.mediaContainer = mediaContainer;
    this.progressBarVideo = progressBarVideo;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvVideoInfo = tvVideoInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResellerOnboardingScreen1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no parent to produce layout
    // parameters until a caller adds the view somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResellerOnboardingScreen1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the check below, so bind runs on the bare layout root whether or
    // not it ends up inside parent.
    View root = inflater.inflate(R.layout.fragment_reseller_onboarding_screen1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResellerOnboardingScreen1Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The order of checks decides what gets reported: if both cvVideo and tvTitle are absent, the
    // break happens at cvVideo, the second lookup, so tvTitle is never reached or named.
    missingId: {
      id = R.id.btnMoveForward;
      MaterialButton btnMoveForward = rootView.findViewById(id);
      if (btnMoveForward == null) {
        break missingId;
      }

      id = R.id.cvVideo;
      CardView cvVideo = rootView.findViewById(id);
      if (cvVideo == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      // The result is assigned to an AspectRatioImageView, so a view with this id of another class
      // throws ClassCastException rather than breaking out of the block.
      AspectRatioImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivMediaCoverImage;
      ImageView ivMediaCoverImage = rootView.findViewById(id);
      if (ivMediaCoverImage == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivValmeroLogo;
      ImageView ivValmeroLogo = rootView.findViewById(id);
      if (ivValmeroLogo == null) {
        break missingId;
      }

      id = R.id.mediaContainer;
      FrameLayout mediaContainer = rootView.findViewById(id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.progressBarVideo;
      ProgressBar progressBarVideo = rootView.findViewById(id);
      if (progressBarVideo == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoInfo;
      TextView tvVideoInfo = rootView.findViewById(id);
      if (tvVideoInfo == null) {
        break missingId;
      }

      // The found views are passed in the same order as the constructor's parameters; the root
      // itself must be a FrameLayout for the cast to succeed.
      return new FragmentResellerOnboardingScreen1Binding((FrameLayout) rootView, btnMoveForward,
          cvVideo, ivBanner, ivMediaCoverImage, ivPlay, ivValmeroLogo, mediaContainer,
          progressBarVideo, tvSubtitle, tvTitle, tvVideoInfo);
    }
    // Only reached through a break, when id holds the last id tried, so the resource name names
    // exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
