/*
 * Gives typed access to the views of the fragment_missed_calls layout: a blank-state include
 * wrapped as its own binding, the missed-call RecyclerView and a SwipeRefreshLayout, all under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind, which looks up the
 * three ids in order and throws on the first one absent, so a returned binding never holds a null.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class FragmentMissedCallsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view, created by bind from the view under layout_blank_state.
   */
  @NonNull
  public final LayoutBlankStateBinding layoutBlankState;

  @NonNull
  public final RecyclerView rcvMissedCalls;

  @NonNull
  public final SwipeRefreshLayout srlMissedCallList;

  private FragmentMissedCallsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBlankStateBinding layoutBlankState, @NonNull RecyclerView rcvMissedCalls,
      @NonNull SwipeRefreshLayout srlMissedCallList) {
    this.rootView = rootView;
    this.layoutBlankState = layoutBlankState;
    this.rcvMissedCalls = rcvMissedCalls;
    this.srlMissedCallList = srlMissedCallList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissedCallsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissedCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams; attaching happens on the next line, so bind receives
    // the layout root and not parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_missed_calls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissedCallsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_blank_state;
      View layoutBlankState = rootView.findViewById(R.id.layout_blank_state);
      if (layoutBlankState == null) {
        break missingId;
      }
      // Built before rcvMissedCalls is looked up, so a failure inside LayoutBlankStateBinding.bind
      // leaves this method before the remaining ids are checked.
      LayoutBlankStateBinding binding_layoutBlankState = LayoutBlankStateBinding.bind(layoutBlankState);

      id = R.id.rcvMissedCalls;
      RecyclerView rcvMissedCalls = rootView.findViewById(R.id.rcvMissedCalls);
      if (rcvMissedCalls == null) {
        break missingId;
      }

      id = R.id.srlMissedCallList;
      SwipeRefreshLayout srlMissedCallList = rootView.findViewById(R.id.srlMissedCallList);
      if (srlMissedCallList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentMissedCallsBinding((ConstraintLayout) rootView, binding_layoutBlankState,
          rcvMissedCalls, srlMissedCallList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
