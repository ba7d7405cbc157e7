/*
 * Wraps the view tree of R.layout.item_prepaid_payment, keeping its root ConstraintLayout and
 * twelve child views as final fields so callers reach them without searching again. Both inflate
 * overloads end in bind, and bind is the only place an instance is built. bind resolves each child
 * by id in a fixed order and stops at the first id that is absent, throwing a NullPointerException
 * that names it. Each field is set once in the private constructor, and the binding holds no other
 * state.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmero.seller.R;

public final class ItemPrepaidPaymentBinding {
  /**
   * Private, so the root is reached only through getRoot; bind casts to this type, so the layout's
   * top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPrepaidCash;

  @NonNull
  public final ImageView ivPrepaidNoContactDelivery;

  @NonNull
  public final ImageView ivPrepaidOnline;

  @NonNull
  public final TextView tvPrepaidCash;

  @NonNull
  public final TextView tvPrepaidCashInfo;

  @NonNull
  public final TextView tvPrepaidCashSellingPrice;

  @NonNull
  public final TextView tvPrepaidOnline;

  @NonNull
  public final TextView tvPrepaidOnlineInfo;

  @NonNull
  public final TextView tvPrepaidOnlineSellingPrice;

  @NonNull
  public final TextView tvPrepaidPaymentTitle;

  @NonNull
  public final View view01;

  @NonNull
  public final View viewDivider;

  /**
   * Only bind calls this, after every lookup has returned non-null, so the constructor stores the
   * views without checking them.
   */
  private ItemPrepaidPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPrepaidCash, @NonNull ImageView ivPrepaidNoContactDelivery,
      @NonNull ImageView ivPrepaidOnline, @NonNull TextView tvPrepaidCash,
      @NonNull TextView tvPrepaidCashInfo, @NonNull TextView tvPrepaidCashSellingPrice,
      @NonNull TextView tvPrepaidOnline, @NonNull TextView tvPrepaidOnlineInfo,
      @NonNull TextView tvPrepaidOnlineSellingPrice, @NonNull TextView tvPrepaidPaymentTitle,
      @NonNull View view01, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivPrepaidCash = ivPrepaidCash;
    this.ivPrepaidNoContactDelivery = ivPrepaidNoContactDelivery;
    this.ivPrepaidOnline = ivPrepaidOnline;
    this.tvPrepaidCash = tvPrepaidCash;
    this.tvPrepaidCashInfo = tvPrepaidCashInfo;
    this.tvPrepaidCashSellingPrice = tvPrepaidCashSellingPrice;
    this.tvPrepaidOnline = tvPrepaidOnline;
    this.tvPrepaidOnlineInfo = tvPrepaidOnlineInfo;
    this.tvPrepaidOnlineSellingPrice = tvPrepaidOnlineSellingPrice;
    this.tvPrepaidPaymentTitle = tvPrepaidPaymentTitle;
    this.view01 = view01;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrepaidPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters for the root from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrepaidPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off and attaches by hand below; parent still supplies layout
    // parameters, and bind gets the inflated root rather than the parent that an attaching inflate
    // would return.
    View root = inflater.inflate(R.layout.item_prepaid_payment, parent, false);
    // parent must be non-null when attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrepaidPaymentBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break the message names exactly the view that
    // failed.
    int id;
    // Each failed lookup breaks to the throw below and skips the remaining searches. For example,
    // if the two first image views exist but ivPrepaidOnline does not, id is R.id.ivPrepaidOnline
    // at the break and the other nine ids are never searched.
    missingId: {
      id = R.id.ivPrepaidCash;
      // findViewById searches rootView and its descendants; the result type comes from the
      // variable it is assigned to.
      ImageView ivPrepaidCash = rootView.findViewById(id);
      if (ivPrepaidCash == null) {
        break missingId;
      }

      id = R.id.ivPrepaidNoContactDelivery;
      ImageView ivPrepaidNoContactDelivery = rootView.findViewById(id);
      if (ivPrepaidNoContactDelivery == null) {
        break missingId;
      }

      id = R.id.ivPrepaidOnline;
      ImageView ivPrepaidOnline = rootView.findViewById(id);
      if (ivPrepaidOnline == null) {
        break missingId;
      }

      id = R.id.tvPrepaidCash;
      TextView tvPrepaidCash = rootView.findViewById(id);
      if (tvPrepaidCash == null) {
        break missingId;
      }

      id = R.id.tvPrepaidCashInfo;
      TextView tvPrepaidCashInfo = rootView.findViewById(id);
      if (tvPrepaidCashInfo == null) {
        break missingId;
      }

      id = R.id.tvPrepaidCashSellingPrice;
      TextView tvPrepaidCashSellingPrice = rootView.findViewById(id);
      if (tvPrepaidCashSellingPrice == null) {
        break missingId;
      }

      id = R.id.tvPrepaidOnline;
      TextView tvPrepaidOnline = rootView.findViewById(id);
      if (tvPrepaidOnline == null) {
        break missingId;
      }

      id = R.id.tvPrepaidOnlineInfo;
      TextView tvPrepaidOnlineInfo = rootView.findViewById(id);
      if (tvPrepaidOnlineInfo == null) {
        break missingId;
      }

      id = R.id.tvPrepaidOnlineSellingPrice;
      TextView tvPrepaidOnlineSellingPrice = rootView.findViewById(id);
      if (tvPrepaidOnlineSellingPrice == null) {
        break missingId;
      }

      id = R.id.tvPrepaidPaymentTitle;
      TextView tvPrepaidPaymentTitle = rootView.findViewById(id);
      if (tvPrepaidPaymentTitle == null) {
        break missingId;
      }

      id = R.id.view01;
      View view01 = rootView.findViewById(id);
      if (view01 == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when every child id
      // is present.
      return new ItemPrepaidPaymentBinding((ConstraintLayout) rootView, ivPrepaidCash,
          ivPrepaidNoContactDelivery, ivPrepaidOnline, tvPrepaidCash, tvPrepaidCashInfo,
          tvPrepaidCashSellingPrice, tvPrepaidOnline, tvPrepaidOnlineInfo,
          tvPrepaidOnlineSellingPrice, tvPrepaidPaymentTitle, view01, viewDivider);
    }
    // Converts the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
