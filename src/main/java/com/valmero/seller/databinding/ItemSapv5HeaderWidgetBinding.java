/*
 * Binds fourteen required views of item_sapv5_header_widget to final public fields. These include
 * a NestedScrollView, a LinearLayout, a CardView, a RecyclerView, and several images and labels.
 * inflate creates the tree and passes its root to bind, which resolves every ID against the whole
 * tree in a fixed order, so views at any depth below the root are found. Construction happens only
 * when all fourteen lookups succeed. The first failure throws a NullPointerException naming that
 * ID, and no partial binding is ever returned.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

public final class ItemSapv5HeaderWidgetBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnHeaderGetBuyers;

  /**
   * The element with ID clBuyers must be a CardView, since bind assigns the lookup to a CardView
   * variable and any other class fails with a ClassCastException.
   */
  @NonNull
  public final CardView clBuyers;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ConstraintLayout clUpperHeader;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivCurvedShape;

  @NonNull
  public final ImageView ivFbBannerWidget;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llMain;

  /**
   * nsvMain is one of the required lookups, so removing it from the layout makes every bind call
   * throw.
   */
  @NonNull
  public final NestedScrollView nsvMain;

  /**
   * The binding only exposes rvBuyers; setting its adapter and layout manager is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView rvBuyers;

  @NonNull
  public final TextView tvHeaderLabel;

  @NonNull
  public final TextView tvHeaderSubLabel;

  @NonNull
  public final TextView tvTitleHeader;

  /**
   * Takes all fourteen views in the order bind finds them. The root is passed first and kept
   * private.
   */
  private ItemSapv5HeaderWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnHeaderGetBuyers, @NonNull CardView clBuyers,
      @NonNull ConstraintLayout clToolbar, @NonNull ConstraintLayout clUpperHeader,
      @NonNull ImageView ivBackground, @NonNull ImageView ivCurvedShape,
      @NonNull ImageView ivFbBannerWidget, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llMain, @NonNull NestedScrollView nsvMain,
      @NonNull RecyclerView rvBuyers, @NonNull TextView tvHeaderLabel,
      @NonNull TextView tvHeaderSubLabel, @NonNull TextView tvTitleHeader) {
    this.rootView = rootView;
    this.btnHeaderGetBuyers = btnHeaderGetBuyers;
    this.clBuyers = clBuyers;
    this.clToolbar = clToolbar;
    this.clUpperHeader = clUpperHeader;
    this.ivBackground = ivBackground;
    this.ivCurvedShape = ivCurvedShape;
    this.ivFbBannerWidget = ivFbBannerWidget;
    this.ivLogo = ivLogo;
    this.llMain = llMain;
    this.nsvMain = nsvMain;
    this.rvBuyers = rvBuyers;
    this.tvHeaderLabel = tvHeaderLabel;
    this.tvHeaderSubLabel = tvHeaderSubLabel;
    this.tvTitleHeader = tvTitleHeader;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ItemSapv5HeaderWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Pass the intended container here so the layout's root gets layout parameters from it. When
   * attachToParent is true, the parent must be non-null.
   */
  @NonNull
  public static ItemSapv5HeaderWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sapv5_header_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSapv5HeaderWidgetBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup and read only on failure, to name the missing view.
    int id;
    missingId: {
      id = R.id.btnHeaderGetBuyers;
      MaterialButton btnHeaderGetBuyers = rootView.findViewById(id);
      if (btnHeaderGetBuyers == null) {
        break missingId;
      }

      id = R.id.clBuyers;
      CardView clBuyers = rootView.findViewById(id);
      if (clBuyers == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.clUpperHeader;
      ConstraintLayout clUpperHeader = rootView.findViewById(id);
      if (clUpperHeader == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivCurvedShape;
      ImageView ivCurvedShape = rootView.findViewById(id);
      if (ivCurvedShape == null) {
        break missingId;
      }

      id = R.id.ivFbBannerWidget;
      ImageView ivFbBannerWidget = rootView.findViewById(id);
      if (ivFbBannerWidget == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.nsvMain;
      NestedScrollView nsvMain = rootView.findViewById(id);
      if (nsvMain == null) {
        break missingId;
      }

      // rvBuyers is looked up after llMain and nsvMain. If several IDs are missing, only the
      // earliest in this order is reported.
      id = R.id.rvBuyers;
      RecyclerView rvBuyers = rootView.findViewById(id);
      if (rvBuyers == null) {
        break missingId;
      }

      id = R.id.tvHeaderLabel;
      TextView tvHeaderLabel = rootView.findViewById(id);
      if (tvHeaderLabel == null) {
        break missingId;
      }

      id = R.id.tvHeaderSubLabel;
      TextView tvHeaderSubLabel = rootView.findViewById(id);
      if (tvHeaderSubLabel == null) {
        break missingId;
      }

      id = R.id.tvTitleHeader;
      TextView tvTitleHeader = rootView.findViewById(id);
      if (tvTitleHeader == null) {
        break missingId;
      }

      return new ItemSapv5HeaderWidgetBinding((ConstraintLayout) rootView, btnHeaderGetBuyers,
          clBuyers, clToolbar, clUpperHeader, ivBackground, ivCurvedShape, ivFbBannerWidget, ivLogo,
          llMain, nsvMain, rvBuyers, tvHeaderLabel, tvHeaderSubLabel, tvTitleHeader);
    }
    // For example, a layout lacking both ivLogo and tvTitleHeader leaves id at R.id.ivLogo. The
    // message then ends with id/ivLogo, and tvTitleHeader is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
