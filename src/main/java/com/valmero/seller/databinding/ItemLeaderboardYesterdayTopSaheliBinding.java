/*
 * Binds the item_leaderboard_yesterday_top_saheli layout: a divider, a badge image, a shaped
 * member image and seven text views. inflate creates the tree from the layout resource, and bind
 * resolves the ten children in a fixed order, checking each for null before moving on. The
 * returned object exposes every child as a final public field, so none can be swapped after
 * binding.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmero.seller.R;

public final class ItemLeaderboardYesterdayTopSaheliBinding {
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so bind needs no cast for it and any view type with this id is accepted.
   */
  public final View divider;

  public final ImageView ivBadge;

  public final ShapeableImageView sivMember;

  public final TextView tvCustomerLabels;

  public final TextView tvCustomers;

  public final TextView tvEarning;

  public final TextView tvEarningLabels;

  public final TextView tvManagerLabel;

  public final TextView tvManagerName;

  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes only non-null children.
   */
  private ItemLeaderboardYesterdayTopSaheliBinding(ConstraintLayout rootView,
      View divider, ImageView ivBadge, ShapeableImageView sivMember,
      TextView tvCustomerLabels, TextView tvCustomers,
      TextView tvEarning, TextView tvEarningLabels,
      TextView tvManagerLabel, TextView tvManagerName, TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivBadge = ivBadge;
    this.sivMember = sivMember;
    this.tvCustomerLabels = tvCustomerLabels;
    this.tvCustomers = tvCustomers;
    this.tvEarning = tvEarning;
    this.tvEarningLabels = tvEarningLabels;
    this.tvManagerLabel = tvManagerLabel;
    this.tvManagerName = tvManagerName;
    this.tvTitle = tvTitle;
  }

  public View getRoot() {
    return getRoot_2();
  }

  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  public static ItemLeaderboardYesterdayTopSaheliBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout width and height attributes are not applied.
    return inflate(inflater, null, false);
  }

  public static ItemLeaderboardYesterdayTopSaheliBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_leaderboard_yesterday_top_saheli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLeaderboardYesterdayTopSaheliBinding bind(View rootView) {
    int id;
    // Each lookup writes its id before searching, so on a break the shared id points at the view
    // that was absent. If tvManagerName is missing, the eight views before it were found and the
    // exception names tvManagerName.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivBadge;
      ImageView ivBadge = (ImageView) rootView.findViewById(id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.sivMember;
      ShapeableImageView sivMember = (ShapeableImageView) rootView.findViewById(id);
      if (sivMember == null) {
        break missingId;
      }

      id = R.id.tvCustomerLabels;
      TextView tvCustomerLabels = (TextView) rootView.findViewById(id);
      if (tvCustomerLabels == null) {
        break missingId;
      }

      id = R.id.tvCustomers;
      TextView tvCustomers = (TextView) rootView.findViewById(id);
      if (tvCustomers == null) {
        break missingId;
      }

      id = R.id.tvEarning;
      TextView tvEarning = (TextView) rootView.findViewById(id);
      if (tvEarning == null) {
        break missingId;
      }

      id = R.id.tvEarningLabels;
      TextView tvEarningLabels = (TextView) rootView.findViewById(id);
      if (tvEarningLabels == null) {
        break missingId;
      }

      id = R.id.tvManagerLabel;
      TextView tvManagerLabel = (TextView) rootView.findViewById(id);
      if (tvManagerLabel == null) {
        break missingId;
      }

      id = R.id.tvManagerName;
      TextView tvManagerName = (TextView) rootView.findViewById(id);
      if (tvManagerName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemLeaderboardYesterdayTopSaheliBinding((ConstraintLayout) rootView, divider,
          ivBadge, sivMember, tvCustomerLabels, tvCustomers, tvEarning, tvEarningLabels,
          tvManagerLabel, tvManagerName, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable; it
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message is the fixed prefix followed
    // by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
