/*
 * Gives typed handles to the item_mall_saheli layout: a CardView root holding two ImageViews,
 * ivMallSaheli and ivPlay, and two TextViews for name and title. Callers either go through
 * inflate, which inflates the resource and calls bind, or call bind on a tree they already hold.
 * bind resolves the four ids in declaration order and only then builds the binding.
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

public final class ItemMallSaheliBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivMallSaheli;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvMallSaheliName;

  @NonNull
  public final TextView tvMallSaheliTitle;

  /**
   * Called only from bind, after all four lookups have returned non-null views.
   */
  private ItemMallSaheliBinding(@NonNull CardView rootView, @NonNull ImageView ivMallSaheli,
      @NonNull ImageView ivPlay, @NonNull TextView tvMallSaheliName,
      @NonNull TextView tvMallSaheliTitle) {
    this.rootView = rootView;
    this.ivMallSaheli = ivMallSaheli;
    this.ivPlay = ivPlay;
    this.tvMallSaheliName = tvMallSaheliName;
    this.tvMallSaheliTitle = tvMallSaheliTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallSaheliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallSaheliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mall_saheli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallSaheliBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivMallSaheli;
      ImageView ivMallSaheli = rootView.findViewById(id);
      if (ivMallSaheli == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      // ivPlay and ivMallSaheli are both plain ImageViews, so swapping their ids in the layout
      // would still bind without error. Only the id decides which field gets which view.
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tvMallSaheliName;
      TextView tvMallSaheliName = rootView.findViewById(id);
      if (tvMallSaheliName == null) {
        break missingId;
      }

      id = R.id.tvMallSaheliTitle;
      TextView tvMallSaheliTitle = rootView.findViewById(id);
      if (tvMallSaheliTitle == null) {
        break missingId;
      }

      return new ItemMallSaheliBinding((CardView) rootView, ivMallSaheli, ivPlay, tvMallSaheliName,
          tvMallSaheliTitle);
    }
    // Reached through any of the four breaks, with id holding whichever id was assigned last
    // before the failing check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
