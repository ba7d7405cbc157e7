/*
 * Gives typed access to the item_hall_of_fame_video_list layout: a CardView, two ImageViews, an
 * ExoPlayer PlayerView and a text view under a ConstraintLayout root. inflate builds the tree and
 * passes it to bind. bind fetches the five children by id in order, then stores them in final
 * fields. The PlayerView is only looked up here; attaching a player to it is left to the code
 * holding the binding.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.valmero.seller.R;

public final class ItemHallOfFameVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvVideo;

  @NonNull
  public final ImageView ibPlay;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tvWatchVideo;

  private ItemHallOfFameVideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvVideo, @NonNull ImageView ibPlay, @NonNull ImageView ivVideo,
      @NonNull PlayerView playerView, @NonNull TextView tvWatchVideo) {
    this.rootView = rootView;
    this.cvVideo = cvVideo;
    this.ibPlay = ibPlay;
    this.ivVideo = ivVideo;
    this.playerView = playerView;
    this.tvWatchVideo = tvWatchVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHallOfFameVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHallOfFameVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so the inflater returns the layout root; a non-null parent
    // only gives it matching layout params.
    View root = inflater.inflate(R.layout.item_hall_of_fame_video_list, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHallOfFameVideoListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cvVideo;
      CardView cvVideo = rootView.findViewById(id);
      if (cvVideo == null) {
        break missingId;
      }

      id = R.id.ibPlay;
      // ibPlay is declared as ImageView, so any ImageView subclass with this id passes the lookup.
      ImageView ibPlay = rootView.findViewById(id);
      if (ibPlay == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.playerView;
      // A view with this id that is not a PlayerView throws ClassCastException at this assignment
      // rather than reaching the null check.
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tvWatchVideo;
      TextView tvWatchVideo = rootView.findViewById(id);
      if (tvWatchVideo == null) {
        break missingId;
      }

      return new ItemHallOfFameVideoListBinding((ConstraintLayout) rootView, cvVideo, ibPlay,
          ivVideo, playerView, tvWatchVideo);
    }
    // For example, if cvVideo, ibPlay and ivVideo exist but playerView does not, id holds
    // playerView's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
