/*
 * Exposes the same three children as the pg element item (a thumbnail, a label and a price), but
 * for the item_mall_pg_grid_element layout, whose root is a LinearLayout. The static inflate and
 * bind methods are the only way to get an instance. bind refuses to build one unless all three ids
 * resolve under the root.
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

public final class ItemMallPgGridElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AspectRatioImageView ivThumbnail;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPrice;

  private ItemMallPgGridElementBinding(@NonNull LinearLayout rootView,
      @NonNull AspectRatioImageView ivThumbnail, @NonNull TextView tvLabel,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.tvLabel = tvLabel;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallPgGridElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Suits callers that will attach the root themselves. Because no parent is given, the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallPgGridElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mall_pg_grid_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallPgGridElementBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: ivThumbnail, tvLabel, tvPrice. The first null breaks out and
    // leaves id at that view's id, so only one missing view is reported even when several are
    // absent.
    missingId: {
      id = R.id.ivThumbnail;
      AspectRatioImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemMallPgGridElementBinding((LinearLayout) rootView, ivThumbnail, tvLabel,
          tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
