/*
 * Binds the views of the activity_view_product layout into final, typed fields. The inflate
 * overloads inflate the layout resource and delegate to bind, which also works on a root inflated
 * elsewhere. bind resolves 30 views by ID in declaration order, each into a fixed type. It then
 * casts the root to ConstraintLayout and builds the instance, or throws a NullPointerException
 * naming the first ID it failed to find. None of the references can change after construction.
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

public final class ActivityViewProductBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. Unlike in the order binding, no other field is
   * filled by casting this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCopyDescription;

  @NonNull
  public final MaterialButton btnCreateOrder;

  @NonNull
  public final MaterialButton btnDownloadPhotos;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final MaterialButton btnShareAppLinkwithCustomers;

  @NonNull
  public final MaterialButton btnShareColor;

  @NonNull
  public final MaterialButton btnShareLinkToLeaderBoardCustomers;

  @NonNull
  public final MaterialButton btnShareLinkToValmeroCustomers;

  @NonNull
  public final MaterialButton btnShareSize;

  @NonNull
  public final MaterialButton btnShareStatus;

  @NonNull
  public final MaterialButton btnShareToWhatsapp;

  @NonNull
  public final ConstraintLayout clColor;

  @NonNull
  public final ConstraintLayout clSize;

  /**
   * Declared as LinearLayout in this layout, while the order binding types the same ID as
   * ConstraintLayout. Each binding casts to its own type, so the view must match the type in its
   * own layout.
   */
  @NonNull
  public final LinearLayout constraintBorderLayout;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivProductImage;

  /**
   * Filled by an R.id.layout lookup rather than a cast of the root. Because findViewById also
   * matches the view it is called on, this may be the root itself or a descendant.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout llProgressImages;

  @NonNull
  public final NestedScrollView nsvProfile;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * bind only stores the RecyclerView references and sets no adapter or layout manager. Any list
   * setup happens outside this holder.
   */
  @NonNull
  public final RecyclerView rvProductImages;

  @NonNull
  public final RecyclerView rvProductsVideo;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvProductMrp;

  @NonNull
  public final TextView tvProductNotFound;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to create an instance. Every argument reaching it has passed
   * a null check, and the constructor only copies references.
   */
  private ActivityViewProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCopyDescription, @NonNull MaterialButton btnCreateOrder,
      @NonNull MaterialButton btnDownloadPhotos, @NonNull MaterialButton btnShare,
      @NonNull MaterialButton btnShareAppLinkwithCustomers,
      @NonNull MaterialButton btnShareColor,
      @NonNull MaterialButton btnShareLinkToLeaderBoardCustomers,
      @NonNull MaterialButton btnShareLinkToValmeroCustomers, @NonNull MaterialButton btnShareSize,
      @NonNull MaterialButton btnShareStatus, @NonNull MaterialButton btnShareToWhatsapp,
      @NonNull ConstraintLayout clColor, @NonNull ConstraintLayout clSize,
      @NonNull LinearLayout constraintBorderLayout, @NonNull ImageButton ibBack,
      @NonNull ImageView ivProductImage, @NonNull ConstraintLayout layout,
      @NonNull LinearLayout llProgressImages, @NonNull NestedScrollView nsvProfile,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvProductImages,
      @NonNull RecyclerView rvProductsVideo, @NonNull TextView tvColor,
      @NonNull TextView tvDescription, @NonNull TextView tvProductMrp,
      @NonNull TextView tvProductNotFound, @NonNull TextView tvProductPrice,
      @NonNull TextView tvSize, @NonNull TextView tvToolbarTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnCopyDescription = btnCopyDescription;
    this.btnCreateOrder = btnCreateOrder;
    this.btnDownloadPhotos = btnDownloadPhotos;
    this.btnShare = btnShare;
    this.btnShareAppLinkwithCustomers = btnShareAppLinkwithCustomers;
    this.btnShareColor = btnShareColor;
    this.btnShareLinkToLeaderBoardCustomers = btnShareLinkToLeaderBoardCustomers;
    this.btnShareLinkToValmeroCustomers = btnShareLinkToValmeroCustomers;
    this.btnShareSize = btnShareSize;
    this.btnShareStatus = btnShareStatus;
    this.btnShareToWhatsapp = btnShareToWhatsapp;
    this.clColor = clColor;
    this.clSize = clSize;
    this.constraintBorderLayout = constraintBorderLayout;
    this.ibBack = ibBack;
    this.ivProductImage = ivProductImage;
    this.layout = layout;
    this.llProgressImages = llProgressImages;
    this.nsvProfile = nsvProfile;
    this.progressBar = progressBar;
    this.rvProductImages = rvProductImages;
    this.rvProductsVideo = rvProductsVideo;
    this.tvColor = tvColor;
    this.tvDescription = tvDescription;
    this.tvProductMrp = tvProductMrp;
    this.tvProductNotFound = tvProductNotFound;
    this.tvProductPrice = tvProductPrice;
    this.tvSize = tvSize;
    this.tvToolbarTitle = tvToolbarTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters and is not attached
   * to any view.
   */
  @NonNull
  public static ActivityViewProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses attachToRoot false so the inflated layout root, not the parent, is what gets bound.
   * Attaching happens through addView only when attachToParent is true, which requires a non-null
   * parent.
   */
  @NonNull
  public static ActivityViewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nothing is cast before the lookups here. The root's type is checked only when the instance is
   * constructed, after every child has been found.
   */
  @NonNull
  public static ActivityViewProductBinding bind(@NonNull View rootView) {
    // Every step writes its ID into id before looking it up. A break therefore leaves id naming
    // the missing view for the error path.
    int id;
    missingId: {
      // Lookups follow field declaration order and stop at the first gap. Example: with both
      // btnCreateOrder and tv_color absent, the break happens at btnCreateOrder, so that is the ID
      // reported.
      id = R.id.btnCopyDescription;
      MaterialButton btnCopyDescription = rootView.findViewById(id);
      if (btnCopyDescription == null) {
        break missingId;
      }

      id = R.id.btnCreateOrder;
      MaterialButton btnCreateOrder = rootView.findViewById(id);
      if (btnCreateOrder == null) {
        break missingId;
      }

      id = R.id.btnDownloadPhotos;
      MaterialButton btnDownloadPhotos = rootView.findViewById(id);
      if (btnDownloadPhotos == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialButton btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnShareAppLinkwithCustomers;
      MaterialButton btnShareAppLinkwithCustomers = rootView.findViewById(id);
      if (btnShareAppLinkwithCustomers == null) {
        break missingId;
      }

      id = R.id.btnShareColor;
      MaterialButton btnShareColor = rootView.findViewById(id);
      if (btnShareColor == null) {
        break missingId;
      }

      id = R.id.btnShareLinkToLeaderBoardCustomers;
      MaterialButton btnShareLinkToLeaderBoardCustomers = rootView.findViewById(id);
      if (btnShareLinkToLeaderBoardCustomers == null) {
        break missingId;
      }

      id = R.id.btnShareLinkToValmeroCustomers;
      MaterialButton btnShareLinkToValmeroCustomers = rootView.findViewById(id);
      if (btnShareLinkToValmeroCustomers == null) {
        break missingId;
      }

      id = R.id.btnShareSize;
      MaterialButton btnShareSize = rootView.findViewById(id);
      if (btnShareSize == null) {
        break missingId;
      }

      id = R.id.btnShareStatus;
      MaterialButton btnShareStatus = rootView.findViewById(id);
      if (btnShareStatus == null) {
        break missingId;
      }

      id = R.id.btnShareToWhatsapp;
      MaterialButton btnShareToWhatsapp = rootView.findViewById(id);
      if (btnShareToWhatsapp == null) {
        break missingId;
      }

      id = R.id.clColor;
      ConstraintLayout clColor = rootView.findViewById(id);
      if (clColor == null) {
        break missingId;
      }

      id = R.id.clSize;
      ConstraintLayout clSize = rootView.findViewById(id);
      if (clSize == null) {
        break missingId;
      }

      // The found view is cast to LinearLayout on assignment. A view of another class under this
      // ID raises ClassCastException rather than the missing-view exception.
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

      // This layout uses R.id.ivProductImage, while the order layout uses R.id.iv_product_image.
      // These are distinct IDs, so each layout must define its own.
      id = R.id.ivProductImage;
      ImageView ivProductImage = rootView.findViewById(id);
      if (ivProductImage == null) {
        break missingId;
      }

      // A failed lookup here means no view in the tree, including the root, carries R.id.layout.
      id = R.id.layout;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.llProgressImages;
      LinearLayout llProgressImages = rootView.findViewById(id);
      if (llProgressImages == null) {
        break missingId;
      }

      id = R.id.nsv_profile;
      NestedScrollView nsvProfile = rootView.findViewById(id);
      if (nsvProfile == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvProductImages;
      RecyclerView rvProductImages = rootView.findViewById(id);
      if (rvProductImages == null) {
        break missingId;
      }

      id = R.id.rvProductsVideo;
      RecyclerView rvProductsVideo = rootView.findViewById(id);
      if (rvProductsVideo == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = rootView.findViewById(id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_product_mrp;
      TextView tvProductMrp = rootView.findViewById(id);
      if (tvProductMrp == null) {
        break missingId;
      }

      id = R.id.tvProductNotFound;
      TextView tvProductNotFound = rootView.findViewById(id);
      if (tvProductNotFound == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = rootView.findViewById(id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Typed only as View, so the check below catches only absence, never a type mismatch.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root cast runs only after all 30 lookups succeed. A complete tree under a root that is
      // not a ConstraintLayout therefore fails here with ClassCastException, not with the
      // missing-ID error.
      return new ActivityViewProductBinding((ConstraintLayout) rootView, btnCopyDescription,
          btnCreateOrder, btnDownloadPhotos, btnShare, btnShareAppLinkwithCustomers, btnShareColor,
          btnShareLinkToLeaderBoardCustomers, btnShareLinkToValmeroCustomers, btnShareSize,
          btnShareStatus, btnShareToWhatsapp, clColor, clSize, constraintBorderLayout, ibBack,
          ivProductImage, layout, llProgressImages, nsvProfile, progressBar, rvProductImages,
          rvProductsVideo, tvColor, tvDescription, tvProductMrp, tvProductNotFound, tvProductPrice,
          tvSize, tvToolbarTitle, view);
    }
    // Resolves the stored numeric ID to its resource name for the message. When several views are
    // missing, only the first in lookup order appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
