/*
 * Binds a leaderboard row with a rank icon and rank text, a Barrier, and text views for customers,
 * prize and winner. inflate creates the view and defers to bind, which checks every child. bind
 * either returns a complete binding or throws naming the first missing id, and the root and
 * children are fixed once constructed.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmero.seller.R;

public final class ItemTeamLeaderboardBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRank;

  /**
   * Found and stored like the other views even though a Barrier draws nothing, so a layout that
   * drops it makes bind throw.
   */
  @NonNull
  public final Barrier rankBarrier;

  @NonNull
  public final TextView tvCustomers;

  @NonNull
  public final TextView tvPrizeUnlocked;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvWinner;

  private ItemTeamLeaderboardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRank,
      @NonNull Barrier rankBarrier, @NonNull TextView tvCustomers,
      @NonNull TextView tvPrizeUnlocked, @NonNull TextView tvRank, @NonNull TextView tvWinner) {
    this.rootView = rootView;
    this.ivRank = ivRank;
    this.rankBarrier = rankBarrier;
    this.tvCustomers = tvCustomers;
    this.tvPrizeUnlocked = tvPrizeUnlocked;
    this.tvRank = tvRank;
    this.tvWinner = tvWinner;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The single-argument inflate reaches here with a null parent and false, so the root gets no
   * parent layout params and is not added anywhere.
   */
  @NonNull
  public static ItemTeamLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_team_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamLeaderboardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: ivRank, then rankBarrier, then the text views. If rankBarrier and
    // tvWinner were both absent, id would hold R.id.rankBarrier when the break leaves the block,
    // and that name goes into the message.
    missingId: {
      id = R.id.ivRank;
      ImageView ivRank = rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.rankBarrier;
      Barrier rankBarrier = rootView.findViewById(id);
      if (rankBarrier == null) {
        break missingId;
      }

      id = R.id.tvCustomers;
      TextView tvCustomers = rootView.findViewById(id);
      if (tvCustomers == null) {
        break missingId;
      }

      id = R.id.tvPrizeUnlocked;
      TextView tvPrizeUnlocked = rootView.findViewById(id);
      if (tvPrizeUnlocked == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvWinner;
      TextView tvWinner = rootView.findViewById(id);
      if (tvWinner == null) {
        break missingId;
      }

      return new ItemTeamLeaderboardBinding((ConstraintLayout) rootView, ivRank, rankBarrier,
          tvCustomers, tvPrizeUnlocked, tvRank, tvWinner);
    }
    // getResourceName turns the numeric id into its package-qualified name for the exception text.
    // It throws its own NotFoundException if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
