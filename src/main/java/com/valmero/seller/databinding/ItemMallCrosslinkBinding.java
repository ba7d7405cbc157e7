/*
 * Binds the item_mall_crosslink layout, a LinearLayout root with one required ImageView, to a
 * holder object. inflate builds the tree and passes it to bind. bind either wraps the image view
 * with the root or throws, naming its id.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmero.seller.R;

public final class ItemMallCrosslinkBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollection;

  private ItemMallCrosslinkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCollection) {
    this.rootView = rootView;
    this.ivCollection = ivCollection;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallCrosslinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallCrosslinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the view returned is this layout's root. A non-null parent
    // only provides its layout params.
    View root = inflater.inflate(R.layout.item_mall_crosslink, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallCrosslinkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ivCollection;
      ImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise this cast throws ClassCastException even
      // though ivCollection was found.
      return new ItemMallCrosslinkBinding((LinearLayout) rootView, ivCollection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
