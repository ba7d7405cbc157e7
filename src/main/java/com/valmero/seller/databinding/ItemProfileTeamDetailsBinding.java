/*
 * Exposes the item_profile_team_details layout as a ConstraintLayout root with the ivArrow
 * ImageView and the tvTeamId and tvTeamName TextViews. Inflation through either overload feeds the
 * new view to bind. bind finds the three children in order and builds the holder only when all are
 * present; otherwise it throws with the name of the first missing id.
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

public final class ItemProfileTeamDetailsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvTeamId;

  @NonNull
  public final TextView tvTeamName;

  private ItemProfileTeamDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tvTeamId, @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvTeamId = tvTeamId;
    this.tvTeamName = tvTeamName;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ItemProfileTeamDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileTeamDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below instead of by the inflater, so a true flag requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_team_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileTeamDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Because id is rewritten before each lookup, a missing tvTeamName, for example, is reported
    // by name even though ivArrow and tvTeamId were found.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvTeamId;
      TextView tvTeamId = rootView.findViewById(id);
      if (tvTeamId == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = rootView.findViewById(id);
      if (tvTeamName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children resolve.
      return new ItemProfileTeamDetailsBinding((ConstraintLayout) rootView, ivArrow, tvTeamId,
          tvTeamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
