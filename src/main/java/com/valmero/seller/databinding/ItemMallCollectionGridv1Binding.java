/*
 * Wraps the item_mall_collection_gridv1 layout in one object so callers reach its four required
 * children through typed fields instead of repeated lookups. Both inflate overloads build the view
 * tree and pass it to bind. bind finds each child by id and either returns a filled instance or
 * throws, naming the first child it could not find. An instance holds only final references to
 * views found at bind time and keeps no other state.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valmero.seller.R;

public final class ItemMallCollectionGridv1Binding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final RecyclerView rvCollectionGridV1;

  @NonNull
  public final TextView tvWidgetLabel;

  private ItemMallCollectionGridv1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout relativeLayout, @NonNull RecyclerView rvCollectionGridV1,
      @NonNull TextView tvWidgetLabel) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.relativeLayout = relativeLayout;
    this.rvCollectionGridV1 = rvCollectionGridV1;
    this.tvWidgetLabel = tvWidgetLabel;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallCollectionGridv1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a parent and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallCollectionGridv1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. With attachToRoot true, LayoutInflater returns the
    // parent rather than the inflated view, and bind needs the layout's own root. A non-null
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_mall_collection_gridv1, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallCollectionGridv1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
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

      id = R.id.rvCollectionGridV1;
      RecyclerView rvCollectionGridV1 = rootView.findViewById(id);
      if (rvCollectionGridV1 == null) {
        break missingId;
      }

      id = R.id.tvWidgetLabel;
      TextView tvWidgetLabel = rootView.findViewById(id);
      if (tvWidgetLabel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. It runs only after all four
      // children are found, so a wrong root type shows up as ClassCastException rather than the
      // missing-view message.
      return new ItemMallCollectionGridv1Binding((LinearLayout) rootView, ivIcon, relativeLayout,
          rvCollectionGridV1, tvWidgetLabel);
    }
    // Names the first view that was not found, e.g. "Missing required view with ID:
    // com.valmero.seller:id/ivIcon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
