/*
 * Wraps a list layout whose LinearLayout root contains an info area, a text view and a
 * RecyclerView, and keeps typed references to all three. inflate builds the tree and hands it to
 * bind. bind finds each view by id, stops with an exception at the first missing one, and
 * otherwise constructs the binding.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ItemRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  /**
   * An androidx RecyclerView, so the lookup in bind throws ClassCastException if this id is on a
   * different view type.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvInfo;

  /**
   * Private, so it is reached only through bind once all three views are known to be non-null.
   */
  private ItemRecyclerViewBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clInfo,
      @NonNull RecyclerView rvList, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.rvList = rvList;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The parent only supplies layout params, and a
    // true attachToParent requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing clInfo, rvList and tvInfo. Lookups run in that
   * order, and the first absent one ends the search.
   */
  @NonNull
  public static ItemRecyclerViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Example: with clInfo present and rvList absent, id is left as R.id.rvList, and tvInfo is
      // never looked up.
      id = R.id.clInfo;
      ConstraintLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      // The root cast happens only after all lookups pass, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new ItemRecyclerViewBinding((LinearLayout) rootView, clInfo, rvList, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
