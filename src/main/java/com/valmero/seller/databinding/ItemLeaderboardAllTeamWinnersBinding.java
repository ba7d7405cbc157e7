/*
 * Binds the item_leaderboard_all_team_winners layout to typed view fields. inflate builds the view
 * tree and hands its root to bind, which finds each required child by id. bind returns a binding
 * only when every lookup succeeds; otherwise it throws, naming the first id it could not find. The
 * rank row is wrapped in its own ItemTeamMyRankBinding.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmero.seller.R;

public final class ItemLeaderboardAllTeamWinnersBinding {
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding, not a raw view: bind hands the found child to
   * ItemTeamMyRankBinding.bind, and callers reach the row's children through it.
   */
  public final ItemTeamMyRankBinding itemTeamMyRank;

  public final RecyclerView rvTeamRanks;

  public final TextView tvCustomers;

  public final TextView tvPrizeUnlocked;

  public final TextView tvTeamPosition;

  private ItemLeaderboardAllTeamWinnersBinding(ConstraintLayout rootView,
      ItemTeamMyRankBinding itemTeamMyRank, RecyclerView rvTeamRanks,
      TextView tvCustomers, TextView tvPrizeUnlocked,
      TextView tvTeamPosition) {
    this.rootView = rootView;
    this.itemTeamMyRank = itemTeamMyRank;
    this.rvTeamRanks = rvTeamRanks;
    this.tvCustomers = tvCustomers;
    this.tvPrizeUnlocked = tvPrizeUnlocked;
    this.tvTeamPosition = tvTeamPosition;
  }

  public View getRoot() {
    return getRoot_2();
  }

  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  public static ItemLeaderboardAllTeamWinnersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLeaderboardAllTeamWinnersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, and bind sees the right tree. Attaching happens separately below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_leaderboard_all_team_winners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLeaderboardAllTeamWinnersBinding bind(View rootView) {
    int id;
    // id always holds the last id tried, so a break leaves it on the first missing view for the
    // code after the block to report. For example, if rvTeamRanks is absent, itemTeamMyRank has
    // already been bound and the message names rvTeamRanks.
    missingId: {
      id = R.id.itemTeamMyRank;
      View itemTeamMyRank = rootView.findViewById(id);
      if (itemTeamMyRank == null) {
        break missingId;
      }
      ItemTeamMyRankBinding binding_itemTeamMyRank = ItemTeamMyRankBinding.bind(itemTeamMyRank);

      id = R.id.rvTeamRanks;
      RecyclerView rvTeamRanks = (RecyclerView) rootView.findViewById(id);
      if (rvTeamRanks == null) {
        break missingId;
      }

      id = R.id.tvCustomers;
      TextView tvCustomers = (TextView) rootView.findViewById(id);
      if (tvCustomers == null) {
        break missingId;
      }

      id = R.id.tvPrizeUnlocked;
      TextView tvPrizeUnlocked = (TextView) rootView.findViewById(id);
      if (tvPrizeUnlocked == null) {
        break missingId;
      }

      id = R.id.tvTeamPosition;
      TextView tvTeamPosition = (TextView) rootView.findViewById(id);
      if (tvTeamPosition == null) {
        break missingId;
      }

      return new ItemLeaderboardAllTeamWinnersBinding((ConstraintLayout) rootView,
          binding_itemTeamMyRank, rvTeamRanks, tvCustomers, tvPrizeUnlocked, tvTeamPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
