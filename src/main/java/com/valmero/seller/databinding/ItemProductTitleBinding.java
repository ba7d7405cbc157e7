/*
 * Gives typed access to the item_product_title layout: a ConstraintLayout root with the
 * btnDiscount TextView, the rv_badges RecyclerView and four more TextViews. Callers get an
 * instance either by inflating the layout or by binding a view already inflated, and both routes
 * finish in bind. bind checks the six children one after another, overwriting id before each
 * lookup. As a result, a failure reports the first absent view, and a successful return guarantees
 * every field is non-null.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmero.seller.R;

public final class ItemProductTitleBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDiscount;

  @NonNull
  public final RecyclerView rvBadges;

  @NonNull
  public final TextView tvDisplayPrice;

  @NonNull
  public final TextView tvMrp;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductTitle;

  private ItemProductTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDiscount, @NonNull RecyclerView rvBadges,
      @NonNull TextView tvDisplayPrice, @NonNull TextView tvMrp, @NonNull TextView tvPrice,
      @NonNull TextView tvProductTitle) {
    this.rootView = rootView;
    this.btnDiscount = btnDiscount;
    this.rvBadges = rvBadges;
    this.tvDisplayPrice = tvDisplayPrice;
    this.tvMrp = tvMrp;
    this.tvPrice = tvPrice;
    this.tvProductTitle = tvProductTitle;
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
  public static ItemProductTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attaching, if requested, happens through parent.addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_product_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductTitleBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves the block with id set to the view just searched for. For example, if
    // tvDisplayPrice is missing, btnDiscount and rv_badges were found and id is
    // R.id.tvDisplayPrice when the message is built.
    missingId: {
      id = R.id.btnDiscount;
      TextView btnDiscount = rootView.findViewById(id);
      if (btnDiscount == null) {
        break missingId;
      }

      id = R.id.rv_badges;
      RecyclerView rvBadges = rootView.findViewById(id);
      if (rvBadges == null) {
        break missingId;
      }

      id = R.id.tvDisplayPrice;
      TextView tvDisplayPrice = rootView.findViewById(id);
      if (tvDisplayPrice == null) {
        break missingId;
      }

      id = R.id.tvMrp;
      TextView tvMrp = rootView.findViewById(id);
      if (tvMrp == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductTitle;
      TextView tvProductTitle = rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded. The cast expects a ConstraintLayout root.
      return new ItemProductTitleBinding((ConstraintLayout) rootView, btnDiscount, rvBadges,
          tvDisplayPrice, tvMrp, tvPrice, tvProductTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name, not the integer id, so logs show which layout entry is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
