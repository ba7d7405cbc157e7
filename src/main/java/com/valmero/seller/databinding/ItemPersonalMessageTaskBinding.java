/*
 * Wraps the item_personal_message_task layout. Its LinearLayout root holds a title, a description,
 * a see-more label, an expand icon, an expandable ConstraintLayout, three MaterialButtons, a
 * divider and a Barrier. inflate builds the tree and delegates to bind, which resolves all ten
 * children by id in a fixed order and throws on the first one absent. Only then does the private
 * constructor run, so every field is non-null once a binding exists.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

public final class ItemPersonalMessageTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout Barrier is a view in the tree, so it is looked up by id and must be present
   * like any other child.
   */
  @NonNull
  public final Barrier barrierLeft;

  @NonNull
  public final MaterialButton btnDoNow;

  @NonNull
  public final MaterialButton btnMoveToCompleted;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final ConstraintLayout clExpandView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSeeMoreLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View viewDivide;

  /**
   * Private: bind is the only path in, and it passes the root it was given as rootView.
   */
  private ItemPersonalMessageTaskBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrierLeft, @NonNull MaterialButton btnDoNow,
      @NonNull MaterialButton btnMoveToCompleted, @NonNull MaterialButton btnRetry,
      @NonNull ConstraintLayout clExpandView, @NonNull ImageView ivExpand,
      @NonNull TextView tvDescription, @NonNull TextView tvSeeMoreLabel, @NonNull TextView tvTitle,
      @NonNull View viewDivide) {
    this.rootView = rootView;
    this.barrierLeft = barrierLeft;
    this.btnDoNow = btnDoNow;
    this.btnMoveToCompleted = btnMoveToCompleted;
    this.btnRetry = btnRetry;
    this.clExpandView = clExpandView;
    this.ivExpand = ivExpand;
    this.tvDescription = tvDescription;
    this.tvSeeMoreLabel = tvSeeMoreLabel;
    this.tvTitle = tvTitle;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalMessageTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root then gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalMessageTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that attachment happens only through the explicit addView below. A
    // null parent with attachToParent true would fail at that call.
    View root = inflater.inflate(R.layout.item_personal_message_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalMessageTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in field order from barrierLeft to viewDivide, so when several ids are absent
    // the message names the earliest. For example, with btnRetry and tvTitle both gone, only
    // btnRetry is reported.
    missingId: {
      id = R.id.barrierLeft;
      Barrier barrierLeft = rootView.findViewById(id);
      if (barrierLeft == null) {
        break missingId;
      }

      id = R.id.btnDoNow;
      MaterialButton btnDoNow = rootView.findViewById(id);
      if (btnDoNow == null) {
        break missingId;
      }

      id = R.id.btnMoveToCompleted;
      MaterialButton btnMoveToCompleted = rootView.findViewById(id);
      if (btnMoveToCompleted == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      MaterialButton btnRetry = rootView.findViewById(id);
      if (btnRetry == null) {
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

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemPersonalMessageTaskBinding((LinearLayout) rootView, barrierLeft, btnDoNow,
          btnMoveToCompleted, btnRetry, clExpandView, ivExpand, tvDescription, tvSeeMoreLabel,
          tvTitle, viewDivide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
