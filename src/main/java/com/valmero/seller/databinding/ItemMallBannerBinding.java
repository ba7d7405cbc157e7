/*
 * Binds the item_mall_banner layout, whose single required child is the banner image, to a typed
 * field. inflate creates the tree and calls bind, which either returns the binding or throws
 * naming the missing id.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmero.seller.R;

public final class ItemMallBannerBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivMallBanner;

  private ItemMallBannerBinding(ConstraintLayout rootView,
      ImageView ivMallBanner) {
    this.rootView = rootView;
    this.ivMallBanner = ivMallBanner;
  }

  public View getRoot() {
    return getRoot_2();
  }

  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  public static ItemMallBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMallBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so bind receives the layout's root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_mall_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMallBannerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivMallBanner;
      ImageView ivMallBanner = (ImageView) rootView.findViewById(id);
      if (ivMallBanner == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemMallBannerBinding((ConstraintLayout) rootView, ivMallBanner);
    }
    // Reached only through the break, with id still set to the banner image id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
