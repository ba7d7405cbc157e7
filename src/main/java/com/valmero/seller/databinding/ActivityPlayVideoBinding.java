/*
 * Wraps the views of the video playback screen so callers reach them through typed fields instead
 * of repeated lookups. Either inflate method builds the tree from R.layout.activity_play_video and
 * passes it to bind, which checks that the single required PlayerView exists before creating the
 * object.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.valmero.seller.R;

public final class ActivityPlayVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlayerView playerView;

  private ActivityPlayVideoBinding(@NonNull LinearLayout rootView,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters;
    // the view is added by hand below, which means parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayVideoBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block through break records the ID that was not found; falling through to the
    // return means every required view was present.
    missingId: {
      PlayerView playerView = rootView.findViewById(R.id.playerView);
      if (playerView == null) {
        id = R.id.playerView;
        break missingId;
      }
      // The cast requires the root passed in to be a LinearLayout, otherwise a ClassCastException
      // is thrown here.
      return new ActivityPlayVideoBinding((LinearLayout) rootView, playerView);
    }
    // getResourceName turns the numeric ID into its readable resource name, so the exception
    // message names the view that was not found rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
