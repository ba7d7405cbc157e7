/*
 * Collects the twenty-four views of the activity_onboard layout into one object of final fields,
 * among them a LottieAnimationView and an ExoPlayer PlayerView. inflate builds the layout and
 * hands its root to bind. bind looks up each id in field order and, at the first absent one,
 * throws with that id's resource name. The no-network section is bound as ItemNoNetworkBinding,
 * and the root must be a ConstraintLayout because bind casts it. Fields are set once in the
 * private constructor and never change.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.valmero.seller.R;

public final class ActivityOnboardBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout because bind casts the passed view to that type; getRoot is the only
   * way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAudioDone;

  @NonNull
  public final Button btnVideoDone;

  @NonNull
  public final ConstraintLayout clOnboardAudio;

  @NonNull
  public final ConstraintLayout clOnboardVideo;

  @NonNull
  public final FrameLayout flBottomCta;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivGradient;

  @NonNull
  public final ImageView ivOnboardInfoGraphic;

  @NonNull
  public final ImageView ivPausedAnimation;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivReverse;

  @NonNull
  public final ImageView ivRightIcon;

  /**
   * Holds the Lottie library's animation view found under R.id.lavAudio.
   */
  @NonNull
  public final LottieAnimationView lavAudio;

  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  /**
   * Typed as FrameLayout, not LinearLayout; casting it to LinearLayout elsewhere would throw
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout llAudio;

  @NonNull
  public final LinearLayout llPLayerView;

  @NonNull
  public final LinearLayout llbtnAudioDone;

  @NonNull
  public final LinearLayout llbtnVideoDone;

  /**
   * ExoPlayer's PlayerView. As with the other fields, bind only checks that the view exists, so no
   * player is attached to it here.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvOnboardAudioTitle;

  @NonNull
  public final TextView tvOnboardTitle;

  @NonNull
  public final TextView tvSaheliLogo;

  /**
   * Receives all twenty-four views plus the root from bind, in the same order as the fields, and
   * stores them without checks.
   */
  private ActivityOnboardBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAudioDone,
      @NonNull Button btnVideoDone, @NonNull ConstraintLayout clOnboardAudio,
      @NonNull ConstraintLayout clOnboardVideo, @NonNull FrameLayout flBottomCta,
      @NonNull ImageView ivForward, @NonNull ImageView ivGradient,
      @NonNull ImageView ivOnboardInfoGraphic, @NonNull ImageView ivPausedAnimation,
      @NonNull ImageView ivPlay, @NonNull ImageView ivPlayPause, @NonNull ImageView ivReverse,
      @NonNull ImageView ivRightIcon, @NonNull LottieAnimationView lavAudio,
      @NonNull ItemNoNetworkBinding layoutNoNetwork, @NonNull FrameLayout llAudio,
      @NonNull LinearLayout llPLayerView, @NonNull LinearLayout llbtnAudioDone,
      @NonNull LinearLayout llbtnVideoDone, @NonNull PlayerView playerView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvOnboardAudioTitle,
      @NonNull TextView tvOnboardTitle, @NonNull TextView tvSaheliLogo) {
    this.rootView = rootView;
    this.btnAudioDone = btnAudioDone;
    this.btnVideoDone = btnVideoDone;
    this.clOnboardAudio = clOnboardAudio;
    this.clOnboardVideo = clOnboardVideo;
    this.flBottomCta = flBottomCta;
    this.ivForward = ivForward;
    this.ivGradient = ivGradient;
    this.ivOnboardInfoGraphic = ivOnboardInfoGraphic;
    this.ivPausedAnimation = ivPausedAnimation;
    this.ivPlay = ivPlay;
    this.ivPlayPause = ivPlayPause;
    this.ivReverse = ivReverse;
    this.ivRightIcon = ivRightIcon;
    this.lavAudio = lavAudio;
    this.layoutNoNetwork = layoutNoNetwork;
    this.llAudio = llAudio;
    this.llPLayerView = llPLayerView;
    this.llbtnAudioDone = llbtnAudioDone;
    this.llbtnVideoDone = llbtnVideoDone;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.tvOnboardAudioTitle = tvOnboardAudioTitle;
    this.tvOnboardTitle = tvOnboardTitle;
    this.tvSaheliLogo = tvSaheliLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_ attributes from the XML get no
    // layout params, and the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because true would make inflate return the parent
    // instead of the new root, and bind would then search from the wrong view. A null parent with
    // attachToParent true fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_onboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardBinding bind(@NonNull View rootView) {
    // Records the id being looked up so a missing view can be named in the exception.
    int id;
    // Every lookup that returns null breaks to the code after this block. Since the block ends in
    // a return, reaching that code always means some id was missing.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this
      // sequence is reported. With both btnVideoDone and ivPlay absent, the message names
      // btnVideoDone.
      id = R.id.btnAudioDone;
      Button btnAudioDone = rootView.findViewById(id);
      if (btnAudioDone == null) {
        break missingId;
      }

      id = R.id.btnVideoDone;
      Button btnVideoDone = rootView.findViewById(id);
      if (btnVideoDone == null) {
        break missingId;
      }

      id = R.id.clOnboardAudio;
      ConstraintLayout clOnboardAudio = rootView.findViewById(id);
      if (clOnboardAudio == null) {
        break missingId;
      }

      id = R.id.clOnboardVideo;
      ConstraintLayout clOnboardVideo = rootView.findViewById(id);
      if (clOnboardVideo == null) {
        break missingId;
      }

      id = R.id.flBottomCta;
      FrameLayout flBottomCta = rootView.findViewById(id);
      if (flBottomCta == null) {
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

      id = R.id.ivOnboardInfoGraphic;
      ImageView ivOnboardInfoGraphic = rootView.findViewById(id);
      if (ivOnboardInfoGraphic == null) {
        break missingId;
      }

      id = R.id.ivPausedAnimation;
      ImageView ivPausedAnimation = rootView.findViewById(id);
      if (ivPausedAnimation == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivPlayPause;
      ImageView ivPlayPause = rootView.findViewById(id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.ivReverse;
      ImageView ivReverse = rootView.findViewById(id);
      if (ivReverse == null) {
        break missingId;
      }

      id = R.id.ivRightIcon;
      ImageView ivRightIcon = rootView.findViewById(id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.lavAudio;
      // findViewById casts its result to the declared type, so a view of another class under this
      // id throws ClassCastException here instead of being treated as missing.
      LottieAnimationView lavAudio = rootView.findViewById(id);
      if (lavAudio == null) {
        break missingId;
      }

      id = R.id.layoutNoNetwork;
      View layoutNoNetwork = rootView.findViewById(id);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      // Binding the included layout at this point means its own missing views throw before llAudio
      // and the later ids are checked.
      ItemNoNetworkBinding binditemNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

      id = R.id.llAudio;
      FrameLayout llAudio = rootView.findViewById(id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.llPLayerView;
      LinearLayout llPLayerView = rootView.findViewById(id);
      if (llPLayerView == null) {
        break missingId;
      }

      id = R.id.llbtnAudioDone;
      LinearLayout llbtnAudioDone = rootView.findViewById(id);
      if (llbtnAudioDone == null) {
        break missingId;
      }

      id = R.id.llbtnVideoDone;
      LinearLayout llbtnVideoDone = rootView.findViewById(id);
      if (llbtnVideoDone == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvOnboardAudioTitle;
      TextView tvOnboardAudioTitle = rootView.findViewById(id);
      if (tvOnboardAudioTitle == null) {
        break missingId;
      }

      id = R.id.tvOnboardTitle;
      TextView tvOnboardTitle = rootView.findViewById(id);
      if (tvOnboardTitle == null) {
        break missingId;
      }

      id = R.id.tvSaheliLogo;
      TextView tvSaheliLogo = rootView.findViewById(id);
      if (tvSaheliLogo == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. The nested
      // ItemNoNetworkBinding goes in the layoutNoNetwork slot, not the raw view.
      return new ActivityOnboardBinding((ConstraintLayout) rootView, btnAudioDone, btnVideoDone,
          clOnboardAudio, clOnboardVideo, flBottomCta, ivForward, ivGradient, ivOnboardInfoGraphic,
          ivPausedAnimation, ivPlay, ivPlayPause, ivReverse, ivRightIcon, lavAudio, binditemNoNetwork,
          llAudio, llPLayerView, llbtnAudioDone, llbtnVideoDone, playerView, progressBar,
          tvOnboardAudioTitle, tvOnboardTitle, tvSaheliLogo);
    }
    // getResourceName converts the int id to a package:type/entry string, for example
    // package:id/tvSaheliLogo when every other view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
