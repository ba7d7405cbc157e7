/*
 * Wraps the item_today_offer_pending_time_product_list layout. Its ConstraintLayout root holds a
 * collapsed section and an expanded section, each with its own icon and title, plus a toggle
 * image, a RecyclerView, three further texts and a plain View. bind makes twelve lookups in field
 * order and stops at the first one that finds nothing, throwing with that view's resource name.
 * Inflation only creates or attaches the root, and all references are fixed once bind returns.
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

public final class ItemTodayOfferPendingTimeProductListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the collapsed section, separate from clExpand; both must exist in the layout even if
   * only one is shown at a time.
   */
  @NonNull
  public final ConstraintLayout clCollapsed;

  @NonNull
  public final ConstraintLayout clExpand;

  @NonNull
  public final ImageView ivCollapseExpand;

  @NonNull
  public final ImageView ivPendingProductIcon;

  /**
   * The collapsed section's own icon, distinct from ivPendingProductIcon in the expanded section.
   */
  @NonNull
  public final ImageView ivPendingProductIconCollapsed;

  /**
   * A list inside this item; only the reference is held here, and the adapter and layout manager
   * must be set elsewhere.
   */
  @NonNull
  public final RecyclerView rvPendingProducts;

  @NonNull
  public final TextView tvPendingProductPenalty;

  @NonNull
  public final TextView tvPendingProductPenaltyAmount;

  @NonNull
  public final TextView tvPendingProductReadPolicy;

  @NonNull
  public final TextView tvPendingProductTitle;

  /**
   * Title for the collapsed section, kept apart from tvPendingProductTitle.
   */
  @NonNull
  public final TextView tvPendingProductTitleCollapsed;

  /**
   * Typed as a plain View, so any widget class at this ID passes the lookup.
   */
  @NonNull
  public final View view1;

  /**
   * Private; instances come only from bind, after all twelve views have been found.
   */
  private ItemTodayOfferPendingTimeProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCollapsed, @NonNull ConstraintLayout clExpand,
      @NonNull ImageView ivCollapseExpand, @NonNull ImageView ivPendingProductIcon,
      @NonNull ImageView ivPendingProductIconCollapsed, @NonNull RecyclerView rvPendingProducts,
      @NonNull TextView tvPendingProductPenalty, @NonNull TextView tvPendingProductPenaltyAmount,
      @NonNull TextView tvPendingProductReadPolicy, @NonNull TextView tvPendingProductTitle,
      @NonNull TextView tvPendingProductTitleCollapsed, @NonNull View view1) {
    this.rootView = rootView;
    this.clCollapsed = clCollapsed;
    this.clExpand = clExpand;
    this.ivCollapseExpand = ivCollapseExpand;
    this.ivPendingProductIcon = ivPendingProductIcon;
    this.ivPendingProductIconCollapsed = ivPendingProductIconCollapsed;
    this.rvPendingProducts = rvPendingProducts;
    this.tvPendingProductPenalty = tvPendingProductPenalty;
    this.tvPendingProductPenaltyAmount = tvPendingProductPenaltyAmount;
    this.tvPendingProductReadPolicy = tvPendingProductReadPolicy;
    this.tvPendingProductTitle = tvPendingProductTitle;
    this.tvPendingProductTitleCollapsed = tvPendingProductTitleCollapsed;
    this.view1 = view1;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayOfferPendingTimeProductListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root has no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayOfferPendingTimeProductListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; when attachToParent is true, addView does the
    // attaching and parent must be non-null.
    View root = inflater.inflate(R.layout.item_today_offer_pending_time_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayOfferPendingTimeProductListBinding bind(@NonNull View rootView) {
    int id;
    // id records the current lookup so the failure branch can name it. Example: if the first
    // eleven views resolve but view1 is missing, id is R.id.view1 and the message names view1. If
    // clCollapsed is missing, none of the other eleven lookups run.
    missingId: {
      id = R.id.clCollapsed;
      ConstraintLayout clCollapsed = rootView.findViewById(id);
      if (clCollapsed == null) {
        break missingId;
      }

      id = R.id.clExpand;
      ConstraintLayout clExpand = rootView.findViewById(id);
      if (clExpand == null) {
        break missingId;
      }

      id = R.id.ivCollapseExpand;
      ImageView ivCollapseExpand = rootView.findViewById(id);
      if (ivCollapseExpand == null) {
        break missingId;
      }

      id = R.id.ivPendingProductIcon;
      ImageView ivPendingProductIcon = rootView.findViewById(id);
      if (ivPendingProductIcon == null) {
        break missingId;
      }

      id = R.id.ivPendingProductIconCollapsed;
      ImageView ivPendingProductIconCollapsed = rootView.findViewById(id);
      if (ivPendingProductIconCollapsed == null) {
        break missingId;
      }

      id = R.id.rvPendingProducts;
      // The RecyclerView lookup uses the same unchecked cast; any other class at this ID throws
      // ClassCastException before the null check.
      RecyclerView rvPendingProducts = rootView.findViewById(id);
      if (rvPendingProducts == null) {
        break missingId;
      }

      id = R.id.tvPendingProductPenalty;
      TextView tvPendingProductPenalty = rootView.findViewById(id);
      if (tvPendingProductPenalty == null) {
        break missingId;
      }

      id = R.id.tvPendingProductPenaltyAmount;
      TextView tvPendingProductPenaltyAmount = rootView.findViewById(id);
      if (tvPendingProductPenaltyAmount == null) {
        break missingId;
      }

      id = R.id.tvPendingProductReadPolicy;
      TextView tvPendingProductReadPolicy = rootView.findViewById(id);
      if (tvPendingProductReadPolicy == null) {
        break missingId;
      }

      id = R.id.tvPendingProductTitle;
      TextView tvPendingProductTitle = rootView.findViewById(id);
      if (tvPendingProductTitle == null) {
        break missingId;
      }

      id = R.id.tvPendingProductTitleCollapsed;
      TextView tvPendingProductTitleCollapsed = rootView.findViewById(id);
      if (tvPendingProductTitleCollapsed == null) {
        break missingId;
      }

      id = R.id.view1;
      // Being typed as View, this lookup can fail only when the ID is absent, not because the
      // widget has the wrong class.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ItemTodayOfferPendingTimeProductListBinding((ConstraintLayout) rootView, clCollapsed,
          clExpand, ivCollapseExpand, ivPendingProductIcon, ivPendingProductIconCollapsed,
          rvPendingProducts, tvPendingProductPenalty, tvPendingProductPenaltyAmount,
          tvPendingProductReadPolicy, tvPendingProductTitle, tvPendingProductTitleCollapsed,
          view1);
    }
    // Reached only by a break, so id names the first view that failed and not one checked later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
