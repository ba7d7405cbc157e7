/*
 * Binds R.layout.item_previous_paytm_transaction to an object that holds its root ConstraintLayout
 * and three TextViews: tvContactName, tvFirstLetter and tvPhoneNumber. The inflate overloads build
 * the tree and hand it to bind. bind looks up the three views in that order and reaches the
 * private constructor only when all of them are found; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmero.seller.R;

public final class ItemPreviousPaytmTransactionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvFirstLetter;

  @NonNull
  public final TextView tvPhoneNumber;

  private ItemPreviousPaytmTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContactName, @NonNull TextView tvFirstLetter,
      @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.tvContactName = tvContactName;
    this.tvFirstLetter = tvFirstLetter;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviousPaytmTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviousPaytmTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the returned view is the row root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_previous_paytm_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviousPaytmTransactionBinding bind(@NonNull View rootView) {
    int id;
    // If tvContactName is found but tvFirstLetter is not, the break leaves id at
    // R.id.tvFirstLetter and tvPhoneNumber is never searched.
    missingId: {
      id = R.id.tvContactName;
      TextView tvContactName = rootView.findViewById(id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvFirstLetter;
      TextView tvFirstLetter = rootView.findViewById(id);
      if (tvFirstLetter == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ItemPreviousPaytmTransactionBinding((ConstraintLayout) rootView, tvContactName,
          tvFirstLetter, tvPhoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
