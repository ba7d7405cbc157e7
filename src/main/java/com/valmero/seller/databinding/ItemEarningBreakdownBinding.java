/*
 * Gives typed access to the item_earning_breakdown layout: a ConstraintLayout root holding an
 * amount text and a title text. The inflate overloads build the layout and pass its root to bind.
 * bind finds both texts by id, first tvAmountString and then tvTitleString, and builds the binding
 * only when both are present. Otherwise it throws, naming the first id it could not find.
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

public final class ItemEarningBreakdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAmountString;

  @NonNull
  public final TextView tvTitleString;

  private ItemEarningBreakdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAmountString, @NonNull TextView tvTitleString) {
    this.rootView = rootView;
    this.tvAmountString = tvAmountString;
    this.tvTitleString = tvTitleString;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarningBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarningBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching is left to the addView call below. A null parent is
    // fine only while attachToParent is false.
    View root = inflater.inflate(R.layout.item_earning_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarningBreakdownBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The break statements jump past the return to the throw, leaving id at the lookup that just
    // failed.
    missingId: {
      id = R.id.tvAmountString;
      TextView tvAmountString = rootView.findViewById(id);
      if (tvAmountString == null) {
        break missingId;
      }

      id = R.id.tvTitleString;
      TextView tvTitleString = rootView.findViewById(id);
      if (tvTitleString == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with ClassCastException even after both texts were found.
      return new ItemEarningBreakdownBinding((ConstraintLayout) rootView, tvAmountString,
          tvTitleString);
    }
    // When only the title is missing, id is R.id.tvTitleString, because the amount lookup already
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
