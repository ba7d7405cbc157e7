/*
 * Wraps the activity_new_help layout, whose root is a single FrameLayout, in a binding whose
 * container field is that same root. There are no child lookups, so bind() fails only on a null
 * root or a root that is not a FrameLayout.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmero.seller.R;

public final class ActivityNewHelpBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityNewHelpBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewHelpBinding bind(@NonNull View rootView) {
    // An explicit guard is needed here because no findViewById call follows that would fail on
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Not looked up by id: container is the root itself, so container and getRoot() return the
    // same object.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityNewHelpBinding((FrameLayout) rootView, container);
  }
}
