/*
 * Binds the layout_unlock_deals_full_screen layout, whose CardView root holds a MaterialButton, an
 * ImageView and a TextView. inflate creates the tree and passes it to bind, which finds the three
 * children by id in order. It builds the instance only when all exist; otherwise it throws a
 * NullPointerException naming the first missing id.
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

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

public final class LayoutUnlockDealsFullScreenBinding implements ViewBinding {
  /**
   * Kept as CardView so getRoot returns the card itself.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnUnlockDeals;

  @NonNull
  public final ImageView ivDeals;

  @NonNull
  public final TextView tvOffer;

  private LayoutUnlockDealsFullScreenBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnUnlockDeals, @NonNull ImageView ivDeals,
      @NonNull TextView tvOffer) {
    this.rootView = rootView;
    this.btnUnlockDeals = btnUnlockDeals;
    this.ivDeals = ivDeals;
    this.tvOffer = tvOffer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnlockDealsFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnlockDealsFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sets the root's layout params; the addView below attaches it when requested and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_unlock_deals_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnlockDealsFullScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnUnlockDeals;
      MaterialButton btnUnlockDeals = (MaterialButton) rootView.findViewById(id);
      if (btnUnlockDeals == null) {
        break missingId;
      }

      id = R.id.ivDeals;
      ImageView ivDeals = (ImageView) rootView.findViewById(id);
      if (ivDeals == null) {
        break missingId;
      }

      id = R.id.tvOffer;
      TextView tvOffer = (TextView) rootView.findViewById(id);
      if (tvOffer == null) {
        break missingId;
      }

      // The CardView cast runs after the three lookups, so a root of another type throws
      // ClassCastException rather than the missing-id error.
      return new LayoutUnlockDealsFullScreenBinding((CardView) rootView, btnUnlockDeals, ivDeals,
          tvOffer);
    }
    // With only ivDeals absent, btnUnlockDeals passes and id stays R.id.ivDeals, so the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
