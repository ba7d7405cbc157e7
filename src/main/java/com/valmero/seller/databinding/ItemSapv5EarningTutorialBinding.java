/*
 * Binds the four required child views of item_sapv5_earning_tutorial to final fields. inflate
 * inflates the layout and passes its root to bind. bind finds ivTutorialIcon, tvCta, tvHeading and
 * tvSubHeading in that order, then either constructs the binding or throws an error naming the
 * first one missing.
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

public final class ItemSapv5EarningTutorialBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTutorialIcon;

  @NonNull
  public final TextView tvCta;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvSubHeading;

  private ItemSapv5EarningTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTutorialIcon, @NonNull TextView tvCta, @NonNull TextView tvHeading,
      @NonNull TextView tvSubHeading) {
    this.rootView = rootView;
    this.ivTutorialIcon = ivTutorialIcon;
    this.tvCta = tvCta;
    this.tvHeading = tvHeading;
    this.tvSubHeading = tvSubHeading;
  }

  /**
   * Returns the same object as getRoot_2, exposed as a plain View.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): there is no parent for layout parameters and
   * nothing is attached.
   */
  @NonNull
  public static ItemSapv5EarningTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSapv5EarningTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Any requested attaching is done by the addView below, so
    // bind receives the inflated root rather than the parent that LayoutInflater would otherwise
    // return.
    View root = inflater.inflate(R.layout.item_sapv5_earning_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSapv5EarningTutorialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivTutorialIcon;
      ImageView ivTutorialIcon = rootView.findViewById(id);
      if (ivTutorialIcon == null) {
        break missingId;
      }

      id = R.id.tvCta;
      TextView tvCta = rootView.findViewById(id);
      if (tvCta == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = rootView.findViewById(id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvSubHeading;
      TextView tvSubHeading = rootView.findViewById(id);
      if (tvSubHeading == null) {
        break missingId;
      }

      // The cast is reached only after all four lookups succeed, so a root that is not a
      // ConstraintLayout fails with a ClassCastException rather than the missing-view error.
      return new ItemSapv5EarningTutorialBinding((ConstraintLayout) rootView, ivTutorialIcon, tvCta,
          tvHeading, tvSubHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
