/*
 * Wraps the inflated fragment_completed_work_manager layout, a ConstraintLayout holding a progress
 * bar and a RecyclerView, in one object with typed, non-null references. Both inflate overloads
 * build the view tree and pass it to bind. bind checks each required view, throws with the first
 * missing ID's resource name, and otherwise builds the binding that getRoot exposes.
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

import com.valmero.seller.R;

public final class FragmentCompletedWorkManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvCompletedTask;

  private FragmentCompletedWorkManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rcvCompletedTask) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rcvCompletedTask = rcvCompletedTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompletedWorkManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompletedWorkManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately so that bind always receives the layout's own root view.
    View root = inflater.inflate(R.layout.fragment_completed_work_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompletedWorkManagerBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its ID.
    int id;
    // Each check breaks out at its first failure, so the block ends normally only when a view is
    // missing; success returns inside it.
    missingId: {
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      // Checked before rcvCompletedTask, so if both views are absent only progressBar is reported.
      if (progressBar == null) {
        id = R.id.progressBar;
        break missingId;
      }

      RecyclerView rcvCompletedTask = rootView.findViewById(R.id.rcvCompletedTask);
      if (rcvCompletedTask == null) {
        id = R.id.rcvCompletedTask;
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, or ClassCastException is raised instead.
      return new FragmentCompletedWorkManagerBinding((ConstraintLayout) rootView, progressBar,
          rcvCompletedTask);
    }
    // For example, with rcvCompletedTask missing, the message ends with a name of the form
    // package:id/rcvCompletedTask.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
