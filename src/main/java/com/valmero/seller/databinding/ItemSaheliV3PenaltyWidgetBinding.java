/*
 * Gives typed access to the item_saheli_v3_penalty_widget layout: an icon, a view-income image,
 * and call-to-action, subtitle and title text views. Unlike the other children, clPenaltyWidget is
 * not looked up; it is the root ConstraintLayout itself, so clPenaltyWidget and getRoot return the
 * same object. The inflate overloads create the tree and pass it to bind, which fails with a
 * NullPointerException naming the first absent id.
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

import com.valmero.seller.R;

public final class ItemSaheliV3PenaltyWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, so changes made through either field affect the one root view.
   */
  @NonNull
  public final ConstraintLayout clPenaltyWidget;

  @NonNull
  public final ImageView ivPenaltyIcon;

  @NonNull
  public final ImageView ivViewIncome;

  @NonNull
  public final TextView tvPenaltyCta;

  @NonNull
  public final TextView tvPenaltySubTitle;

  @NonNull
  public final TextView tvPenaltyTitle;

  private ItemSaheliV3PenaltyWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPenaltyWidget, @NonNull ImageView ivPenaltyIcon,
      @NonNull ImageView ivViewIncome, @NonNull TextView tvPenaltyCta,
      @NonNull TextView tvPenaltySubTitle, @NonNull TextView tvPenaltyTitle) {
    this.rootView = rootView;
    this.clPenaltyWidget = clPenaltyWidget;
    this.ivPenaltyIcon = ivPenaltyIcon;
    this.ivViewIncome = ivViewIncome;
    this.tvPenaltyCta = tvPenaltyCta;
    this.tvPenaltySubTitle = tvPenaltySubTitle;
    this.tvPenaltyTitle = tvPenaltyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaheliV3PenaltyWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaheliV3PenaltyWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent used only for layout parameters; attachToParent
    // then decides whether addView runs, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_saheli_v3_penalty_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaheliV3PenaltyWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself needs no id check; the cast throws ClassCastException if the layout root
      // is not a ConstraintLayout.
      ConstraintLayout clPenaltyWidget = (ConstraintLayout) rootView;

      // From here on, id tracks the view being looked up, so a break reports that view. If
      // ivViewIncome is absent, ivPenaltyIcon has already passed and the message ends in
      // :id/ivViewIncome.
      id = R.id.ivPenaltyIcon;
      ImageView ivPenaltyIcon = rootView.findViewById(id);
      if (ivPenaltyIcon == null) {
        break missingId;
      }

      id = R.id.ivViewIncome;
      ImageView ivViewIncome = rootView.findViewById(id);
      if (ivViewIncome == null) {
        break missingId;
      }

      id = R.id.tvPenaltyCta;
      TextView tvPenaltyCta = rootView.findViewById(id);
      if (tvPenaltyCta == null) {
        break missingId;
      }

      id = R.id.tvPenaltySubTitle;
      TextView tvPenaltySubTitle = rootView.findViewById(id);
      if (tvPenaltySubTitle == null) {
        break missingId;
      }

      id = R.id.tvPenaltyTitle;
      TextView tvPenaltyTitle = rootView.findViewById(id);
      if (tvPenaltyTitle == null) {
        break missingId;
      }

      return new ItemSaheliV3PenaltyWidgetBinding((ConstraintLayout) rootView, clPenaltyWidget,
          ivPenaltyIcon, ivViewIncome, tvPenaltyCta, tvPenaltySubTitle, tvPenaltyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
