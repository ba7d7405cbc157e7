/*
 * Binds the item_mall_collection_gridv2 layout, whose only required child is a RecyclerView, to a
 * small holder object. inflate builds the tree and passes it to bind. bind looks the child up once
 * and either wraps it together with the root or throws, naming the missing id.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.valmero.seller.R;

public final class ItemMallCollectionGridv2Binding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCollectionGridV2;

  private ItemMallCollectionGridv2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCollectionGridV2) {
    this.rootView = rootView;
    this.rvCollectionGridV2 = rvCollectionGridV2;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallCollectionGridv2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallCollectionGridv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not passed to the inflater, so the returned view is the inflated root rather
    // than the parent. A given parent only supplies layout params, and attaching happens through
    // addView, which needs that parent to be non-null.
    View root = inflater.inflate(R.layout.item_mall_collection_gridv2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallCollectionGridv2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.rvCollectionGridV2;
      RecyclerView rvCollectionGridV2 = rootView.findViewById(id);
      if (rvCollectionGridV2 == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException
      // here, after the lookup has succeeded.
      return new ItemMallCollectionGridv2Binding((LinearLayout) rootView, rvCollectionGridV2);
    }
    // With a single lookup, this id can only be rvCollectionGridV2's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
