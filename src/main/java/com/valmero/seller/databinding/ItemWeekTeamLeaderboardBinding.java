/*
 * Binds the item_week_team_leaderboard layout: a ConstraintLayout root holding an inner
 * ConstraintLayout, a background image and five text views. inflate creates the tree and defers to
 * bind, which resolves each child by ID in a fixed order and returns a holder whose public fields
 * are final. A layout missing any child makes bind throw rather than return a partly filled
 * holder, so callers can use every field without null checks.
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

import com.valmero.seller.R;

public final class ItemWeekTeamLeaderboardBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTeamLeadboard;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView tvNextDateLabel;

  @NonNull
  public final TextView tvResultDate;

  @NonNull
  public final TextView tvResultLabel;

  @NonNull
  public final TextView tvResultRange;

  @NonNull
  public final TextView tvTitle;

  private ItemWeekTeamLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTeamLeadboard, @NonNull ImageView ivBackground,
      @NonNull TextView tvNextDateLabel, @NonNull TextView tvResultDate,
      @NonNull TextView tvResultLabel, @NonNull TextView tvResultRange, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTeamLeadboard = clTeamLeadboard;
    this.ivBackground = ivBackground;
    this.tvNextDateLabel = tvNextDateLabel;
    this.tvResultDate = tvResultDate;
    this.tvResultLabel = tvResultLabel;
    this.tvResultRange = tvResultRange;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeekTeamLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeekTeamLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. Adding the root to it happens below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_week_team_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeekTeamLeaderboardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // Seven lookups run in sequence, and a failure at any step skips the rest. For example, if
      // tvResultDate is missing, the later three children are never searched and the message names
      // tvResultDate.
      id = R.id.clTeamLeadboard;
      ConstraintLayout clTeamLeadboard = rootView.findViewById(id);
      if (clTeamLeadboard == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.tvNextDateLabel;
      TextView tvNextDateLabel = rootView.findViewById(id);
      if (tvNextDateLabel == null) {
        break missingId;
      }

      id = R.id.tvResultDate;
      TextView tvResultDate = rootView.findViewById(id);
      if (tvResultDate == null) {
        break missingId;
      }

      id = R.id.tvResultLabel;
      TextView tvResultLabel = rootView.findViewById(id);
      if (tvResultLabel == null) {
        break missingId;
      }

      id = R.id.tvResultRange;
      TextView tvResultRange = rootView.findViewById(id);
      if (tvResultRange == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, so a wrong root type surfaces as
      // ClassCastException after all children were found.
      return new ItemWeekTeamLeaderboardBinding((ConstraintLayout) rootView, clTeamLeadboard,
          ivBackground, tvNextDateLabel, tvResultDate, tvResultLabel, tvResultRange, tvTitle);
    }
    // getResourceName converts the numeric id left by the failed step into its package:id/entry
    // name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
