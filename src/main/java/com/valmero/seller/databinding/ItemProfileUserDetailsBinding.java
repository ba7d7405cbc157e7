/*
 * Holds typed references to the twelve child views of the inflated profile-details layout, plus
 * its ConstraintLayout root, so callers can reach them without repeated lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each child by id and either
 * throws at the first absent one or creates the binding through the private constructor. All
 * references are final, so a binding stays tied to the one tree it was made from.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmero.seller.R;

public final class ItemProfileUserDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivProfileHelp;

  /**
   * Typed as ShapeableImageView, so the lookup in bind throws ClassCastException if the view with
   * this id is a plain ImageView.
   */
  @NonNull
  public final ShapeableImageView ivProfilePic;

  @NonNull
  public final ImageView ivProfileSetting;

  @NonNull
  public final LinearLayout llProfileShare;

  @NonNull
  public final LinearLayout llProfileSideMenu;

  @NonNull
  public final RelativeLayout rlShareLink;

  @NonNull
  public final RelativeLayout rlShareWhatsapp;

  @NonNull
  public final TextView tvShareProfileLabel;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so an instance only comes from bind, which has already checked that every argument
   * was found.
   */
  private ItemProfileUserDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBadge, @NonNull ImageView ivCover, @NonNull ImageView ivProfileHelp,
      @NonNull ShapeableImageView ivProfilePic, @NonNull ImageView ivProfileSetting,
      @NonNull LinearLayout llProfileShare, @NonNull LinearLayout llProfileSideMenu,
      @NonNull RelativeLayout rlShareLink, @NonNull RelativeLayout rlShareWhatsapp,
      @NonNull TextView tvShareProfileLabel, @NonNull TextView tvUserLevel,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.ivCover = ivCover;
    this.ivProfileHelp = ivProfileHelp;
    this.ivProfilePic = ivProfilePic;
    this.ivProfileSetting = ivProfileSetting;
    this.llProfileShare = llProfileShare;
    this.llProfileSideMenu = llProfileSideMenu;
    this.rlShareLink = rlShareLink;
    this.rlShareWhatsapp = rlShareWhatsapp;
    this.tvShareProfileLabel = tvShareProfileLabel;
    this.tvUserLevel = tvUserLevel;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container, and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view. Passing the parent still lets it build
    // layout params of the parent's type for the root. If attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_profile_user_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain all twelve ids and must itself be a ConstraintLayout, or the final cast
   * throws ClassCastException. The lookups run in the order below, so the first absent id is the
   * one reported.
   */
  @NonNull
  public static ItemProfileUserDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Example: if ivBadge and ivCover are found but ivProfileHelp is not, id still holds
      // R.id.ivProfileHelp at the break, so the message names that view and no later id is
      // checked.
      id = R.id.ivBadge;
      ImageView ivBadge = rootView.findViewById(id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivProfileHelp;
      ImageView ivProfileHelp = rootView.findViewById(id);
      if (ivProfileHelp == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      ShapeableImageView ivProfilePic = rootView.findViewById(id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.ivProfileSetting;
      ImageView ivProfileSetting = rootView.findViewById(id);
      if (ivProfileSetting == null) {
        break missingId;
      }

      id = R.id.llProfileShare;
      LinearLayout llProfileShare = rootView.findViewById(id);
      if (llProfileShare == null) {
        break missingId;
      }

      id = R.id.llProfileSideMenu;
      LinearLayout llProfileSideMenu = rootView.findViewById(id);
      if (llProfileSideMenu == null) {
        break missingId;
      }

      id = R.id.rlShareLink;
      RelativeLayout rlShareLink = rootView.findViewById(id);
      if (rlShareLink == null) {
        break missingId;
      }

      id = R.id.rlShareWhatsapp;
      RelativeLayout rlShareWhatsapp = rootView.findViewById(id);
      if (rlShareWhatsapp == null) {
        break missingId;
      }

      id = R.id.tvShareProfileLabel;
      TextView tvShareProfileLabel = rootView.findViewById(id);
      if (tvShareProfileLabel == null) {
        break missingId;
      }

      id = R.id.tvUserLevel;
      TextView tvUserLevel = rootView.findViewById(id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. rootView is cast here and nowhere
      // earlier.
      return new ItemProfileUserDetailsBinding((ConstraintLayout) rootView, ivBadge, ivCover,
          ivProfileHelp, ivProfilePic, ivProfileSetting, llProfileShare, llProfileSideMenu,
          rlShareLink, rlShareWhatsapp, tvShareProfileLabel, tvUserLevel, tvUserName);
    }
    // Gives the full name of the id for the message, in package:type/entry form, e.g.
    // com.valmero.seller:id/ivBadge.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails fast with this exception instead of leaving a field null, so callers
    // can treat every public field as non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
