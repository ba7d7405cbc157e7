/*
 * Binds the fragment_search_order layout: an EditText, an ImageButton, a RecyclerView, a plain
 * View and a nested binding built from the view under layout_blank_state. bind looks the views up
 * in a fixed order, wraps the nested view in its own binding on the way, and throws a
 * NullPointerException naming the first id that is missing.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class FragmentSearchOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etQuery;

  @NonNull
  public final ImageButton ibSearchQuery;

  /**
   * Not a view but a second binding, built in bind from the view found under layout_blank_state;
   * that view's children are reached through it.
   */
  @NonNull
  public final LayoutBlankStateBinding layoutBlankState;

  @NonNull
  public final RecyclerView rcvSearchOrder;

  /**
   * Kept as a plain View, so callers get no type-specific methods from this field.
   */
  @NonNull
  public final View view3;

  private FragmentSearchOrderBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etQuery,
      @NonNull ImageButton ibSearchQuery, @NonNull LayoutBlankStateBinding layoutBlankState,
      @NonNull RecyclerView rcvSearchOrder, @NonNull View view3) {
    this.rootView = rootView;
    this.etQuery = etQuery;
    this.ibSearchQuery = ibSearchQuery;
    this.layoutBlankState = layoutBlankState;
    this.rcvSearchOrder = rcvSearchOrder;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id breaks out to the error below.
    int id;
    missingId: {
      // Resource ids here are snake_case while the fields are camelCase, for example et_query
      // becomes etQuery.
      id = R.id.et_query;
      EditText etQuery = rootView.findViewById(id);
      if (etQuery == null) {
        break missingId;
      }

      id = R.id.ib_search_query;
      ImageButton ibSearchQuery = rootView.findViewById(id);
      if (ibSearchQuery == null) {
        break missingId;
      }

      // Found as a plain View because only its id is checked here; the typed work is left to the
      // nested binding.
      id = R.id.layout_blank_state;
      View layoutBlankState = rootView.findViewById(id);
      if (layoutBlankState == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested bind is already done even if
      // rcv_search_order or view3 turns out to be missing.
      LayoutBlankStateBinding binding_layoutBlankState = LayoutBlankStateBinding.bind(layoutBlankState);

      id = R.id.rcv_search_order;
      RecyclerView rcvSearchOrder = rootView.findViewById(id);
      if (rcvSearchOrder == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // The nested binding, not the raw view, is what the constructor stores.
      return new FragmentSearchOrderBinding((ConstraintLayout) rootView, etQuery, ibSearchQuery,
          binding_layoutBlankState, rcvSearchOrder, view3);
    }
    // Names the failed id, for example com.valmero.seller:id/et_query if the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
