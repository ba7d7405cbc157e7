/*
 * Gives typed access to the two Barrier helpers and the seven content views (one image, six text
 * views) of item_sapv5_income. inflate builds the tree and passes the root to bind. bind looks up
 * each of the nine IDs in order and constructs the binding when all are present; otherwise it
 * throws a NullPointerException naming the first missing ID. Fields are final, so a binding stays
 * tied to the tree it was built from.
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

public final class ItemSapv5IncomeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a helper with no content of its own whose position follows the
   * views it references. It is still found by ID and required like any other child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitleString;

  @NonNull
  public final TextView tvViewPenalty;

  /**
   * Parameter order matches the lookup order in bind, starting with the two barriers.
   */
  private ItemSapv5IncomeBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Barrier bottomBarrier, @NonNull ImageView ivImage, @NonNull TextView tvAmount,
      @NonNull TextView tvInfo, @NonNull TextView tvStatus, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitleString, @NonNull TextView tvViewPenalty) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bottomBarrier = bottomBarrier;
    this.ivImage = ivImage;
    this.tvAmount = tvAmount;
    this.tvInfo = tvInfo;
    this.tvStatus = tvStatus;
    this.tvSubTitle = tvSubTitle;
    this.tvTitleString = tvTitleString;
    this.tvViewPenalty = tvViewPenalty;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false); the root is returned unattached.
   */
  @NonNull
  public static ItemSapv5IncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSapv5IncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. When requested, attaching is done by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sapv5_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSapv5IncomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // barrier is the first ID checked, so a layout missing it fails here before any content view
      // is looked up.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottomBarrier;
      Barrier bottomBarrier = rootView.findViewById(id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleString;
      TextView tvTitleString = rootView.findViewById(id);
      if (tvTitleString == null) {
        break missingId;
      }

      id = R.id.tvViewPenalty;
      TextView tvViewPenalty = rootView.findViewById(id);
      if (tvViewPenalty == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, which the Barrier helpers also need in
      // order to take effect.
      return new ItemSapv5IncomeBinding((ConstraintLayout) rootView, barrier, bottomBarrier, ivImage,
          tvAmount, tvInfo, tvStatus, tvSubTitle, tvTitleString, tvViewPenalty);
    }
    // For example, a missing tvViewPenalty is reported only after all eight earlier lookups
    // succeed, with a message ending in id/tvViewPenalty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
