/*
 * Wraps the item_team_manage_member layout: a ConstraintLayout root holding one Button, one
 * CardView, four ImageViews and two TextViews. The inflate overloads produce the view tree and
 * hand it to bind, which resolves each child by ID and returns an instance only when all eight are
 * found; otherwise it throws before any object is made.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ItemTeamManageMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOnboard;

  @NonNull
  public final CardView cvMember;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private ItemTeamManageMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOnboard, @NonNull CardView cvMember, @NonNull ImageView ivCall,
      @NonNull ImageView ivMember, @NonNull ImageView ivRemove, @NonNull ImageView ivWhatsapp,
      @NonNull TextView tvLabel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnOnboard = btnOnboard;
    this.cvMember = cvMember;
    this.ivCall = ivCall;
    this.ivMember = ivMember;
    this.ivRemove = ivRemove;
    this.ivWhatsapp = ivWhatsapp;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
  }

  /**
   * The narrowed return type lets callers use the root as a ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamManageMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamManageMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps it from
    // attaching; attachment happens below.
    View root = inflater.inflate(R.layout.item_team_manage_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains the eight IDs, but the root itself must be a
   * ConstraintLayout for the final cast.
   */
  @NonNull
  public static ItemTeamManageMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each break below jumps to the throw after this block with id naming the first view not
    // found.
    missingId: {
      id = R.id.btnOnboard;
      Button btnOnboard = rootView.findViewById(id);
      if (btnOnboard == null) {
        break missingId;
      }

      id = R.id.cvMember;
      CardView cvMember = rootView.findViewById(id);
      if (cvMember == null) {
        break missingId;
      }

      id = R.id.ivCall;
      ImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivMember;
      ImageView ivMember = rootView.findViewById(id);
      if (ivMember == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      ImageView ivRemove = rootView.findViewById(id);
      if (ivRemove == null) {
        break missingId;
      }

      // Example: with btnOnboard through ivRemove present but ivWhatsapp absent, the break here
      // leaves id as R.id.ivWhatsapp, and tvLabel and tvName are never looked up.
      id = R.id.ivWhatsapp;
      ImageView ivWhatsapp = rootView.findViewById(id);
      if (ivWhatsapp == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemTeamManageMemberBinding((ConstraintLayout) rootView, btnOnboard, cvMember,
          ivCall, ivMember, ivRemove, ivWhatsapp, tvLabel, tvName);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
