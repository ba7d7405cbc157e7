package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

/**
 * Binds activity_completed_task. The label's id is camelCase while the others use underscores, so
 * each lookup must match its own spelling.
 */
public final class ActivityCompletedTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSaheliTasksLabel;

  private ActivityCompletedTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivBack,
      @NonNull TextView tvSaheliTasksLabel) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.tvSaheliTasksLabel = tvSaheliTasksLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompletedTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompletedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation, so the view is added to parent at most once.
    View root = inflater.inflate(R.layout.activity_completed_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompletedTaskBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the error below can name the failing view. The order only
    // decides which of several missing views is reported.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvSaheliTasksLabel;
      TextView tvSaheliTasksLabel = rootView.findViewById(id);
      if (tvSaheliTasksLabel == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens last, so a wrong root type surfaces only once all
      // children are found.
      return new ActivityCompletedTaskBinding((ConstraintLayout) rootView, flContainer, ivBack,
          tvSaheliTasksLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
