/*
 * Holds typed references to the item_product_media layout: its ConstraintLayout root, the
 * btnMoreColors MaterialButton and a ViewPager. Inflating and binding an existing view both end in
 * bind. bind finds each child by id in a fixed order and fails on the first one absent, so a built
 * binding always has every field set.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

public final class ItemProductMediaBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnMoreColors;

  @NonNull
  public final ViewPager viewPager;

  private ItemProductMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnMoreColors, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnMoreColors = btnMoreColors;
    this.viewPager = viewPager;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ItemProductMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. A given parent only supplies layout params, and the
    // addView below runs when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_product_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductMediaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id so the failure path can report exactly which view was
      // missing. If btnMoreColors is absent, viewPager is never searched.
      id = R.id.btnMoreColors;
      MaterialButton btnMoreColors = rootView.findViewById(id);
      if (btnMoreColors == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ItemProductMediaBinding((ConstraintLayout) rootView, btnMoreColors, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
