/*
 * Gives typed access to the three text views of the item_todays_offer_penalty layout under its
 * ConstraintLayout root. Inflation and binding are separate steps, so a view tree built elsewhere
 * can also be wrapped through bind. bind requires all three IDs to be present.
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

public final class ItemTodaysOfferPenaltyBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvWarningPenalty;

  @NonNull
  public final TextView tvWarningPenaltyAmount;

  @NonNull
  public final TextView tvWarningReadPolicy;

  private ItemTodaysOfferPenaltyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvWarningPenalty, @NonNull TextView tvWarningPenaltyAmount,
      @NonNull TextView tvWarningReadPolicy) {
    this.rootView = rootView;
    this.tvWarningPenalty = tvWarningPenalty;
    this.tvWarningPenaltyAmount = tvWarningPenaltyAmount;
    this.tvWarningReadPolicy = tvWarningReadPolicy;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodaysOfferPenaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodaysOfferPenaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent false leaves attaching to whoever owns the parent, as RecyclerView
    // requires for item views; only the explicit addView attaches here.
    View root = inflater.inflate(R.layout.item_todays_offer_penalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodaysOfferPenaltyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value, the ID of the view that failed,
    // survives the break and reaches getResourceName.
    int id;
    missingId: {
      id = R.id.tvWarningPenalty;
      TextView tvWarningPenalty = rootView.findViewById(id);
      if (tvWarningPenalty == null) {
        break missingId;
      }

      id = R.id.tvWarningPenaltyAmount;
      TextView tvWarningPenaltyAmount = rootView.findViewById(id);
      if (tvWarningPenaltyAmount == null) {
        break missingId;
      }

      id = R.id.tvWarningReadPolicy;
      TextView tvWarningReadPolicy = rootView.findViewById(id);
      if (tvWarningReadPolicy == null) {
        break missingId;
      }

      return new ItemTodaysOfferPenaltyBinding((ConstraintLayout) rootView, tvWarningPenalty,
          tvWarningPenaltyAmount, tvWarningReadPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a binding with a null field, keeps every public field of
    // an instance non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
