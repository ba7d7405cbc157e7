/*
 * Gives typed access to the item_mall_inifinite_product layout: a LinearLayout root holding an
 * AspectRatioImageView and two TextViews for price and title. A caller gets an instance only
 * through inflate or bind. inflate inflates the layout and delegates to bind, and bind resolves
 * the three children in a fixed order before constructing the binding.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;
import com.valmero.seller.utils.AspectRatioImageView;

public final class ItemMallInifiniteProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AspectRatioImageView ivMallInfiniteProduct;

  @NonNull
  public final TextView tvMallInfiniteProductPrice;

  @NonNull
  public final TextView tvMallInfiniteProductTitle;

  private ItemMallInifiniteProductBinding(@NonNull LinearLayout rootView,
      @NonNull AspectRatioImageView ivMallInfiniteProduct,
      @NonNull TextView tvMallInfiniteProductPrice,
      @NonNull TextView tvMallInfiniteProductTitle) {
    this.rootView = rootView;
    this.ivMallInfiniteProduct = ivMallInfiniteProduct;
    this.tvMallInfiniteProductPrice = tvMallInfiniteProductPrice;
    this.tvMallInfiniteProductTitle = tvMallInfiniteProductTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallInifiniteProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout_ attributes are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallInifiniteProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mall_inifinite_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallInifiniteProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivMallInfiniteProduct;
      // findViewById searches rootView and its descendants. Assigning the result to
      // AspectRatioImageView casts it, so a view with this id of another type fails with
      // ClassCastException instead of reaching the null check.
      AspectRatioImageView ivMallInfiniteProduct = rootView.findViewById(id);
      if (ivMallInfiniteProduct == null) {
        break missingId;
      }

      id = R.id.tvMallInfiniteProductPrice;
      TextView tvMallInfiniteProductPrice = rootView.findViewById(id);
      if (tvMallInfiniteProductPrice == null) {
        break missingId;
      }

      id = R.id.tvMallInfiniteProductTitle;
      TextView tvMallInfiniteProductTitle = rootView.findViewById(id);
      if (tvMallInfiniteProductTitle == null) {
        break missingId;
      }

      return new ItemMallInifiniteProductBinding((LinearLayout) rootView, ivMallInfiniteProduct,
          tvMallInfiniteProductPrice, tvMallInfiniteProductTitle);
    }
    // This is reached only after a break, and id names the first missing view in lookup order. For
    // example, when the image exists but the price view does not, the message names the price view
    // and the title view is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
