/*
 * Binds the item_collection_end layout and exposes a nested RecyclerView and two text views under
 * a ConstraintLayout root. Both inflate paths converge on bind, which requires all three ids and
 * builds the binding only when each one is found.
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

import com.valmero.seller.R;

public final class ItemCollectionEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view is bound here; no adapter or layout manager is set, so callers must configure
   * the list after binding.
   */
  @NonNull
  public final RecyclerView rvCollectionEnd;

  @NonNull
  public final TextView tvCollectionEnd;

  @NonNull
  public final TextView tvCollectionShare;

  private ItemCollectionEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCollectionEnd, @NonNull TextView tvCollectionEnd,
      @NonNull TextView tvCollectionShare) {
    this.rootView = rootView;
    this.rvCollectionEnd = rvCollectionEnd;
    this.tvCollectionEnd = tvCollectionEnd;
    this.tvCollectionShare = tvCollectionShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for LayoutParams, then attaches on request. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_collection_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionEndBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // Lookups run rvCollectionEnd, tvCollectionEnd, tvCollectionShare. For example, with only
    // tvCollectionShare absent, two lookups succeed and the third breaks out with its id.
    missingId: {
      id = R.id.rvCollectionEnd;
      RecyclerView rvCollectionEnd = rootView.findViewById(id);
      if (rvCollectionEnd == null) {
        break missingId;
      }

      id = R.id.tvCollectionEnd;
      TextView tvCollectionEnd = rootView.findViewById(id);
      if (tvCollectionEnd == null) {
        break missingId;
      }

      id = R.id.tvCollectionShare;
      TextView tvCollectionShare = rootView.findViewById(id);
      if (tvCollectionShare == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout throws ClassCastException here, after all
      // three children were found.
      return new ItemCollectionEndBinding((ConstraintLayout) rootView, rvCollectionEnd,
          tvCollectionEnd, tvCollectionShare);
    }
    // id is the failing lookup; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
