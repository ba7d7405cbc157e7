/*
 * Builds a typed holder for the profile settings screen by finding each required view under a
 * ConstraintLayout root and keeping it in a public final field. Callers either call inflate, which
 * inflates the activity_profile_settings layout and then hands the new tree to bind, or call bind
 * directly on a tree they already have. bind looks up the views one by one and calls the private
 * constructor only when every lookup has succeeded. The first view it cannot find ends binding
 * with an exception that names that view's resource id, so a returned holder never has a null
 * field.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

/**
 * Immutable holder: once bind returns, every field points at a live view in one inflated tree, and
 * nothing in this class ever reassigns or clears those references.
 */
public final class ActivityProfileSettingsBinding {
  /**
   * Root of the bound tree, reached only through getRoot; it is the object that bind was given,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper that is placed from the views it references; it is kept
   * so callers can reach it, just like any other view.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final MaterialButton btnForceSync;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Not looked up by id: bind stores the root view itself here, so clParent and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final EditText etJob;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final ImageView ivSetProfilePic;

  /**
   * Holds a nested binding rather than a raw view, so the children of the included no-network
   * layout are reached through this object's own fields.
   */
  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final LinearLayout llAddBank;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llBankAdded;

  @NonNull
  public final LinearLayout llBtnConfirm;

  @NonNull
  public final LinearLayout llFemale;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llJob;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llMale;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAddBank;

  @NonNull
  public final TextView tvAddedBank;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankDesc;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvFullname;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvPhonePrefix;

  @NonNull
  public final TextView tvSettingLabel;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private so that bind is the only way to get an instance; it stores each argument unchanged,
   * and bind passes non-null values only.
   */
  private ActivityProfileSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull Button btnConfirm,
      @NonNull MaterialButton btnForceSync, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clParent, @NonNull EditText etJob, @NonNull EditText etLocation,
      @NonNull EditText etMobileNumber, @NonNull EditText etName, @NonNull ImageView ivBack,
      @NonNull ImageView ivBadge, @NonNull ImageView ivFemale, @NonNull ImageView ivMale,
      @NonNull ImageView ivSetProfilePic, @NonNull ItemNoNetworkBinding layoutNoNetwork,
      @NonNull LinearLayout llAddBank, @NonNull LinearLayout llBank,
      @NonNull LinearLayout llBankAdded, @NonNull LinearLayout llBtnConfirm,
      @NonNull LinearLayout llFemale, @NonNull LinearLayout llGender, @NonNull LinearLayout llJob,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llMale, @NonNull LinearLayout llName,
      @NonNull LinearLayout llPhone, @NonNull ProgressBar progressBar, @NonNull TextView tvAddBank,
      @NonNull TextView tvAddedBank, @NonNull TextView tvBank, @NonNull TextView tvBankDesc,
      @NonNull TextView tvFemale, @NonNull TextView tvFullname, @NonNull TextView tvGender,
      @NonNull TextView tvJob, @NonNull TextView tvLocation, @NonNull TextView tvMale,
      @NonNull TextView tvMobileNumber, @NonNull TextView tvPhonePrefix,
      @NonNull TextView tvSettingLabel, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.btnConfirm = btnConfirm;
    this.btnForceSync = btnForceSync;
    this.clMain = clMain;
    this.clParent = clParent;
    this.etJob = etJob;
    this.etLocation = etLocation;
    this.etMobileNumber = etMobileNumber;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivBadge = ivBadge;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.ivSetProfilePic = ivSetProfilePic;
    this.layoutNoNetwork = layoutNoNetwork;
    this.llAddBank = llAddBank;
    this.llBank = llBank;
    this.llBankAdded = llBankAdded;
    this.llBtnConfirm = llBtnConfirm;
    this.llFemale = llFemale;
    this.llGender = llGender;
    this.llJob = llJob;
    this.llLocation = llLocation;
    this.llMale = llMale;
    this.llName = llName;
    this.llPhone = llPhone;
    this.progressBar = progressBar;
    this.tvAddBank = tvAddBank;
    this.tvAddedBank = tvAddedBank;
    this.tvBank = tvBank;
    this.tvBankDesc = tvBankDesc;
    this.tvFemale = tvFemale;
    this.tvFullname = tvFullname;
    this.tvGender = tvGender;
    this.tvJob = tvJob;
    this.tvLocation = tvLocation;
    this.tvMale = tvMale;
    this.tvMobileNumber = tvMobileNumber;
    this.tvPhonePrefix = tvPhonePrefix;
    this.tvSettingLabel = tvSettingLabel;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the tree's top view, which an activity would pass to setContentView or a caller would
   * add to its own hierarchy.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the inflated tree has no parent and is not attached anywhere.
   */
  @NonNull
  public static ActivityProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the screen's layout and binds it; when attachToParent is true the caller must supply
   * a non-null parent, because that parent is dereferenced to add the root.
   */
  @NonNull
  public static ActivityProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, but attachToRoot
    // is false so that inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_profile_settings, parent, false);
    // Attaching here, after inflation, keeps root pointing at the inflated view either way, so
    // bind always receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view under rootView with findViewById, which also checks rootView
   * itself, and fails on the first one that is absent; rootView must be a ConstraintLayout or the
   * casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityProfileSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Each lookup first stores its id in id and then breaks out if the view is null, so the code
    // after this block knows which view was missing; checks run in this order, so only the first
    // gap is reported.
    missingId: {
      id = R.id.barrierBottom;
      Barrier barrierBottom = rootView.findViewById(id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnForceSync;
      MaterialButton btnForceSync = rootView.findViewById(id);
      if (btnForceSync == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = rootView.findViewById(id);
      if (clMain == null) {
        break missingId;
      }

      // The root stands in for clParent, so no lookup is needed; the cast fails with
      // ClassCastException if the root is some other type.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.etJob;
      EditText etJob = rootView.findViewById(id);
      if (etJob == null) {
        break missingId;
      }

      id = R.id.etLocation;
      EditText etLocation = rootView.findViewById(id);
      if (etLocation == null) {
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

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBadge;
      ImageView ivBadge = rootView.findViewById(id);
      if (ivBadge == null) {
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

      id = R.id.ivSetProfilePic;
      ImageView ivSetProfilePic = rootView.findViewById(id);
      if (ivSetProfilePic == null) {
        break missingId;
      }

      id = R.id.layoutNoNetwork;
      // Found as a plain View because only the nested binding below needs its concrete type.
      View layoutNoNetwork = rootView.findViewById(id);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      // Wraps the included sub-layout in its own binding, so its inner views are resolved by that
      // class instead of by this method.
      ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

      id = R.id.llAddBank;
      LinearLayout llAddBank = rootView.findViewById(id);
      if (llAddBank == null) {
        break missingId;
      }

      id = R.id.llBank;
      LinearLayout llBank = rootView.findViewById(id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.llBankAdded;
      LinearLayout llBankAdded = rootView.findViewById(id);
      if (llBankAdded == null) {
        break missingId;
      }

      id = R.id.llBtnConfirm;
      LinearLayout llBtnConfirm = rootView.findViewById(id);
      if (llBtnConfirm == null) {
        break missingId;
      }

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

      id = R.id.llJob;
      LinearLayout llJob = rootView.findViewById(id);
      if (llJob == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llMale;
      LinearLayout llMale = rootView.findViewById(id);
      if (llMale == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvAddBank;
      TextView tvAddBank = rootView.findViewById(id);
      if (tvAddBank == null) {
        break missingId;
      }

      id = R.id.tvAddedBank;
      TextView tvAddedBank = rootView.findViewById(id);
      if (tvAddedBank == null) {
        break missingId;
      }

      id = R.id.tvBank;
      TextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvBankDesc;
      TextView tvBankDesc = rootView.findViewById(id);
      if (tvBankDesc == null) {
        break missingId;
      }

      id = R.id.tvFemale;
      TextView tvFemale = rootView.findViewById(id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tvFullname;
      TextView tvFullname = rootView.findViewById(id);
      if (tvFullname == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvJob;
      TextView tvJob = rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvMale;
      TextView tvMale = rootView.findViewById(id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = rootView.findViewById(id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvPhonePrefix;
      TextView tvPhonePrefix = rootView.findViewById(id);
      if (tvPhonePrefix == null) {
        break missingId;
      }

      id = R.id.tvSettingLabel;
      TextView tvSettingLabel = rootView.findViewById(id);
      if (tvSettingLabel == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so every argument here is non-null.
      return new ActivityProfileSettingsBinding((ConstraintLayout) rootView, barrierBottom,
          btnConfirm, btnForceSync, clMain, clParent, etJob, etLocation, etMobileNumber, etName,
          ivBack, ivBadge, ivFemale, ivMale, ivSetProfilePic, binding_layoutNoNetwork, llAddBank,
          llBank, llBankAdded, llBtnConfirm, llFemale, llGender, llJob, llLocation, llMale, llName,
          llPhone, progressBar, tvAddBank, tvAddedBank, tvBank, tvBankDesc, tvFemale, tvFullname,
          tvGender, tvJob, tvLocation, tvMale, tvMobileNumber, tvPhonePrefix, tvSettingLabel,
          tvStatus);
    }
    // Runs only after a break; for example, if btnConfirm is found but btnForceSync is not, id
    // holds R.id.btnForceSync and getResourceName gives a name of the form package:id/btnForceSync
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
