/*
 * Binds the item_saheli_v3_tasks layout, whose only exposed child is a tasks RecyclerView inside a
 * ConstraintLayout root. Both inflate overloads hand the tree to bind, which looks up that one id
 * and throws a NullPointerException naming it if it is absent.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ItemSaheliV3TasksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvTasks;

  private ItemSaheliV3TasksBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvTasks) {
    this.rootView = rootView;
    this.rcvTasks = rcvTasks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaheliV3TasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaheliV3TasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters without attaching; the addView below attaches only when
    // asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_saheli_v3_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaheliV3TasksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcvTasks;
      RecyclerView rcvTasks = rootView.findViewById(id);
      if (rcvTasks == null) {
        break missingId;
      }

      // Reached only after rcvTasks was found; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ItemSaheliV3TasksBinding((ConstraintLayout) rootView, rcvTasks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
