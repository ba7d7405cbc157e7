/*
 * Wraps the item_mall_product_caraousel layout, a LinearLayout root whose only bound child is the
 * RecyclerView rvMallProductCaraousel. inflate builds the tree and delegates to bind, which needs
 * just that one lookup to succeed before creating the binding.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ItemMallProductCaraouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMallProductCaraousel;

  private ItemMallProductCaraouselBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMallProductCaraousel) {
    this.rootView = rootView;
    this.rvMallProductCaraousel = rvMallProductCaraousel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallProductCaraouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallProductCaraouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is passed to bind whether or not it was attached, so the resulting binding
    // is the same in both cases.
    View root = inflater.inflate(R.layout.item_mall_product_caraousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallProductCaraouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvMallProductCaraousel;
      // With a single lookup the labeled block has one exit, so a null here is the only way to
      // reach the throw below.
      RecyclerView rvMallProductCaraousel = rootView.findViewById(id);
      if (rvMallProductCaraousel == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new ItemMallProductCaraouselBinding((LinearLayout) rootView, rvMallProductCaraousel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
