/*
 * Binds item_sapv5_buyers, a ConstraintLayout root holding a MaterialButton, a RecyclerView, two
 * text views and two plain views. inflate builds the tree and calls bind. bind looks up the six
 * children in order and throws on the first absent id. The RecyclerView is only referenced here;
 * nothing in this class sets its adapter or layout manager.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

public final class ItemSapv5BuyersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGetBuyers;

  @NonNull
  public final RecyclerView rvBuyers;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * view1 and view2 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ItemSapv5BuyersBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGetBuyers, @NonNull RecyclerView rvBuyers,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.btnGetBuyers = btnGetBuyers;
    this.rvBuyers = rvBuyers;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSapv5BuyersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSapv5BuyersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView below is called on it, so it must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sapv5_buyers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSapv5BuyersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnGetBuyers;
      MaterialButton btnGetBuyers = rootView.findViewById(id);
      if (btnGetBuyers == null) {
        break missingId;
      }

      id = R.id.rvBuyers;
      RecyclerView rvBuyers = rootView.findViewById(id);
      if (rvBuyers == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      // Looked up as a plain View, so any view type carrying this id satisfies the check.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast only after all six lookups, so a wrong root type is reported as
      // ClassCastException.
      return new ItemSapv5BuyersBinding((ConstraintLayout) rootView, btnGetBuyers, rvBuyers,
          tvSubtitle, tvTitle, view1, view2);
    }
    // Example: if rvBuyers is missing, the text and view lookups are skipped, and the message
    // names rvBuyers even when later ids are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
