/*
 * Holds direct references to the views of the item_build_team layout, so callers can reach its
 * confirm button, team name field, team id, label texts and images without repeated lookups.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated tree to bind. Both paths end in bind, which finds every required child by id and hands
 * them to the private constructor. The constructor is reached only after all twelve lookups
 * succeed, so every public field holds a non-null view. The root must be a ConstraintLayout, or
 * the cast in bind fails.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.valmero.seller.R;

public final class ItemBuildTeamBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so the ViewBinding contract hands back the layout's
   * top view typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CardView cvBuildTeam;

  @NonNull
  public final MaterialCardView cvConfirm;

  @NonNull
  public final EditText etTeamName;

  @NonNull
  public final ImageView ibPlay;

  @NonNull
  public final ImageView ivBuildTeam;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final TextView tvBuildTeam;

  @NonNull
  public final TextView tvBuildTeamLabel;

  @NonNull
  public final TextView tvTeamId;

  @NonNull
  public final TextView tvTeamIdLabel;

  @NonNull
  public final TextView tvTeamNameLabel;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemBuildTeamBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnConfirm,
      @NonNull CardView cvBuildTeam, @NonNull MaterialCardView cvConfirm,
      @NonNull EditText etTeamName, @NonNull ImageView ibPlay, @NonNull ImageView ivBuildTeam,
      @NonNull LinearLayout llConfirm, @NonNull TextView tvBuildTeam,
      @NonNull TextView tvBuildTeamLabel, @NonNull TextView tvTeamId,
      @NonNull TextView tvTeamIdLabel, @NonNull TextView tvTeamNameLabel) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cvBuildTeam = cvBuildTeam;
    this.cvConfirm = cvConfirm;
    this.etTeamName = etTeamName;
    this.ibPlay = ibPlay;
    this.ivBuildTeam = ivBuildTeam;
    this.llConfirm = llConfirm;
    this.tvBuildTeam = tvBuildTeam;
    this.tvBuildTeamLabel = tvBuildTeamLabel;
    this.tvTeamId = tvTeamId;
    this.tvTeamIdLabel = tvTeamIdLabel;
    this.tvTeamNameLabel = tvTeamNameLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuildTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes have nothing to resolve against
    // and the returned view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuildTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply LayoutParams, and attaching is done separately.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_build_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stores the id being tried in id before each
   * lookup. The first null breaks out of the labeled block still carrying that id, and only a full
   * pass reaches the constructor.
   */
  @NonNull
  public static ItemBuildTeamBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cvBuildTeam;
      CardView cvBuildTeam = rootView.findViewById(id);
      if (cvBuildTeam == null) {
        break missingId;
      }

      id = R.id.cvConfirm;
      MaterialCardView cvConfirm = rootView.findViewById(id);
      if (cvConfirm == null) {
        break missingId;
      }

      id = R.id.etTeamName;
      EditText etTeamName = rootView.findViewById(id);
      if (etTeamName == null) {
        break missingId;
      }

      id = R.id.ibPlay;
      ImageView ibPlay = rootView.findViewById(id);
      if (ibPlay == null) {
        break missingId;
      }

      id = R.id.ivBuildTeam;
      ImageView ivBuildTeam = rootView.findViewById(id);
      if (ivBuildTeam == null) {
        break missingId;
      }

      id = R.id.llConfirm;
      LinearLayout llConfirm = rootView.findViewById(id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.tvBuildTeam;
      TextView tvBuildTeam = rootView.findViewById(id);
      if (tvBuildTeam == null) {
        break missingId;
      }

      id = R.id.tvBuildTeamLabel;
      TextView tvBuildTeamLabel = rootView.findViewById(id);
      if (tvBuildTeamLabel == null) {
        break missingId;
      }

      id = R.id.tvTeamId;
      TextView tvTeamId = rootView.findViewById(id);
      if (tvTeamId == null) {
        break missingId;
      }

      id = R.id.tvTeamIdLabel;
      TextView tvTeamIdLabel = rootView.findViewById(id);
      if (tvTeamIdLabel == null) {
        break missingId;
      }

      id = R.id.tvTeamNameLabel;
      TextView tvTeamNameLabel = rootView.findViewById(id);
      if (tvTeamNameLabel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new ItemBuildTeamBinding((ConstraintLayout) rootView, btnConfirm, cvBuildTeam,
          cvConfirm, etTeamName, ibPlay, ivBuildTeam, llConfirm, tvBuildTeam, tvBuildTeamLabel,
          tvTeamId, tvTeamIdLabel, tvTeamNameLabel);
    }
    // Reached only through a break, so id is the first lookup that returned null. The int is
    // turned into its resource name, such as com.valmero.seller:id/etTeamName, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
