/*
 * Binds the activity_verify_otp layout, exposing twenty-four required children and the root as
 * fields; layoutNoNetwork is a nested binding rather than a View. Either inflate overload inflates
 * the layout and passes its root to bind, or bind is called on an existing tree. bind looks up
 * every id in a fixed order and wraps the layoutNoNetwork child in an ItemNoNetworkBinding. It
 * builds the object only after all lookups succeed. The first id not found stops the chain and is
 * named in a NullPointerException, so a partly bound instance never exists.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valmero.seller.R;

public final class ActivityVerifyOtpBinding implements ViewBinding {
  /**
   * Private, exposed only via getRoot; bind fills it by casting the view it is given to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnResend;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clVerifyOtp;

  /**
   * The result of findViewById is assigned to ImageView, so the view carrying this id must be an
   * ImageView or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView ibConfirmOtp;

  @NonNull
  public final ImageView ibNameConfirm;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOtpInstructions;

  @NonNull
  public final ImageView ivProfile;

  /**
   * A nested binding built with ItemNoNetworkBinding.bind from the child whose id is
   * layoutNoNetwork; its sub-views are reached through this object.
   */
  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final ProgressBar pbName;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * tetName and tetOtp are looked up by their own ids, separately from tlName and tlOtp, so each
   * TextInputLayout and its edit field are bound independently.
   */
  @NonNull
  public final TextInputEditText tetName;

  @NonNull
  public final TextInputEditText tetOtp;

  @NonNull
  public final TextInputLayout tlName;

  @NonNull
  public final TextInputLayout tlOtp;

  @NonNull
  public final TextView tvChangeNumber;

  @NonNull
  public final TextView tvConfirmNumber;

  @NonNull
  public final TextView tvEnterMobileNumber;

  @NonNull
  public final TextView tvEnterOtp;

  @NonNull
  public final TextView tvGroupLoginSubTitle;

  @NonNull
  public final TextView tvGroupLoginTitle;

  @NonNull
  public final TextView tvOtpTitle;

  @NonNull
  public final TextView tvPhoneNumberLabel;

  @NonNull
  public final TextView tvPrivacyPolicy;

  /**
   * Plain field assignment in parameter order; only bind calls this, after each argument has
   * passed its null check.
   */
  private ActivityVerifyOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnResend, @NonNull ConstraintLayout clName,
      @NonNull ConstraintLayout clVerifyOtp, @NonNull ImageView ibConfirmOtp,
      @NonNull ImageView ibNameConfirm, @NonNull ImageView ivBack,
      @NonNull ImageView ivOtpInstructions, @NonNull ImageView ivProfile,
      @NonNull ItemNoNetworkBinding layoutNoNetwork, @NonNull ProgressBar pbName,
      @NonNull ProgressBar progressBar, @NonNull TextInputEditText tetName,
      @NonNull TextInputEditText tetOtp, @NonNull TextInputLayout tlName,
      @NonNull TextInputLayout tlOtp, @NonNull TextView tvChangeNumber,
      @NonNull TextView tvConfirmNumber, @NonNull TextView tvEnterMobileNumber,
      @NonNull TextView tvEnterOtp, @NonNull TextView tvGroupLoginSubTitle,
      @NonNull TextView tvGroupLoginTitle, @NonNull TextView tvOtpTitle,
      @NonNull TextView tvPhoneNumberLabel, @NonNull TextView tvPrivacyPolicy) {
    this.rootView = rootView;
    this.btnResend = btnResend;
    this.clName = clName;
    this.clVerifyOtp = clVerifyOtp;
    this.ibConfirmOtp = ibConfirmOtp;
    this.ibNameConfirm = ibNameConfirm;
    this.ivBack = ivBack;
    this.ivOtpInstructions = ivOtpInstructions;
    this.ivProfile = ivProfile;
    this.layoutNoNetwork = layoutNoNetwork;
    this.pbName = pbName;
    this.progressBar = progressBar;
    this.tetName = tetName;
    this.tetOtp = tetOtp;
    this.tlName = tlName;
    this.tlOtp = tlOtp;
    this.tvChangeNumber = tvChangeNumber;
    this.tvConfirmNumber = tvConfirmNumber;
    this.tvEnterMobileNumber = tvEnterMobileNumber;
    this.tvEnterOtp = tvEnterOtp;
    this.tvGroupLoginSubTitle = tvGroupLoginSubTitle;
    this.tvGroupLoginTitle = tvGroupLoginTitle;
    this.tvOtpTitle = tvOtpTitle;
    this.tvPhoneNumberLabel = tvPhoneNumberLabel;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the root is returned rather than the parent. A given parent
    // only supplies layout params, and attaching it needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_verify_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyOtpBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it names the id that was not found.
    int id;
    // Labelled block used as an early exit: any null result breaks out, skipping the constructor
    // and reaching the throw.
    missingId: {
      id = R.id.btnResend;
      MaterialButton btnResend = rootView.findViewById(id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.clName;
      ConstraintLayout clName = rootView.findViewById(id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.clVerifyOtp;
      ConstraintLayout clVerifyOtp = rootView.findViewById(id);
      if (clVerifyOtp == null) {
        break missingId;
      }

      id = R.id.ibConfirmOtp;
      ImageView ibConfirmOtp = rootView.findViewById(id);
      if (ibConfirmOtp == null) {
        break missingId;
      }

      id = R.id.ibNameConfirm;
      ImageView ibNameConfirm = rootView.findViewById(id);
      if (ibNameConfirm == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivOtpInstructions;
      ImageView ivOtpInstructions = rootView.findViewById(id);
      if (ivOtpInstructions == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.layoutNoNetwork;
      View layoutNoNetwork = rootView.findViewById(id);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, before pbName and the later ids
      // are checked.
      ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

      id = R.id.pbName;
      ProgressBar pbName = rootView.findViewById(id);
      if (pbName == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      // Example: if the first ten lookups succeed but progress_bar is missing, id is
      // R.id.progress_bar, the break skips the thirteen remaining lookups, and the exception names
      // progress_bar.
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tetName;
      TextInputEditText tetName = rootView.findViewById(id);
      if (tetName == null) {
        break missingId;
      }

      id = R.id.tetOtp;
      TextInputEditText tetOtp = rootView.findViewById(id);
      if (tetOtp == null) {
        break missingId;
      }

      id = R.id.tlName;
      TextInputLayout tlName = rootView.findViewById(id);
      if (tlName == null) {
        break missingId;
      }

      id = R.id.tlOtp;
      TextInputLayout tlOtp = rootView.findViewById(id);
      if (tlOtp == null) {
        break missingId;
      }

      id = R.id.tvChangeNumber;
      TextView tvChangeNumber = rootView.findViewById(id);
      if (tvChangeNumber == null) {
        break missingId;
      }

      id = R.id.tvConfirmNumber;
      TextView tvConfirmNumber = rootView.findViewById(id);
      if (tvConfirmNumber == null) {
        break missingId;
      }

      id = R.id.tvEnterMobileNumber;
      TextView tvEnterMobileNumber = rootView.findViewById(id);
      if (tvEnterMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvEnterOtp;
      TextView tvEnterOtp = rootView.findViewById(id);
      if (tvEnterOtp == null) {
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

      id = R.id.tvOtpTitle;
      TextView tvOtpTitle = rootView.findViewById(id);
      if (tvOtpTitle == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberLabel;
      TextView tvPhoneNumberLabel = rootView.findViewById(id);
      if (tvPhoneNumberLabel == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups found their views. The argument order must match
      // the constructor, because many neighbouring parameters share a type and a swap would still
      // compile.
      return new ActivityVerifyOtpBinding((ConstraintLayout) rootView, btnResend, clName,
          clVerifyOtp, ibConfirmOtp, ibNameConfirm, ivBack, ivOtpInstructions, ivProfile,
          binding_layoutNoNetwork, pbName, progressBar, tetName, tetOtp, tlName, tlOtp,
          tvChangeNumber, tvConfirmNumber, tvEnterMobileNumber, tvEnterOtp, tvGroupLoginSubTitle,
          tvGroupLoginTitle, tvOtpTitle, tvPhoneNumberLabel, tvPrivacyPolicy);
    }
    // getResourceName maps the int id back to a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
