/*
 * Wraps the item_task_sub_type layout so callers reach its icon, label, count and category
 * container as typed fields instead of repeated lookups. Control runs from either inflate overload
 * through bind, which resolves every required child once and hands them to the private
 * constructor. The only state is the final fields set there.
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

import com.valmero.seller.R;

public final class ItemTaskSubTypeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llTaskCategory;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTaskCount;

  /**
   * Private, so instances come only from bind, after each child reference has been checked as
   * non-null.
   */
  private ItemTaskSubTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llTaskCategory, @NonNull TextView tvLabel,
      @NonNull TextView tvTaskCount) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llTaskCategory = llTaskCategory;
    this.tvLabel = tvLabel;
    this.tvTaskCount = tvTaskCount;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskSubTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false so the parent still supplies layout parameters,
   * then adds the view by hand. Passing true with a null parent fails at addView.
   */
  @NonNull
  public static ItemTaskSubTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_sub_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskSubTypeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the identifier that was missing. For example, if tvLabel is absent, the message names
    // tvLabel rather than tvTaskCount.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llTaskCategory;
      LinearLayout llTaskCategory = rootView.findViewById(id);
      if (llTaskCategory == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvTaskCount;
      TextView tvTaskCount = rootView.findViewById(id);
      if (tvTaskCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, so bind
      // only suits a root of that type.
      return new ItemTaskSubTypeBinding((ConstraintLayout) rootView, ivIcon, llTaskCategory,
          tvLabel, tvTaskCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
