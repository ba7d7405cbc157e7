/*
 * Binds the activity_invite_via_whatsapp_sms layout to typed final fields, so screen code never
 * calls findViewById itself. inflate creates the view tree and passes its root to bind. bind looks
 * up each required child in turn and wraps the layoutNoNetwork include in an ItemNoNetworkBinding.
 * It builds the instance only when every lookup succeeds; the first absent view aborts with a
 * NullPointerException carrying its resource name, so no instance holds a null field. The root is
 * cast to ConstraintLayout last, after all children have been found.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

/**
 * Instances come only from bind, because the constructor is private; every field is fixed at
 * construction and never reassigned.
 */
public final class ActivityInviteViaWhatsappSmsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so bind accepts any TextView subclass carrying this id.
   */
  @NonNull
  public final TextView btnFacebookShare;

  @NonNull
  public final TextView btnSmsShare;

  @NonNull
  public final TextView btnWhatsappShare;

  @NonNull
  public final ConstraintLayout clBonus;

  @NonNull
  public final ConstraintLayout clFacebookShare;

  @NonNull
  public final ConstraintLayout clSmsShare;

  @NonNull
  public final ConstraintLayout clWhatsappShare;

  @NonNull
  public final ConstraintLayout clWinnings;

  @NonNull
  public final CardView cvBonus;

  @NonNull
  public final CardView cvWinnings;

  /**
   * Guideline extends View, so bind finds it by id like the visible children.
   */
  @NonNull
  public final Guideline glHalf;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBonusBackground;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivFacebookShareStatus;

  @NonNull
  public final ImageView ivSms;

  @NonNull
  public final ImageView ivSmsShareStatus;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final ImageView ivWhatsappShareStatus;

  @NonNull
  public final ImageView ivWinningBackground;

  /**
   * Holds a nested binding rather than a view, so the include is reached through this object's own
   * fields.
   */
  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final LinearLayout llFirstOrderAmountSms;

  @NonNull
  public final LinearLayout llFirstOrderInvite;

  @NonNull
  public final LinearLayout llJoinGroupInvite;

  @NonNull
  public final LinearLayout llSmsShareStatus;

  @NonNull
  public final LinearLayout llWhatsappShareStatus;

  /**
   * Typed as the androidx NestedScrollView, so a plain ScrollView carrying this id would fail the
   * cast in bind, because ScrollView is not a subclass of it.
   */
  @NonNull
  public final NestedScrollView nsvInviteViaWhatsappSms;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvBonusLabel;

  @NonNull
  public final TextView tvFacebookShare;

  @NonNull
  public final TextView tvFacebookShareLabel;

  @NonNull
  public final TextView tvFirstOrderAmount;

  @NonNull
  public final TextView tvFirstOrderAmountSms;

  @NonNull
  public final TextView tvFirstOrderAmountWhatsapp;

  @NonNull
  public final TextView tvFirstOrderLabel;

  @NonNull
  public final TextView tvGroupCreateLabel;

  @NonNull
  public final TextView tvJoinGroupAmount;

  @NonNull
  public final TextView tvJoinGroupLabel;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvSmsShare;

  @NonNull
  public final TextView tvSmsShareLabel;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvWhatsappShare;

  @NonNull
  public final TextView tvWhatsappShareLabel;

  @NonNull
  public final TextView tvWinningLabel;

  /**
   * Plain View type, so bind accepts any view class with this id and checks only that it exists.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  private ActivityInviteViaWhatsappSmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnFacebookShare, @NonNull TextView btnSmsShare,
      @NonNull TextView btnWhatsappShare, @NonNull ConstraintLayout clBonus,
      @NonNull ConstraintLayout clFacebookShare, @NonNull ConstraintLayout clSmsShare,
      @NonNull ConstraintLayout clWhatsappShare, @NonNull ConstraintLayout clWinnings,
      @NonNull CardView cvBonus, @NonNull CardView cvWinnings, @NonNull Guideline glHalf,
      @NonNull ImageView ivBack, @NonNull ImageView ivBonusBackground,
      @NonNull ImageView ivFacebook, @NonNull ImageView ivFacebookShareStatus,
      @NonNull ImageView ivSms, @NonNull ImageView ivSmsShareStatus,
      @NonNull ImageView ivWhatsapp, @NonNull ImageView ivWhatsappShareStatus,
      @NonNull ImageView ivWinningBackground, @NonNull ItemNoNetworkBinding layoutNoNetwork,
      @NonNull LinearLayout llFirstOrderAmountSms, @NonNull LinearLayout llFirstOrderInvite,
      @NonNull LinearLayout llJoinGroupInvite, @NonNull LinearLayout llSmsShareStatus,
      @NonNull LinearLayout llWhatsappShareStatus,
      @NonNull NestedScrollView nsvInviteViaWhatsappSms, @NonNull ProgressBar progressBar,
      @NonNull TextView tvBonusLabel, @NonNull TextView tvFacebookShare,
      @NonNull TextView tvFacebookShareLabel, @NonNull TextView tvFirstOrderAmount,
      @NonNull TextView tvFirstOrderAmountSms, @NonNull TextView tvFirstOrderAmountWhatsapp,
      @NonNull TextView tvFirstOrderLabel, @NonNull TextView tvGroupCreateLabel,
      @NonNull TextView tvJoinGroupAmount, @NonNull TextView tvJoinGroupLabel,
      @NonNull TextView tvPlus, @NonNull TextView tvSmsShare, @NonNull TextView tvSmsShareLabel,
      @NonNull TextView tvToolbarTitle, @NonNull TextView tvWhatsappShare,
      @NonNull TextView tvWhatsappShareLabel, @NonNull TextView tvWinningLabel,
      @NonNull View view, @NonNull View view1) {
    // Reached only from bind, after every argument was checked non-null; the @NonNull annotations
    // on the fields rely on that check.
    this.rootView = rootView;
    this.btnFacebookShare = btnFacebookShare;
    this.btnSmsShare = btnSmsShare;
    this.btnWhatsappShare = btnWhatsappShare;
    this.clBonus = clBonus;
    this.clFacebookShare = clFacebookShare;
    this.clSmsShare = clSmsShare;
    this.clWhatsappShare = clWhatsappShare;
    this.clWinnings = clWinnings;
    this.cvBonus = cvBonus;
    this.cvWinnings = cvWinnings;
    this.glHalf = glHalf;
    this.ivBack = ivBack;
    this.ivBonusBackground = ivBonusBackground;
    this.ivFacebook = ivFacebook;
    this.ivFacebookShareStatus = ivFacebookShareStatus;
    this.ivSms = ivSms;
    this.ivSmsShareStatus = ivSmsShareStatus;
    this.ivWhatsapp = ivWhatsapp;
    this.ivWhatsappShareStatus = ivWhatsappShareStatus;
    this.ivWinningBackground = ivWinningBackground;
    this.layoutNoNetwork = layoutNoNetwork;
    this.llFirstOrderAmountSms = llFirstOrderAmountSms;
    this.llFirstOrderInvite = llFirstOrderInvite;
    this.llJoinGroupInvite = llJoinGroupInvite;
    this.llSmsShareStatus = llSmsShareStatus;
    this.llWhatsappShareStatus = llWhatsappShareStatus;
    this.nsvInviteViaWhatsappSms = nsvInviteViaWhatsappSms;
    this.progressBar = progressBar;
    this.tvBonusLabel = tvBonusLabel;
    this.tvFacebookShare = tvFacebookShare;
    this.tvFacebookShareLabel = tvFacebookShareLabel;
    this.tvFirstOrderAmount = tvFirstOrderAmount;
    this.tvFirstOrderAmountSms = tvFirstOrderAmountSms;
    this.tvFirstOrderAmountWhatsapp = tvFirstOrderAmountWhatsapp;
    this.tvFirstOrderLabel = tvFirstOrderLabel;
    this.tvGroupCreateLabel = tvGroupCreateLabel;
    this.tvJoinGroupAmount = tvJoinGroupAmount;
    this.tvJoinGroupLabel = tvJoinGroupLabel;
    this.tvPlus = tvPlus;
    this.tvSmsShare = tvSmsShare;
    this.tvSmsShareLabel = tvSmsShareLabel;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvWhatsappShare = tvWhatsappShare;
    this.tvWhatsappShareLabel = tvWhatsappShareLabel;
    this.tvWinningLabel = tvWinningLabel;
    this.view = view;
    this.view1 = view1;
  }

  /**
   * Returns the root passed to bind, already cast to ConstraintLayout, so callers can pass it
   * straight to setContentView or attach it elsewhere.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static ActivityInviteViaWhatsappSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteViaWhatsappSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params for the root. The inflater never attaches
    // the root, so it is added at most once, by the addView call below.
    View root = inflater.inflate(R.layout.activity_invite_via_whatsapp_sms, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups start at this root, so views elsewhere in the parent are never matched.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, but the view passed in must be a ConstraintLayout
   * that contains every required id.
   */
  @NonNull
  public static ActivityInviteViaWhatsappSmsBinding bind(@NonNull View rootView) {
    // Set before every lookup, so that once a break leaves the block it still identifies the
    // absent view.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path after it, and
    // success returns from inside. The code after the block therefore runs only on failure. The
    // label and the later local variable can share a name because Java keeps labels and variables
    // in separate namespaces.
    missingId: {
      // Lookups run in alphabetical order of id names, and only the first absent view is reported.
      // For example, if both ivSms and tvPlus are gone, the error names ivSms and the tvPlus
      // lookup is never reached.
      id = R.id.btnFacebookShare;
      // findViewById is generic, so this assignment casts to TextView. A view with this id but an
      // unrelated class throws ClassCastException here instead of breaking out.
      TextView btnFacebookShare = rootView.findViewById(id);
      if (btnFacebookShare == null) {
        break missingId;
      }

      id = R.id.btnSmsShare;
      TextView btnSmsShare = rootView.findViewById(id);
      if (btnSmsShare == null) {
        break missingId;
      }

      id = R.id.btnWhatsappShare;
      TextView btnWhatsappShare = rootView.findViewById(id);
      if (btnWhatsappShare == null) {
        break missingId;
      }

      id = R.id.clBonus;
      // Nested ConstraintLayouts are found by id just like leaf views, because findViewById
      // searches the whole subtree below the root, not only its direct children.
      ConstraintLayout clBonus = rootView.findViewById(id);
      if (clBonus == null) {
        break missingId;
      }

      id = R.id.clFacebookShare;
      ConstraintLayout clFacebookShare = rootView.findViewById(id);
      if (clFacebookShare == null) {
        break missingId;
      }

      id = R.id.clSmsShare;
      ConstraintLayout clSmsShare = rootView.findViewById(id);
      if (clSmsShare == null) {
        break missingId;
      }

      id = R.id.clWhatsappShare;
      ConstraintLayout clWhatsappShare = rootView.findViewById(id);
      if (clWhatsappShare == null) {
        break missingId;
      }

      id = R.id.clWinnings;
      ConstraintLayout clWinnings = rootView.findViewById(id);
      if (clWinnings == null) {
        break missingId;
      }

      id = R.id.cvBonus;
      // This CardView is the androidx.cardview class, so the layout must use that class or a
      // subclass of it for both card ids.
      CardView cvBonus = rootView.findViewById(id);
      if (cvBonus == null) {
        break missingId;
      }

      id = R.id.cvWinnings;
      CardView cvWinnings = rootView.findViewById(id);
      if (cvWinnings == null) {
        break missingId;
      }

      id = R.id.glHalf;
      Guideline glHalf = rootView.findViewById(id);
      if (glHalf == null) {
        break missingId;
      }

      id = R.id.ivBack;
      // Every lookup is mandatory, so a configuration-specific version of this layout that lacks
      // any of these ids makes bind throw.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBonusBackground;
      ImageView ivBonusBackground = rootView.findViewById(id);
      if (ivBonusBackground == null) {
        break missingId;
      }

      id = R.id.ivFacebook;
      ImageView ivFacebook = rootView.findViewById(id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.ivFacebookShareStatus;
      ImageView ivFacebookShareStatus = rootView.findViewById(id);
      if (ivFacebookShareStatus == null) {
        break missingId;
      }

      id = R.id.ivSms;
      ImageView ivSms = rootView.findViewById(id);
      if (ivSms == null) {
        break missingId;
      }

      id = R.id.ivSmsShareStatus;
      ImageView ivSmsShareStatus = rootView.findViewById(id);
      if (ivSmsShareStatus == null) {
        break missingId;
      }

      id = R.id.ivWhatsapp;
      ImageView ivWhatsapp = rootView.findViewById(id);
      if (ivWhatsapp == null) {
        break missingId;
      }

      id = R.id.ivWhatsappShareStatus;
      ImageView ivWhatsappShareStatus = rootView.findViewById(id);
      if (ivWhatsappShareStatus == null) {
        break missingId;
      }

      id = R.id.ivWinningBackground;
      ImageView ivWinningBackground = rootView.findViewById(id);
      if (ivWinningBackground == null) {
        break missingId;
      }

      id = R.id.layoutNoNetwork;
      // Taken as a plain View because it is not stored directly; only the binding that wraps it is
      // kept.
      View layoutNoNetwork = rootView.findViewById(id);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      // Runs only after the null check above, so ItemNoNetworkBinding.bind never receives null.
      // The binding it returns, not the raw view, goes to the constructor.
      ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

      id = R.id.llFirstOrderAmountSms;
      LinearLayout llFirstOrderAmountSms = rootView.findViewById(id);
      if (llFirstOrderAmountSms == null) {
        // findViewById finds views regardless of their visibility, so a hidden row still passes
        // this check.
        break missingId;
      }

      id = R.id.llFirstOrderInvite;
      LinearLayout llFirstOrderInvite = rootView.findViewById(id);
      if (llFirstOrderInvite == null) {
        break missingId;
      }

      id = R.id.llJoinGroupInvite;
      LinearLayout llJoinGroupInvite = rootView.findViewById(id);
      if (llJoinGroupInvite == null) {
        break missingId;
      }

      id = R.id.llSmsShareStatus;
      LinearLayout llSmsShareStatus = rootView.findViewById(id);
      if (llSmsShareStatus == null) {
        break missingId;
      }

      id = R.id.llWhatsappShareStatus;
      LinearLayout llWhatsappShareStatus = rootView.findViewById(id);
      if (llWhatsappShareStatus == null) {
        break missingId;
      }

      id = R.id.nsvInviteViaWhatsappSms;
      NestedScrollView nsvInviteViaWhatsappSms = rootView.findViewById(id);
      if (nsvInviteViaWhatsappSms == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvBonusLabel;
      TextView tvBonusLabel = rootView.findViewById(id);
      if (tvBonusLabel == null) {
        break missingId;
      }

      id = R.id.tvFacebookShare;
      TextView tvFacebookShare = rootView.findViewById(id);
      if (tvFacebookShare == null) {
        break missingId;
      }

      id = R.id.tvFacebookShareLabel;
      TextView tvFacebookShareLabel = rootView.findViewById(id);
      if (tvFacebookShareLabel == null) {
        break missingId;
      }

      id = R.id.tvFirstOrderAmount;
      TextView tvFirstOrderAmount = rootView.findViewById(id);
      if (tvFirstOrderAmount == null) {
        break missingId;
      }

      id = R.id.tvFirstOrderAmountSms;
      TextView tvFirstOrderAmountSms = rootView.findViewById(id);
      if (tvFirstOrderAmountSms == null) {
        break missingId;
      }

      id = R.id.tvFirstOrderAmountWhatsapp;
      TextView tvFirstOrderAmountWhatsapp = rootView.findViewById(id);
      if (tvFirstOrderAmountWhatsapp == null) {
        break missingId;
      }

      id = R.id.tvFirstOrderLabel;
      TextView tvFirstOrderLabel = rootView.findViewById(id);
      if (tvFirstOrderLabel == null) {
        break missingId;
      }

      id = R.id.tvGroupCreateLabel;
      TextView tvGroupCreateLabel = rootView.findViewById(id);
      if (tvGroupCreateLabel == null) {
        break missingId;
      }

      id = R.id.tvJoinGroupAmount;
      TextView tvJoinGroupAmount = rootView.findViewById(id);
      if (tvJoinGroupAmount == null) {
        break missingId;
      }

      id = R.id.tvJoinGroupLabel;
      TextView tvJoinGroupLabel = rootView.findViewById(id);
      if (tvJoinGroupLabel == null) {
        break missingId;
      }

      id = R.id.tvPlus;
      TextView tvPlus = rootView.findViewById(id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tvSmsShare;
      TextView tvSmsShare = rootView.findViewById(id);
      if (tvSmsShare == null) {
        break missingId;
      }

      id = R.id.tvSmsShareLabel;
      TextView tvSmsShareLabel = rootView.findViewById(id);
      if (tvSmsShareLabel == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvWhatsappShare;
      TextView tvWhatsappShare = rootView.findViewById(id);
      if (tvWhatsappShare == null) {
        break missingId;
      }

      id = R.id.tvWhatsappShareLabel;
      TextView tvWhatsappShareLabel = rootView.findViewById(id);
      if (tvWhatsappShareLabel == null) {
        break missingId;
      }

      id = R.id.tvWinningLabel;
      TextView tvWinningLabel = rootView.findViewById(id);
      if (tvWinningLabel == null) {
        break missingId;
      }

      id = R.id.view;
      // view and view1 are the last required lookups; reaching the return below means every one
      // was found.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. A root that is not a
      // ConstraintLayout therefore surfaces as ClassCastException, and only when all children
      // exist.
      return new ActivityInviteViaWhatsappSmsBinding((ConstraintLayout) rootView,
          btnFacebookShare, btnSmsShare, btnWhatsappShare, clBonus, clFacebookShare, clSmsShare,
          clWhatsappShare, clWinnings, cvBonus, cvWinnings, glHalf, ivBack, ivBonusBackground,
          ivFacebook, ivFacebookShareStatus, ivSms, ivSmsShareStatus, ivWhatsapp,
          ivWhatsappShareStatus, ivWinningBackground, binding_layoutNoNetwork, llFirstOrderAmountSms,
          llFirstOrderInvite, llJoinGroupInvite, llSmsShareStatus, llWhatsappShareStatus,
          nsvInviteViaWhatsappSms, progressBar, tvBonusLabel, tvFacebookShare, tvFacebookShareLabel,
          tvFirstOrderAmount, tvFirstOrderAmountSms, tvFirstOrderAmountWhatsapp, tvFirstOrderLabel,
          tvGroupCreateLabel, tvJoinGroupAmount, tvJoinGroupLabel, tvPlus, tvSmsShare,
          tvSmsShareLabel, tvToolbarTitle, tvWhatsappShare, tvWhatsappShareLabel, tvWinningLabel,
          view, view1);
    }
    // Converts the recorded id into its resource name. For example, a missing tvPlus gives a
    // message ending in a name of the form package:id/tvPlus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
