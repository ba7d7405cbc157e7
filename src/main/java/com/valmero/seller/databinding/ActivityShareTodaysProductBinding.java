/*
 * Collects typed references for the today's-products share layout. Its ConstraintLayout root holds
 * three Buttons and a MaterialButton, two RecyclerViews, an ExoPlayer PlayerView with several
 * ImageViews, a CardView and an included layoutNoNetwork. inflate builds the tree from
 * R.layout.activity_share_todays_product and passes the root to bind. bind resolves twenty-five
 * child IDs in a fixed order, wraps the include in its own binding and takes the root itself as
 * clRootView. It then either constructs the binding or throws, naming the first missing ID.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

/**
 * Twenty-six public fields sit beside the private root; all are final and are set once by the
 * private constructor, which only bind calls.
 */
public final class ActivityShareTodaysProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnProductWhatsApp;

  @NonNull
  public final Button btnShareLink;

  @NonNull
  public final Button btnSharePhoto;

  @NonNull
  public final Button btnShareStatus;

  @NonNull
  public final ConstraintLayout clDetailedView;

  @NonNull
  public final ConstraintLayout clProducts;

  /**
   * Refers to the same object as rootView, because bind assigns it from the cast root rather than
   * from an ID lookup, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout clRootView;

  /**
   * Differs from clRootView only in letter case and is a separate view, found by the ID clRootview
   * somewhere inside the tree.
   */
  @NonNull
  public final ConstraintLayout clRootview;

  @NonNull
  public final CardView cvThumbnail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivGradient;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlay1;

  @NonNull
  public final ImageView ivReverse;

  @NonNull
  public final ImageView ivThumbnail;

  /**
   * Nested binding for the included layout, created in bind from the view with the ID
   * layoutNoNetwork.
   */
  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  /**
   * Typed as the ExoPlayer UI PlayerView; this binding only holds the reference and attaches no
   * player to it.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvDetailedProducts;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order here is the contract that the return in bind follows argument by argument.
   */
  private ActivityShareTodaysProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnProductWhatsApp, @NonNull Button btnShareLink,
      @NonNull Button btnSharePhoto, @NonNull Button btnShareStatus,
      @NonNull ConstraintLayout clDetailedView, @NonNull ConstraintLayout clProducts,
      @NonNull ConstraintLayout clRootView, @NonNull ConstraintLayout clRootview,
      @NonNull CardView cvThumbnail, @NonNull ImageView ivBack, @NonNull ImageView ivForward,
      @NonNull ImageView ivGradient, @NonNull ImageView ivMute, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPlay1, @NonNull ImageView ivReverse, @NonNull ImageView ivThumbnail,
      @NonNull ItemNoNetworkBinding layoutNoNetwork, @NonNull PlayerView playerView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvDetailedProducts,
      @NonNull RecyclerView rvProducts, @NonNull TextView tvHeading, @NonNull TextView tvLabel,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnProductWhatsApp = btnProductWhatsApp;
    this.btnShareLink = btnShareLink;
    this.btnSharePhoto = btnSharePhoto;
    this.btnShareStatus = btnShareStatus;
    this.clDetailedView = clDetailedView;
    this.clProducts = clProducts;
    this.clRootView = clRootView;
    this.clRootview = clRootview;
    this.cvThumbnail = cvThumbnail;
    this.ivBack = ivBack;
    this.ivForward = ivForward;
    this.ivGradient = ivGradient;
    this.ivMute = ivMute;
    this.ivPlay = ivPlay;
    this.ivPlay1 = ivPlay1;
    this.ivReverse = ivReverse;
    this.ivThumbnail = ivThumbnail;
    this.layoutNoNetwork = layoutNoNetwork;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.rvDetailedProducts = rvDetailedProducts;
    this.rvProducts = rvProducts;
    this.tvHeading = tvHeading;
    this.tvLabel = tvLabel;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareTodaysProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareTodaysProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so that the layout root, not the parent, is returned and handed to bind.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_share_todays_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareTodaysProductBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends in an exception.
    int id;
    // Any failed lookup breaks to the throw after this block, with id still set to the ID that was
    // not found.
    missingId: {
      id = R.id.btnProductWhatsApp;
      MaterialButton btnProductWhatsApp = rootView.findViewById(id);
      if (btnProductWhatsApp == null) {
        break missingId;
      }

      id = R.id.btnShareLink;
      Button btnShareLink = rootView.findViewById(id);
      if (btnShareLink == null) {
        break missingId;
      }

      id = R.id.btnSharePhoto;
      Button btnSharePhoto = rootView.findViewById(id);
      if (btnSharePhoto == null) {
        break missingId;
      }

      id = R.id.btnShareStatus;
      Button btnShareStatus = rootView.findViewById(id);
      if (btnShareStatus == null) {
        break missingId;
      }

      id = R.id.clDetailedView;
      ConstraintLayout clDetailedView = rootView.findViewById(id);
      if (clDetailedView == null) {
        break missingId;
      }

      id = R.id.clProducts;
      ConstraintLayout clProducts = rootView.findViewById(id);
      if (clProducts == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups. A root that is not a ConstraintLayout
      // throws ClassCastException even if later views are also missing. When the cast succeeds,
      // clRootView and the rootView field hold the same object.
      ConstraintLayout clRootView = (ConstraintLayout) rootView;

      // This ID lookup is separate from the root cast above; a missing clRootview still ends in
      // the missing-view exception.
      id = R.id.clRootview;
      ConstraintLayout clRootview = rootView.findViewById(id);
      if (clRootview == null) {
        break missingId;
      }

      id = R.id.cvThumbnail;
      CardView cvThumbnail = rootView.findViewById(id);
      if (cvThumbnail == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivForward;
      ImageView ivForward = rootView.findViewById(id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.ivGradient;
      ImageView ivGradient = rootView.findViewById(id);
      if (ivGradient == null) {
        break missingId;
      }

      id = R.id.ivMute;
      ImageView ivMute = rootView.findViewById(id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivPlay1;
      ImageView ivPlay1 = rootView.findViewById(id);
      if (ivPlay1 == null) {
        break missingId;
      }

      id = R.id.ivReverse;
      ImageView ivReverse = rootView.findViewById(id);
      if (ivReverse == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.layoutNoNetwork;
      View layoutNoNetwork = rootView.findViewById(id);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      // Built only after the include view is known to be non-null.
      ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

      // As with every lookup, the generic findViewById result is cast at the assignment, so a view
      // with this ID that is not a PlayerView throws ClassCastException here.
      id = R.id.playerView;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvDetailedProducts;
      RecyclerView rvDetailedProducts = rootView.findViewById(id);
      if (rvDetailedProducts == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = rootView.findViewById(id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = rootView.findViewById(id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Neighbours share types
      // (eight ImageViews, four ConstraintLayouts, four TextViews, three Buttons), so a swap would
      // still compile but would bind the wrong view to a field.
      return new ActivityShareTodaysProductBinding((ConstraintLayout) rootView, btnProductWhatsApp,
          btnShareLink, btnSharePhoto, btnShareStatus, clDetailedView, clProducts, clRootView,
          clRootview, cvThumbnail, ivBack, ivForward, ivGradient, ivMute, ivPlay, ivPlay1, ivReverse,
          ivThumbnail, binding_layoutNoNetwork, playerView, progressBar, rvDetailedProducts,
          rvProducts, tvHeading, tvLabel, tvSubTitle, tvTitle);
    }
    // getResourceName yields the full package:id/entry name, so a missing tvSubTitle is reported
    // as package:id/tvSubTitle rather than as its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
