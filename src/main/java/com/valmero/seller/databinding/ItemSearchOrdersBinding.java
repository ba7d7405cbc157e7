/*
 * Holds typed references to the item_search_orders layout's views: a guideline, a detail image
 * button and two text views under a ConstraintLayout root. Both inflate overloads create the
 * layout and hand its root to bind, which looks up each child by id and builds the holder. bind
 * can also be called on a root that is already inflated.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ItemSearchOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageButton ibViewDetail;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvName;

  private ItemSearchOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageButton ibViewDetail,
      @NonNull TextView tvCustomer, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ibViewDetail = ibViewDetail;
    this.tvCustomer = tvCustomer;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the view
    // detached so that attaching is decided just below.
    View root = inflater.inflate(R.layout.item_search_orders, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchOrdersBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id.
    int id;
    // Lookups run in field order, so the first absent view is the one reported; e.g. if guideline
    // is found but ib_view_detail is not, id holds R.id.ib_view_detail when the block is left.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ib_view_detail;
      ImageButton ibViewDetail = rootView.findViewById(id);
      if (ibViewDetail == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSearchOrdersBinding((ConstraintLayout) rootView, guideline, ibViewDetail,
          tvCustomer, tvName);
    }
    // Reached only by a break; the numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
