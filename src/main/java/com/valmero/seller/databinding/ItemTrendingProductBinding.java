/*
 * Binds the item_trending_product layout, whose root is a CardView holding an image view and a
 * title text view. bind maps the snake_case IDs iv_thumbnail and tv_product_title to camel-case
 * fields. It throws, naming the first ID it cannot find.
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

public final class ItemTrendingProductBinding {

  /**
   * Unlike the ConstraintLayout-rooted bindings, the root here is a CardView, matching the cast in
   * bind and the type returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvProductTitle;

  private ItemTrendingProductBinding(@NonNull CardView rootView, @NonNull ImageView ivThumbnail,
      @NonNull TextView tvProductTitle) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.tvProductTitle = tvProductTitle;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendingProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attaching is done by addView rather than by the inflater, the returned root is
    // always the inflated CardView itself, never the parent.
    View root = inflater.inflate(R.layout.item_trending_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendingProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If iv_thumbnail is absent, the message reports that snake_case resource name rather than
      // the field name ivThumbnail.
      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }

      return new ItemTrendingProductBinding((CardView) rootView, ivThumbnail, tvProductTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
