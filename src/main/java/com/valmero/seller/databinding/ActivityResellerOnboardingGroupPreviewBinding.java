/*
 * Binds the activity_reseller_onboarding_group_preview layout, rooted in a CoordinatorLayout, to
 * one final field per required child. The included invitation card is held in its own
 * ItemInvitationCardBinding. Callers either inflate, which creates the view tree and then binds
 * it, or call bind on a tree they already have. bind walks the IDs in a fixed order and stops at
 * the first one it cannot find, throwing a NullPointerException that names it, so an instance
 * exists only when every reference is non-null.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valmero.seller.R;
import com.valmero.seller.utils.AspectRatioImageView;

public final class ActivityResellerOnboardingGroupPreviewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AspectRatioImageView aivGroupCover;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivForward2;

  /**
   * Unlike the other fields, this holds a nested binding rather than a View; the card's own
   * children are reached through it.
   */
  @NonNull
  public final ItemInvitationCardBinding layoutInvitationCard;

  @NonNull
  public final LinearLayout llGroupEarning;

  @NonNull
  public final LinearLayout llMembers;

  @NonNull
  public final NestedScrollView nsvGroupPreview;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final TextView tvEarningHelp;

  @NonNull
  public final TextView tvEarningHelp2;

  @NonNull
  public final TextView tvEarningLabel;

  @NonNull
  public final TextView tvGroupDescription;

  @NonNull
  public final TextView tvGroupMember;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvSaheli;

  @NonNull
  public final TextView tvTotalEarning;

  @NonNull
  public final TextView tvTotalMembers;

  /**
   * Private, so bind is the only way in, which guarantees every argument was already checked for
   * null.
   */
  private ActivityResellerOnboardingGroupPreviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AspectRatioImageView aivGroupCover, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsing, @NonNull ImageView ivClose,
      @NonNull ImageView ivForward, @NonNull ImageView ivForward2,
      @NonNull ItemInvitationCardBinding layoutInvitationCard,
      @NonNull LinearLayout llGroupEarning, @NonNull LinearLayout llMembers,
      @NonNull NestedScrollView nsvGroupPreview, @NonNull RecyclerView rvContacts,
      @NonNull TextView tvEarningHelp, @NonNull TextView tvEarningHelp2,
      @NonNull TextView tvEarningLabel, @NonNull TextView tvGroupDescription,
      @NonNull TextView tvGroupMember, @NonNull TextView tvGroupName, @NonNull TextView tvSaheli,
      @NonNull TextView tvTotalEarning, @NonNull TextView tvTotalMembers) {
    this.rootView = rootView;
    this.aivGroupCover = aivGroupCover;
    this.appbar = appbar;
    this.collapsing = collapsing;
    this.ivClose = ivClose;
    this.ivForward = ivForward;
    this.ivForward2 = ivForward2;
    this.layoutInvitationCard = layoutInvitationCard;
    this.llGroupEarning = llGroupEarning;
    this.llMembers = llMembers;
    this.nsvGroupPreview = nsvGroupPreview;
    this.rvContacts = rvContacts;
    this.tvEarningHelp = tvEarningHelp;
    this.tvEarningHelp2 = tvEarningHelp2;
    this.tvEarningLabel = tvEarningLabel;
    this.tvGroupDescription = tvGroupDescription;
    this.tvGroupMember = tvGroupMember;
    this.tvGroupName = tvGroupName;
    this.tvSaheli = tvSaheli;
    this.tvTotalEarning = tvTotalEarning;
    this.tvTotalMembers = tvTotalMembers;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResellerOnboardingGroupPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against,
    // so they are not turned into layout parameters; use the three-argument form when those
    // matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResellerOnboardingGroupPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself; addView below does it, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reseller_onboarding_group_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResellerOnboardingGroupPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so breaking out of this block leaves id
    // naming the view that was not found. Order matters for the message: if ivClose and
    // tvGroupName were both absent, the error would name ivClose, since it is checked first and
    // the walk stops there.
    missingId: {
      id = R.id.aivGroupCover;
      // findViewById searches rootView and all its descendants and returns the first match; a view
      // of the wrong class under this ID raises ClassCastException here rather than the missing-ID
      // error.
      AspectRatioImageView aivGroupCover = rootView.findViewById(id);
      if (aivGroupCover == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = rootView.findViewById(id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivForward;
      ImageView ivForward = rootView.findViewById(id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.ivForward2;
      ImageView ivForward2 = rootView.findViewById(id);
      if (ivForward2 == null) {
        break missingId;
      }

      id = R.id.layoutInvitationCard;
      View layoutInvitationCard = rootView.findViewById(id);
      if (layoutInvitationCard == null) {
        break missingId;
      }
      // The include is resolved by its own binding's bind, so any failure there surfaces before
      // the remaining lookups run.
      ItemInvitationCardBinding binding_layoutInvitationCard = ItemInvitationCardBinding.bind(layoutInvitationCard);

      id = R.id.llGroupEarning;
      LinearLayout llGroupEarning = rootView.findViewById(id);
      if (llGroupEarning == null) {
        break missingId;
      }

      id = R.id.llMembers;
      LinearLayout llMembers = rootView.findViewById(id);
      if (llMembers == null) {
        break missingId;
      }

      id = R.id.nsvGroupPreview;
      NestedScrollView nsvGroupPreview = rootView.findViewById(id);
      if (nsvGroupPreview == null) {
        break missingId;
      }

      // rvContacts is only located here; its adapter and layout manager must be set by the caller.
      id = R.id.rvContacts;
      RecyclerView rvContacts = rootView.findViewById(id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.tvEarningHelp;
      TextView tvEarningHelp = rootView.findViewById(id);
      if (tvEarningHelp == null) {
        break missingId;
      }

      id = R.id.tvEarningHelp2;
      TextView tvEarningHelp2 = rootView.findViewById(id);
      if (tvEarningHelp2 == null) {
        break missingId;
      }

      id = R.id.tvEarningLabel;
      TextView tvEarningLabel = rootView.findViewById(id);
      if (tvEarningLabel == null) {
        break missingId;
      }

      id = R.id.tvGroupDescription;
      TextView tvGroupDescription = rootView.findViewById(id);
      if (tvGroupDescription == null) {
        break missingId;
      }

      id = R.id.tvGroupMember;
      TextView tvGroupMember = rootView.findViewById(id);
      if (tvGroupMember == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvSaheli;
      TextView tvSaheli = rootView.findViewById(id);
      if (tvSaheli == null) {
        break missingId;
      }

      id = R.id.tvTotalEarning;
      TextView tvTotalEarning = rootView.findViewById(id);
      if (tvTotalEarning == null) {
        break missingId;
      }

      id = R.id.tvTotalMembers;
      TextView tvTotalMembers = rootView.findViewById(id);
      if (tvTotalMembers == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all children are found, so a wrong root
      // type shows up as ClassCastException at this point.
      return new ActivityResellerOnboardingGroupPreviewBinding((CoordinatorLayout) rootView,
          aivGroupCover, appbar, collapsing, ivClose, ivForward, ivForward2,
          binding_layoutInvitationCard, llGroupEarning, llMembers, nsvGroupPreview, rvContacts,
          tvEarningHelp, tvEarningHelp2, tvEarningLabel, tvGroupDescription, tvGroupMember,
          tvGroupName, tvSaheli, tvTotalEarning, tvTotalMembers);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name so the message is
    // readable, for example ending in id/tvSaheli when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
