/*
 * Wraps the item_today_offers_live_time_product_list layout, a ConstraintLayout root around one
 * RecyclerView. bind, used by both inflate overloads, returns a binding holding that list or
 * throws naming its ID when it is missing. Adapter setup is left to the caller.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmero.seller.R;

public final class ItemTodayOffersLiveTimeProductListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLiveProducts;

  private ItemTodayOffersLiveTimeProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLiveProducts) {
    this.rootView = rootView;
    this.rvLiveProducts = rvLiveProducts;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayOffersLiveTimeProductListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayOffersLiveTimeProductListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; when attachToParent is true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.item_today_offers_live_time_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayOffersLiveTimeProductListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvLiveProducts;
      // A view of another class at this ID fails the unchecked cast with a ClassCastException
      // rather than returning null.
      RecyclerView rvLiveProducts = rootView.findViewById(id);
      if (rvLiveProducts == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemTodayOffersLiveTimeProductListBinding((ConstraintLayout) rootView,
          rvLiveProducts);
    }
    // Reached only when the list was not found, so the message names R.id.rvLiveProducts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
