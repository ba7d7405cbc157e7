/*
 * Wraps the item_today_offer_status_bar layout, a ConstraintLayout root holding one required
 * CardView. Inflation ends in bind, which returns a binding or throws naming the card's ID if the
 * card is absent.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmero.seller.R;

public final class ItemTodayOfferStatusBarBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvStatus;

  private ItemTodayOfferStatusBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvStatus) {
    this.rootView = rootView;
    this.cvStatus = cvStatus;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayOfferStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayOfferStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true, addView needs it
    // non-null.
    View root = inflater.inflate(R.layout.item_today_offer_status_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayOfferStatusBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvStatus;
      // A widget at this ID that is not a CardView fails the unchecked cast with a
      // ClassCastException instead of reaching the null check.
      CardView cvStatus = rootView.findViewById(id);
      if (cvStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemTodayOfferStatusBarBinding((ConstraintLayout) rootView, cvStatus);
    }
    // Only the break reaches this point, with id fixed at R.id.cvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
