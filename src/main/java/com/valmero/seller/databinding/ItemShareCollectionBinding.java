/*
 * Gives typed access to the item_share_collection layout: a share button, a CardView holding a
 * thumbnail, and amount and name text views. These sit under a ConstraintLayout root that is also
 * exposed as clRootview. inflate creates the tree and calls bind, which looks up five children,
 * uses the root itself for clRootview, and throws naming the first absent id.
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

public final class ItemShareCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnShare;

  /**
   * Same object as the private rootView; bind passes the root for both parameters.
   */
  @NonNull
  public final ConstraintLayout clRootview;

  @NonNull
  public final CardView cvThumbnail;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvProductName;

  private ItemShareCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnShare, @NonNull ConstraintLayout clRootview,
      @NonNull CardView cvThumbnail, @NonNull ImageView ivThumbnail, @NonNull TextView tvAmount,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.clRootview = clRootview;
    this.cvThumbnail = cvThumbnail;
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
  public static ItemShareCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_share_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareCollectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.btnShare;
      MaterialButton btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      // Cast straight from rootView rather than found by id, so it cannot trigger the missing-view
      // path; it sits between lookups, which leaves the btnShare check first.
      ConstraintLayout clRootview = (ConstraintLayout) rootView;

      // The CardView and the ImageView below are looked up separately, both from the root, so
      // neither lookup depends on the other's nesting.
      id = R.id.cvThumbnail;
      CardView cvThumbnail = rootView.findViewById(id);
      if (cvThumbnail == null) {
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

      // clRootview fills both the root and clRootview arguments, giving getRoot and clRootview the
      // same view.
      return new ItemShareCollectionBinding(clRootview, btnShare, clRootview,
          cvThumbnail, ivThumbnail, tvAmount, tvProductName);
    }
    // If btnShare is missing this names R.id.btnShare, since its lookup precedes every other.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
