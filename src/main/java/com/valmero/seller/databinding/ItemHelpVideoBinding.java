/*
 * Binds the item_help_video layout, whose ConstraintLayout root contains a CardView, two images
 * and a title text view. The inflate overloads create the tree and delegate to bind, which finds
 * each required child once, in order. bind either returns a binding with all fields set or throws,
 * naming the first ID it could not find.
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

import com.valmero.seller.R;

public final class ItemHelpVideoBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvVideo;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvVideoTitle;

  private ItemHelpVideoBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvVideo,
      @NonNull ImageView ivPlay, @NonNull ImageView ivVideo, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.cvVideo = cvVideo;
    this.ivPlay = ivPlay;
    this.ivVideo = ivVideo;
    this.tvVideoTitle = tvVideoTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater size the root for that container, while false defers
    // attaching to the explicit addView call that follows.
    View root = inflater.inflate(R.layout.item_help_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpVideoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the return to the shared error path,
    // keeping id as the ID that was missing.
    missingId: {
      id = R.id.cvVideo;
      // findViewById searches the root and its descendants, so ivPlay and ivVideo are found from
      // the root even if they sit inside cvVideo.
      CardView cvVideo = (CardView) rootView.findViewById(id);
      if (cvVideo == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = (ImageView) rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = (TextView) rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      return new ItemHelpVideoBinding((ConstraintLayout) rootView, cvVideo, ivPlay, ivVideo,
          tvVideoTitle);
    }
    // For example, if ivVideo is absent, the exception message ends with the resource name of
    // R.id.ivVideo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
