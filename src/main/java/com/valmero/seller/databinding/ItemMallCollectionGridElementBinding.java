/*
 * Binds the item_mall_collection_grid_element layout, a LinearLayout holding a thumbnail and two
 * text views, to typed fields. inflate creates the tree, and bind resolves the three children,
 * returning the binding or throwing for the first missing id.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmero.seller.R;
import com.valmero.seller.utils.AspectRatioImageView;

public final class ItemMallCollectionGridElementBinding {
  private final LinearLayout rootView;

  /**
   * The thumbnail uses the app's AspectRatioImageView, and bind casts to it, so a view under this
   * id that is not an AspectRatioImageView throws ClassCastException.
   */
  public final AspectRatioImageView ivThumbnail;

  public final TextView tvIconCount;

  public final TextView tvLabel;

  private ItemMallCollectionGridElementBinding(LinearLayout rootView,
      AspectRatioImageView ivThumbnail, TextView tvIconCount,
      TextView tvLabel) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.tvIconCount = tvIconCount;
    this.tvLabel = tvLabel;
  }

  public View getRoot() {
    return getRoot_2();
  }

  /**
   * Returns the root typed as LinearLayout, the same object getRoot returns as View.
   */
  public LinearLayout getRoot_2() {
    return rootView;
  }

  public static ItemMallCollectionGridElementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMallCollectionGridElementBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind sees the LinearLayout root. attachToParent true then adds
    // it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mall_collection_grid_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMallCollectionGridElementBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivThumbnail;
      AspectRatioImageView ivThumbnail = (AspectRatioImageView) rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tvIconCount;
      TextView tvIconCount = (TextView) rootView.findViewById(id);
      if (tvIconCount == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = (TextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // Reached only when all three lookups are non-null. The root cast requires a LinearLayout.
      return new ItemMallCollectionGridElementBinding((LinearLayout) rootView, ivThumbnail,
          tvIconCount, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
