/*
 * Holds typed references to the views of the activity_login_new layout, whose root must be a
 * ConstraintLayout. The inflate overloads build the tree and pass its root to bind. bind checks
 * every required child by id in a fixed order and either constructs an instance through the
 * private constructor or throws a NullPointerException naming the first missing id. Several ids,
 * such as container, progressBar, tvEnterMobileNumber and layoutNoNetwork, use the same R.id
 * constants as the activity_login binding, but each lookup runs only against the tree given to
 * bind. The included layoutNoNetwork is wrapped in its own ItemNoNetworkBinding.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

/**
 * Implements ViewBinding, so getRoot returns the ConstraintLayout that bind received, typed to
 * this layout's root class.
 */
public final class ActivityLoginNewBinding implements ViewBinding {
  /**
   * Root given to bind, private and reached only through getRoot.
   */
  private final ConstraintLayout rootView;

  /**
   * The four Button fields pair by name with the four llbtn LinearLayout fields; both sets are
   * required, so removing either id from the layout makes bind throw.
   */
  public final Button btnInviteConfirm;

  public final Button btnOtpConfirm;

  public final Button btnSendOtp;

  public final Button btnUserConfirm;

  /**
   * clInvite, clLoginPhone, clOtp and clUserDetails are separate required ConstraintLayout lookups
   * inside the root, distinct from the root itself.
   */
  public final ConstraintLayout clInvite;

  public final ConstraintLayout clLoginPhone;

  public final ConstraintLayout clOtp;

  public final ConstraintLayout clUserDetails;

  public final FrameLayout container;

  /**
   * Plain EditText here, unlike the TextInputEditText fields of the activity_login binding; code
   * moving between the two bindings must use the type each class declares.
   */
  public final EditText etMobileNumber;

  public final EditText etName;

  public final FrameLayout flBottomCta;

  public final ImageView ivFemale;

  public final ImageView ivMale;

  /**
   * A nested binding rather than a view: the children of the included no-network layout are
   * reached through ItemNoNetworkBinding's fields.
   */
  public final ItemNoNetworkBinding layoutNoNetwork;

  public final LinearLayout llFemale;

  public final LinearLayout llGender;

  public final LinearLayout llInvite;

  public final LinearLayout llMale;

  public final LinearLayout llOtp;

  public final LinearLayout llPhone;

  public final LinearLayout llUserDetails;

  public final LinearLayout llbtnInviteConfirm;

  public final LinearLayout llbtnOtpConfirm;

  public final LinearLayout llbtnSendOtp;

  public final LinearLayout llbtnUserConfirm;

  public final ProgressBar progressBar;

  /**
   * Typed as EditText though named with the tet prefix. The declared type is what bind's
   * assignment casts the found view to, so a different widget class in the layout fails at that
   * assignment with ClassCastException.
   */
  public final EditText tetInvite;

  public final EditText tetOtp;

  public final TextView tvEnterMobileNumber;

  public final TextView tvEnterOTP;

  public final TextView tvFemale;

  public final TextView tvFullName;

  public final TextView tvGender;

  public final TextView tvInvite;

  public final TextView tvMale;

  public final TextView tvNotReceived;

  public final TextView tvOtpResend;

  public final TextView tvPhonePrefix;

  /**
   * Last in the lookup order, so it is checked only after every earlier id is found.
   */
  public final TextView tvSaheliLogo;

  /**
   * Private so instances come only from bind, which has confirmed each argument is non-null; every
   * field is final and assigned once here.
   */
  private ActivityLoginNewBinding(ConstraintLayout rootView, Button btnInviteConfirm,
      Button btnOtpConfirm, Button btnSendOtp, Button btnUserConfirm, ConstraintLayout clInvite,
      ConstraintLayout clLoginPhone, ConstraintLayout clOtp, ConstraintLayout clUserDetails,
      FrameLayout container, EditText etMobileNumber, EditText etName, FrameLayout flBottomCta,
      ImageView ivFemale, ImageView ivMale, ItemNoNetworkBinding layoutNoNetwork,
      LinearLayout llFemale, LinearLayout llGender, LinearLayout llInvite, LinearLayout llMale,
      LinearLayout llOtp, LinearLayout llPhone, LinearLayout llUserDetails,
      LinearLayout llbtnInviteConfirm, LinearLayout llbtnOtpConfirm, LinearLayout llbtnSendOtp,
      LinearLayout llbtnUserConfirm, ProgressBar progressBar, EditText tetInvite, EditText tetOtp,
      TextView tvEnterMobileNumber, TextView tvEnterOTP, TextView tvFemale, TextView tvFullName,
      TextView tvGender, TextView tvInvite, TextView tvMale, TextView tvNotReceived,
      TextView tvOtpResend, TextView tvPhonePrefix, TextView tvSaheliLogo) {
    this.rootView = rootView;
    this.btnInviteConfirm = btnInviteConfirm;
    this.btnOtpConfirm = btnOtpConfirm;
    this.btnSendOtp = btnSendOtp;
    this.btnUserConfirm = btnUserConfirm;
    this.clInvite = clInvite;
    this.clLoginPhone = clLoginPhone;
    this.clOtp = clOtp;
    this.clUserDetails = clUserDetails;
    this.container = container;
    this.etMobileNumber = etMobileNumber;
    this.etName = etName;
    this.flBottomCta = flBottomCta;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.layoutNoNetwork = layoutNoNetwork;
    this.llFemale = llFemale;
    this.llGender = llGender;
    this.llInvite = llInvite;
    this.llMale = llMale;
    this.llOtp = llOtp;
    this.llPhone = llPhone;
    this.llUserDetails = llUserDetails;
    this.llbtnInviteConfirm = llbtnInviteConfirm;
    this.llbtnOtpConfirm = llbtnOtpConfirm;
    this.llbtnSendOtp = llbtnSendOtp;
    this.llbtnUserConfirm = llbtnUserConfirm;
    this.progressBar = progressBar;
    this.tetInvite = tetInvite;
    this.tetOtp = tetOtp;
    this.tvEnterMobileNumber = tvEnterMobileNumber;
    this.tvEnterOTP = tvEnterOTP;
    this.tvFemale = tvFemale;
    this.tvFullName = tvFullName;
    this.tvGender = tvGender;
    this.tvInvite = tvInvite;
    this.tvMale = tvMale;
    this.tvNotReceived = tvNotReceived;
    this.tvOtpResend = tvOtpResend;
    this.tvPhonePrefix = tvPhonePrefix;
    this.tvSaheliLogo = tvSaheliLogo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
   * attached.
   */
  public static ActivityLoginNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params; when
   * attachToParent is true the root is added by hand before binding, which needs a non-null parent
   * or addView throws a NullPointerException.
   */
  public static ActivityLoginNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each id in the order the fields are declared,
   * storing the current id in id before each lookup so the exit after the block can name it.
   */
  public static ActivityLoginNewBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null check breaks out of this labeled block, and a complete pass returns from inside
    // it, so falling out of the block always means a view was missing.
    missingId: {
      id = R.id.btnInviteConfirm;
      Button btnInviteConfirm = rootView.findViewById(id);
      if (btnInviteConfirm == null) {
        break missingId;
      }

      id = R.id.btnOtpConfirm;
      Button btnOtpConfirm = rootView.findViewById(id);
      if (btnOtpConfirm == null) {
        break missingId;
      }

      id = R.id.btnSendOtp;
      Button btnSendOtp = rootView.findViewById(id);
      if (btnSendOtp == null) {
        break missingId;
      }

      id = R.id.btnUserConfirm;
      Button btnUserConfirm = rootView.findViewById(id);
      if (btnUserConfirm == null) {
        break missingId;
      }

      id = R.id.clInvite;
      ConstraintLayout clInvite = rootView.findViewById(id);
      if (clInvite == null) {
        break missingId;
      }

      id = R.id.clLoginPhone;
      ConstraintLayout clLoginPhone = rootView.findViewById(id);
      if (clLoginPhone == null) {
        break missingId;
      }

      id = R.id.clOtp;
      ConstraintLayout clOtp = rootView.findViewById(id);
      if (clOtp == null) {
        break missingId;
      }

      id = R.id.clUserDetails;
      ConstraintLayout clUserDetails = rootView.findViewById(id);
      if (clUserDetails == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = rootView.findViewById(id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.flBottomCta;
      FrameLayout flBottomCta = rootView.findViewById(id);
      if (flBottomCta == null) {
        break missingId;
      }

      id = R.id.ivFemale;
      ImageView ivFemale = rootView.findViewById(id);
      if (ivFemale == null) {
        break missingId;
      }

      id = R.id.ivMale;
      ImageView ivMale = rootView.findViewById(id);
      if (ivMale == null) {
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

      id = R.id.llFemale;
      LinearLayout llFemale = rootView.findViewById(id);
      if (llFemale == null) {
        break missingId;
      }

      id = R.id.llGender;
      LinearLayout llGender = rootView.findViewById(id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.llInvite;
      LinearLayout llInvite = rootView.findViewById(id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.llMale;
      LinearLayout llMale = rootView.findViewById(id);
      if (llMale == null) {
        break missingId;
      }

      id = R.id.llOtp;
      LinearLayout llOtp = rootView.findViewById(id);
      if (llOtp == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llUserDetails;
      LinearLayout llUserDetails = rootView.findViewById(id);
      if (llUserDetails == null) {
        break missingId;
      }

      id = R.id.llbtnInviteConfirm;
      LinearLayout llbtnInviteConfirm = rootView.findViewById(id);
      if (llbtnInviteConfirm == null) {
        break missingId;
      }

      id = R.id.llbtnOtpConfirm;
      LinearLayout llbtnOtpConfirm = rootView.findViewById(id);
      if (llbtnOtpConfirm == null) {
        break missingId;
      }

      id = R.id.llbtnSendOtp;
      LinearLayout llbtnSendOtp = rootView.findViewById(id);
      if (llbtnSendOtp == null) {
        break missingId;
      }

      id = R.id.llbtnUserConfirm;
      LinearLayout llbtnUserConfirm = rootView.findViewById(id);
      if (llbtnUserConfirm == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tetInvite;
      EditText tetInvite = rootView.findViewById(id);
      if (tetInvite == null) {
        break missingId;
      }

      id = R.id.tetOtp;
      EditText tetOtp = rootView.findViewById(id);
      if (tetOtp == null) {
        break missingId;
      }

      id = R.id.tvEnterMobileNumber;
      TextView tvEnterMobileNumber = rootView.findViewById(id);
      if (tvEnterMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvEnterOTP;
      TextView tvEnterOTP = rootView.findViewById(id);
      if (tvEnterOTP == null) {
        break missingId;
      }

      id = R.id.tvFemale;
      TextView tvFemale = rootView.findViewById(id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView tvFullName = rootView.findViewById(id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvMale;
      TextView tvMale = rootView.findViewById(id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tvNotReceived;
      TextView tvNotReceived = rootView.findViewById(id);
      if (tvNotReceived == null) {
        break missingId;
      }

      id = R.id.tvOtpResend;
      TextView tvOtpResend = rootView.findViewById(id);
      if (tvOtpResend == null) {
        break missingId;
      }

      id = R.id.tvPhonePrefix;
      TextView tvPhonePrefix = rootView.findViewById(id);
      if (tvPhonePrefix == null) {
        break missingId;
      }

      id = R.id.tvSaheliLogo;
      TextView tvSaheliLogo = rootView.findViewById(id);
      if (tvSaheliLogo == null) {
        break missingId;
      }

      // rootView is cast, not searched; a layout whose root is not a ConstraintLayout fails here
      // with ClassCastException after all children were found.
      return new ActivityLoginNewBinding((ConstraintLayout) rootView, btnInviteConfirm,
          btnOtpConfirm, btnSendOtp, btnUserConfirm, clInvite, clLoginPhone, clOtp, clUserDetails,
          container, etMobileNumber, etName, flBottomCta, ivFemale, ivMale, binding_layoutNoNetwork,
          llFemale, llGender, llInvite, llMale, llOtp, llPhone, llUserDetails, llbtnInviteConfirm,
          llbtnOtpConfirm, llbtnSendOtp, llbtnUserConfirm, progressBar, tetInvite, tetOtp,
          tvEnterMobileNumber, tvEnterOTP, tvFemale, tvFullName, tvGender, tvInvite, tvMale,
          tvNotReceived, tvOtpResend, tvPhonePrefix, tvSaheliLogo);
    }
    // Only the first missing id is reported: if btnInviteConfirm is present but btnOtpConfirm is
    // absent, id holds R.id.btnOtpConfirm when the break happens and the message names it,
    // whatever later views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Appends the resource name from getResources().getResourceName to a fixed prefix with concat
    // and throws. A mismatch between this binding and its layout therefore shows up as a
    // NullPointerException at bind time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
