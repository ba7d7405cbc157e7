/*
 * Keeps typed references to the item_steps_or_details layout: a MaterialButton and a label
 * TextView inside a ConstraintLayout root. inflate creates the layout and bind resolves both
 * children by ID. Either call gives a holder whose fields are all non-null, or it throws.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

public final class ItemStepsOrDetailsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnShareSomething;

  @NonNull
  public final TextView tvLabel;

  private ItemStepsOrDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnShareSomething, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.btnShareSomething = btnShareSomething;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepsOrDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepsOrDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent supplies layout params while attach stays false; when attachToParent is
    // true the root is added manually, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.item_steps_or_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepsOrDetailsBinding bind(@NonNull View rootView) {
    int id;
    // btnShareSomething is checked first, so when both views are missing the exception names
    // btnShareSomething; id always holds the ID of the most recent lookup.
    missingId: {
      id = R.id.btnShareSomething;
      MaterialButton btnShareSomething = rootView.findViewById(id);
      if (btnShareSomething == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ItemStepsOrDetailsBinding((ConstraintLayout) rootView, btnShareSomething, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
