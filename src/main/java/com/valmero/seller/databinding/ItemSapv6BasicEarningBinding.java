/*
 * Binds the item_sapv6_basic_earning layout, whose root ConstraintLayout is exposed twice, as
 * getRoot() and as clRootview, next to two TextViews. bind only has to resolve the two label ids.
 * inflate feeds its newly built root into the same bind path.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ItemSapv6BasicEarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind takes it from a cast of the root rather than from a findViewById
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clRootview;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private ItemSapv6BasicEarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootview, @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.clRootview = clRootview;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSapv6BasicEarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSapv6BasicEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sapv6_basic_earning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSapv6BasicEarningBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before tvLeft or tvRight is checked. It also leaves id unassigned,
      // which compiles because every break follows an assignment.
      ConstraintLayout clRootview = (ConstraintLayout) rootView;

      id = R.id.tvLeft;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      return new ItemSapv6BasicEarningBinding((ConstraintLayout) rootView, clRootview, tvLeft,
          tvRight);
    }
    // If tvLeft is missing, id still equals R.id.tvLeft here, because the tvRight lookup never
    // ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
