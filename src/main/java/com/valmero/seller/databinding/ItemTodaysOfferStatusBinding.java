/*
 * Binds the item_todays_offer_status layout, exposing a RecyclerView and two text views under a
 * ConstraintLayout root. bind checks rvStatus, then tvDeadline, then tvDeadlineShare. The first
 * one missing stops binding with an exception that names it.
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

import com.valmero.seller.R;

public final class ItemTodaysOfferStatusBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only stores this reference and sets no adapter or layout manager on it; the caller
   * does that after binding.
   */
  @NonNull
  public final RecyclerView rvStatus;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvDeadlineShare;

  private ItemTodaysOfferStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvStatus, @NonNull TextView tvDeadline,
      @NonNull TextView tvDeadlineShare) {
    this.rootView = rootView;
    this.rvStatus = rvStatus;
    this.tvDeadline = tvDeadline;
    this.tvDeadlineShare = tvDeadlineShare;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodaysOfferStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for a view tree with no parent; the result is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodaysOfferStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_todays_offer_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodaysOfferStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvStatus;
      // findViewById searches rootView and all its descendants, so the RecyclerView may sit at any
      // depth in the layout, not only as a direct child.
      RecyclerView rvStatus = rootView.findViewById(id);
      if (rvStatus == null) {
        break missingId;
      }

      id = R.id.tvDeadline;
      TextView tvDeadline = rootView.findViewById(id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tvDeadlineShare;
      TextView tvDeadlineShare = rootView.findViewById(id);
      if (tvDeadlineShare == null) {
        break missingId;
      }

      return new ItemTodaysOfferStatusBinding((ConstraintLayout) rootView, rvStatus, tvDeadline,
          tvDeadlineShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
