/*
 * Wraps the placed orders list layout, whose root is a ConstraintLayout. It holds a RecyclerView,
 * a SwipeRefreshLayout and an included blank-state layout that has its own child binding. inflate
 * creates the tree without attaching it, adds it to the parent only when asked, then calls bind.
 * bind finds each id in order and stops with a NullPointerException naming the first one that is
 * missing.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class FragmentPlacedOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Child binding for the included blank-state layout; its inner views are reached through this
   * field.
   */
  @NonNull
  public final LayoutBlankStateBinding layoutBlankState;

  @NonNull
  public final RecyclerView rcvPlacedOrders;

  @NonNull
  public final SwipeRefreshLayout srlPlacedList;

  private FragmentPlacedOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBlankStateBinding layoutBlankState,
      @NonNull RecyclerView rcvPlacedOrders, @NonNull SwipeRefreshLayout srlPlacedList) {
    this.rootView = rootView;
    this.layoutBlankState = layoutBlankState;
    this.rcvPlacedOrders = rcvPlacedOrders;
    this.srlPlacedList = srlPlacedList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlacedOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlacedOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_placed_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlacedOrdersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Here the include has the id layout_blank_state, while the field is named layoutBlankState.
      id = R.id.layout_blank_state;
      View layoutBlankState = rootView.findViewById(id);
      if (layoutBlankState == null) {
        break missingId;
      }
      // Binding the include right after the lookup means a view missing inside it throws from
      // LayoutBlankStateBinding.bind. In that case rcvPlacedOrders and srlPlacedList are never
      // checked.
      LayoutBlankStateBinding binding_layoutBlankState = LayoutBlankStateBinding.bind(layoutBlankState);

      id = R.id.rcvPlacedOrders;
      RecyclerView rcvPlacedOrders = rootView.findViewById(id);
      if (rcvPlacedOrders == null) {
        break missingId;
      }

      id = R.id.srlPlacedList;
      SwipeRefreshLayout srlPlacedList = rootView.findViewById(id);
      if (srlPlacedList == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a root of another type fails with a
      // ClassCastException rather than the missing-id message.
      return new FragmentPlacedOrdersBinding((ConstraintLayout) rootView, binding_layoutBlankState,
          rcvPlacedOrders, srlPlacedList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
