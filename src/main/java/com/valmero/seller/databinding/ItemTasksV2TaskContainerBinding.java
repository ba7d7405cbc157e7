/*
 * Binds the task container layout, which holds a heading, a count and a RecyclerView list. inflate
 * creates the view and bind collects the children. This class sets no adapter or layout manager on
 * rvList, so the caller must configure the list after obtaining the binding.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmero.seller.R;

public final class ItemTasksV2TaskContainerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvTaskCount;

  private ItemTasksV2TaskContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TextView tvHeading, @NonNull TextView tvTaskCount) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvHeading = tvHeading;
    this.tvTaskCount = tvTaskCount;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTasksV2TaskContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Children are found with findViewById on the root, which searches the root's whole subtree, so
   * nested views still resolve.
   */
  @NonNull
  public static ItemTasksV2TaskContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tasks_v2_task_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTasksV2TaskContainerBinding bind(@NonNull View rootView) {
    int id;
    // The list lookup runs first, so a missing rv_list is reported even if the text views are also
    // absent. The id variable carries whichever lookup failed into the message.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = rootView.findViewById(id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvTaskCount;
      TextView tvTaskCount = rootView.findViewById(id);
      if (tvTaskCount == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the root view to be of that type; otherwise a
      // ClassCastException is thrown here.
      return new ItemTasksV2TaskContainerBinding((ConstraintLayout) rootView, rvList, tvHeading,
          tvTaskCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
