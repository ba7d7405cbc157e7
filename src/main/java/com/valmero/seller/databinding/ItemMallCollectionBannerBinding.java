/*
 * Binds the item_mall_collection_banner layout: a button, six circular sub-images and two text
 * views. inflate builds the tree, and bind looks each child up in declaration order, stopping at
 * the first null and throwing with that id's name. Only a full set yields a binding. The six image
 * fields are separate, not an array, so code that fills them must address each one by name.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMallCollectionBannerBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialButton. bind casts the found view, so a plain Button under this id throws
   * ClassCastException.
   */
  public final MaterialButton btnMallCollectionBanner;

  /**
   * First of six CircleImageView fields, ivBannerSub1 to ivBannerSub6, each bound from its own id
   * and each required.
   */
  public final CircleImageView ivBannerSub1;

  public final CircleImageView ivBannerSub2;

  public final CircleImageView ivBannerSub3;

  public final CircleImageView ivBannerSub4;

  public final CircleImageView ivBannerSub5;

  public final CircleImageView ivBannerSub6;

  public final TextView tvMallCollectionBannerTitle;

  public final TextView tvMallCollectionCount;

  private ItemMallCollectionBannerBinding(ConstraintLayout rootView,
      MaterialButton btnMallCollectionBanner, CircleImageView ivBannerSub1,
      CircleImageView ivBannerSub2, CircleImageView ivBannerSub3,
      CircleImageView ivBannerSub4, CircleImageView ivBannerSub5,
      CircleImageView ivBannerSub6, TextView tvMallCollectionBannerTitle,
      TextView tvMallCollectionCount) {
    this.rootView = rootView;
    this.btnMallCollectionBanner = btnMallCollectionBanner;
    this.ivBannerSub1 = ivBannerSub1;
    this.ivBannerSub2 = ivBannerSub2;
    this.ivBannerSub3 = ivBannerSub3;
    this.ivBannerSub4 = ivBannerSub4;
    this.ivBannerSub5 = ivBannerSub5;
    this.ivBannerSub6 = ivBannerSub6;
    this.tvMallCollectionBannerTitle = tvMallCollectionBannerTitle;
    this.tvMallCollectionCount = tvMallCollectionCount;
  }

  public View getRoot() {
    return getRoot_2();
  }

  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  /**
   * No parent is passed, so the caller must add getRoot to a container itself before it shows.
   */
  public static ItemMallCollectionBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMallCollectionBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is forced false here and handled by addView below, so bind always gets the inflated
    // root. With attachToParent true, a null parent throws.
    View root = inflater.inflate(R.layout.item_mall_collection_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMallCollectionBannerBinding bind(View rootView) {
    int id;
    // The labeled block lets every failed lookup exit through one break to the shared error path,
    // and id keeps the last id tried. For example, if ivBannerSub4 is absent, the button and first
    // three images were found, the rest were never read, and the message names ivBannerSub4.
    missingId: {
      id = R.id.btnMallCollectionBanner;
      MaterialButton btnMallCollectionBanner = (MaterialButton) rootView.findViewById(id);
      if (btnMallCollectionBanner == null) {
        break missingId;
      }

      id = R.id.ivBannerSub1;
      CircleImageView ivBannerSub1 = (CircleImageView) rootView.findViewById(id);
      if (ivBannerSub1 == null) {
        break missingId;
      }

      id = R.id.ivBannerSub2;
      CircleImageView ivBannerSub2 = (CircleImageView) rootView.findViewById(id);
      if (ivBannerSub2 == null) {
        break missingId;
      }

      id = R.id.ivBannerSub3;
      CircleImageView ivBannerSub3 = (CircleImageView) rootView.findViewById(id);
      if (ivBannerSub3 == null) {
        break missingId;
      }

      id = R.id.ivBannerSub4;
      CircleImageView ivBannerSub4 = (CircleImageView) rootView.findViewById(id);
      if (ivBannerSub4 == null) {
        break missingId;
      }

      id = R.id.ivBannerSub5;
      CircleImageView ivBannerSub5 = (CircleImageView) rootView.findViewById(id);
      if (ivBannerSub5 == null) {
        break missingId;
      }

      id = R.id.ivBannerSub6;
      CircleImageView ivBannerSub6 = (CircleImageView) rootView.findViewById(id);
      if (ivBannerSub6 == null) {
        break missingId;
      }

      id = R.id.tvMallCollectionBannerTitle;
      TextView tvMallCollectionBannerTitle = (TextView) rootView.findViewById(id);
      if (tvMallCollectionBannerTitle == null) {
        break missingId;
      }

      id = R.id.tvMallCollectionCount;
      TextView tvMallCollectionCount = (TextView) rootView.findViewById(id);
      if (tvMallCollectionCount == null) {
        break missingId;
      }

      // All nine children are non-null here. The root cast throws if the layout root is not a
      // ConstraintLayout.
      return new ItemMallCollectionBannerBinding((ConstraintLayout) rootView,
          btnMallCollectionBanner, ivBannerSub1, ivBannerSub2, ivBannerSub3, ivBannerSub4,
          ivBannerSub5, ivBannerSub6, tvMallCollectionBannerTitle, tvMallCollectionCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
