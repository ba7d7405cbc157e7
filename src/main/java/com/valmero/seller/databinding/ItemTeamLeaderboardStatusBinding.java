/*
 * Binds the leaderboard status layout, which holds a divider, a LottieAnimationView, a leaderboard
 * RecyclerView and text views for title, position, remaining days, customers and prize. Either
 * inflate overload builds the view and calls bind. bind resolves each child by id in a fixed order
 * and either passes the full set to the private constructor or throws for the first gap. Nothing
 * here starts the animation or fills the list, so callers do that through the exposed fields.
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

import com.airbnb.lottie.LottieAnimationView;
import com.valmero.seller.R;

public final class ItemTeamLeaderboardStatusBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view type carrying this id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LottieAnimationView lavTimer;

  @NonNull
  public final RecyclerView rvLeaderBoard;

  @NonNull
  public final TextView tvCustomers;

  @NonNull
  public final TextView tvDayRemaining;

  @NonNull
  public final TextView tvLeaderboardTitle;

  @NonNull
  public final TextView tvPrizeUnlocked;

  @NonNull
  public final TextView tvTeamPosition;

  private ItemTeamLeaderboardStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull LottieAnimationView lavTimer,
      @NonNull RecyclerView rvLeaderBoard, @NonNull TextView tvCustomers,
      @NonNull TextView tvDayRemaining, @NonNull TextView tvLeaderboardTitle,
      @NonNull TextView tvPrizeUnlocked, @NonNull TextView tvTeamPosition) {
    this.rootView = rootView;
    this.divider = divider;
    this.lavTimer = lavTimer;
    this.rvLeaderBoard = rvLeaderBoard;
    this.tvCustomers = tvCustomers;
    this.tvDayRemaining = tvDayRemaining;
    this.tvLeaderboardTitle = tvLeaderboardTitle;
    this.tvPrizeUnlocked = tvPrizeUnlocked;
    this.tvTeamPosition = tvTeamPosition;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamLeaderboardStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent for layout params without attaching it. Attachment happens only through
   * the explicit addView, which needs parent to be non-null.
   */
  @NonNull
  public static ItemTeamLeaderboardStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_team_leaderboard_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamLeaderboardStatusBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the failure path knows which view was missing. For
    // example, a layout lacking lavTimer breaks out right after the divider lookup succeeds and
    // reports lavTimer; the later RecyclerView and text lookups never run.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.lavTimer;
      LottieAnimationView lavTimer = rootView.findViewById(id);
      if (lavTimer == null) {
        break missingId;
      }

      id = R.id.rvLeaderBoard;
      RecyclerView rvLeaderBoard = rootView.findViewById(id);
      if (rvLeaderBoard == null) {
        break missingId;
      }

      id = R.id.tvCustomers;
      TextView tvCustomers = rootView.findViewById(id);
      if (tvCustomers == null) {
        break missingId;
      }

      id = R.id.tvDayRemaining;
      TextView tvDayRemaining = rootView.findViewById(id);
      if (tvDayRemaining == null) {
        break missingId;
      }

      id = R.id.tvLeaderboardTitle;
      TextView tvLeaderboardTitle = rootView.findViewById(id);
      if (tvLeaderboardTitle == null) {
        break missingId;
      }

      id = R.id.tvPrizeUnlocked;
      TextView tvPrizeUnlocked = rootView.findViewById(id);
      if (tvPrizeUnlocked == null) {
        break missingId;
      }

      id = R.id.tvTeamPosition;
      TextView tvTeamPosition = rootView.findViewById(id);
      if (tvTeamPosition == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds; the cast then requires the root itself to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ItemTeamLeaderboardStatusBinding((ConstraintLayout) rootView, divider, lavTimer,
          rvLeaderBoard, tvCustomers, tvDayRemaining, tvLeaderboardTitle, tvPrizeUnlocked,
          tvTeamPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
