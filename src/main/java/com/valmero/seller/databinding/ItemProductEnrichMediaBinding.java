/*
 * Binds R.layout.item_product_enrich_media, a ConstraintLayout root holding one required
 * RecyclerView, rvEnrichMedia. The inflate overloads inflate the layout and pass the root to bind.
 * bind either returns the binding or throws a NullPointerException naming the missing id. No
 * adapter or layout manager is set on the RecyclerView in this class.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmero.seller.R;

public final class ItemProductEnrichMediaBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvEnrichMedia;

  private ItemProductEnrichMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvEnrichMedia) {
    this.rootView = rootView;
    this.rvEnrichMedia = rvEnrichMedia;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductEnrichMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductEnrichMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below, so the view passed to bind is always the inflated
    // root.
    View root = inflater.inflate(R.layout.item_product_enrich_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductEnrichMediaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvEnrichMedia;
      // If a view with this id exists but is not a RecyclerView, the assignment throws
      // ClassCastException.
      RecyclerView rvEnrichMedia = rootView.findViewById(id);
      if (rvEnrichMedia == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemProductEnrichMediaBinding((ConstraintLayout) rootView, rvEnrichMedia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
