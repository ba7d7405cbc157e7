/*
 * Binds the item_order_by_saheli_widget layout to typed fields: a title, a back image, and
 * confirmed and pending order counts with their labels. The layout's root also serves as the
 * rlWorkManager field. inflate creates the layout, and bind resolves each view by id, stopping at
 * the first missing one with a NullPointerException that names it.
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
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ItemOrderBySaheliWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Holds the same object as rootView. bind assigns the root itself here without a lookup, so
   * changes made through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout rlWorkManager;

  @NonNull
  public final TextView tvConfirmedLabel;

  @NonNull
  public final TextView tvConfirmedOrderCount;

  @NonNull
  public final TextView tvPendingLabel;

  @NonNull
  public final TextView tvPendingOrderCount;

  @NonNull
  public final TextView tvTitle;

  private ItemOrderBySaheliWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout rlWorkManager,
      @NonNull TextView tvConfirmedLabel, @NonNull TextView tvConfirmedOrderCount,
      @NonNull TextView tvPendingLabel, @NonNull TextView tvPendingOrderCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlWorkManager = rlWorkManager;
    this.tvConfirmedLabel = tvConfirmedLabel;
    this.tvConfirmedOrderCount = tvConfirmedOrderCount;
    this.tvPendingLabel = tvPendingLabel;
    this.tvPendingOrderCount = tvPendingOrderCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBySaheliWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBySaheliWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root, which bind requires.
    // addView attaches it afterwards when asked, and throws if parent is null.
    View root = inflater.inflate(R.layout.item_order_by_saheli_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBySaheliWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // ivBack is checked first, so a missing ivBack is reported before the root is cast on the
      // next step.
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // There is no findViewById and no null check here; the root is cast directly. A root that is
      // not a ConstraintLayout throws a ClassCastException here, before any text view is looked
      // up, instead of the missing-view exception.
      ConstraintLayout rlWorkManager = (ConstraintLayout) rootView;

      id = R.id.tvConfirmedLabel;
      TextView tvConfirmedLabel = rootView.findViewById(id);
      if (tvConfirmedLabel == null) {
        break missingId;
      }

      id = R.id.tvConfirmedOrderCount;
      TextView tvConfirmedOrderCount = rootView.findViewById(id);
      if (tvConfirmedOrderCount == null) {
        break missingId;
      }

      id = R.id.tvPendingLabel;
      TextView tvPendingLabel = rootView.findViewById(id);
      if (tvPendingLabel == null) {
        break missingId;
      }

      id = R.id.tvPendingOrderCount;
      TextView tvPendingOrderCount = rootView.findViewById(id);
      if (tvPendingOrderCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemOrderBySaheliWidgetBinding((ConstraintLayout) rootView, ivBack,
          rlWorkManager, tvConfirmedLabel, tvConfirmedOrderCount, tvPendingLabel,
          tvPendingOrderCount, tvTitle);
    }
    // id still holds the last value assigned before the break. The rlWorkManager step never
    // assigns id, so rlWorkManager can never be the reported id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
