/*
 * Binds the item_tv layout: a CardView root containing a ConstraintLayout, three image views, a
 * FrameLayout and three text views. bind resolves all eight in a fixed order, starting with
 * clRootView, and any absent ID aborts with an exception naming it. The two inflate overloads
 * differ only in whether a parent is passed and whether the view is attached.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmero.seller.R;

public final class ItemTvBinding {

  @NonNull
  private final CardView rootView;

  /**
   * Despite its name, this is an inner ConstraintLayout found by ID. It is distinct from rootView,
   * which is the CardView that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final ImageView ivMediaCoverImage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPreview;

  /**
   * Typed FrameLayout, so the implicit cast of the findViewById result throws ClassCastException
   * if the layout uses another class for mediaContainer.
   */
  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final TextView tvOfferPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  private ItemTvBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clRootView,
      @NonNull ImageView ivMediaCoverImage, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPreview, @NonNull FrameLayout mediaContainer,
      @NonNull TextView tvOfferPrice, @NonNull TextView tvPrice, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.clRootView = clRootView;
    this.ivMediaCoverImage = ivMediaCoverImage;
    this.ivPlay = ivPlay;
    this.ivPreview = ivPreview;
    this.mediaContainer = mediaContainer;
    this.tvOfferPrice = tvOfferPrice;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clRootView is checked first, so a layout lacking it fails at once. The message then names
      // clRootView regardless of which of the other seven views are present.
      id = R.id.clRootView;
      ConstraintLayout clRootView = rootView.findViewById(id);
      if (clRootView == null) {
        break missingId;
      }

      id = R.id.ivMediaCoverImage;
      ImageView ivMediaCoverImage = rootView.findViewById(id);
      if (ivMediaCoverImage == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.mediaContainer;
      FrameLayout mediaContainer = rootView.findViewById(id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.tvOfferPrice;
      TextView tvOfferPrice = rootView.findViewById(id);
      if (tvOfferPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      // Nine references go into the constructor: the root cast to CardView plus the eight views
      // found above.
      return new ItemTvBinding((CardView) rootView, clRootView, ivMediaCoverImage, ivPlay, ivPreview,
          mediaContainer, tvOfferPrice, tvPrice, tvProductName);
    }
    // The error carries only the ID resource name, not the view class that was expected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
