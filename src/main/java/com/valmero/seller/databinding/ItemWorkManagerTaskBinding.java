/*
 * Gives typed access to the twelve child views of the item_work_manager_task layout plus its
 * LinearLayout root. inflate builds the layout and passes the root to bind, which resolves the
 * children one by one in a fixed order and builds an instance only when all are present, so none
 * of the public fields is null. The first missing child ends binding with a NullPointerException
 * naming its id. A child of the wrong class, or a root that is not a LinearLayout, fails with
 * ClassCastException instead.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

public final class ItemWorkManagerTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout Barrier is itself a View, so it is found and checked by id like the other
   * children.
   */
  @NonNull
  public final Barrier barrierLeft;

  @NonNull
  public final MaterialButton btnMoveToCompleted;

  @NonNull
  public final MaterialButton btnMoveToPending;

  @NonNull
  public final MaterialButton btnSeeDetails;

  @NonNull
  public final MaterialButton btnSeeSteps;

  @NonNull
  public final ConstraintLayout clExpandView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSeeMoreLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivide;

  private ItemWorkManagerTaskBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrierLeft,
      @NonNull MaterialButton btnMoveToCompleted, @NonNull MaterialButton btnMoveToPending,
      @NonNull MaterialButton btnSeeDetails, @NonNull MaterialButton btnSeeSteps,
      @NonNull ConstraintLayout clExpandView, @NonNull ImageView ivExpand,
      @NonNull TextView tvDeadline, @NonNull TextView tvDescription, @NonNull TextView tvSeeMoreLabel,
      @NonNull TextView tvTitle, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.barrierLeft = barrierLeft;
    this.btnMoveToCompleted = btnMoveToCompleted;
    this.btnMoveToPending = btnMoveToPending;
    this.btnSeeDetails = btnSeeDetails;
    this.btnSeeSteps = btnSeeSteps;
    this.clExpandView = clExpandView;
    this.ivExpand = ivExpand;
    this.tvDeadline = tvDeadline;
    this.tvDescription = tvDescription;
    this.tvSeeMoreLabel = tvSeeMoreLabel;
    this.tvTitle = tvTitle;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkManagerTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container-specific layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkManagerTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the explicit addView below does the attaching, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_work_manager_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkManagerTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order, and that order decides which id is reported when several
      // views are missing: with both btnSeeSteps and tvTitle absent, the break happens at
      // btnSeeSteps and tvTitle is never searched.
      id = R.id.barrierLeft;
      Barrier barrierLeft = (Barrier) rootView.findViewById(id);
      if (barrierLeft == null) {
        break missingId;
      }

      id = R.id.btnMoveToCompleted;
      MaterialButton btnMoveToCompleted = (MaterialButton) rootView.findViewById(id);
      if (btnMoveToCompleted == null) {
        break missingId;
      }

      id = R.id.btnMoveToPending;
      MaterialButton btnMoveToPending = (MaterialButton) rootView.findViewById(id);
      if (btnMoveToPending == null) {
        break missingId;
      }

      id = R.id.btnSeeDetails;
      MaterialButton btnSeeDetails = (MaterialButton) rootView.findViewById(id);
      if (btnSeeDetails == null) {
        break missingId;
      }

      id = R.id.btnSeeSteps;
      MaterialButton btnSeeSteps = (MaterialButton) rootView.findViewById(id);
      if (btnSeeSteps == null) {
        break missingId;
      }

      id = R.id.clExpandView;
      ConstraintLayout clExpandView = (ConstraintLayout) rootView.findViewById(id);
      if (clExpandView == null) {
        break missingId;
      }

      // The id is iv_expand while the field is ivExpand; the lookup depends only on the R.id
      // constant, not on the field name.
      id = R.id.iv_expand;
      ImageView ivExpand = (ImageView) rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.tvDeadline;
      TextView tvDeadline = (TextView) rootView.findViewById(id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSeeMoreLabel;
      TextView tvSeeMoreLabel = (TextView) rootView.findViewById(id);
      if (tvSeeMoreLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only checked for presence; as a plain View it may be any widget type.
      id = R.id.view_divide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // The root cast comes after all twelve checks, so a missing child is reported before a wrong
      // root type.
      return new ItemWorkManagerTaskBinding((LinearLayout) rootView, barrierLeft,
          btnMoveToCompleted, btnMoveToPending, btnSeeDetails, btnSeeSteps, clExpandView, ivExpand,
          tvDeadline, tvDescription, tvSeeMoreLabel, tvTitle, viewDivide);
    }
    // id holds the constant of the failed lookup, and getResourceName turns it into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
