/*
 * Inflates the activity_full_screen_images layout and holds its root RelativeLayout plus three
 * required children: an ImageButton, a TouchImageView and a RecyclerView. Both inflate overloads
 * delegate to bind. bind returns a new instance only when all three IDs resolve and otherwise
 * throws a NullPointerException naming the first missing one.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;
import com.valmero.seller.utils.TouchImageView;

public final class ActivityFullScreenImagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final TouchImageView ivSource;

  @NonNull
  public final RecyclerView rcvThumbnails;

  private ActivityFullScreenImagesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibBack, @NonNull TouchImageView ivSource,
      @NonNull RecyclerView rcvThumbnails) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.ivSource = ivSource;
    this.rcvThumbnails = rcvThumbnails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself. The optional parent only
    // shapes its layout params until addView below.
    View root = inflater.inflate(R.layout.activity_full_screen_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenImagesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each findViewById, so after a break it names the view that was missing.
    // Order of lookups is ibBack, ivSource, rcvThumbnails.
    missingId: {
      id = R.id.ibBack;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ivSource;
      TouchImageView ivSource = rootView.findViewById(id);
      if (ivSource == null) {
        break missingId;
      }

      id = R.id.rcvThumbnails;
      RecyclerView rcvThumbnails = rootView.findViewById(id);
      if (rcvThumbnails == null) {
        break missingId;
      }

      // Casting here requires the layout root to be a RelativeLayout; any other root type fails
      // with ClassCastException.
      return new ActivityFullScreenImagesBinding((RelativeLayout) rootView, ibBack, ivSource,
          rcvThumbnails);
    }
    // Example: with ibBack present but ivSource absent, id holds R.id.ivSource, rcvThumbnails is
    // never searched, and the message names ivSource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
