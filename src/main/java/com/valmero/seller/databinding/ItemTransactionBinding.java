/*
 * Binds the item_transaction layout, which has sixteen required views under a ConstraintLayout
 * root. These are three Barriers, a nested ConstraintLayout, two image views, a RecyclerView,
 * eight text views and a plain View. bind looks them up in a fixed order and stops at the first
 * absent ID with an exception that names it. A successful bind yields final, non-null references
 * tied to this one view tree.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valmero.seller.R;

public final class ItemTransactionBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper view; bind requires it to be present, just like the
   * views that draw content.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Barrier barrierLeft;

  @NonNull
  public final Barrier barrierRight;

  /**
   * A ConstraintLayout nested inside the root. It is still found through rootView because
   * findViewById searches all descendants.
   */
  @NonNull
  public final ConstraintLayout clExpandMembersView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final RecyclerView rvTransactionSummary;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvFirstLetter;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSeeMembersLabel;

  /**
   * Typed as plain View, so bind accepts whatever view class the layout uses for viewDivide.
   */
  @NonNull
  public final View viewDivide;

  /**
   * The parameter order must match the single call in bind. Swapping two arguments of the same
   * type, such as two TextViews, would compile and silently mislabel the fields.
   */
  private ItemTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull Barrier barrierLeft, @NonNull Barrier barrierRight,
      @NonNull ConstraintLayout clExpandMembersView, @NonNull ImageView ivExpand,
      @NonNull ImageView ivThumbnail, @NonNull RecyclerView rvTransactionSummary,
      @NonNull TextView tvActivity, @NonNull TextView tvAmount, @NonNull TextView tvContactName,
      @NonNull TextView tvFirstLetter, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvProductName,
      @NonNull TextView tvSeeMembersLabel, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.barrierLeft = barrierLeft;
    this.barrierRight = barrierRight;
    this.clExpandMembersView = clExpandMembersView;
    this.ivExpand = ivExpand;
    this.ivThumbnail = ivThumbnail;
    this.rvTransactionSummary = rvTransactionSummary;
    this.tvActivity = tvActivity;
    this.tvAmount = tvAmount;
    this.tvContactName = tvContactName;
    this.tvFirstLetter = tvFirstLetter;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvProductName = tvProductName;
    this.tvSeeMembersLabel = tvSeeMembersLabel;
    this.viewDivide = viewDivide;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here, since the inflater only reads it for layout parameters. However,
    // addView below dereferences it when attachToParent is true.
    View root = inflater.inflate(R.layout.item_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, barriers first. With barrierLeft missing, id holds
      // R.id.barrierLeft at the break, and the remaining fourteen views are never searched.
      id = R.id.barrierBottom;
      Barrier barrierBottom = rootView.findViewById(id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.barrierLeft;
      Barrier barrierLeft = rootView.findViewById(id);
      if (barrierLeft == null) {
        break missingId;
      }

      id = R.id.barrierRight;
      Barrier barrierRight = rootView.findViewById(id);
      if (barrierRight == null) {
        break missingId;
      }

      id = R.id.clExpandMembersView;
      ConstraintLayout clExpandMembersView = rootView.findViewById(id);
      if (clExpandMembersView == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.rvTransactionSummary;
      RecyclerView rvTransactionSummary = rootView.findViewById(id);
      if (rvTransactionSummary == null) {
        break missingId;
      }

      id = R.id.tvActivity;
      TextView tvActivity = rootView.findViewById(id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView tvContactName = rootView.findViewById(id);
      if (tvContactName == null) {
        break missingId;
      }

      // The ID resource is tvFirst_letter while the field is tvFirstLetter. A failure here reports
      // the resource name with the underscore, not the field name.
      id = R.id.tvFirst_letter;
      TextView tvFirstLetter = rootView.findViewById(id);
      if (tvFirstLetter == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvSeeMembersLabel;
      TextView tvSeeMembersLabel = rootView.findViewById(id);
      if (tvSeeMembersLabel == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // The cast succeeds only if the root is a ConstraintLayout. Any other root type throws
      // ClassCastException even after all sixteen lookups have passed.
      return new ItemTransactionBinding((ConstraintLayout) rootView, barrierBottom, barrierLeft,
          barrierRight, clExpandMembersView, ivExpand, ivThumbnail, rvTransactionSummary,
          tvActivity, tvAmount, tvContactName, tvFirstLetter, tvOrderStatus, tvPhoneNumber,
          tvProductName, tvSeeMembersLabel, viewDivide);
    }
    // Only one ID is ever reported, even if several views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
