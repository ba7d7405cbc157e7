/*
 * Inflates or wraps the item_team_list layout and keeps typed references to eight child views and
 * its ConstraintLayout root. Both inflate overloads end in bind, which finds each child by ID in a
 * fixed order and builds the object only when all are present, so every public field is non-null
 * once an instance exists. Fields are final, so an instance stays tied to the one view tree it was
 * bound from.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmero.seller.R;

public final class ItemTeamListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInviteMember;

  @NonNull
  public final ConstraintLayout clMember;

  @NonNull
  public final CardView cvInviteMember;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivInviteMember;

  @NonNull
  public final ShapeableImageView sivMember;

  @NonNull
  public final TextView tvInviteLabel;

  @NonNull
  public final TextView tvMemberName;

  /**
   * Private so instances come only from bind, after every view has been found.
   */
  private ItemTeamListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInviteMember, @NonNull ConstraintLayout clMember,
      @NonNull CardView cvInviteMember, @NonNull ImageView ivBadge,
      @NonNull ImageView ivInviteMember, @NonNull ShapeableImageView sivMember,
      @NonNull TextView tvInviteLabel, @NonNull TextView tvMemberName) {
    this.rootView = rootView;
    this.clInviteMember = clInviteMember;
    this.clMember = clMember;
    this.cvInviteMember = cvInviteMember;
    this.ivBadge = ivBadge;
    this.ivInviteMember = ivInviteMember;
    this.sivMember = sivMember;
    this.tvInviteLabel = tvInviteLabel;
    this.tvMemberName = tvMemberName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params, and attaching is done
    // by addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_team_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and reaching the throw with
    // id still set to the missing view's ID.
    missingId: {
      id = R.id.clInviteMember;
      ConstraintLayout clInviteMember = rootView.findViewById(id);
      if (clInviteMember == null) {
        break missingId;
      }

      // Example: if clInviteMember is found but clMember is absent, id equals R.id.clMember at the
      // break, so the message names clMember.
      id = R.id.clMember;
      ConstraintLayout clMember = rootView.findViewById(id);
      if (clMember == null) {
        break missingId;
      }

      id = R.id.cvInviteMember;
      CardView cvInviteMember = rootView.findViewById(id);
      if (cvInviteMember == null) {
        break missingId;
      }

      id = R.id.ivBadge;
      ImageView ivBadge = rootView.findViewById(id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ivInviteMember;
      ImageView ivInviteMember = rootView.findViewById(id);
      if (ivInviteMember == null) {
        break missingId;
      }

      id = R.id.sivMember;
      ShapeableImageView sivMember = rootView.findViewById(id);
      if (sivMember == null) {
        break missingId;
      }

      id = R.id.tvInviteLabel;
      TextView tvInviteLabel = rootView.findViewById(id);
      if (tvInviteLabel == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      TextView tvMemberName = rootView.findViewById(id);
      if (tvMemberName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemTeamListBinding((ConstraintLayout) rootView, clInviteMember, clMember,
          cvInviteMember, ivBadge, ivInviteMember, sivMember, tvInviteLabel, tvMemberName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
