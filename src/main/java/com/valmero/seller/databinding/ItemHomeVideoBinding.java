/*
 * Gives typed access to the card, the two images and the two texts of the item_home_video layout,
 * under a ConstraintLayout root. Inflation goes through the three-argument inflate, which hands
 * the new tree to bind. bind resolves each id in turn and builds the binding only when all five
 * are found. Otherwise it throws, naming the first one that is absent.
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

import com.valmero.seller.R;

public final class ItemHomeVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvVideo;

  @NonNull
  public final ImageView ibPlay;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvVideoLabel;

  @NonNull
  public final TextView tvWatchVideo;

  private ItemHomeVideoBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvVideo,
      @NonNull ImageView ibPlay, @NonNull ImageView ivVideo, @NonNull TextView tvVideoLabel,
      @NonNull TextView tvWatchVideo) {
    this.rootView = rootView;
    this.cvVideo = cvVideo;
    this.ibPlay = ibPlay;
    this.ivVideo = ivVideo;
    this.tvVideoLabel = tvVideoLabel;
    this.tvWatchVideo = tvWatchVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for a standalone view: a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only lends layout params at this point. Adding to it happens below and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVideoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one exit, so the error path at the end is
    // written once. id is updated before each search so that it matches the view that came back
    // null.
    missingId: {
      id = R.id.cvVideo;
      CardView cvVideo = rootView.findViewById(id);
      if (cvVideo == null) {
        break missingId;
      }

      id = R.id.ibPlay;
      ImageView ibPlay = rootView.findViewById(id);
      if (ibPlay == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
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

      // Casts the root without a check, so bind accepts only a tree whose root is a
      // ConstraintLayout.
      return new ItemHomeVideoBinding((ConstraintLayout) rootView, cvVideo, ibPlay, ivVideo,
          tvVideoLabel, tvWatchVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
