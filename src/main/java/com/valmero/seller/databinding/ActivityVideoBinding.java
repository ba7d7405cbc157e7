/*
 * Holds typed references to the views of the activity_video layout, so callers reach them without
 * repeated lookups. An instance comes from one of the inflate overloads, which inflate the layout
 * and hand its root to bind, or from calling bind directly on a root inflated elsewhere. bind
 * resolves every child by ID and builds the holder, or throws naming the first ID it could not
 * find. All fields are final, so each instance keeps the view objects it was bound with.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.valmero.seller.R;

public final class ActivityVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the same root into clProduct as well, so both fields hold one
   * object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout clProduct;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivForward;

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

  private ActivityVideoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clProduct, @NonNull ConstraintLayout clVideo,
      @NonNull ImageButton ibBack, @NonNull ImageView ivForward, @NonNull ImageView ivMute,
      @NonNull ImageView ivPlay, @NonNull ImageView ivReverse, @NonNull PlayerView playerView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.clProduct = clProduct;
    this.clVideo = clVideo;
    this.ibBack = ibBack;
    this.ivForward = ivForward;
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

  /**
   * Inflates with no parent, so the root takes no layout parameters from a container and stays
   * detached until the caller adds it, for example through setContentView(getRoot()).
   */
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the returned view is the layout root and not the
   * parent. A non-null parent still supplies layout parameters during inflation. When
   * attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // The root must itself be a CoordinatorLayout. A root of any other type fails here with
    // ClassCastException before any child lookup runs.
    CoordinatorLayout clProduct = (CoordinatorLayout) rootView;

    // Each step stores its ID in id before the lookup, so a break out of the labeled block leaves
    // id holding the ID that was not found. Example: if ivMute is absent, id equals R.id.ivMute
    // when control reaches the error path.
    int id;
    missingId: {
      id = R.id.clVideo;
      ConstraintLayout clVideo = rootView.findViewById(id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ivForward;
      ImageView ivForward = rootView.findViewById(id);
      if (ivForward == null) {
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

      return new ActivityVideoBinding((CoordinatorLayout) rootView, clProduct, clVideo, ibBack,
          ivForward, ivMute, ivPlay, ivReverse, playerView, progressBar);
    }
    // Converts the numeric ID into its package:type/name resource name so the message is readable.
    // Lookups stop at the first gap, so only one ID is reported even when several views are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
