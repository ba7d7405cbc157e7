/*
 * Binds the item_mall_product_grid layout, rooted at a RelativeLayout, exposing an icon, a widget
 * label, a RecyclerView and a nested ConstraintLayout. inflate inflates and delegates to bind,
 * which looks up all four children before calling the private constructor, so a binding with a
 * missing field cannot be created.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ItemMallProductGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Despite its name, this field is typed ConstraintLayout, and bind casts the view with id
   * relativeLayout to that type.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final RecyclerView rvMallProductGrid;

  @NonNull
  public final TextView tvWidgetLabel;

  private ItemMallProductGridBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout relativeLayout, @NonNull RecyclerView rvMallProductGrid,
      @NonNull TextView tvWidgetLabel) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.relativeLayout = relativeLayout;
    this.rvMallProductGrid = rvMallProductGrid;
    this.tvWidgetLabel = tvWidgetLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallProductGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mall_product_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallProductGridBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: ivIcon, relativeLayout, rvMallProductGrid, tvWidgetLabel. If the
    // first two are present but the RecyclerView is missing, the break happens at the third check,
    // and the error names rvMallProductGrid even if tvWidgetLabel is also absent.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      ConstraintLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rvMallProductGrid;
      RecyclerView rvMallProductGrid = rootView.findViewById(id);
      if (rvMallProductGrid == null) {
        break missingId;
      }

      id = R.id.tvWidgetLabel;
      TextView tvWidgetLabel = rootView.findViewById(id);
      if (tvWidgetLabel == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout while the child with id relativeLayout is a
      // ConstraintLayout, so once bind succeeds they are two distinct views.
      return new ItemMallProductGridBinding((RelativeLayout) rootView, ivIcon, relativeLayout,
          rvMallProductGrid, tvWidgetLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
