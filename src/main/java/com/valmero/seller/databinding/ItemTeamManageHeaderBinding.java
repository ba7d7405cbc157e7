/*
 * Holds typed references to the ten child views of the item_team_manage_header layout and its
 * ConstraintLayout root. The inflate overloads create the tree and pass it to bind; bind can also
 * be called directly on a tree inflated elsewhere. Either way, bind checks all ten IDs in a fixed
 * order and throws on the first one that is absent, so a returned instance never has a null field.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.valmero.seller.R;

public final class ItemTeamManageHeaderBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWhatsapp;

  @NonNull
  public final MaterialCardView cvCopyLink;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTeamLabel;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the root and the ten children unchanged; no checks happen here because bind has done
   * them.
   */
  private ItemTeamManageHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWhatsapp, @NonNull MaterialCardView cvCopyLink,
      @NonNull ImageView ivBack, @NonNull ImageView ivCopy, @NonNull ImageView ivEdit,
      @NonNull ImageView ivWhatsapp, @NonNull TextView tvStatus, @NonNull TextView tvTeamLabel,
      @NonNull TextView tvTeamName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clWhatsapp = clWhatsapp;
    this.cvCopyLink = cvCopyLink;
    this.ivBack = ivBack;
    this.ivCopy = ivCopy;
    this.ivEdit = ivEdit;
    this.ivWhatsapp = ivWhatsapp;
    this.tvStatus = tvStatus;
    this.tvTeamLabel = tvTeamLabel;
    this.tvTeamName = tvTeamName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamManageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamManageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but never attached by the inflater; attaching is left
    // to the addView call below.
    View root = inflater.inflate(R.layout.item_team_manage_header, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamManageHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Ten sequential lookups share one id variable; breaking out of this block leaves id at the
    // lookup that failed.
    missingId: {
      id = R.id.clWhatsapp;
      ConstraintLayout clWhatsapp = rootView.findViewById(id);
      if (clWhatsapp == null) {
        break missingId;
      }

      // The result is assigned to MaterialCardView, so a view of another type under this ID fails
      // with ClassCastException rather than taking the missing-view path.
      id = R.id.cvCopyLink;
      MaterialCardView cvCopyLink = rootView.findViewById(id);
      if (cvCopyLink == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivWhatsapp;
      ImageView ivWhatsapp = rootView.findViewById(id);
      if (ivWhatsapp == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTeamLabel;
      TextView tvTeamLabel = rootView.findViewById(id);
      if (tvTeamLabel == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = rootView.findViewById(id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All ten lookups succeeded; the root cast fails if the view given to bind is not a
      // ConstraintLayout.
      return new ItemTeamManageHeaderBinding((ConstraintLayout) rootView, clWhatsapp, cvCopyLink,
          ivBack, ivCopy, ivEdit, ivWhatsapp, tvStatus, tvTeamLabel, tvTeamName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
