/*
 * Exposes the views of the item_product_shades layout through final fields: a CardView root, two
 * ImageViews (ivProductShades, ivTick) and the tvProductShade TextView. The inflate overloads
 * build the view tree and hand it to bind. bind searches the root for the three children in
 * declaration order and constructs the holder only if all three resolve; otherwise it throws,
 * naming the first missing id.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.valmero.seller.R;

public final class ItemProductShadesBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivProductShades;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView tvProductShade;

  private ItemProductShadesBinding(@NonNull CardView rootView,
      @NonNull ImageView ivProductShades, @NonNull ImageView ivTick,
      @NonNull TextView tvProductShade) {
    this.rootView = rootView;
    this.ivProductShades = ivProductShades;
    this.ivTick = ivTick;
    this.tvProductShade = tvProductShade;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public CardView getRootView() {
    return rootView;
  }

  @NonNull
  public static ItemProductShadesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductShadesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added by hand below, so a true
    // flag with a null parent throws.
    View root = inflater.inflate(R.layout.item_product_shades, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductShadesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivProductShades;
      ImageView ivProductShades = rootView.findViewById(id);
      if (ivProductShades == null) {
        break missingId;
      }

      id = R.id.ivTick;
      ImageView ivTick = rootView.findViewById(id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.tvProductShade;
      TextView tvProductShade = rootView.findViewById(id);
      if (tvProductShade == null) {
        break missingId;
      }

      // Casting requires the layout root to be a CardView.
      return new ItemProductShadesBinding((CardView) rootView, ivProductShades, ivTick,
          tvProductShade);
    }
    // getResourceName turns the failed id into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
