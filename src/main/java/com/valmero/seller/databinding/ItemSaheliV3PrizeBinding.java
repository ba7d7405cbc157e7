/*
 * Binds the item_saheli_v3_prize layout, exposing its prize RecyclerView and title text view. Both
 * inflate overloads end in bind, which requires both views and a ConstraintLayout root before
 * building the holder.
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
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ItemSaheliV3PrizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvPrize;

  @NonNull
  public final TextView tvTitle;

  private ItemSaheliV3PrizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvPrize, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rcvPrize = rcvPrize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaheliV3PrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaheliV3PrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView takes layout parameters from parent
    // while leaving attaching optional; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_saheli_v3_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaheliV3PrizeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each findViewById, so when rcvPrize is absent the block exits there and
    // tvTitle is never looked up; the error below then names rcvPrize.
    missingId: {
      id = R.id.rcvPrize;
      RecyclerView rcvPrize = rootView.findViewById(id);
      if (rcvPrize == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSaheliV3PrizeBinding((ConstraintLayout) rootView, rcvPrize, tvTitle);
    }
    // Converts the id to its package:id/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
