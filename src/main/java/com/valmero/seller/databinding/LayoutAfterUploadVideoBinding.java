/*
 * Binds the views of the layout_after_upload_video layout, whose ConstraintLayout root holds a
 * PlayerView, a ProgressBar, an ImageButton and three text views. inflate creates the layout and
 * calls bind, which resolves each child by id in order and constructs the instance only when all
 * are found. The root itself also fills clAfterUpload, so that field and getRoot return the same
 * object.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.valmero.seller.R;

public final class LayoutAfterUploadVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never looked up by id; bind assigns the root view to it.
   */
  @NonNull
  public final ConstraintLayout clAfterUpload;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvSubmit;

  private LayoutAfterUploadVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAfterUpload, @NonNull ImageButton ibBack,
      @NonNull PlayerView playerView, @NonNull ProgressBar progressBar,
      @NonNull TextView tvProgress, @NonNull TextView tvRetry, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.clAfterUpload = clAfterUpload;
    this.ibBack = ibBack;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
    this.tvRetry = tvRetry;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAfterUploadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAfterUploadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_after_upload_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAfterUploadVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child is present, and no missing-id message is
      // produced.
      ConstraintLayout clAfterUpload = (ConstraintLayout) rootView;

      id = R.id.ibBack;
      ImageButton ibBack = (ImageButton) rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.playerView;
      // The cast to the ExoPlayer PlayerView fails with ClassCastException if the view under this
      // id is of another type.
      PlayerView playerView = (PlayerView) rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // These ids use snake case (tv_progress) while the fields use camel case, so the R.id
      // constant, not the field name, must match the layout.
      id = R.id.tv_progress;
      TextView tvProgress = (TextView) rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = (TextView) rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new LayoutAfterUploadVideoBinding((ConstraintLayout) rootView, clAfterUpload, ibBack,
          playerView, progressBar, tvProgress, tvRetry, tvSubmit);
    }
    // id is left at the failed lookup, for example R.id.tv_retry when only that view is absent,
    // since ibBack, playerView, progressBar and tv_progress were checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
