/*
 * Binds the item_mall_collection_caraousel layout: an icon, a RecyclerView and a label. inflate
 * builds the tree, and bind checks the three ids in turn, returning the binding or throwing with
 * the name of the first missing one.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmero.seller.R;

public final class ItemMallCollectionCaraouselBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivIcon;

  /**
   * Only the RecyclerView itself is bound. Its adapter and layout manager are not set here and
   * must be supplied by the caller.
   */
  public final RecyclerView rvCollectionCaraousel;

  public final TextView tvWidgetLabel;

  private ItemMallCollectionCaraouselBinding(ConstraintLayout rootView,
      ImageView ivIcon, RecyclerView rvCollectionCaraousel,
      TextView tvWidgetLabel) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rvCollectionCaraousel = rvCollectionCaraousel;
    this.tvWidgetLabel = tvWidgetLabel;
  }

  public View getRoot() {
    return getRoot_2();
  }

  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  public static ItemMallCollectionCaraouselBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMallCollectionCaraouselBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value on the layout root, which bind needs instead
    // of the parent.
    View root = inflater.inflate(R.layout.item_mall_collection_caraousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMallCollectionCaraouselBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rvCollectionCaraousel;
      RecyclerView rvCollectionCaraousel = (RecyclerView) rootView.findViewById(id);
      if (rvCollectionCaraousel == null) {
        break missingId;
      }

      id = R.id.tvWidgetLabel;
      TextView tvWidgetLabel = (TextView) rootView.findViewById(id);
      if (tvWidgetLabel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout. The
      // child casts above do the same for mistyped children.
      return new ItemMallCollectionCaraouselBinding((ConstraintLayout) rootView, ivIcon,
          rvCollectionCaraousel, tvWidgetLabel);
    }
    // Runs only after a break, with id naming the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
