/*
 * Binds the item_help_tutorial layout, which holds a ribbon image and three text views under a
 * ConstraintLayout root. Callers either inflate a fresh tree, optionally adding it to a parent, or
 * pass an existing root to bind. Only bind constructs the binding, after confirming each child is
 * present, so later code can use the public fields without null checks.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmero.seller.R;

public final class ItemHelpTutorialBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRibbon;

  @NonNull
  public final TextView tvHeaderLabel;

  @NonNull
  public final TextView tvHeaderSubLabel;

  @NonNull
  public final TextView tvHelpTutorialCta;

  /**
   * Parameter order must match the argument order in bind's constructor call, since all four
   * children share only two view types and a swap would still compile.
   */
  private ItemHelpTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRibbon,
      @NonNull TextView tvHeaderLabel, @NonNull TextView tvHeaderSubLabel,
      @NonNull TextView tvHelpTutorialCta) {
    this.rootView = rootView;
    this.ivRibbon = ivRibbon;
    this.tvHeaderLabel = tvHeaderLabel;
    this.tvHeaderSubLabel = tvHeaderSubLabel;
    this.tvHelpTutorialCta = tvHelpTutorialCta;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here; attachment is decided by attachToParent below, and
    // a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_help_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpTutorialBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so when a view is missing the break leaves id naming
    // it. For example, a layout lacking tvHeaderSubLabel leaves id as R.id.tvHeaderSubLabel and
    // skips the tvHelpTutorialCta lookup.
    missingId: {
      id = R.id.ivRibbon;
      ImageView ivRibbon = (ImageView) rootView.findViewById(id);
      if (ivRibbon == null) {
        break missingId;
      }

      id = R.id.tvHeaderLabel;
      TextView tvHeaderLabel = (TextView) rootView.findViewById(id);
      if (tvHeaderLabel == null) {
        break missingId;
      }

      id = R.id.tvHeaderSubLabel;
      TextView tvHeaderSubLabel = (TextView) rootView.findViewById(id);
      if (tvHeaderSubLabel == null) {
        break missingId;
      }

      id = R.id.tvHelpTutorialCta;
      TextView tvHelpTutorialCta = (TextView) rootView.findViewById(id);
      if (tvHelpTutorialCta == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ItemHelpTutorialBinding((ConstraintLayout) rootView, ivRibbon, tvHeaderLabel,
          tvHeaderSubLabel, tvHelpTutorialCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
