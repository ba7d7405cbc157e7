/*
 * Binds the item_product_not_availabel layout to a holder exposing its ConstraintLayout root, the
 * ivOos ImageView and the tvProductNotAvailable TextView. Callers inflate through the two inflate
 * overloads or hand a ready view to bind. bind resolves the two children in order and returns a
 * holder only when both exist.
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

import com.valmero.seller.R;

public final class ItemProductNotAvailabelBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOos;

  @NonNull
  public final TextView tvProductNotAvailable;

  private ItemProductNotAvailabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOos, @NonNull TextView tvProductNotAvailable) {
    this.rootView = rootView;
    this.ivOos = ivOos;
    this.tvProductNotAvailable = tvProductNotAvailable;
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
  public static ItemProductNotAvailabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductNotAvailabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_not_availabel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductNotAvailabelBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id holding the
    // view that failed. For example, a missing tvProductNotAvailable leaves id at that id after
    // ivOos was found.
    missingId: {
      id = R.id.ivOos;
      ImageView ivOos = rootView.findViewById(id);
      if (ivOos == null) {
        break missingId;
      }

      id = R.id.tvProductNotAvailable;
      TextView tvProductNotAvailable = rootView.findViewById(id);
      if (tvProductNotAvailable == null) {
        break missingId;
      }

      // The cast assumes the given root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after both children were found.
      return new ItemProductNotAvailabelBinding((ConstraintLayout) rootView, ivOos,
          tvProductNotAvailable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
