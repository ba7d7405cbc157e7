/*
 * Wraps the item_sapv5_video layout. inflate creates the view tree, and bind resolves its six
 * required children by id before calling the private constructor. bind checks clVideo, ivPlay and
 * ivVideo, then the three labels. Either entry point yields a binding whose fields all point into
 * the tree returned by getRoot, or it throws.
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
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ItemSapv5VideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvFriendCount;

  @NonNull
  public final TextView tvVideoSubtitle;

  @NonNull
  public final TextView tvVideoTitle;

  private ItemSapv5VideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideo, @NonNull ImageView ivPlay, @NonNull ImageView ivVideo,
      @NonNull TextView tvFriendCount, @NonNull TextView tvVideoSubtitle,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.clVideo = clVideo;
    this.ivPlay = ivPlay;
    this.ivVideo = ivVideo;
    this.tvFriendCount = tvFriendCount;
    this.tvVideoSubtitle = tvVideoSubtitle;
    this.tvVideoTitle = tvVideoTitle;
  }

  /**
   * Returns the very view passed to bind, so for a binding made by bind(v), getRoot() is v itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the inflater generates no layout params for the root from the
   * XML. The view comes back unattached.
   */
  @NonNull
  public static ItemSapv5VideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSapv5VideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sapv5_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSapv5VideoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants. If a view under this id has another
      // class, the implicit cast fails with ClassCastException instead of taking the missing-view
      // path.
      id = R.id.clVideo;
      ConstraintLayout clVideo = rootView.findViewById(id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tvFriendCount;
      TextView tvFriendCount = rootView.findViewById(id);
      if (tvFriendCount == null) {
        break missingId;
      }

      id = R.id.tvVideoSubtitle;
      TextView tvVideoSubtitle = rootView.findViewById(id);
      if (tvVideoSubtitle == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      return new ItemSapv5VideoBinding((ConstraintLayout) rootView, clVideo, ivPlay, ivVideo,
          tvFriendCount, tvVideoSubtitle, tvVideoTitle);
    }
    // Reached only by a break, when id holds the first id whose lookup returned null. The
    // NullPointerException then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
