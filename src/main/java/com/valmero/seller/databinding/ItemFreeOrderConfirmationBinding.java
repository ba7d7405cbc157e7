/*
 * Gives typed access to the item_free_order_confirmation layout: a ConstraintLayout root with
 * three texts, a free marker and a total-after-discount value with its label. The inflate
 * overloads build the layout and pass its root to bind. bind finds the three texts by id in that
 * order and builds the binding only when all exist. Otherwise it throws an exception naming the
 * first missing id.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ItemFreeOrderConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvTotalAfterDiscount;

  @NonNull
  public final TextView tvTotalAfterDiscountLabel;

  /**
   * Called only from bind after all three lookups succeed, so the text fields are never null.
   */
  private ItemFreeOrderConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFree, @NonNull TextView tvTotalAfterDiscount,
      @NonNull TextView tvTotalAfterDiscountLabel) {
    this.rootView = rootView;
    this.tvFree = tvFree;
    this.tvTotalAfterDiscount = tvTotalAfterDiscount;
    this.tvTotalAfterDiscountLabel = tvTotalAfterDiscountLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container-derived layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the addView below does the attaching, and only
    // when asked. A null parent is allowed only while attachToParent is false.
    View root = inflater.inflate(R.layout.item_free_order_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeOrderConfirmationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks to the throw with id still naming that lookup. Later children are not
    // checked.
    missingId: {
      id = R.id.tvFree;
      TextView tvFree = rootView.findViewById(id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tvTotalAfterDiscount;
      TextView tvTotalAfterDiscount = rootView.findViewById(id);
      if (tvTotalAfterDiscount == null) {
        break missingId;
      }

      id = R.id.tvTotalAfterDiscountLabel;
      TextView tvTotalAfterDiscountLabel = rootView.findViewById(id);
      if (tvTotalAfterDiscountLabel == null) {
        break missingId;
      }

      // The root is cast at this point, so a root of another type throws ClassCastException even
      // though every text was found.
      return new ItemFreeOrderConfirmationBinding((ConstraintLayout) rootView, tvFree,
          tvTotalAfterDiscount, tvTotalAfterDiscountLabel);
    }
    // For example, if the label is the only missing view, id is R.id.tvTotalAfterDiscountLabel,
    // since the two earlier lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
