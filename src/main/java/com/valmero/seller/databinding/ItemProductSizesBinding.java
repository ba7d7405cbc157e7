/*
 * Wraps the item_product_sizes layout, whose root is a LinearLayout, together with its btnSize
 * TextView. Inflation and binding both go through bind, which needs only one lookup because the
 * second LinearLayout field is the root itself.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmero.seller.R;

public final class ItemProductSizesBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSize;

  @NonNull
  public final LinearLayout linearLayoutSize;

  private ItemProductSizesBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSize,
      @NonNull LinearLayout linearLayoutSize) {
    this.rootView = rootView;
    this.btnSize = btnSize;
    this.linearLayoutSize = linearLayoutSize;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ItemProductSizesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView is done afterwards when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_product_sizes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSizesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSize;
      TextView btnSize = rootView.findViewById(id);
      if (btnSize == null) {
        break missingId;
      }

      // linearLayoutSize is not searched for: it is the same object as rootView, so both fields
      // refer to one view. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout linearLayoutSize = (LinearLayout) rootView;

      return new ItemProductSizesBinding((LinearLayout) rootView, btnSize, linearLayoutSize);
    }
    // Reached only when btnSize is missing, since it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
