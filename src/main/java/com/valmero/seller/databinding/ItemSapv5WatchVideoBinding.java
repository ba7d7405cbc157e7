/*
 * Builds a typed handle on the item_sapv5_watch_video layout: a PlayerView, a thumbnail image, a
 * progress bar and two labels. inflate creates the tree and delegates to bind. bind checks each
 * required id in turn and constructs the binding only when all six are found. The binding holds
 * references only and creates or attaches no player, so that work is left to whoever uses
 * playerView.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.valmero.seller.R;

public final class ItemSapv5WatchVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWatchVideo;

  @NonNull
  public final ImageView ivThumbnailVideo;

  /**
   * Declared as the ExoPlayer UI PlayerView, so the view inflated under R.id.playerView must be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvWatchVideoSubtitle;

  @NonNull
  public final TextView tvWatchVideoTitle;

  private ItemSapv5WatchVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWatchVideo, @NonNull ImageView ivThumbnailVideo,
      @NonNull PlayerView playerView, @NonNull ProgressBar progressBar,
      @NonNull TextView tvWatchVideoSubtitle, @NonNull TextView tvWatchVideoTitle) {
    this.rootView = rootView;
    this.clWatchVideo = clWatchVideo;
    this.ivThumbnailVideo = ivThumbnailVideo;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.tvWatchVideoSubtitle = tvWatchVideoSubtitle;
    this.tvWatchVideoTitle = tvWatchVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSapv5WatchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSapv5WatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the returned root as the item itself, while letting the
    // inflater build layout params suited to parent.
    View root = inflater.inflate(R.layout.item_sapv5_watch_video, parent, false);
    // Attaching by hand after inflation means bind gets the item root in both cases. A null parent
    // with attachToParent true fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSapv5WatchVideoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Six lookups run in a fixed order. If several views are missing, only the earliest is named:
    // clWatchVideo is checked first and tvWatchVideoTitle last.
    missingId: {
      id = R.id.clWatchVideo;
      ConstraintLayout clWatchVideo = rootView.findViewById(id);
      if (clWatchVideo == null) {
        break missingId;
      }

      id = R.id.ivThumbnailVideo;
      ImageView ivThumbnailVideo = rootView.findViewById(id);
      if (ivThumbnailVideo == null) {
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

      id = R.id.tvWatchVideoSubtitle;
      TextView tvWatchVideoSubtitle = rootView.findViewById(id);
      if (tvWatchVideoSubtitle == null) {
        break missingId;
      }

      id = R.id.tvWatchVideoTitle;
      TextView tvWatchVideoTitle = rootView.findViewById(id);
      if (tvWatchVideoTitle == null) {
        break missingId;
      }

      // Every lookup has returned non-null here, which is what makes the @NonNull fields hold. A
      // root that is not a ConstraintLayout still fails at the cast.
      return new ItemSapv5WatchVideoBinding((ConstraintLayout) rootView, clWatchVideo,
          ivThumbnailVideo, playerView, progressBar, tvWatchVideoSubtitle, tvWatchVideoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
