/*
 * Binds the penalty block row layout and exposes its icon and two text views as final fields.
 * Callers either inflate a fresh view or pass an existing one to bind, and both paths end in the
 * same lookup sequence. The binding keeps the root it was built from, and getRoot returns it
 * unchanged.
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

public final class ItemTasksV2PenaltyBlockBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPendingProductIcon;

  @NonNull
  public final TextView tvPendingProductReadPolicy;

  @NonNull
  public final TextView tvPendingProductTitle;

  private ItemTasksV2PenaltyBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPendingProductIcon, @NonNull TextView tvPendingProductReadPolicy,
      @NonNull TextView tvPendingProductTitle) {
    this.rootView = rootView;
    this.ivPendingProductIcon = ivPendingProductIcon;
    this.tvPendingProductReadPolicy = tvPendingProductReadPolicy;
    this.tvPendingProductTitle = tvPendingProductTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTasksV2PenaltyBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTasksV2PenaltyBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but not attached, leaving attachment to the explicit
    // addView below. attachToParent must only be true when parent is non-null.
    View root = inflater.inflate(R.layout.item_tasks_v2_penalty_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTasksV2PenaltyBlockBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: icon, then read policy, then title. They stop at the first
    // null, so a layout lacking both the read-policy and title views reports
    // tv_pending_product_read_policy, the earlier of the two.
    missingId: {
      id = R.id.iv_pending_product_icon;
      ImageView ivPendingProductIcon = rootView.findViewById(id);
      if (ivPendingProductIcon == null) {
        break missingId;
      }

      id = R.id.tv_pending_product_read_policy;
      TextView tvPendingProductReadPolicy = rootView.findViewById(id);
      if (tvPendingProductReadPolicy == null) {
        break missingId;
      }

      id = R.id.tv_pending_product_title;
      TextView tvPendingProductTitle = rootView.findViewById(id);
      if (tvPendingProductTitle == null) {
        break missingId;
      }

      return new ItemTasksV2PenaltyBlockBinding((ConstraintLayout) rootView, ivPendingProductIcon,
          tvPendingProductReadPolicy, tvPendingProductTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
