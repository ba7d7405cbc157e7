/*
 * Inflates the activity_generate_visiting_card layout and keeps final references to its root
 * ConstraintLayout, many required descendants, and a nested ItemNoNetworkBinding for the subtree
 * at R.id.layout_no_network. Both inflate overloads end in bind, which searches for each ID under
 * the root in field order. bind leaves a labeled block at the first ID not found and throws a
 * NullPointerException naming it. Only when every lookup succeeds does bind pass all references to
 * the private constructor, so each field of a returned instance is non-null. The root appears
 * twice: as rootView behind getRoot and as the public clParent.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ActivityGenerateVisitingCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Refers to the same object as rootView and getRoot; bind casts the root instead of searching
   * for an ID.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clVcShare;

  @NonNull
  public final EditText etJob;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FrameLayout flBottomCta;

  @NonNull
  public final FrameLayout flVc;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final ImageView ivSetProfilePic;

  @NonNull
  public final ImageView ivVisitingCard;

  /**
   * Holds the ItemNoNetworkBinding built from the view found under R.id.layout_no_network, not
   * that view itself.
   */
  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final LinearLayout llBtnConfirm;

  @NonNull
  public final LinearLayout llBtnDone;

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
  public final LinearLayout llVcShare;

  @NonNull
  public final ProgressBar pbVisitingCard;

  @NonNull
  public final ProgressBar progressBar;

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
  public final TextView tvSetupVC;

  @NonNull
  public final TextView tvShareVc;

  @NonNull
  public final TextView tvVCReady;

  /**
   * There are 41 positional parameters, many sharing a type, so the argument order at the call in
   * bind must match this list exactly. Swapping two TextViews or LinearLayouts would still compile
   * but bind the wrong views.
   */
  private ActivityGenerateVisitingCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnDone, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clParent, @NonNull ConstraintLayout clVcShare,
      @NonNull EditText etJob, @NonNull EditText etLocation, @NonNull EditText etMobileNumber,
      @NonNull EditText etName, @NonNull FrameLayout flBottomCta, @NonNull FrameLayout flVc,
      @NonNull ImageView ivBadge, @NonNull ImageView ivFemale, @NonNull ImageView ivMale,
      @NonNull ImageView ivSetProfilePic, @NonNull ImageView ivVisitingCard,
      @NonNull ItemNoNetworkBinding layoutNoNetwork, @NonNull LinearLayout llBtnConfirm,
      @NonNull LinearLayout llBtnDone, @NonNull LinearLayout llFemale, @NonNull LinearLayout llGender,
      @NonNull LinearLayout llJob, @NonNull LinearLayout llLocation, @NonNull LinearLayout llMale,
      @NonNull LinearLayout llName, @NonNull LinearLayout llPhone, @NonNull LinearLayout llVcShare,
      @NonNull ProgressBar pbVisitingCard, @NonNull ProgressBar progressBar,
      @NonNull TextView tvFemale, @NonNull TextView tvFullname, @NonNull TextView tvGender,
      @NonNull TextView tvJob, @NonNull TextView tvLocation, @NonNull TextView tvMale,
      @NonNull TextView tvMobileNumber, @NonNull TextView tvPhonePrefix,
      @NonNull TextView tvSetupVC, @NonNull TextView tvShareVc, @NonNull TextView tvVCReady) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDone = btnDone;
    this.clMain = clMain;
    this.clParent = clParent;
    this.clVcShare = clVcShare;
    this.etJob = etJob;
    this.etLocation = etLocation;
    this.etMobileNumber = etMobileNumber;
    this.etName = etName;
    this.flBottomCta = flBottomCta;
    this.flVc = flVc;
    this.ivBadge = ivBadge;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.ivSetProfilePic = ivSetProfilePic;
    this.ivVisitingCard = ivVisitingCard;
    this.layoutNoNetwork = layoutNoNetwork;
    this.llBtnConfirm = llBtnConfirm;
    this.llBtnDone = llBtnDone;
    this.llFemale = llFemale;
    this.llGender = llGender;
    this.llJob = llJob;
    this.llLocation = llLocation;
    this.llMale = llMale;
    this.llName = llName;
    this.llPhone = llPhone;
    this.llVcShare = llVcShare;
    this.pbVisitingCard = pbVisitingCard;
    this.progressBar = progressBar;
    this.tvFemale = tvFemale;
    this.tvFullname = tvFullname;
    this.tvGender = tvGender;
    this.tvJob = tvJob;
    this.tvLocation = tvLocation;
    this.tvMale = tvMale;
    this.tvMobileNumber = tvMobileNumber;
    this.tvPhonePrefix = tvPhonePrefix;
    this.tvSetupVC = tvSetupVC;
    this.tvShareVc = tvShareVc;
    this.tvVCReady = tvVCReady;
  }

  /**
   * The return type narrows ViewBinding's View to ConstraintLayout, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenerateVisitingCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is inflated without parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenerateVisitingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return this layout's root instead of the
    // parent, which bind needs as its search root.
    View root = inflater.inflate(R.layout.activity_generate_visiting_card, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent in that case throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenerateVisitingCardBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a check breaks out, id still holds the ID that
    // was not found and the code after the block can name it.
    missingId: {
      // findViewById is generic. If an ID exists but belongs to a view of another type, the
      // assignment to the typed local throws ClassCastException rather than taking the missing-ID
      // path.
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      // clMain is found by ID and is a different ConstraintLayout from clParent, which is the root
      // itself.
      id = R.id.clMain;
      ConstraintLayout clMain = rootView.findViewById(id);
      if (clMain == null) {
        break missingId;
      }

      // clParent is the root taken by cast with no findViewById, so it is never reported as
      // missing. The cast runs after three lookups: with a root that is not a ConstraintLayout, a
      // missing btnConfirm is still reported, but for a missing clVcShare a ClassCastException
      // comes first.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.clVcShare;
      ConstraintLayout clVcShare = rootView.findViewById(id);
      if (clVcShare == null) {
        break missingId;
      }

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

      id = R.id.flBottomCta;
      FrameLayout flBottomCta = rootView.findViewById(id);
      if (flBottomCta == null) {
        break missingId;
      }

      id = R.id.flVc;
      FrameLayout flVc = rootView.findViewById(id);
      if (flVc == null) {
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

      id = R.id.ivVisitingCard;
      ImageView ivVisitingCard = rootView.findViewById(id);
      if (ivVisitingCard == null) {
        break missingId;
      }

      // Only the included subtree's root is checked here. It is kept as a plain View because it is
      // handed to ItemNoNetworkBinding.bind rather than stored.
      id = R.id.layout_no_network;
      View layoutNoNetwork = rootView.findViewById(id);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      // The nested bind runs at this point, before llBtnConfirm and every later ID are checked.
      // The constructor receives this binding, not the raw view.
      ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

      id = R.id.llBtnConfirm;
      LinearLayout llBtnConfirm = rootView.findViewById(id);
      if (llBtnConfirm == null) {
        break missingId;
      }

      id = R.id.llBtnDone;
      LinearLayout llBtnDone = rootView.findViewById(id);
      if (llBtnDone == null) {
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

      id = R.id.llVcShare;
      LinearLayout llVcShare = rootView.findViewById(id);
      if (llVcShare == null) {
        break missingId;
      }

      // pbVisitingCard and progressBar are separate required ProgressBars under different IDs;
      // both must be present.
      id = R.id.pbVisitingCard;
      ProgressBar pbVisitingCard = rootView.findViewById(id);
      if (pbVisitingCard == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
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

      id = R.id.tvSetupVC;
      TextView tvSetupVC = rootView.findViewById(id);
      if (tvSetupVC == null) {
        break missingId;
      }

      id = R.id.tvShareVc;
      TextView tvShareVc = rootView.findViewById(id);
      if (tvShareVc == null) {
        break missingId;
      }

      // Getting past this check means every lookup succeeded, and only then is the constructor
      // called.
      id = R.id.tvVCReady;
      TextView tvVCReady = rootView.findViewById(id);
      if (tvVCReady == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. rootView is cast again and passed as
      // the root, while the earlier cast goes in as clParent, so both fields hold the same object.
      return new ActivityGenerateVisitingCardBinding((ConstraintLayout) rootView, btnConfirm,
          btnDone, clMain, clParent, clVcShare, etJob, etLocation, etMobileNumber, etName,
          flBottomCta, flVc, ivBadge, ivFemale, ivMale, ivSetProfilePic, ivVisitingCard,
          binding_layoutNoNetwork, llBtnConfirm, llBtnDone, llFemale, llGender, llJob, llLocation,
          llMale, llName, llPhone, llVcShare, pbVisitingCard, progressBar, tvFemale, tvFullname,
          tvGender, tvJob, tvLocation, tvMale, tvMobileNumber, tvPhonePrefix, tvSetupVC, tvShareVc,
          tvVCReady);
    }
    // Example: if every view is present except tvPhonePrefix, all earlier checks pass, id holds
    // R.id.tvPhonePrefix, and the message ends with package:id/tvPhonePrefix. tvSetupVC and later
    // IDs are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
