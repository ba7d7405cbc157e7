/*
 * Binds the item_search_contacts layout: a heading, a RecyclerView of contacts and a view-all
 * MaterialButton under a ConstraintLayout root. bind looks up btnViewAll, rvShareContacts and
 * tvHeading in that order and builds the binding only if all three exist. inflate is a front end
 * that supplies a new root to the same bind call.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

public final class ItemSearchContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnViewAll;

  /**
   * Bound as a bare RecyclerView. bind sets no adapter or layout manager on it, so the caller must
   * provide both before the list shows anything.
   */
  @NonNull
  public final RecyclerView rvShareContacts;

  @NonNull
  public final TextView tvHeading;

  private ItemSearchContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnViewAll, @NonNull RecyclerView rvShareContacts,
      @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.btnViewAll = btnViewAll;
    this.rvShareContacts = rvShareContacts;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. attachToRoot stays false, so the item root,
    // not parent, is passed to bind.
    View root = inflater.inflate(R.layout.item_search_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchContactsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Checked first, so a layout missing several children reports btnViewAll before the others.
      id = R.id.btnViewAll;
      MaterialButton btnViewAll = rootView.findViewById(id);
      if (btnViewAll == null) {
        break missingId;
      }

      id = R.id.rvShareContacts;
      RecyclerView rvShareContacts = rootView.findViewById(id);
      if (rvShareContacts == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = rootView.findViewById(id);
      if (tvHeading == null) {
        break missingId;
      }

      return new ItemSearchContactsBinding((ConstraintLayout) rootView, btnViewAll,
          rvShareContacts, tvHeading);
    }
    // Control reaches here only through break missingId, with id set to the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
