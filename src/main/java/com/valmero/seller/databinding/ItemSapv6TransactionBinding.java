/*
 * Binds the item_sapv6_transaction layout: a ConstraintLayout Barrier and four TextViews for
 * amount, status, subtitle and title string. bind resolves five ids in declaration order and
 * passes them, with the cast root, to the private constructor. inflate only creates the tree
 * first. Every field is final, so a binding never changes after construction.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ItemSapv6TransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper but still a View in the tree. findViewById therefore
   * finds it, and bind requires it like any visible child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitleString;

  private ItemSapv6TransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView tvAmount, @NonNull TextView tvStatus,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitleString) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.tvAmount = tvAmount;
    this.tvStatus = tvStatus;
    this.tvSubTitle = tvSubTitle;
    this.tvTitleString = tvTitleString;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSapv6TransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSapv6TransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and only then added, so bind always receives the item root,
    // never parent.
    View root = inflater.inflate(R.layout.item_sapv6_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSapv6TransactionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // id is reassigned before every lookup, so after any break it names exactly the view that
    // failed. For example, a missing tvStatus leaves id = R.id.tvStatus, and the message ends with
    // that resource name.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleString;
      TextView tvTitleString = rootView.findViewById(id);
      if (tvTitleString == null) {
        break missingId;
      }

      // The casts and lookups have all passed at this point, so the binding's five child fields
      // are non-null.
      return new ItemSapv6TransactionBinding((ConstraintLayout) rootView, barrier, tvAmount,
          tvStatus, tvSubTitle, tvTitleString);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
