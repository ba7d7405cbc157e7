/*
 * Binds item_saheli_v3_work_manager, a ConstraintLayout root that is also exposed as
 * rlWorkManager, together with a back image view and five text views. inflate builds the tree and
 * calls bind. bind checks ivBack, takes the root, then checks the text views in order, throwing on
 * the first absent one. Every instance therefore holds non-null references in all seven public
 * fields, and rootView and rlWorkManager are the same object.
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

public final class ItemSaheliV3WorkManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Refers to the same ConstraintLayout as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout rlWorkManager;

  @NonNull
  public final TextView tvCompletedLabel;

  @NonNull
  public final TextView tvPendingLabel;

  /**
   * Plain TextViews, so any count shown here must be set as text by the caller; nothing in this
   * class formats numbers.
   */
  @NonNull
  public final TextView tvWorkManagerCompletedTaskCount;

  @NonNull
  public final TextView tvWorkManagerPendingTaskCount;

  @NonNull
  public final TextView tvWorkManagerTitle;

  private ItemSaheliV3WorkManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout rlWorkManager,
      @NonNull TextView tvCompletedLabel, @NonNull TextView tvPendingLabel,
      @NonNull TextView tvWorkManagerCompletedTaskCount,
      @NonNull TextView tvWorkManagerPendingTaskCount, @NonNull TextView tvWorkManagerTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlWorkManager = rlWorkManager;
    this.tvCompletedLabel = tvCompletedLabel;
    this.tvPendingLabel = tvPendingLabel;
    this.tvWorkManagerCompletedTaskCount = tvWorkManagerCompletedTaskCount;
    this.tvWorkManagerPendingTaskCount = tvWorkManagerPendingTaskCount;
    this.tvWorkManagerTitle = tvWorkManagerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaheliV3WorkManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaheliV3WorkManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching, when requested, is done by addView below and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_saheli_v3_work_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaheliV3WorkManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // ivBack is checked first, so a missing ivBack is reported even when the root is also of the
      // wrong type.
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the sequence, not looked up. If ivBack was found
      // but the root is not a ConstraintLayout, ClassCastException is thrown before any text view
      // is checked.
      ConstraintLayout rlWorkManager = (ConstraintLayout) rootView;

      id = R.id.tvCompletedLabel;
      TextView tvCompletedLabel = rootView.findViewById(id);
      if (tvCompletedLabel == null) {
        break missingId;
      }

      id = R.id.tvPendingLabel;
      TextView tvPendingLabel = rootView.findViewById(id);
      if (tvPendingLabel == null) {
        break missingId;
      }

      id = R.id.tvWorkManagerCompletedTaskCount;
      TextView tvWorkManagerCompletedTaskCount = rootView.findViewById(id);
      if (tvWorkManagerCompletedTaskCount == null) {
        break missingId;
      }

      id = R.id.tvWorkManagerPendingTaskCount;
      TextView tvWorkManagerPendingTaskCount = rootView.findViewById(id);
      if (tvWorkManagerPendingTaskCount == null) {
        break missingId;
      }

      id = R.id.tvWorkManagerTitle;
      TextView tvWorkManagerTitle = rootView.findViewById(id);
      if (tvWorkManagerTitle == null) {
        break missingId;
      }

      // Reached only when all five text lookups and the ivBack lookup succeeded; this second cast
      // of rootView cannot fail, since the same cast already passed above.
      return new ItemSaheliV3WorkManagerBinding((ConstraintLayout) rootView, ivBack, rlWorkManager,
          tvCompletedLabel, tvPendingLabel, tvWorkManagerCompletedTaskCount,
          tvWorkManagerPendingTaskCount, tvWorkManagerTitle);
    }
    // Example: with tvPendingLabel absent, the later lookups are skipped, id is
    // R.id.tvPendingLabel, and the thrown message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
