/*
 * Binds a video pop-up layout with a CoordinatorLayout root, holding an ExoPlayer PlayerView,
 * play, mute and reverse icons, a ProgressBar and a ConstraintLayout container. clProduct is not
 * looked up: bind takes the root itself as clProduct, so that field and getRoot return the same
 * object. The remaining six views are resolved in order, and a missing one ends in a
 * NullPointerException naming its id.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.valmero.seller.R;

public final class DialogVideoPopUpBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout clProduct;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivReverse;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * bind passes the same object as rootView and clProduct, so both fields refer to one view.
   */
  private DialogVideoPopUpBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clProduct, @NonNull ConstraintLayout clVideo,
      @NonNull ImageView ivMute, @NonNull ImageView ivPlay, @NonNull ImageView ivReverse,
      @NonNull PlayerView playerView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.clProduct = clProduct;
    this.clVideo = clVideo;
    this.ivMute = ivMute;
    this.ivPlay = ivPlay;
    this.ivReverse = ivReverse;
    this.playerView = playerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_video_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoPopUpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The root is cast rather than searched, so this step cannot fail on a missing id; it throws
      // ClassCastException instead if the root is not a CoordinatorLayout. The first possible
      // break therefore comes from clVideo, which is also where id is first assigned.
      CoordinatorLayout clProduct = (CoordinatorLayout) rootView;

      id = R.id.clVideo;
      ConstraintLayout clVideo = rootView.findViewById(id);
      if (clVideo == null) {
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

      // PlayerView comes from the ExoPlayer UI library; it is found and typed like any other view.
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

      // Reached only when all six lookups succeed; the root is passed twice, once as rootView and
      // once as clProduct.
      return new DialogVideoPopUpBinding((CoordinatorLayout) rootView, clProduct, clVideo, ivMute,
          ivPlay, ivReverse, playerView, progressBar);
    }
    // id holds the failed lookup, so the message names that view; clProduct can never appear here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
