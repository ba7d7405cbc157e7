/*
 * Holds typed references to the views of the item_saheli_v3_user_new_info layout, so callers can
 * reach them without looking them up again. Callers either inflate the layout or pass an already
 * inflated root to bind, and both paths end in one private constructor that stores every
 * reference. bind looks up each required id in a fixed order and throws as soon as one is absent.
 * An instance therefore exists only when the root and all twenty-two child views were found. The
 * included no-network layout is exposed as its own nested binding rather than as a bare view.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ItemSaheliV3UserNewInfoBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and handed out only through getRoot as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNUSaheliProgram;

  @NonNull
  public final ConstraintLayout clNUWhatsappCustomer;

  @NonNull
  public final ConstraintLayout clUploadVideo;

  @NonNull
  public final ConstraintLayout clUpperHeader;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivCurvedShape;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final ImageView ivRibbon;

  @NonNull
  public final ImageView ivSaheliForward;

  @NonNull
  public final ImageView ivVideoUpload;

  @NonNull
  public final ImageView ivWhatsappForward;

  @NonNull
  public final ImageView ivValmeroIcon;

  /**
   * Wraps the included no-network layout in its own binding, so its inner views are reached
   * through this field's members instead of through this class.
   */
  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvNUCurrentLevel;

  @NonNull
  public final TextView tvNUSaheliSubTitle;

  @NonNull
  public final TextView tvNUSaheliTitle;

  @NonNull
  public final TextView tvNUUploadVideoSubTitle;

  @NonNull
  public final TextView tvNUUploadVideoTitle;

  @NonNull
  public final TextView tvNUWhatsappCustomerSubtitle;

  @NonNull
  public final TextView tvNUWhatsappCustomerTitle;

  @NonNull
  public final TextView tvNewUserTitle;

  private ItemSaheliV3UserNewInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNUSaheliProgram, @NonNull ConstraintLayout clNUWhatsappCustomer,
      @NonNull ConstraintLayout clUploadVideo, @NonNull ConstraintLayout clUpperHeader,
      @NonNull ImageView ivBackground, @NonNull ImageView ivCurvedShape,
      @NonNull ImageView ivLevelIcon, @NonNull ImageView ivRibbon, @NonNull ImageView ivSaheliForward,
      @NonNull ImageView ivVideoUpload, @NonNull ImageView ivWhatsappForward,
      @NonNull ImageView ivValmeroIcon, @NonNull ItemNoNetworkBinding layoutNoNetwork,
      @NonNull ProgressBar progressBar, @NonNull TextView tvNUCurrentLevel,
      @NonNull TextView tvNUSaheliSubTitle, @NonNull TextView tvNUSaheliTitle,
      @NonNull TextView tvNUUploadVideoSubTitle, @NonNull TextView tvNUUploadVideoTitle,
      @NonNull TextView tvNUWhatsappCustomerSubtitle, @NonNull TextView tvNUWhatsappCustomerTitle,
      @NonNull TextView tvNewUserTitle) {
    this.rootView = rootView;
    this.clNUSaheliProgram = clNUSaheliProgram;
    this.clNUWhatsappCustomer = clNUWhatsappCustomer;
    this.clUploadVideo = clUploadVideo;
    this.clUpperHeader = clUpperHeader;
    this.ivBackground = ivBackground;
    this.ivCurvedShape = ivCurvedShape;
    this.ivLevelIcon = ivLevelIcon;
    this.ivRibbon = ivRibbon;
    this.ivSaheliForward = ivSaheliForward;
    this.ivVideoUpload = ivVideoUpload;
    this.ivWhatsappForward = ivWhatsappForward;
    this.ivValmeroIcon = ivValmeroIcon;
    this.layoutNoNetwork = layoutNoNetwork;
    this.progressBar = progressBar;
    this.tvNUCurrentLevel = tvNUCurrentLevel;
    this.tvNUSaheliSubTitle = tvNUSaheliSubTitle;
    this.tvNUSaheliTitle = tvNUSaheliTitle;
    this.tvNUUploadVideoSubTitle = tvNUUploadVideoSubTitle;
    this.tvNUUploadVideoTitle = tvNUUploadVideoTitle;
    this.tvNUWhatsappCustomerSubtitle = tvNUWhatsappCustomerSubtitle;
    this.tvNUWhatsappCustomerTitle = tvNUWhatsappCustomerTitle;
    this.tvNewUserTitle = tvNewUserTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind was given, cast to ConstraintLayout there; this is the view to
    // add to a parent when inflate was called without attaching.
    return rootView;
  }

  @NonNull
  public static ItemSaheliV3UserNewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_width and layout_height get no parent to
    // build layout params from; use the three-argument form when a known parent must honour them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaheliV3UserNewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent's type without adding it yet; the add happens below only when asked.
    View root = inflater.inflate(R.layout.item_saheli_v3_user_new_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root in both cases, so attaching first does not change which views
    // are required.
    return bind(root);
  }

  @NonNull
  public static ItemSaheliV3UserNewInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step assigns id before its lookup, which is what lets the break carry the right id;
      // swapping those two lines would report the previous view's id instead.
      id = R.id.clNUSaheliProgram;
      // findViewById searches the root and all its descendants, so a matching id anywhere in the
      // tree satisfies the check, and the first match found is used.
      ConstraintLayout clNUSaheliProgram = rootView.findViewById(id);
      if (clNUSaheliProgram == null) {
        break missingId;
      }

      id = R.id.clNUWhatsappCustomer;
      ConstraintLayout clNUWhatsappCustomer = rootView.findViewById(id);
      if (clNUWhatsappCustomer == null) {
        break missingId;
      }

      id = R.id.clUploadVideo;
      ConstraintLayout clUploadVideo = rootView.findViewById(id);
      if (clUploadVideo == null) {
        break missingId;
      }

      id = R.id.clUpperHeader;
      ConstraintLayout clUpperHeader = rootView.findViewById(id);
      if (clUpperHeader == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivCurvedShape;
      ImageView ivCurvedShape = rootView.findViewById(id);
      if (ivCurvedShape == null) {
        break missingId;
      }

      id = R.id.ivLevelIcon;
      ImageView ivLevelIcon = rootView.findViewById(id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = R.id.ivRibbon;
      ImageView ivRibbon = rootView.findViewById(id);
      if (ivRibbon == null) {
        break missingId;
      }

      id = R.id.ivSaheliForward;
      ImageView ivSaheliForward = rootView.findViewById(id);
      if (ivSaheliForward == null) {
        break missingId;
      }

      id = R.id.ivVideoUpload;
      ImageView ivVideoUpload = rootView.findViewById(id);
      if (ivVideoUpload == null) {
        break missingId;
      }

      id = R.id.ivWhatsappForward;
      ImageView ivWhatsappForward = rootView.findViewById(id);
      if (ivWhatsappForward == null) {
        break missingId;
      }

      id = R.id.ivValmeroIcon;
      ImageView ivValmeroIcon = rootView.findViewById(id);
      if (ivValmeroIcon == null) {
        break missingId;
      }

      id = R.id.layoutNoNetwork;
      // Looked up as a plain View because only its presence is checked here; its inner views are
      // resolved by ItemNoNetworkBinding.bind on the next step.
      View layoutNoNetwork = rootView.findViewById(id);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      // The nested binding is built at this point, before progressBar and the text views are
      // looked up.
      ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvNUCurrentLevel;
      TextView tvNUCurrentLevel = rootView.findViewById(id);
      if (tvNUCurrentLevel == null) {
        break missingId;
      }

      id = R.id.tvNUSaheliSubTitle;
      TextView tvNUSaheliSubTitle = rootView.findViewById(id);
      if (tvNUSaheliSubTitle == null) {
        break missingId;
      }

      id = R.id.tvNUSaheliTitle;
      TextView tvNUSaheliTitle = rootView.findViewById(id);
      if (tvNUSaheliTitle == null) {
        break missingId;
      }

      id = R.id.tvNUUploadVideoSubTitle;
      TextView tvNUUploadVideoSubTitle = rootView.findViewById(id);
      if (tvNUUploadVideoSubTitle == null) {
        break missingId;
      }

      id = R.id.tvNUUploadVideoTitle;
      TextView tvNUUploadVideoTitle = rootView.findViewById(id);
      if (tvNUUploadVideoTitle == null) {
        break missingId;
      }

      id = R.id.tvNUWhatsappCustomerSubtitle;
      TextView tvNUWhatsappCustomerSubtitle = rootView.findViewById(id);
      if (tvNUWhatsappCustomerSubtitle == null) {
        break missingId;
      }

      id = R.id.tvNUWhatsappCustomerTitle;
      TextView tvNUWhatsappCustomerTitle = rootView.findViewById(id);
      if (tvNUWhatsappCustomerTitle == null) {
        break missingId;
      }

      id = R.id.tvNewUserTitle;
      TextView tvNewUserTitle = rootView.findViewById(id);
      if (tvNewUserTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null. The root cast is here, so a
      // root that is not a ConstraintLayout shows up as a ClassCastException only after every
      // child was found.
      return new ItemSaheliV3UserNewInfoBinding((ConstraintLayout) rootView, clNUSaheliProgram,
          clNUWhatsappCustomer, clUploadVideo, clUpperHeader, ivBackground, ivCurvedShape,
          ivLevelIcon, ivRibbon, ivSaheliForward, ivVideoUpload, ivWhatsappForward, ivValmeroIcon,
          binding_layoutNoNetwork, progressBar, tvNUCurrentLevel, tvNUSaheliSubTitle,
          tvNUSaheliTitle, tvNUUploadVideoSubTitle, tvNUUploadVideoTitle,
          tvNUWhatsappCustomerSubtitle, tvNUWhatsappCustomerTitle, tvNewUserTitle);
    }
    // Example: if every view up to ivLevelIcon exists but ivRibbon does not, id holds
    // R.id.ivRibbon. getResourceName then yields a name of the form package:id/ivRibbon, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers need not catch it; a layout without
    // a required id fails at bind time instead of leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
