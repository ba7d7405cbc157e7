/*
 * Binds the item_mall_top_collection layout, a ConstraintLayout root with a CircleImageView and a
 * TextView. inflate creates the views and forwards to bind. bind requires both ids under the root
 * and otherwise throws a NullPointerException naming the first absent one.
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

public final class ItemMallTopCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivMallTopCollection;

  @NonNull
  public final TextView tvMallTopCollection;

  private ItemMallTopCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivMallTopCollection, @NonNull TextView tvMallTopCollection) {
    this.rootView = rootView;
    this.ivMallTopCollection = ivMallTopCollection;
    this.tvMallTopCollection = tvMallTopCollection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallTopCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout parameters from a parent. Callers that later
    // place it in a list or container must attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallTopCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mall_top_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallTopCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so after a break id always matches the failed
    // lookup. With the image missing, tvMallTopCollection is never searched.
    missingId: {
      id = R.id.ivMallTopCollection;
      CircleImageView ivMallTopCollection = rootView.findViewById(id);
      if (ivMallTopCollection == null) {
        break missingId;
      }

      id = R.id.tvMallTopCollection;
      TextView tvMallTopCollection = rootView.findViewById(id);
      if (tvMallTopCollection == null) {
        break missingId;
      }

      return new ItemMallTopCollectionBinding((ConstraintLayout) rootView, ivMallTopCollection,
          tvMallTopCollection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here reports a missing view at bind time, before any caller touches a null field.
    // Because the exception is unchecked, bind needs no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
