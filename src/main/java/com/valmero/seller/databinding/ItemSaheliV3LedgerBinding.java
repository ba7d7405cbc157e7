/*
 * Holds typed references to the views of the item_saheli_v3_ledger layout: a bank-transfer button,
 * an earnings card, a total-earning row and text, a breakdown RecyclerView and a plain view. Both
 * inflate overloads funnel into bind, which resolves each child by id once and throws if any is
 * absent, so a constructed instance always has every field set. getRoot hands back the
 * ConstraintLayout root for placing in a parent.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

public final class ItemSaheliV3LedgerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBankTransfer;

  @NonNull
  public final CardView cvEarnings;

  @NonNull
  public final LinearLayout llTotalEarning;

  @NonNull
  public final RecyclerView rcvEarningBreakdown;

  @NonNull
  public final TextView tvTotalEarning;

  @NonNull
  public final View view;

  private ItemSaheliV3LedgerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBankTransfer, @NonNull CardView cvEarnings,
      @NonNull LinearLayout llTotalEarning, @NonNull RecyclerView rcvEarningBreakdown,
      @NonNull TextView tvTotalEarning, @NonNull View view) {
    this.rootView = rootView;
    this.btnBankTransfer = btnBankTransfer;
    this.cvEarnings = cvEarnings;
    this.llTotalEarning = llTotalEarning;
    this.rcvEarningBreakdown = rcvEarningBreakdown;
    this.tvTotalEarning = tvTotalEarning;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaheliV3LedgerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaheliV3LedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout parameters without attaching the root;
    // attaching is done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_saheli_v3_ledger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaheliV3LedgerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the first view that
    // findViewById could not find, and the views after it are not checked.
    missingId: {
      id = R.id.btnBankTransfer;
      MaterialButton btnBankTransfer = rootView.findViewById(id);
      if (btnBankTransfer == null) {
        break missingId;
      }

      id = R.id.cvEarnings;
      CardView cvEarnings = rootView.findViewById(id);
      if (cvEarnings == null) {
        break missingId;
      }

      id = R.id.llTotalEarning;
      LinearLayout llTotalEarning = rootView.findViewById(id);
      if (llTotalEarning == null) {
        break missingId;
      }

      id = R.id.rcvEarningBreakdown;
      RecyclerView rcvEarningBreakdown = rootView.findViewById(id);
      if (rcvEarningBreakdown == null) {
        break missingId;
      }

      id = R.id.tvTotalEarning;
      TextView tvTotalEarning = rootView.findViewById(id);
      if (tvTotalEarning == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemSaheliV3LedgerBinding((ConstraintLayout) rootView, btnBankTransfer, cvEarnings,
          llTotalEarning, rcvEarningBreakdown, tvTotalEarning, view);
    }
    // getResourceName gives the package:type/entry form of the id, so a layout lacking
    // tvTotalEarning ends with the message Missing required view with ID: followed by its package
    // and :id/tvTotalEarning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
