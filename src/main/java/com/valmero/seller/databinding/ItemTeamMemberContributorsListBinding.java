/*
 * Gives typed access to the item_team_member_contributors_list layout: a ConstraintLayout root
 * with one ImageView, one ShapeableImageView and four TextViews. bind finds all six by ID and
 * returns an instance only when none is missing; both inflate overloads create the tree first and
 * then call bind.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.valmero.seller.R;

public final class ItemTeamMemberContributorsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ShapeableImageView sivMember;

  @NonNull
  public final TextView tvCustomersInvited;

  @NonNull
  public final TextView tvEarning;

  @NonNull
  public final TextView tvJoined;

  @NonNull
  public final TextView tvMemberName;

  /**
   * Private constructor; the only path in is bind, so the six references are always non-null.
   */
  private ItemTeamMemberContributorsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBadge, @NonNull ShapeableImageView sivMember,
      @NonNull TextView tvCustomersInvited, @NonNull TextView tvEarning, @NonNull TextView tvJoined,
      @NonNull TextView tvMemberName) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.sivMember = sivMember;
    this.tvCustomersInvited = tvCustomersInvited;
    this.tvEarning = tvEarning;
    this.tvJoined = tvJoined;
    this.tvMemberName = tvMemberName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root captured by bind, unchanged.
    return rootView;
  }

  @NonNull
  public static ItemTeamMemberContributorsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamMemberContributorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads parent for layout params; attaching, when asked for, is done by
    // addView below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_team_member_contributors_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamMemberContributorsListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first absent ID; a break skips the return and goes to the throw.
    missingId: {
      id = R.id.ivBadge;
      ImageView ivBadge = rootView.findViewById(id);
      if (ivBadge == null) {
        break missingId;
      }

      // sivMember must be a ShapeableImageView; a view of another class under this ID causes
      // ClassCastException on assignment.
      id = R.id.sivMember;
      ShapeableImageView sivMember = rootView.findViewById(id);
      if (sivMember == null) {
        break missingId;
      }

      id = R.id.tvCustomersInvited;
      TextView tvCustomersInvited = rootView.findViewById(id);
      if (tvCustomersInvited == null) {
        break missingId;
      }

      id = R.id.tvEarning;
      TextView tvEarning = rootView.findViewById(id);
      if (tvEarning == null) {
        break missingId;
      }

      id = R.id.tvJoined;
      TextView tvJoined = rootView.findViewById(id);
      if (tvJoined == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      TextView tvMemberName = rootView.findViewById(id);
      if (tvMemberName == null) {
        break missingId;
      }

      return new ItemTeamMemberContributorsListBinding((ConstraintLayout) rootView, ivBadge,
          sivMember, tvCustomersInvited, tvEarning, tvJoined, tvMemberName);
    }
    // Example: if sivMember is the only absent view, ivBadge passes, id becomes R.id.sivMember,
    // the block breaks, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
