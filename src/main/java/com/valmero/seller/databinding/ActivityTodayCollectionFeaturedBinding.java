/*
 * Holds typed references to the views of the activity_today_collection_featured layout, so callers
 * need no repeated lookups by id. Callers get an instance from either inflate overload, which
 * inflates the layout and hands its root to bind, or by calling bind on a tree inflated elsewhere.
 * bind looks up eleven required children in a fixed order and wraps the layoutNoNetwork child in
 * its own ItemNoNetworkBinding. Only then does it call the private constructor, so an instance
 * either has every field filled or is never created.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

public final class ActivityTodayCollectionFeaturedBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the view it is given
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnShareLink;

  @NonNull
  public final MaterialButton btnShareMedia;

  @NonNull
  public final LinearLayout constraintBorderLayout;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivProductImage;

  /**
   * A nested binding, not a View: bind builds it with ItemNoNetworkBinding.bind from the child
   * whose id is layoutNoNetwork, so that child's own sub-views are reached through this object.
   */
  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final NestedScrollView nsvProfile;

  @NonNull
  public final ProgressBar progressBarLoader;

  @NonNull
  public final RecyclerView rvProductImages;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View view;

  private ActivityTodayCollectionFeaturedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnShareLink, @NonNull MaterialButton btnShareMedia,
      @NonNull LinearLayout constraintBorderLayout, @NonNull ImageButton ibBack,
      @NonNull ImageView ivProductImage, @NonNull ItemNoNetworkBinding layoutNoNetwork,
      @NonNull NestedScrollView nsvProfile, @NonNull ProgressBar progressBarLoader,
      @NonNull RecyclerView rvProductImages, @NonNull TextView tvToolbarTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnShareLink = btnShareLink;
    this.btnShareMedia = btnShareMedia;
    this.constraintBorderLayout = constraintBorderLayout;
    this.ibBack = ibBack;
    this.ivProductImage = ivProductImage;
    this.layoutNoNetwork = layoutNoNetwork;
    this.nsvProfile = nsvProfile;
    this.progressBarLoader = progressBarLoader;
    this.rvProductImages = rvProductImages;
    this.tvToolbarTitle = tvToolbarTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodayCollectionFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root comes back detached and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodayCollectionFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent. The parent, when given, still supplies layout params for the root. If attachToParent
    // is true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_today_collection_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodayCollectionFeaturedBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the first view that was not found.
    int id;
    // Labelled block used as an early exit: any failed null check breaks out, skipping the
    // constructor call and falling through to the throw.
    missingId: {
      id = R.id.btnShareLink;
      MaterialButton btnShareLink = rootView.findViewById(id);
      if (btnShareLink == null) {
        break missingId;
      }

      id = R.id.btnShareMedia;
      MaterialButton btnShareMedia = rootView.findViewById(id);
      if (btnShareMedia == null) {
        break missingId;
      }

      id = R.id.constraint_border_layout;
      LinearLayout constraintBorderLayout = rootView.findViewById(id);
      if (constraintBorderLayout == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      ImageView ivProductImage = rootView.findViewById(id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.layoutNoNetwork;
      View layoutNoNetwork = rootView.findViewById(id);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before nsv_profile and the later
      // ids are checked.
      ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

      id = R.id.nsv_profile;
      NestedScrollView nsvProfile = rootView.findViewById(id);
      if (nsvProfile == null) {
        break missingId;
      }

      id = R.id.progress_bar_loader;
      ProgressBar progressBarLoader = rootView.findViewById(id);
      if (progressBarLoader == null) {
        break missingId;
      }

      id = R.id.rvProductImages;
      RecyclerView rvProductImages = rootView.findViewById(id);
      if (rvProductImages == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityTodayCollectionFeaturedBinding((ConstraintLayout) rootView, btnShareLink,
          btnShareMedia, constraintBorderLayout, ibBack, ivProductImage, binding_layoutNoNetwork,
          nsvProfile, progressBarLoader, rvProductImages, tvToolbarTitle, view);
    }
    // getResourceName turns the numeric id back into a name of the form package:id/entry, so a
    // missing nsv_profile is reported as package:id/nsv_profile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
