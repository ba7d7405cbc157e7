/*
 * Gives typed access to the item_hall_of_fame_top_saheli_list layout: a badge ImageView, a
 * ShapeableImageView and six text views under a ConstraintLayout root. Each inflate call creates
 * the tree from the layout resource and then calls bind. bind tries the eight ids in a fixed order
 * and constructs the holder only when every one is found, so a binding object never has an empty
 * field. The order of the checks decides which id is reported when several are absent.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmero.seller.R;

public final class ItemHallOfFameTopSaheliListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ShapeableImageView sivSaheli;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvCustomersLabel;

  @NonNull
  public final TextView tvEarning;

  @NonNull
  public final TextView tvEarningsLabel;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  private ItemHallOfFameTopSaheliListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBadge, @NonNull ShapeableImageView sivSaheli,
      @NonNull TextView tvCustomer, @NonNull TextView tvCustomersLabel, @NonNull TextView tvEarning,
      @NonNull TextView tvEarningsLabel, @NonNull TextView tvLabel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.sivSaheli = sivSaheli;
    this.tvCustomer = tvCustomer;
    this.tvCustomersLabel = tvCustomersLabel;
    this.tvEarning = tvEarning;
    this.tvEarningsLabel = tvEarningsLabel;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHallOfFameTopSaheliListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHallOfFameTopSaheliListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflated root matching layout params; attaching is done separately
    // below, so the inflater always returns the layout root.
    View root = inflater.inflate(R.layout.item_hall_of_fame_top_saheli_list, parent, false);
    // attachToParent true needs a non-null parent; the one-argument overload passes null with
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHallOfFameTopSaheliListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBadge;
      ImageView ivBadge = rootView.findViewById(id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.sivSaheli;
      // The generic lookup casts at assignment, so a view with this id but not a
      // ShapeableImageView throws ClassCastException instead of breaking out.
      ShapeableImageView sivSaheli = rootView.findViewById(id);
      if (sivSaheli == null) {
        break missingId;
      }

      id = R.id.tvCustomer;
      TextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tvCustomersLabel;
      TextView tvCustomersLabel = rootView.findViewById(id);
      if (tvCustomersLabel == null) {
        break missingId;
      }

      // Label and value views are separate ids, so tvEarning and tvEarningsLabel are each required
      // on their own.
      id = R.id.tvEarning;
      TextView tvEarning = rootView.findViewById(id);
      if (tvEarning == null) {
        break missingId;
      }

      id = R.id.tvEarningsLabel;
      TextView tvEarningsLabel = rootView.findViewById(id);
      if (tvEarningsLabel == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one.
      return new ItemHallOfFameTopSaheliListBinding((ConstraintLayout) rootView, ivBadge, sivSaheli,
          tvCustomer, tvCustomersLabel, tvEarning, tvEarningsLabel, tvLabel, tvName);
    }
    // Worked case: with ivBadge, sivSaheli, tvCustomer and tvCustomersLabel found but tvEarning
    // and tvName both absent, the first break happens at tvEarning, so the message names only
    // tvEarning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
