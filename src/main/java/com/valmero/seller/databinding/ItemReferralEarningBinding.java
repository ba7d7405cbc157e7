/*
 * Wraps the referral-earning row layout, with a CardView root and three text views for the
 * customer name, order date and payable amount. inflate creates the view tree and calls bind. bind
 * looks up the three views in a fixed order and builds the binding or throws for the first one
 * missing.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ItemReferralEarningBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvPayableAmount;

  /**
   * Private, so every instance comes from bind with all three text views found.
   */
  private ItemReferralEarningBinding(@NonNull CardView rootView,
      @NonNull TextView tvCustomerName, @NonNull TextView tvOrderDate,
      @NonNull TextView tvPayableAmount) {
    this.rootView = rootView;
    this.tvCustomerName = tvCustomerName;
    this.tvOrderDate = tvOrderDate;
    this.tvPayableAmount = tvPayableAmount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferralEarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferralEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can supply layout params. It then attaches manually
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_referral_earning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView that holds all three ids. Lookups go customer name, order date,
   * then payable amount.
   */
  @NonNull
  public static ItemReferralEarningBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Example: if tvCustomerName resolves and tvOrderDate does not, id keeps R.id.tvOrderDate,
      // the block is left, and tvPayableAmount is not checked.
      id = R.id.tvCustomerName;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvOrderDate;
      TextView tvOrderDate = rootView.findViewById(id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tvPayableAmount;
      TextView tvPayableAmount = rootView.findViewById(id);
      if (tvPayableAmount == null) {
        break missingId;
      }

      // Reached only after all three lookups are non-null. The CardView cast is the last check.
      return new ItemReferralEarningBinding((CardView) rootView, tvCustomerName, tvOrderDate,
          tvPayableAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by its full resource name instead of returning a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
