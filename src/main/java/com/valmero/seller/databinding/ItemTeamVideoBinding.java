/*
 * Wraps one inflated item_team_video layout: a ConstraintLayout root with two images and two text
 * views looked up by ID. Both inflate overloads end in bind, and bind can also be given a view the
 * caller already has, so every binding is built the same way. Its fields are final and are set
 * once. A missing view makes bind throw instead of returning a partly filled binding.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmero.seller.R;

public final class ItemTeamVideoBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivWatchVideo;

  @NonNull
  public final TextView tvVideoLabel;

  @NonNull
  public final TextView tvWatchVideo;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private ItemTeamVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBackground,
      @NonNull ImageView ivWatchVideo, @NonNull TextView tvVideoLabel,
      @NonNull TextView tvWatchVideo) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivWatchVideo = ivWatchVideo;
    this.tvVideoLabel = tvVideoLabel;
    this.tvWatchVideo = tvWatchVideo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params that match that container, while
    // attaching stays manual. When attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.item_team_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamVideoBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID that failed. Lookups
    // run in field order and only the first missing view is reported.
    int id;
    missingId: {
      id = R.id.ivBackground;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivWatchVideo;
      ImageView ivWatchVideo = rootView.findViewById(id);
      if (ivWatchVideo == null) {
        break missingId;
      }

      id = R.id.tvVideoLabel;
      TextView tvVideoLabel = rootView.findViewById(id);
      if (tvVideoLabel == null) {
        break missingId;
      }

      id = R.id.tvWatchVideo;
      TextView tvWatchVideo = rootView.findViewById(id);
      if (tvWatchVideo == null) {
        break missingId;
      }

      return new ItemTeamVideoBinding((ConstraintLayout) rootView, ivBackground, ivWatchVideo,
          tvVideoLabel, tvWatchVideo);
    }
    // Example: if ivBackground is found but ivWatchVideo is not, id is R.id.ivWatchVideo and the
    // message ends with a name of the form package:id/ivWatchVideo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
