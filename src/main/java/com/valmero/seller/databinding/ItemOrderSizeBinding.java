/*
 * Binds the item_order_size layout, whose root must be a ConstraintLayout, to two required
 * children: a FlowLayout and a TextView. The inflate overloads hand the new root to bind. bind
 * returns an instance with both fields set, or throws a NullPointerException naming the first
 * missing ID.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nex3z.flowlayout.FlowLayout;
import com.valmero.seller.R;

public final class ItemOrderSizeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the imported FlowLayout class, so the element with ID flow must be that class for the
   * cast in bind to succeed.
   */
  @NonNull
  public final FlowLayout flow;

  @NonNull
  public final TextView tvSize;

  private ItemOrderSizeBinding(@NonNull ConstraintLayout rootView, @NonNull FlowLayout flow,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.flow = flow;
    this.tvSize = tvSize;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens only through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_order_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // flow is checked before tvSize, so when both are missing the message names flow.
    missingId: {
      id = R.id.flow;
      FlowLayout flow = (FlowLayout) rootView.findViewById(id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = (TextView) rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      return new ItemOrderSizeBinding((ConstraintLayout) rootView, flow, tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
