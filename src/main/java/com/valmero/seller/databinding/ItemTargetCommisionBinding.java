/*
 * Wraps the item_target_commision layout so callers get typed references to two dot images and a
 * line view under a ConstraintLayout root. inflate inflates the layout, optionally attaches it and
 * calls bind. bind checks the three ids in order and throws a NullPointerException naming the
 * first one that is missing.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ItemTargetCommisionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dotEnd;

  @NonNull
  public final ImageView dotStart;

  /**
   * This field is declared as plain View, so any view class carrying this id is accepted, and no
   * ClassCastException can come from this lookup.
   */
  @NonNull
  public final View line;

  /**
   * Private, so bind is the only path that builds an instance, and all three references are
   * non-null by then.
   */
  private ItemTargetCommisionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dotEnd,
      @NonNull ImageView dotStart, @NonNull View line) {
    this.rootView = rootView;
    this.dotEnd = dotEnd;
    this.dotStart = dotStart;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTargetCommisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTargetCommisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's own top view, which bind then casts.
    // With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_target_commision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTargetCommisionBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.dotEnd;
      ImageView dotEnd = rootView.findViewById(id);
      if (dotEnd == null) {
        break missingId;
      }

      // The field is dotStart but the id is dot_start, so a missing-view message for this lookup
      // names dot_start, not dotStart.
      id = R.id.dot_start;
      ImageView dotStart = rootView.findViewById(id);
      if (dotStart == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after all
      // three lookups have passed.
      return new ItemTargetCommisionBinding((ConstraintLayout) rootView, dotEnd, dotStart, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
