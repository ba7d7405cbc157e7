/*
 * Gives typed access to the views of the item_detailed_product layout: a share button, a thumbnail
 * card and image, two star images, and amount and product-name texts. Either inflate overload
 * builds the layout and passes the new root to bind. bind can also be called on a view already
 * inflated from that layout. It finds each child by id and hands them all to the private
 * constructor. The root must be a ConstraintLayout and doubles as clRootview, so that field and
 * getRoot() return the same object. A missing child makes bind throw rather than return a partial
 * binding.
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

public final class ItemDetailedProductBinding implements ViewBinding {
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

  /**
   * Only bind calls this, and only after every lookup returned a view, so each public field is
   * non-null for the life of the binding.
   */
  private ItemDetailedProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnShare, @NonNull ConstraintLayout clRootview,
      @NonNull CardView cvThumbnail, @NonNull ImageView ivBorderStar,
      @NonNull ImageView ivStar, @NonNull ImageView ivThumbnail, @NonNull TextView tvAmount,
      @NonNull TextView tvProductName) {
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
  public static ItemDetailedProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout parameters from, and the
    // root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root gets layout parameters matching
    // that parent without being added; attaching happens only in the next step, on request. When
    // attachToParent is true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_detailed_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailedProductBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each break leaves this labelled block and skips the return, so control falls through to the
    // throw with id still set to the lookup that failed.
    missingId: {
      id = R.id.btnShare;
      MaterialButton btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      // clRootview is not looked up; it is the root itself cast to ConstraintLayout, so a root of
      // any other type fails here with ClassCastException instead of the missing-view error.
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

      return new ItemDetailedProductBinding((ConstraintLayout) rootView, btnShare, clRootview,
          cvThumbnail, ivBorderStar, ivStar, ivThumbnail, tvAmount, tvProductName);
    }
    // For example, if the thumbnail card is absent, id is still R.id.cvThumbnail here, and
    // getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
