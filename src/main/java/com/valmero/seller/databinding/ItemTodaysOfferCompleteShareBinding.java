/*
 * Holds typed references to the image view and two text views of the
 * item_todays_offer_complete_share layout, so callers skip repeated lookups. Both inflate
 * overloads end in bind, which resolves the views by ID and fails on the first one it cannot find.
 * getRoot returns the ConstraintLayout root.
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

public final class ItemTodaysOfferCompleteShareBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCompleteShare;

  @NonNull
  public final TextView tvCompleteShareSubTitle;

  @NonNull
  public final TextView tvCompleteShareTitle;

  private ItemTodaysOfferCompleteShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCompleteShare, @NonNull TextView tvCompleteShareSubTitle,
      @NonNull TextView tvCompleteShareTitle) {
    this.rootView = rootView;
    this.ivCompleteShare = ivCompleteShare;
    this.tvCompleteShareSubTitle = tvCompleteShareSubTitle;
    this.tvCompleteShareTitle = tvCompleteShareTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodaysOfferCompleteShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodaysOfferCompleteShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attaching, so parent only supplies layout
    // parameters and the addView below does the attaching. parent must therefore be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_todays_offer_complete_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodaysOfferCompleteShareBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's ID. For
    // example, if the image is found but the subtitle is not, id stays
    // R.id.tvCompleteShareSubTitle for the message below.
    missingId: {
      id = R.id.ivCompleteShare;
      ImageView ivCompleteShare = rootView.findViewById(id);
      if (ivCompleteShare == null) {
        break missingId;
      }

      id = R.id.tvCompleteShareSubTitle;
      TextView tvCompleteShareSubTitle = rootView.findViewById(id);
      if (tvCompleteShareSubTitle == null) {
        break missingId;
      }

      id = R.id.tvCompleteShareTitle;
      TextView tvCompleteShareTitle = rootView.findViewById(id);
      if (tvCompleteShareTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ItemTodaysOfferCompleteShareBinding((ConstraintLayout) rootView, ivCompleteShare,
          tvCompleteShareSubTitle, tvCompleteShareTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
