/*
 * Holds the root and four child views of the item_help_tab_video layout, resolved once in bind so
 * later code reads fields instead of searching the tree. Both inflate overloads funnel into bind,
 * the only caller of the private constructor, so every field is non-null once an instance exists.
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

public final class ItemHelpTabVideoBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvQuestion;

  private ItemHelpTabVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivPlay, @NonNull ImageView ivThumbnail, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivPlay = ivPlay;
    this.ivThumbnail = ivThumbnail;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpTabVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpTabVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating unattached lets the inflater apply parent-specific layout
    // params to the root without adding it; adding is done separately below.
    View root = inflater.inflate(R.layout.item_help_tab_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpTabVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss, so the exception reports only
    // the earliest missing view. For example, if ivThumbnail and tvQuestion are both absent, the
    // exception names ivThumbnail.
    missingId: {
      id = R.id.ivIcon;
      // The cast to ImageView throws ClassCastException if a view with this ID exists but has
      // another type.
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = (ImageView) rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = (TextView) rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root view passed in is not a
      // ConstraintLayout.
      return new ItemHelpTabVideoBinding((ConstraintLayout) rootView, ivIcon, ivPlay, ivThumbnail,
          tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
