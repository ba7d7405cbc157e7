/*
 * Binds the team header layout: team labels, icons with their linear containers, a copy-link card,
 * a RecyclerView of members and a Barrier. inflate builds the view and hands it to bind, which
 * resolves every child in alphabetical field order and stops at the first that is missing. Only a
 * full set reaches the private constructor. The binding keeps these references unchanged after
 * construction and configures none of them, so adapters, click listeners and text are left to the
 * caller.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmero.seller.R;

public final class ItemTeamHeaderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that takes its position from the views it references.
   * It is found by id like any other child, so it must also be present for bind to succeed.
   */
  @NonNull
  public final Barrier barrierHeader;

  @NonNull
  public final CardView cvCopyLink;

  @NonNull
  public final ImageView ivInviteTeam;

  @NonNull
  public final ImageView ivManagerTeam;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final LinearLayout llInviteTeam;

  @NonNull
  public final LinearLayout llWhatsapp;

  @NonNull
  public final RecyclerView rvTeamMember;

  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final TextView tvInviteFriends;

  @NonNull
  public final TextView tvManageTeam;

  @NonNull
  public final TextView tvTeamLabel;

  @NonNull
  public final TextView tvTeamName;

  /**
   * Invoked only by bind, after each child lookup has returned non-null.
   */
  private ItemTeamHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierHeader,
      @NonNull CardView cvCopyLink, @NonNull ImageView ivInviteTeam,
      @NonNull ImageView ivManagerTeam, @NonNull ImageView ivWhatsapp,
      @NonNull LinearLayout llInviteTeam, @NonNull LinearLayout llWhatsapp,
      @NonNull RecyclerView rvTeamMember, @NonNull TextView tvCopyLink,
      @NonNull TextView tvInviteFriends, @NonNull TextView tvManageTeam,
      @NonNull TextView tvTeamLabel, @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.barrierHeader = barrierHeader;
    this.cvCopyLink = cvCopyLink;
    this.ivInviteTeam = ivInviteTeam;
    this.ivManagerTeam = ivManagerTeam;
    this.ivWhatsapp = ivWhatsapp;
    this.llInviteTeam = llInviteTeam;
    this.llWhatsapp = llWhatsapp;
    this.rvTeamMember = rvTeamMember;
    this.tvCopyLink = tvCopyLink;
    this.tvInviteFriends = tvInviteFriends;
    this.tvManageTeam = tvManageTeam;
    this.tvTeamLabel = tvTeamLabel;
    this.tvTeamName = tvTeamName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the parent only supplies layout params, then attaches manually
   * when asked. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static ItemTeamHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_team_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With this many lookups, the order matters for diagnostics because only the first missing id
    // is reported. If both ivWhatsapp and tvTeamName were missing, the message names ivWhatsapp; a
    // second run after restoring it would then report tvTeamName.
    missingId: {
      id = R.id.barrierHeader;
      Barrier barrierHeader = rootView.findViewById(id);
      if (barrierHeader == null) {
        break missingId;
      }

      id = R.id.cvCopyLink;
      CardView cvCopyLink = rootView.findViewById(id);
      if (cvCopyLink == null) {
        break missingId;
      }

      id = R.id.ivInviteTeam;
      ImageView ivInviteTeam = rootView.findViewById(id);
      if (ivInviteTeam == null) {
        break missingId;
      }

      id = R.id.ivManagerTeam;
      ImageView ivManagerTeam = rootView.findViewById(id);
      if (ivManagerTeam == null) {
        break missingId;
      }

      id = R.id.ivWhatsapp;
      ImageView ivWhatsapp = rootView.findViewById(id);
      if (ivWhatsapp == null) {
        break missingId;
      }

      id = R.id.llInviteTeam;
      LinearLayout llInviteTeam = rootView.findViewById(id);
      if (llInviteTeam == null) {
        break missingId;
      }

      id = R.id.llWhatsapp;
      LinearLayout llWhatsapp = rootView.findViewById(id);
      if (llWhatsapp == null) {
        break missingId;
      }

      // The RecyclerView is found but not set up here; this class gives it no adapter or layout
      // manager.
      id = R.id.rvTeamMember;
      RecyclerView rvTeamMember = rootView.findViewById(id);
      if (rvTeamMember == null) {
        break missingId;
      }

      id = R.id.tvCopyLink;
      TextView tvCopyLink = rootView.findViewById(id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tvInviteFriends;
      TextView tvInviteFriends = rootView.findViewById(id);
      if (tvInviteFriends == null) {
        break missingId;
      }

      id = R.id.tvManageTeam;
      TextView tvManageTeam = rootView.findViewById(id);
      if (tvManageTeam == null) {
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

      // The root must be a ConstraintLayout, or the cast throws ClassCastException after all
      // lookups have already succeeded.
      return new ItemTeamHeaderBinding((ConstraintLayout) rootView, barrierHeader, cvCopyLink,
          ivInviteTeam, ivManagerTeam, ivWhatsapp, llInviteTeam, llWhatsapp, rvTeamMember,
          tvCopyLink, tvInviteFriends, tvManageTeam, tvTeamLabel, tvTeamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
