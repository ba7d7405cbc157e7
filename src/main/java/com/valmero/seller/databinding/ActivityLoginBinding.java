/*
 * Wraps the views of the activity_login layout in one object, so callers reach them through typed
 * final fields instead of repeated lookups. Either inflate overload builds the view tree from that
 * layout and hands its root to bind. bind finds every required child by id, stops at the first one
 * absent and throws with that id's resource name; otherwise it passes all the views to the private
 * constructor. The root must be a CoordinatorLayout, and layoutNoNetwork is held as its own
 * binding of an included sub-layout rather than as a plain view.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valmero.seller.R;

/**
 * Implements ViewBinding, so code that handles any binding can get this layout's root through
 * getRoot.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot; typed as
   * CoordinatorLayout because bind casts the view it is given to that class.
   */
  private final CoordinatorLayout rootView;

  public final ConstraintLayout clLogin;

  public final FrameLayout container;

  public final ImageView ibName;

  public final ImageView ibNumberConfirm;

  public final ImageView ivOtpVerified;

  public final ImageView ivProfile;

  /**
   * Wraps the view found under R.id.layoutNoNetwork through ItemNoNetworkBinding.bind, so its
   * children are reached through that binding's fields and not through this class.
   */
  public final ItemNoNetworkBinding layoutNoNetwork;

  public final ProgressBar otpProgressbar;

  public final ProgressBar progressBar;

  public final TextInputEditText tetMobileNumber;

  public final TextInputEditText tetName;

  public final TextInputLayout tlMobileNumber;

  public final TextInputLayout tlName;

  public final TextView tvEnterMobileNumber;

  public final TextView tvEnterName;

  public final TextView tvGroupLoginSubTitle;

  public final TextView tvGroupLoginTitle;

  public final TextView tvMobileNumber;

  public final TextView tvMobileNumberConfirmation;

  public final TextView tvMobileNumberInfo;

  public final TextView tvPrivacyPolicy;

  /**
   * Private so that every instance comes from bind, which has already checked each argument
   * against null; each field is final and set exactly once here.
   */
  private ActivityLoginBinding(CoordinatorLayout rootView, ConstraintLayout clLogin,
      FrameLayout container, ImageView ibName, ImageView ibNumberConfirm, ImageView ivOtpVerified,
      ImageView ivProfile, ItemNoNetworkBinding layoutNoNetwork, ProgressBar otpProgressbar,
      ProgressBar progressBar, TextInputEditText tetMobileNumber, TextInputEditText tetName,
      TextInputLayout tlMobileNumber, TextInputLayout tlName, TextView tvEnterMobileNumber,
      TextView tvEnterName, TextView tvGroupLoginSubTitle, TextView tvGroupLoginTitle,
      TextView tvMobileNumber, TextView tvMobileNumberConfirmation, TextView tvMobileNumberInfo,
      TextView tvPrivacyPolicy) {
    this.rootView = rootView;
    this.clLogin = clLogin;
    this.container = container;
    this.ibName = ibName;
    this.ibNumberConfirm = ibNumberConfirm;
    this.ivOtpVerified = ivOtpVerified;
    this.ivProfile = ivProfile;
    this.layoutNoNetwork = layoutNoNetwork;
    this.otpProgressbar = otpProgressbar;
    this.progressBar = progressBar;
    this.tetMobileNumber = tetMobileNumber;
    this.tetName = tetName;
    this.tlMobileNumber = tlMobileNumber;
    this.tlName = tlName;
    this.tvEnterMobileNumber = tvEnterMobileNumber;
    this.tvEnterName = tvEnterName;
    this.tvGroupLoginSubTitle = tvGroupLoginSubTitle;
    this.tvGroupLoginTitle = tvGroupLoginTitle;
    this.tvMobileNumber = tvMobileNumber;
    this.tvMobileNumberConfirmation = tvMobileNumberConfirmation;
    this.tvMobileNumberInfo = tvMobileNumberInfo;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
   * attached.
   */
  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params; the root is
   * added by hand before binding when attachToParent is true, and then parent must not be null or
   * addView throws a NullPointerException.
   */
  public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in the order the fields are declared, keeping the
   * current id in id so the shared exit after the labeled block knows which one was missing.
   */
  public static ActivityLoginBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block, and a full pass returns from inside it, so the
    // code after the block runs only when a view was missing.
    missingId: {
      id = R.id.clLogin;
      ConstraintLayout clLogin = rootView.findViewById(id);
      if (clLogin == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ibName;
      ImageView ibName = rootView.findViewById(id);
      if (ibName == null) {
        break missingId;
      }

      id = R.id.ibNumberConfirm;
      ImageView ibNumberConfirm = rootView.findViewById(id);
      if (ibNumberConfirm == null) {
        break missingId;
      }

      id = R.id.ivOtpVerified;
      ImageView ivOtpVerified = rootView.findViewById(id);
      if (ivOtpVerified == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.layoutNoNetwork;
      // Fetched as a plain View and null-checked first, so ItemNoNetworkBinding.bind only ever
      // receives a found view.
      View layoutNoNetwork = rootView.findViewById(id);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

      id = R.id.otpProgressbar;
      ProgressBar otpProgressbar = rootView.findViewById(id);
      if (otpProgressbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tetMobileNumber;
      TextInputEditText tetMobileNumber = rootView.findViewById(id);
      if (tetMobileNumber == null) {
        break missingId;
      }

      id = R.id.tetName;
      TextInputEditText tetName = rootView.findViewById(id);
      if (tetName == null) {
        break missingId;
      }

      id = R.id.tlMobileNumber;
      TextInputLayout tlMobileNumber = rootView.findViewById(id);
      if (tlMobileNumber == null) {
        break missingId;
      }

      id = R.id.tlName;
      TextInputLayout tlName = rootView.findViewById(id);
      if (tlName == null) {
        break missingId;
      }

      id = R.id.tvEnterMobileNumber;
      TextView tvEnterMobileNumber = rootView.findViewById(id);
      if (tvEnterMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvEnterName;
      TextView tvEnterName = rootView.findViewById(id);
      if (tvEnterName == null) {
        break missingId;
      }

      id = R.id.tvGroupLoginSubTitle;
      TextView tvGroupLoginSubTitle = rootView.findViewById(id);
      if (tvGroupLoginSubTitle == null) {
        break missingId;
      }

      id = R.id.tvGroupLoginTitle;
      TextView tvGroupLoginTitle = rootView.findViewById(id);
      if (tvGroupLoginTitle == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = rootView.findViewById(id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvMobileNumberConfirmation;
      TextView tvMobileNumberConfirmation = rootView.findViewById(id);
      if (tvMobileNumberConfirmation == null) {
        break missingId;
      }

      id = R.id.tvMobileNumberInfo;
      TextView tvMobileNumberInfo = rootView.findViewById(id);
      if (tvMobileNumberInfo == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      // rootView itself is cast, not searched by id; a layout whose root is not a
      // CoordinatorLayout fails here with ClassCastException after all children were found.
      return new ActivityLoginBinding((CoordinatorLayout) rootView, clLogin, container, ibName,
          ibNumberConfirm, ivOtpVerified, ivProfile, binding_layoutNoNetwork, otpProgressbar,
          progressBar, tetMobileNumber, tetName, tlMobileNumber, tlName, tvEnterMobileNumber,
          tvEnterName, tvGroupLoginSubTitle, tvGroupLoginTitle, tvMobileNumber,
          tvMobileNumberConfirmation, tvMobileNumberInfo, tvPrivacyPolicy);
    }
    // Only the first missing id in lookup order is reported: if every view before tetName is
    // present but tetName is absent, id still holds R.id.tetName here and the message names it,
    // even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between this binding and its layout surfaces as a NullPointerException at bind
    // time, with the resource name appended to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
