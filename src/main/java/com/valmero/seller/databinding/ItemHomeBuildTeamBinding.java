/*
 * Binds the item_home_build_team layout, resolving a MaterialCardView, an image and a title text
 * view under a ConstraintLayout root. Either inflate overload creates the tree and passes it to
 * bind, which looks up each child once and constructs the binding only when all three are present.
 * Callers then reach the views through public final fields and the root through getRoot.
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

import com.google.android.material.card.MaterialCardView;
import com.valmero.seller.R;

public final class ItemHomeBuildTeamBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvBuildTeam;

  @NonNull
  public final ImageView ivBuildTeam;

  @NonNull
  public final TextView tvBuildTeamTitle;

  private ItemHomeBuildTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvBuildTeam, @NonNull ImageView ivBuildTeam,
      @NonNull TextView tvBuildTeamTitle) {
    this.rootView = rootView;
    this.cvBuildTeam = cvBuildTeam;
    this.ivBuildTeam = ivBuildTeam;
    this.tvBuildTeamTitle = tvBuildTeamTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBuildTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBuildTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the tree is added to it just below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_build_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBuildTeamBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before the lookup, so the first null result breaks out with id
    // still naming that view. For example, a missing ivBuildTeam leaves id as R.id.ivBuildTeam,
    // and tvBuildTeamTitle is never searched.
    missingId: {
      id = R.id.cvBuildTeam;
      // The cast throws ClassCastException if the view with this ID is not a MaterialCardView.
      MaterialCardView cvBuildTeam = (MaterialCardView) rootView.findViewById(id);
      if (cvBuildTeam == null) {
        break missingId;
      }

      id = R.id.ivBuildTeam;
      ImageView ivBuildTeam = (ImageView) rootView.findViewById(id);
      if (ivBuildTeam == null) {
        break missingId;
      }

      id = R.id.tvBuildTeamTitle;
      TextView tvBuildTeamTitle = (TextView) rootView.findViewById(id);
      if (tvBuildTeamTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemHomeBuildTeamBinding((ConstraintLayout) rootView, cvBuildTeam, ivBuildTeam,
          tvBuildTeamTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
