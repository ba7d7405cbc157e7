/*
 * Wraps the item_potential_earnings layout, a ConstraintLayout root holding a CardView and three
 * TextViews. inflate builds the tree and delegates to bind, which stores the root both as rootView
 * and as clPotentialEarnings. bind then looks up the four children and throws a
 * NullPointerException naming the first one absent.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ItemPotentialEarningsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, filled by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clPotentialEarnings;

  @NonNull
  public final CardView cvEarnings;

  @NonNull
  public final TextView tvNewCustomerLabel;

  @NonNull
  public final TextView tvOldCustomerLabel;

  @NonNull
  public final TextView tvPotentialEarningTitle;

  private ItemPotentialEarningsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPotentialEarnings, @NonNull CardView cvEarnings,
      @NonNull TextView tvNewCustomerLabel, @NonNull TextView tvOldCustomerLabel,
      @NonNull TextView tvPotentialEarningTitle) {
    this.rootView = rootView;
    this.clPotentialEarnings = clPotentialEarnings;
    this.cvEarnings = cvEarnings;
    this.tvNewCustomerLabel = tvNewCustomerLabel;
    this.tvOldCustomerLabel = tvOldCustomerLabel;
    this.tvPotentialEarningTitle = tvPotentialEarningTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPotentialEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPotentialEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; attachment is done by the addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_potential_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPotentialEarningsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Executed before any id is assigned, so a root that is not a ConstraintLayout throws
      // ClassCastException here, not the missing-view NullPointerException.
      ConstraintLayout clPotentialEarnings = (ConstraintLayout) rootView;

      // Lookups go cvEarnings, tvNewCustomerLabel, tvOldCustomerLabel, tvPotentialEarningTitle. If
      // both label TextViews are absent, only tvNewCustomerLabel is named.
      id = R.id.cvEarnings;
      CardView cvEarnings = rootView.findViewById(id);
      if (cvEarnings == null) {
        break missingId;
      }

      id = R.id.tvNewCustomerLabel;
      TextView tvNewCustomerLabel = rootView.findViewById(id);
      if (tvNewCustomerLabel == null) {
        break missingId;
      }

      id = R.id.tvOldCustomerLabel;
      TextView tvOldCustomerLabel = rootView.findViewById(id);
      if (tvOldCustomerLabel == null) {
        break missingId;
      }

      id = R.id.tvPotentialEarningTitle;
      TextView tvPotentialEarningTitle = rootView.findViewById(id);
      if (tvPotentialEarningTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clPotentialEarnings, so both fields point at
      // one view.
      return new ItemPotentialEarningsBinding((ConstraintLayout) rootView, clPotentialEarnings,
          cvEarnings, tvNewCustomerLabel, tvOldCustomerLabel, tvPotentialEarningTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
