/*
 * Wraps the inflated fragment_sapv5_onboarding_video layout in an object holding typed references
 * to its ConstraintLayout root and eighteen child views. Both inflate overloads end in bind, and
 * callers can also pass an already inflated view straight to bind. bind resolves every child by id
 * once and fails fast with a NullPointerException naming the first id it cannot find. Only after
 * all lookups succeed does it call the private constructor, so a built instance holds no null
 * reference. The references are final and set once, and the binding does no view work of its own.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

public final class FragmentSapv5OnboardingVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the incoming view to
   * ConstraintLayout, so a layout whose root is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public child reference is non-null because bind builds the binding only after every
   * findViewById call has returned a view.
   */
  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final ConstraintLayout clNextVideo;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivGradient;

  @NonNull
  public final ImageView ivMediaCoverImage;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivReverse;

  @NonNull
  public final ImageView ivTimerPlay;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final ProgressBar pbVideo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvButtonText;

  @NonNull
  public final TextView tvEndingTime;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final TextView tvStartingTime;

  @NonNull
  public final TextView tvTimer;

  /**
   * Private so that bind is the only way to build an instance; it stores its arguments as given
   * and checks nothing itself.
   */
  private FragmentSapv5OnboardingVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnShare, @NonNull ConstraintLayout clNextVideo,
      @NonNull ImageView ivForward, @NonNull ImageView ivGradient,
      @NonNull ImageView ivMediaCoverImage, @NonNull ImageView ivMute, @NonNull ImageView ivPlay,
      @NonNull ImageView ivReverse, @NonNull ImageView ivTimerPlay,
      @NonNull FrameLayout mediaContainer, @NonNull ProgressBar pbVideo,
      @NonNull ProgressBar progressBar, @NonNull TextView tvButtonText,
      @NonNull TextView tvEndingTime, @NonNull TextView tvNext, @NonNull TextView tvReplay,
      @NonNull TextView tvStartingTime, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.clNextVideo = clNextVideo;
    this.ivForward = ivForward;
    this.ivGradient = ivGradient;
    this.ivMediaCoverImage = ivMediaCoverImage;
    this.ivMute = ivMute;
    this.ivPlay = ivPlay;
    this.ivReverse = ivReverse;
    this.ivTimerPlay = ivTimerPlay;
    this.mediaContainer = mediaContainer;
    this.pbVideo = pbVideo;
    this.progressBar = progressBar;
    this.tvButtonText = tvButtonText;
    this.tvEndingTime = tvEndingTime;
    this.tvNext = tvNext;
    this.tvReplay = tvReplay;
    this.tvStartingTime = tvStartingTime;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, narrowed to ConstraintLayout, which satisfies
    // the ViewBinding contract.
    return rootView;
  }

  @NonNull
  public static FragmentSapv5OnboardingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSapv5OnboardingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root instead of the
    // parent; a non-null parent only supplies layout params at this point.
    View root = inflater.inflate(R.layout.fragment_sapv5_onboarding_video, parent, false);
    // Attaching is done by hand afterwards, so with attachToParent true the parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and the detached paths run the same id checks in bind.
    return bind(root);
  }

  @NonNull
  public static FragmentSapv5OnboardingVideoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id breaks out to the error below.
    int id;
    // The labeled block lets any failed lookup jump past the return to the shared error path, with
    // id still holding the value that failed.
    missingId: {
      id = R.id.btnShare;
      MaterialButton btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.clNextVideo;
      ConstraintLayout clNextVideo = rootView.findViewById(id);
      if (clNextVideo == null) {
        break missingId;
      }

      id = R.id.ivForward;
      ImageView ivForward = rootView.findViewById(id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.ivGradient;
      ImageView ivGradient = rootView.findViewById(id);
      if (ivGradient == null) {
        break missingId;
      }

      id = R.id.ivMediaCoverImage;
      ImageView ivMediaCoverImage = rootView.findViewById(id);
      if (ivMediaCoverImage == null) {
        break missingId;
      }

      id = R.id.ivMute;
      ImageView ivMute = rootView.findViewById(id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivReverse;
      ImageView ivReverse = rootView.findViewById(id);
      if (ivReverse == null) {
        break missingId;
      }

      id = R.id.ivTimerPlay;
      ImageView ivTimerPlay = rootView.findViewById(id);
      if (ivTimerPlay == null) {
        break missingId;
      }

      id = R.id.mediaContainer;
      FrameLayout mediaContainer = rootView.findViewById(id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.pbVideo;
      ProgressBar pbVideo = rootView.findViewById(id);
      if (pbVideo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvButtonText;
      TextView tvButtonText = rootView.findViewById(id);
      if (tvButtonText == null) {
        break missingId;
      }

      id = R.id.tvEndingTime;
      TextView tvEndingTime = rootView.findViewById(id);
      if (tvEndingTime == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvReplay;
      TextView tvReplay = rootView.findViewById(id);
      if (tvReplay == null) {
        break missingId;
      }

      id = R.id.tvStartingTime;
      TextView tvStartingTime = rootView.findViewById(id);
      if (tvStartingTime == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast assumes the root view is a
      // ConstraintLayout.
      return new FragmentSapv5OnboardingVideoBinding((ConstraintLayout) rootView, btnShare,
          clNextVideo, ivForward, ivGradient, ivMediaCoverImage, ivMute, ivPlay, ivReverse,
          ivTimerPlay, mediaContainer, pbVideo, progressBar, tvButtonText, tvEndingTime, tvNext,
          tvReplay, tvStartingTime, tvTimer);
    }
    // getResourceName turns the int id into a readable name, for example
    // com.valmero.seller:id/btnShare when the first lookup fails, so the message names the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, and only the first missing id in
    // lookup order is named even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
