/*
 * Binds the item_horizontal_detailed_product layout, exposing a share button, a thumbnail card and
 * image, two star images, and amount and name texts. The inflate overloads feed the new root into
 * bind. bind finds the child views by id in declaration order and builds the binding, or throws
 * with the name of the first missing id. Unlike the other fields, clRootview is not looked up: it
 * is the root view itself, so clRootview and getRoot() return the same object.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

public final class ItemHorizontalDetailedProductBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it holds the same reference as the public clRootview field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final ConstraintLayout clRootview;

  @NonNull
  public final CardView cvThumbnail;

  @NonNull
  public final ImageView ivBorderStar;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvProductName;

  private ItemHorizontalDetailedProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnShare, @NonNull ConstraintLayout clRootview,
      @NonNull CardView cvThumbnail, @NonNull ImageView ivBorderStar, @NonNull ImageView ivStar,
      @NonNull ImageView ivThumbnail, @NonNull TextView tvAmount, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.clRootview = clRootview;
    this.cvThumbnail = cvThumbnail;
    this.ivBorderStar = ivBorderStar;
    this.ivStar = ivStar;
    this.ivThumbnail = ivThumbnail;
    this.tvAmount = tvAmount;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalDetailedProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the item with no parent, so it is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalDetailedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes only the layout params. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_horizontal_detailed_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalDetailedProductBinding bind(@NonNull View rootView) {
    int id;
    // Each found view is checked for null right after its lookup, and the first null breaks out
    // with id still naming it. For example, if only ivStar is missing, bind stops after
    // ivBorderStar is found and reports ivStar.
    missingId: {
      id = R.id.btnShare;
      MaterialButton btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      // Needs no null check because it is the argument itself. The cast throws ClassCastException
      // if the root is not a ConstraintLayout, before the remaining lookups run.
      ConstraintLayout clRootview = (ConstraintLayout) rootView;

      id = R.id.cvThumbnail;
      CardView cvThumbnail = rootView.findViewById(id);
      if (cvThumbnail == null) {
        break missingId;
      }

      id = R.id.ivBorderStar;
      ImageView ivBorderStar = rootView.findViewById(id);
      if (ivBorderStar == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = rootView.findViewById(id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      // The root is cast a second time here for the private field, so both references point to one
      // object.
      return new ItemHorizontalDetailedProductBinding((ConstraintLayout) rootView, btnShare,
          clRootview, cvThumbnail, ivBorderStar, ivStar, ivThumbnail, tvAmount, tvProductName);
    }
    // id is set only by the lookup lines, so on this path it is always a lookup that failed, never
    // the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
