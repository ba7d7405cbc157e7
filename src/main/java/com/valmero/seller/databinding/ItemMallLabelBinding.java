/*
 * Binds the item_mall_label layout: a ConstraintLayout root whose CircleImageView and TextView
 * children are exposed as public final fields for callers to fill. inflate produces the view tree
 * and hands it to bind, which checks both children before the private constructor stores them.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMallLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivMallLabel;

  @NonNull
  public final TextView tvMallLabel;

  private ItemMallLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivMallLabel, @NonNull TextView tvMallLabel) {
    this.rootView = rootView;
    this.ivMallLabel = ivMallLabel;
    this.tvMallLabel = tvMallLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mall_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivMallLabel;
      // The assignment cast enforces the CircleImageView type, so the layout must declare this id
      // on that view class.
      CircleImageView ivMallLabel = rootView.findViewById(id);
      if (ivMallLabel == null) {
        break missingId;
      }

      id = R.id.tvMallLabel;
      TextView tvMallLabel = rootView.findViewById(id);
      if (tvMallLabel == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout. Binding a view with another
      // root type throws ClassCastException even after both lookups succeed.
      return new ItemMallLabelBinding((ConstraintLayout) rootView, ivMallLabel, tvMallLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
