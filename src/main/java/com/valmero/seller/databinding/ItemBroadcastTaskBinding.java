/*
 * Holds typed references to a broadcast task card: title and description text, a see-more label,
 * an expand icon with its expandable container, a nested RecyclerView of sub-tasks, a steps button
 * and a divider view. inflate builds R.layout.item_broadcast_task and passes it to bind, and bind
 * can also wrap a card that was already inflated. bind checks eight ids in order and throws on the
 * first one that is missing, so a returned object always has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

public final class ItemBroadcastTaskBinding {
  /**
   * Unlike the item layouts above that are rooted in a ConstraintLayout, this card's root is a
   * LinearLayout, and bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSeeSteps;

  @NonNull
  public final ConstraintLayout clExpandView;

  @NonNull
  public final ImageView ivExpand;

  /**
   * Only the RecyclerView itself is held here; this class sets up no adapter or layout manager for
   * it.
   */
  @NonNull
  public final RecyclerView rcvSubTasks;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSeeMoreLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivide;

  private ItemBroadcastTaskBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSeeSteps, @NonNull ConstraintLayout clExpandView,
      @NonNull ImageView ivExpand, @NonNull RecyclerView rcvSubTasks,
      @NonNull TextView tvDescription, @NonNull TextView tvSeeMoreLabel, @NonNull TextView tvTitle,
      @NonNull View viewDivide) {
    this.rootView = rootView;
    this.btnSeeSteps = btnSeeSteps;
    this.clExpandView = clExpandView;
    this.ivExpand = ivExpand;
    this.rcvSubTasks = rcvSubTasks;
    this.tvDescription = tvDescription;
    this.tvSeeMoreLabel = tvSeeMoreLabel;
    this.tvTitle = tvTitle;
    this.viewDivide = viewDivide;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBroadcastTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBroadcastTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent but with attach set to false, so root gets parent's layout
    // params without being added yet.
    View root = inflater.inflate(R.layout.item_broadcast_task, parent, false);
    // A caller that passes true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBroadcastTaskBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // The checks run from btnSeeSteps through viewDivide in field order; a layout missing only
    // clExpandView fails on the second lookup and reports clExpandView.
    missingId: {
      id = R.id.btnSeeSteps;
      MaterialButton btnSeeSteps = rootView.findViewById(id);
      if (btnSeeSteps == null) {
        break missingId;
      }

      id = R.id.clExpandView;
      ConstraintLayout clExpandView = rootView.findViewById(id);
      if (clExpandView == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.rcvSubTasks;
      RecyclerView rcvSubTasks = rootView.findViewById(id);
      if (rcvSubTasks == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSeeMoreLabel;
      TextView tvSeeMoreLabel = rootView.findViewById(id);
      if (tvSeeMoreLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      return new ItemBroadcastTaskBinding((LinearLayout) rootView, btnSeeSteps, clExpandView,
          ivExpand, rcvSubTasks, tvDescription, tvSeeMoreLabel, tvTitle, viewDivide);
    }
    // The failed int id is turned into its resource name, and the NullPointerException thrown next
    // keeps bind from returning a partly filled object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
