/*
 * Wraps the pending work list layout, whose root is a ConstraintLayout, holding a FlowLayout, a
 * progress bar, a RecyclerView and a divider view. inflate creates the tree without attaching it
 * and adds it to the parent only when asked. It then calls bind, which looks up the four ids in
 * order and throws a NullPointerException naming the first one that is missing.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nex3z.flowlayout.FlowLayout;
import com.valmero.seller.R;

public final class FragmentPendingWorkManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout flow;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvPendingTask;

  /**
   * Typed only as View, so any view class placed under this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View viewDivide;

  private FragmentPendingWorkManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout flow, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rcvPendingTask, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.flow = flow;
    this.progressBar = progressBar;
    this.rcvPendingTask = rcvPendingTask;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPendingWorkManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendingWorkManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that bind receives the new root and not the parent; the parent is
    // added afterwards, only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pending_work_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendingWorkManagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.flow;
      FlowLayout flow = rootView.findViewById(id);
      if (flow == null) {
        break missingId;
      }

      // The id is progress_bar, while the field is progressBar.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcvPendingTask;
      RecyclerView rcvPendingTask = rootView.findViewById(id);
      if (rcvPendingTask == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of another type fails here with a
      // ClassCastException, not with the missing-id message.
      return new FragmentPendingWorkManagerBinding((ConstraintLayout) rootView, flow, progressBar,
          rcvPendingTask, viewDivide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
