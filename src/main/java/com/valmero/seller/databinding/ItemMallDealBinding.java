/*
 * Wraps an inflated item_mall_deal layout, whose root is a ConstraintLayout, and exposes its image
 * and text child views as final fields. Both inflate overloads end in bind, which is also the
 * entry point for a view inflated elsewhere. bind either returns a binding with every field set or
 * throws.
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
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ItemMallDealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMallDeal;

  @NonNull
  public final TextView tvMallDeal;

  private ItemMallDealBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMallDeal,
      @NonNull TextView tvMallDeal) {
    this.rootView = rootView;
    this.ivMallDeal = ivMallDeal;
    this.tvMallDeal = tvMallDeal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false, so parent only supplies layout params. The addView
    // below does the attaching, and it throws a NullPointerException if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.item_mall_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallDealBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.ivMallDeal;
      ImageView ivMallDeal = rootView.findViewById(id);
      if (ivMallDeal == null) {
        break missingId;
      }

      id = R.id.tvMallDeal;
      TextView tvMallDeal = rootView.findViewById(id);
      if (tvMallDeal == null) {
        break missingId;
      }

      return new ItemMallDealBinding((ConstraintLayout) rootView, ivMallDeal, tvMallDeal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
