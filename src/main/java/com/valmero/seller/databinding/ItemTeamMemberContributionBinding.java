/*
 * Binds the item_team_member_contribution layout, whose ConstraintLayout root holds a divider
 * view, a RecyclerView named rvMemberContribution and five TextViews. Inflation and direct binding
 * both finish in bind, which checks the seven IDs in order and throws on the first missing one.
 * The RecyclerView is only exposed; nothing here sets its adapter or layout manager.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ItemTeamMemberContributionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class carrying the divider ID passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvMemberContribution;

  @NonNull
  public final TextView tvCustomersInvited;

  @NonNull
  public final TextView tvEarning;

  @NonNull
  public final TextView tvJoined;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvMemberTitle;

  /**
   * Only bind constructs instances, after locating every argument.
   */
  private ItemTeamMemberContributionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull RecyclerView rvMemberContribution,
      @NonNull TextView tvCustomersInvited, @NonNull TextView tvEarning, @NonNull TextView tvJoined,
      @NonNull TextView tvMember, @NonNull TextView tvMemberTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.rvMemberContribution = rvMemberContribution;
    this.tvCustomersInvited = tvCustomersInvited;
    this.tvEarning = tvEarning;
    this.tvJoined = tvJoined;
    this.tvMember = tvMember;
    this.tvMemberTitle = tvMemberTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamMemberContributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamMemberContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; if attachToParent is true the next lines add the root with
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_team_member_contribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamMemberContributionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A break from any lookup lands after this block, where id still holds the failed lookup's ID.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // A view found under this ID that is not a RecyclerView fails the assignment with
      // ClassCastException instead of reaching the missing-view path.
      id = R.id.rvMemberContribution;
      RecyclerView rvMemberContribution = rootView.findViewById(id);
      if (rvMemberContribution == null) {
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

      id = R.id.tvMember;
      TextView tvMember = rootView.findViewById(id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tvMemberTitle;
      TextView tvMemberTitle = rootView.findViewById(id);
      if (tvMemberTitle == null) {
        break missingId;
      }

      // Runs only after all seven views are found; the cast requires the bound root to be a
      // ConstraintLayout.
      return new ItemTeamMemberContributionBinding((ConstraintLayout) rootView, divider,
          rvMemberContribution, tvCustomersInvited, tvEarning, tvJoined, tvMember, tvMemberTitle);
    }
    // Example: if divider is missing, the first check breaks with id equal to R.id.divider, and
    // the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
