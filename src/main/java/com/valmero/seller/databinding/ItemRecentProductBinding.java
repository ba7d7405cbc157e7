/*
 * Wraps the recent-product layout, whose root is a CardView, and holds references to its thumbnail
 * image and title text. inflate creates the tree and passes it to bind. bind resolves both
 * children or throws for the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ItemRecentProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvProductTitle;

  /**
   * Private, so instances come only from bind with both views already checked.
   */
  private ItemRecentProductBinding(@NonNull CardView rootView, @NonNull ImageView ivThumbnail,
      @NonNull TextView tvProductTitle) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attaching is done separately below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recent_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView that contains both ids. The thumbnail is checked first, so if both
   * are absent, ivThumbnail is the one reported.
   */
  @NonNull
  public static ItemRecentProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Example: if ivThumbnail resolves and tvProductTitle does not, id holds R.id.tvProductTitle
      // when the block is left.
      id = R.id.ivThumbnail;
      ImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tvProductTitle;
      TextView tvProductTitle = rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }

      return new ItemRecentProductBinding((CardView) rootView, ivThumbnail, tvProductTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
