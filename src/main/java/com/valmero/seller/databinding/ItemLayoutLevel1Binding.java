/*
 * Binds the item_layout_level1 layout, a ConstraintLayout root holding buttons, image views,
 * nested layouts, text views and plain views, into one object whose public fields point at those
 * views. inflate creates the tree and passes its root to bind. bind looks up all thirty-one child
 * views, stops at the first one absent, and otherwise hands them to the private constructor.
 * Callers read and change the views through the fields, and getRoot gives back the bound root; the
 * object holds references only.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

public final class ItemLayoutLevel1Binding implements ViewBinding {
  /**
   * The root is private and reached through getRoot; it is the very view passed to bind, so after
   * the attaching form of inflate it already sits in a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All thirty-one view fields are public, final and set once by the constructor; bind rejects any
   * null before building, so callers may use them without checks.
   */
  @NonNull
  public final MaterialButton btnSms;

  @NonNull
  public final ConstraintLayout clLevelInfo1;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final CardView cvLevelInfo1;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivFacebookShare;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final ImageView ivLinkShare;

  @NonNull
  public final ImageView ivWhatsappShare;

  @NonNull
  public final LinearLayout llExtraBonus;

  @NonNull
  public final LinearLayout llGroupCreate;

  @NonNull
  public final LinearLayout llGroupInfo;

  @NonNull
  public final LinearLayout llJoinGroup;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvContactCount;

  @NonNull
  public final TextView tvContactEarnings;

  @NonNull
  public final TextView tvContactEarningsLabel;

  @NonNull
  public final TextView tvContactLabel;

  @NonNull
  public final TextView tvExtraBonusLabel;

  @NonNull
  public final TextView tvFacebookShareTitle;

  @NonNull
  public final TextView tvGroupCreate;

  @NonNull
  public final TextView tvGroupCreateLabel;

  @NonNull
  public final TextView tvJoinGroup;

  @NonNull
  public final TextView tvJoinGroupLabel;

  @NonNull
  public final TextView tvLinkShareTitle;

  @NonNull
  public final TextView tvMeriSaheliLabel;

  @NonNull
  public final TextView tvWhatsappShareTitle;

  /**
   * Like viewMarginHorizontal below, its layout id is written with underscores, view_margin1,
   * unlike the camel-case field name, so search the XML for that id, not for the field.
   */
  @NonNull
  public final View viewMargin1;

  @NonNull
  public final View viewMarginHorizontal;

  /**
   * Private, so instances come only from bind. The positional list must match the call in bind
   * argument for argument; many adjacent parameters share a type, so a reordering not mirrored
   * there still compiles and swaps views.
   */
  private ItemLayoutLevel1Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSms, @NonNull ConstraintLayout clLevelInfo1,
      @NonNull ConstraintLayout clShare, @NonNull CardView cvLevelInfo1,
      @NonNull ImageView ivBackground, @NonNull ImageView ivFacebookShare,
      @NonNull ImageView ivLevel, @NonNull ImageView ivLevelIcon, @NonNull ImageView ivLinkShare,
      @NonNull ImageView ivWhatsappShare, @NonNull LinearLayout llExtraBonus,
      @NonNull LinearLayout llGroupCreate, @NonNull LinearLayout llGroupInfo,
      @NonNull LinearLayout llJoinGroup, @NonNull LinearLayout llShare, @NonNull TextView tvBonus,
      @NonNull TextView tvContactCount, @NonNull TextView tvContactEarnings,
      @NonNull TextView tvContactEarningsLabel, @NonNull TextView tvContactLabel,
      @NonNull TextView tvExtraBonusLabel, @NonNull TextView tvFacebookShareTitle,
      @NonNull TextView tvGroupCreate, @NonNull TextView tvGroupCreateLabel,
      @NonNull TextView tvJoinGroup, @NonNull TextView tvJoinGroupLabel,
      @NonNull TextView tvLinkShareTitle, @NonNull TextView tvMeriSaheliLabel,
      @NonNull TextView tvWhatsappShareTitle, @NonNull View viewMargin1,
      @NonNull View viewMarginHorizontal) {
    this.rootView = rootView;
    this.btnSms = btnSms;
    this.clLevelInfo1 = clLevelInfo1;
    this.clShare = clShare;
    this.cvLevelInfo1 = cvLevelInfo1;
    this.ivBackground = ivBackground;
    this.ivFacebookShare = ivFacebookShare;
    this.ivLevel = ivLevel;
    this.ivLevelIcon = ivLevelIcon;
    this.ivLinkShare = ivLinkShare;
    this.ivWhatsappShare = ivWhatsappShare;
    this.llExtraBonus = llExtraBonus;
    this.llGroupCreate = llGroupCreate;
    this.llGroupInfo = llGroupInfo;
    this.llJoinGroup = llJoinGroup;
    this.llShare = llShare;
    this.tvBonus = tvBonus;
    this.tvContactCount = tvContactCount;
    this.tvContactEarnings = tvContactEarnings;
    this.tvContactEarningsLabel = tvContactEarningsLabel;
    this.tvContactLabel = tvContactLabel;
    this.tvExtraBonusLabel = tvExtraBonusLabel;
    this.tvFacebookShareTitle = tvFacebookShareTitle;
    this.tvGroupCreate = tvGroupCreate;
    this.tvGroupCreateLabel = tvGroupCreateLabel;
    this.tvJoinGroup = tvJoinGroup;
    this.tvJoinGroupLabel = tvJoinGroupLabel;
    this.tvLinkShareTitle = tvLinkShareTitle;
    this.tvMeriSaheliLabel = tvMeriSaheliLabel;
    this.tvWhatsappShareTitle = tvWhatsappShareTitle;
    this.viewMargin1 = viewMargin1;
    // No checks here: the constructor relies on bind having already rejected every null lookup.
    this.viewMarginHorizontal = viewMarginHorizontal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes from the XML are not applied until the view gets params elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself, which bind casts, while a non-null parent
    // still supplies layout params; attachToParent true requires a non-null parent because addView
    // is called on it.
    View root = inflater.inflate(R.layout.item_layout_level1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutLevel1Binding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Lookups run in field order, so with btnSms present and both clShare and ivLevel absent, id
    // ends as clShare's value and only that name is reported.
    missingId: {
      id = R.id.btnSms;
      // findViewById searches rootView and all its descendants at any depth, and if an id occurs
      // more than once it returns the first view it meets.
      MaterialButton btnSms = rootView.findViewById(id);
      if (btnSms == null) {
        break missingId;
      }

      id = R.id.clLevelInfo1;
      ConstraintLayout clLevelInfo1 = rootView.findViewById(id);
      if (clLevelInfo1 == null) {
        break missingId;
      }

      id = R.id.clShare;
      ConstraintLayout clShare = rootView.findViewById(id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.cvLevelInfo1;
      // The result is cast to the variable's type, so a view under this id that is not a CardView
      // throws ClassCastException instead of the missing-view message.
      CardView cvLevelInfo1 = rootView.findViewById(id);
      if (cvLevelInfo1 == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivFacebookShare;
      ImageView ivFacebookShare = rootView.findViewById(id);
      if (ivFacebookShare == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivLevelIcon;
      ImageView ivLevelIcon = rootView.findViewById(id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = R.id.ivLinkShare;
      ImageView ivLinkShare = rootView.findViewById(id);
      if (ivLinkShare == null) {
        break missingId;
      }

      id = R.id.ivWhatsappShare;
      ImageView ivWhatsappShare = rootView.findViewById(id);
      if (ivWhatsappShare == null) {
        break missingId;
      }

      id = R.id.llExtraBonus;
      LinearLayout llExtraBonus = rootView.findViewById(id);
      if (llExtraBonus == null) {
        break missingId;
      }

      id = R.id.llGroupCreate;
      LinearLayout llGroupCreate = rootView.findViewById(id);
      if (llGroupCreate == null) {
        break missingId;
      }

      id = R.id.llGroupInfo;
      LinearLayout llGroupInfo = rootView.findViewById(id);
      if (llGroupInfo == null) {
        break missingId;
      }

      id = R.id.llJoinGroup;
      LinearLayout llJoinGroup = rootView.findViewById(id);
      if (llJoinGroup == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      TextView tvBonus = rootView.findViewById(id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvContactCount;
      TextView tvContactCount = rootView.findViewById(id);
      if (tvContactCount == null) {
        break missingId;
      }

      id = R.id.tvContactEarnings;
      TextView tvContactEarnings = rootView.findViewById(id);
      if (tvContactEarnings == null) {
        break missingId;
      }

      id = R.id.tvContactEarningsLabel;
      TextView tvContactEarningsLabel = rootView.findViewById(id);
      if (tvContactEarningsLabel == null) {
        break missingId;
      }

      id = R.id.tvContactLabel;
      TextView tvContactLabel = rootView.findViewById(id);
      if (tvContactLabel == null) {
        break missingId;
      }

      id = R.id.tvExtraBonusLabel;
      TextView tvExtraBonusLabel = rootView.findViewById(id);
      if (tvExtraBonusLabel == null) {
        break missingId;
      }

      id = R.id.tvFacebookShareTitle;
      TextView tvFacebookShareTitle = rootView.findViewById(id);
      if (tvFacebookShareTitle == null) {
        break missingId;
      }

      id = R.id.tvGroupCreate;
      TextView tvGroupCreate = rootView.findViewById(id);
      if (tvGroupCreate == null) {
        break missingId;
      }

      id = R.id.tvGroupCreateLabel;
      TextView tvGroupCreateLabel = rootView.findViewById(id);
      if (tvGroupCreateLabel == null) {
        break missingId;
      }

      id = R.id.tvJoinGroup;
      TextView tvJoinGroup = rootView.findViewById(id);
      if (tvJoinGroup == null) {
        break missingId;
      }

      id = R.id.tvJoinGroupLabel;
      TextView tvJoinGroupLabel = rootView.findViewById(id);
      if (tvJoinGroupLabel == null) {
        break missingId;
      }

      id = R.id.tvLinkShareTitle;
      TextView tvLinkShareTitle = rootView.findViewById(id);
      if (tvLinkShareTitle == null) {
        break missingId;
      }

      id = R.id.tvMeriSaheliLabel;
      TextView tvMeriSaheliLabel = rootView.findViewById(id);
      if (tvMeriSaheliLabel == null) {
        break missingId;
      }

      id = R.id.tvWhatsappShareTitle;
      TextView tvWhatsappShareTitle = rootView.findViewById(id);
      if (tvWhatsappShareTitle == null) {
        break missingId;
      }

      id = R.id.view_margin1;
      View viewMargin1 = rootView.findViewById(id);
      if (viewMargin1 == null) {
        break missingId;
      }

      // Last lookup; getting past it means all thirty-one views were found.
      id = R.id.view_margin_horizontal;
      View viewMarginHorizontal = rootView.findViewById(id);
      if (viewMarginHorizontal == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException after every lookup has succeeded.
      return new ItemLayoutLevel1Binding((ConstraintLayout) rootView, btnSms, clLevelInfo1, clShare,
          cvLevelInfo1, ivBackground, ivFacebookShare, ivLevel, ivLevelIcon, ivLinkShare,
          ivWhatsappShare, llExtraBonus, llGroupCreate, llGroupInfo, llJoinGroup, llShare, tvBonus,
          tvContactCount, tvContactEarnings, tvContactEarningsLabel, tvContactLabel,
          tvExtraBonusLabel, tvFacebookShareTitle, tvGroupCreate, tvGroupCreateLabel, tvJoinGroup,
          tvJoinGroupLabel, tvLinkShareTitle, tvMeriSaheliLabel, tvWhatsappShareTitle, viewMargin1,
          viewMarginHorizontal);
    }
    // getResourceName gives the package:type/entry form, so a missing btnSms yields a message
    // ending in :id/btnSms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
