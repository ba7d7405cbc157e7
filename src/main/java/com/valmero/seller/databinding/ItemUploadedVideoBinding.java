/*
 * Holds typed references to the views of the item_uploaded_video layout: a CardView root, a share
 * button, a thumbnail and three text views. Both inflate overloads create the view tree and hand
 * its root to bind, which checks every child and builds the holder. bind can also be called on its
 * own to wrap a root inflated elsewhere.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.valmero.seller.R;

public final class ItemUploadedVideoBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind fills it by casting the root itself, not by looking up a child.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageButton ibShareWhatsapp;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVideoTitle;

  private ItemUploadedVideoBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageButton ibShareWhatsapp, @NonNull ImageView ivThumbnail,
      @NonNull TextView tvCreatedAt, @NonNull TextView tvStatus, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ibShareWhatsapp = ibShareWhatsapp;
    this.ivThumbnail = ivThumbnail;
    this.tvCreatedAt = tvCreatedAt;
    this.tvStatus = tvStatus;
    this.tvVideoTitle = tvVideoTitle;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can give the root layout params suited to it.
    // Attaching is done by hand below, and when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_uploaded_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadedVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root that is not a CardView throws
      // ClassCastException before a missing child can be reported.
      CardView cardView = (CardView) rootView;

      id = R.id.ibShareWhatsapp;
      ImageButton ibShareWhatsapp = rootView.findViewById(id);
      if (ibShareWhatsapp == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tvCreatedAt;
      TextView tvCreatedAt = rootView.findViewById(id);
      if (tvCreatedAt == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      return new ItemUploadedVideoBinding((CardView) rootView, cardView, ibShareWhatsapp,
          ivThumbnail, tvCreatedAt, tvStatus, tvVideoTitle);
    }
    // id still holds the lookup that failed, e.g. R.id.tvStatus when the first three children were
    // found, and getResourceName turns it into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
