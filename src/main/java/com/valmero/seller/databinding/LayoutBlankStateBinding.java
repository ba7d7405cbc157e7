/*
 * Binds the layout_blank_state layout, a ConstraintLayout root with a Button and a TextView.
 * inflate creates the view tree and passes it to bind, which finds both children by id and throws
 * a NullPointerException naming the first one missing.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class LayoutBlankStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCta;

  /**
   * Set to the root itself rather than found by id, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutBlankState;

  @NonNull
  public final TextView tvDescription;

  private LayoutBlankStateBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCta,
      @NonNull ConstraintLayout layoutBlankState, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnCta = btnCta;
    this.layoutBlankState = layoutBlankState;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlankStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlankStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the addView below attaches instead and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_blank_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlankStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnCta;
      Button btnCta = (Button) rootView.findViewById(id);
      if (btnCta == null) {
        break missingId;
      }

      // The root cast sits between the two lookups: a missing btnCta is reported by id before the
      // cast, while a root that is not a ConstraintLayout then throws ClassCastException before
      // tv_description is searched.
      ConstraintLayout layoutBlankState = (ConstraintLayout) rootView;

      id = R.id.tv_description;
      TextView tvDescription = (TextView) rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      return new LayoutBlankStateBinding((ConstraintLayout) rootView, btnCta, layoutBlankState,
          tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
