/*
 * Binds R.layout.item_product_combo_offers, a ConstraintLayout root with a background ImageView, a
 * RecyclerView and a title TextView. The inflate overloads inflate the layout and pass the root to
 * bind. bind finds the three children in order and throws a NullPointerException naming the first
 * one missing. Nothing here sets an adapter or layout manager on rvProductCombo, so that setup
 * must happen on the returned field before the list can show items.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valmero.seller.R;

public final class ItemProductComboOffersBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivComboBackground;

  /**
   * Returned exactly as found in the layout, with no adapter assigned in this class.
   */
  @NonNull
  public final RecyclerView rvProductCombo;

  @NonNull
  public final TextView tvProductCombo;

  private ItemProductComboOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivComboBackground, @NonNull RecyclerView rvProductCombo,
      @NonNull TextView tvProductCombo) {
    this.rootView = rootView;
    this.ivComboBackground = ivComboBackground;
    this.rvProductCombo = rvProductCombo;
    this.tvProductCombo = tvProductCombo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductComboOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductComboOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent by hand below, so bind receives this layout's root.
    View root = inflater.inflate(R.layout.item_product_combo_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductComboOffersBinding bind(@NonNull View rootView) {
    int id;
    // A missing ivComboBackground stops here with id at R.id.ivComboBackground, and the
    // RecyclerView and TextView are never searched.
    missingId: {
      id = R.id.ivComboBackground;
      ImageView ivComboBackground = rootView.findViewById(id);
      if (ivComboBackground == null) {
        break missingId;
      }

      id = R.id.rvProductCombo;
      // If the view with this id is not a RecyclerView, the assignment throws ClassCastException.
      RecyclerView rvProductCombo = rootView.findViewById(id);
      if (rvProductCombo == null) {
        break missingId;
      }

      id = R.id.tvProductCombo;
      TextView tvProductCombo = rootView.findViewById(id);
      if (tvProductCombo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemProductComboOffersBinding((ConstraintLayout) rootView, ivComboBackground,
          rvProductCombo, tvProductCombo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
