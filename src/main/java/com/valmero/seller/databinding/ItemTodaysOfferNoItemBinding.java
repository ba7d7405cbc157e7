/*
 * Binds the item_todays_offer_no_item layout, keeping its title and subtitle text views under a
 * ConstraintLayout root. inflate creates the view tree and hands it to bind, which looks up both
 * views and throws, naming the first one it cannot find.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmero.seller.R;

public final class ItemTodaysOfferNoItemBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNoItemSubTitle;

  @NonNull
  public final TextView tvNoItemTitle;

  private ItemTodaysOfferNoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNoItemSubTitle, @NonNull TextView tvNoItemTitle) {
    this.rootView = rootView;
    this.tvNoItemSubTitle = tvNoItemSubTitle;
    this.tvNoItemTitle = tvNoItemTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodaysOfferNoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no layout parameters come from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodaysOfferNoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_todays_offer_no_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodaysOfferNoItemBinding bind(@NonNull View rootView) {
    int id;
    // The subtitle is looked up first, so if both views are absent the error names
    // tvNoItemSubTitle, not tvNoItemTitle.
    missingId: {
      id = R.id.tvNoItemSubTitle;
      TextView tvNoItemSubTitle = rootView.findViewById(id);
      if (tvNoItemSubTitle == null) {
        break missingId;
      }

      id = R.id.tvNoItemTitle;
      TextView tvNoItemTitle = rootView.findViewById(id);
      if (tvNoItemTitle == null) {
        break missingId;
      }

      return new ItemTodaysOfferNoItemBinding((ConstraintLayout) rootView, tvNoItemSubTitle,
          tvNoItemTitle);
    }
    // getResourceName gives the full package:type/entry form of the ID, so the error points to the
    // exact view lacking in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
