/*
 * Wraps one item_today_offer_live_product row: a ConstraintLayout root with a CardView, two
 * images, a LinearLayout group and four text views, one of them named as a button. bind checks all
 * eight views in field order. It returns a binding only when each is present and otherwise throws
 * naming the first gap. The inflate overloads add nothing but creating the view and optionally
 * attaching it.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmero.seller.R;

public final class ItemTodayOfferLiveProductBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView although named as a button, so the layout must place a TextView or a
   * subclass at this ID.
   */
  @NonNull
  public final TextView btnShareNow;

  @NonNull
  public final CardView cvProduct;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivProduct;

  /**
   * A LinearLayout that groups content, held next to the tvSubLable text field.
   */
  @NonNull
  public final LinearLayout llSubLable;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvSubLable;

  private ItemTodayOfferLiveProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnShareNow, @NonNull CardView cvProduct, @NonNull ImageView ivCheck,
      @NonNull ImageView ivProduct, @NonNull LinearLayout llSubLable,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull TextView tvSubLable) {
    this.rootView = rootView;
    this.btnShareNow = btnShareNow;
    this.cvProduct = cvProduct;
    this.ivCheck = ivCheck;
    this.ivProduct = ivProduct;
    this.llSubLable = llSubLable;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvSubLable = tvSubLable;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayOfferLiveProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayOfferLiveProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies matching layout params; addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_today_offer_live_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayOfferLiveProductBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that failed. For example, if the first four views resolve
    // but llSubLable does not, id is R.id.llSubLable and the later three are never searched.
    missingId: {
      id = R.id.btnShareNow;
      TextView btnShareNow = rootView.findViewById(id);
      if (btnShareNow == null) {
        break missingId;
      }

      id = R.id.cvProduct;
      // A view of another class at this ID fails the unchecked cast with a ClassCastException
      // rather than reaching the null test.
      CardView cvProduct = rootView.findViewById(id);
      if (cvProduct == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.llSubLable;
      LinearLayout llSubLable = rootView.findViewById(id);
      if (llSubLable == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = rootView.findViewById(id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvSubLable;
      TextView tvSubLable = rootView.findViewById(id);
      if (tvSubLable == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemTodayOfferLiveProductBinding((ConstraintLayout) rootView, btnShareNow, cvProduct,
          ivCheck, ivProduct, llSubLable, tvProductName, tvProductPrice, tvSubLable);
    }
    // getResourceName turns the failing ID into its package:id/name string, so the message reads
    // as a resource name and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
