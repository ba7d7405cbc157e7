/*
 * Holds references to the views of the item_product_video layout: a CardView root, the same
 * CardView exposed again as cardView, the ivPlay and ivThumbnail ImageViews, and two TextViews.
 * Both inflate overloads delegate to bind after inflation. bind casts the root first, then finds
 * the four children in order and throws, naming the first missing one.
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

import com.valmero.seller.R;

public final class ItemProductVideoBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the private rootView, because bind assigns both from the one root view.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvDownloadVideo;

  @NonNull
  public final TextView tvShareLink;

  private ItemProductVideoBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView ivPlay, @NonNull ImageView ivThumbnail,
      @NonNull TextView tvDownloadVideo, @NonNull TextView tvShareLink) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivPlay = ivPlay;
    this.ivThumbnail = ivThumbnail;
    this.tvDownloadVideo = tvDownloadVideo;
    this.tvShareLink = tvShareLink;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public CardView getRootView() {
    return rootView;
  }

  @NonNull
  public static ItemProductVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. When attachToParent is true the root is added
    // below, so parent must be non-null then.
    View root = inflater.inflate(R.layout.item_product_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException before id is ever set. No id check applies to cardView.
      CardView cardView = (CardView) rootView;

      id = R.id.ivPlay;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_download_video;
      TextView tvDownloadVideo = rootView.findViewById(id);
      if (tvDownloadVideo == null) {
        break missingId;
      }

      id = R.id.tv_share_link;
      TextView tvShareLink = rootView.findViewById(id);
      if (tvShareLink == null) {
        break missingId;
      }

      return new ItemProductVideoBinding((CardView) rootView, cardView, ivPlay, ivThumbnail,
          tvDownloadVideo, tvShareLink);
    }
    // id here is the last assigned lookup, one of the four child ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
