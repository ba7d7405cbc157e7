/*
 * Collects twenty views of the item_mall_collection_single_horizontal layout, found by id, plus
 * its LinearLayout root, into final public fields. inflate creates the tree, optionally adds it to
 * a parent, and calls bind. bind looks the children up in a fixed order and stops at the first one
 * missing, throwing with that view's resource name. Otherwise it hands every view to the private
 * constructor. The fields include numbered sets of three for product containers, image cards,
 * thumbnails and prices, plus single views for the sale area, title row, count and widget texts.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmero.seller.R;
import com.valmero.seller.utils.AspectRatioImageView;

public final class ItemMallCollectionSingleHorizontalBinding {
  /**
   * This is the same object as llRootViewSingle, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clProduct1;

  @NonNull
  public final ConstraintLayout clProduct2;

  @NonNull
  public final ConstraintLayout clProduct3;

  @NonNull
  public final ConstraintLayout clSale;

  @NonNull
  public final CardView cvImage1;

  @NonNull
  public final CardView cvImage2;

  @NonNull
  public final CardView cvImage3;

  @NonNull
  public final CardView cvNavigateToDeals;

  @NonNull
  public final AspectRatioImageView ivThumbnail1;

  @NonNull
  public final AspectRatioImageView ivThumbnail2;

  @NonNull
  public final AspectRatioImageView ivThumbnail3;

  /**
   * Not looked up by id. bind fills it with the root view itself, so this field and getRoot refer
   * to one LinearLayout.
   */
  @NonNull
  public final LinearLayout llRootViewSingle;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvViewAllSale;

  @NonNull
  public final TextView tvWidgetSubText;

  @NonNull
  public final TextView tvWidgetText;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each field holds a
   * view that was actually found in the tree.
   */
  private ItemMallCollectionSingleHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clProduct1, @NonNull ConstraintLayout clProduct2,
      @NonNull ConstraintLayout clProduct3, @NonNull ConstraintLayout clSale,
      @NonNull CardView cvImage1, @NonNull CardView cvImage2, @NonNull CardView cvImage3,
      @NonNull CardView cvNavigateToDeals, @NonNull AspectRatioImageView ivThumbnail1,
      @NonNull AspectRatioImageView ivThumbnail2, @NonNull AspectRatioImageView ivThumbnail3,
      @NonNull LinearLayout llRootViewSingle, @NonNull LinearLayout llTitle, @NonNull TextView tvCount,
      @NonNull TextView tvPrice1, @NonNull TextView tvPrice2, @NonNull TextView tvPrice3,
      @NonNull TextView tvTitle1, @NonNull TextView tvViewAllSale, @NonNull TextView tvWidgetSubText,
      @NonNull TextView tvWidgetText) {
    this.rootView = rootView;
    this.clProduct1 = clProduct1;
    this.clProduct2 = clProduct2;
    this.clProduct3 = clProduct3;
    this.clSale = clSale;
    this.cvImage1 = cvImage1;
    this.cvImage2 = cvImage2;
    this.cvImage3 = cvImage3;
    this.cvNavigateToDeals = cvNavigateToDeals;
    this.ivThumbnail1 = ivThumbnail1;
    this.ivThumbnail2 = ivThumbnail2;
    this.ivThumbnail3 = ivThumbnail3;
    this.llRootViewSingle = llRootViewSingle;
    this.llTitle = llTitle;
    this.tvCount = tvCount;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvTitle1 = tvTitle1;
    this.tvViewAllSale = tvViewAllSale;
    this.tvWidgetSubText = tvWidgetSubText;
    this.tvWidgetText = tvWidgetText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallCollectionSingleHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent and without layout params from one. The caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallCollectionSingleHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because then it would return the parent instead of
    // this layout's root. The parent, when given, only provides layout params.
    View root = inflater.inflate(R.layout.item_mall_collection_single_horizontal, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallCollectionSingleHorizontalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The lookups run in this order. If, say, both clProduct2 and tvCount are absent, the
      // exception names clProduct2, because the block is left at the first miss and later ids are
      // never tried.
      id = R.id.clProduct1;
      ConstraintLayout clProduct1 = rootView.findViewById(id);
      if (clProduct1 == null) {
        break missingId;
      }

      id = R.id.clProduct2;
      ConstraintLayout clProduct2 = rootView.findViewById(id);
      if (clProduct2 == null) {
        break missingId;
      }

      id = R.id.clProduct3;
      ConstraintLayout clProduct3 = rootView.findViewById(id);
      if (clProduct3 == null) {
        break missingId;
      }

      id = R.id.clSale;
      ConstraintLayout clSale = rootView.findViewById(id);
      if (clSale == null) {
        break missingId;
      }

      id = R.id.cvImage1;
      CardView cvImage1 = rootView.findViewById(id);
      if (cvImage1 == null) {
        break missingId;
      }

      id = R.id.cvImage2;
      CardView cvImage2 = rootView.findViewById(id);
      if (cvImage2 == null) {
        break missingId;
      }

      id = R.id.cvImage3;
      CardView cvImage3 = rootView.findViewById(id);
      if (cvImage3 == null) {
        break missingId;
      }

      id = R.id.cvNavigateToDeals;
      CardView cvNavigateToDeals = rootView.findViewById(id);
      if (cvNavigateToDeals == null) {
        break missingId;
      }

      id = R.id.ivThumbnail1;
      AspectRatioImageView ivThumbnail1 = rootView.findViewById(id);
      if (ivThumbnail1 == null) {
        break missingId;
      }

      id = R.id.ivThumbnail2;
      AspectRatioImageView ivThumbnail2 = rootView.findViewById(id);
      if (ivThumbnail2 == null) {
        break missingId;
      }

      id = R.id.ivThumbnail3;
      AspectRatioImageView ivThumbnail3 = rootView.findViewById(id);
      if (ivThumbnail3 == null) {
        break missingId;
      }

      // The root is taken by cast rather than by id, so there is no null check here. If the root
      // is not a LinearLayout, a ClassCastException is thrown at this point, before llTitle and
      // the text views are looked up.
      LinearLayout llRootViewSingle = (LinearLayout) rootView;

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      TextView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tvPrice3;
      TextView tvPrice3 = rootView.findViewById(id);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvViewAllSale;
      TextView tvViewAllSale = rootView.findViewById(id);
      if (tvViewAllSale == null) {
        break missingId;
      }

      id = R.id.tvWidgetSubText;
      TextView tvWidgetSubText = rootView.findViewById(id);
      if (tvWidgetSubText == null) {
        break missingId;
      }

      id = R.id.tvWidgetText;
      TextView tvWidgetText = rootView.findViewById(id);
      if (tvWidgetText == null) {
        break missingId;
      }

      // rootView goes in twice, once as the private root and once as llRootViewSingle. Both end up
      // pointing at the same view.
      return new ItemMallCollectionSingleHorizontalBinding((LinearLayout) rootView, clProduct1,
          clProduct2, clProduct3, clSale, cvImage1, cvImage2, cvImage3, cvNavigateToDeals,
          ivThumbnail1, ivThumbnail2, ivThumbnail3, llRootViewSingle, llTitle, tvCount, tvPrice1,
          tvPrice2, tvPrice3, tvTitle1, tvViewAllSale, tvWidgetSubText, tvWidgetText);
    }
    // getResourceName turns the int id into a readable name such as "com.valmero.seller:id/tvCount"
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
