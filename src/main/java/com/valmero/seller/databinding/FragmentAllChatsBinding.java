/*
 * Binds a chat list screen with a ConstraintLayout root: a SwipeRefreshLayout, a RecyclerView of
 * chats and an included blank-state layout. bind finds the included layout as a plain View and
 * wraps it in its own LayoutBlankStateBinding, then looks up the list and the refresh view. The
 * instance is built only when all three steps succeed.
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

public final class FragmentAllChatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a View, so callers reach the blank-state children through
   * this object's fields.
   */
  @NonNull
  public final LayoutBlankStateBinding layoutBlankState;

  @NonNull
  public final RecyclerView rcvAllChats;

  @NonNull
  public final SwipeRefreshLayout srlAllChatsList;

  private FragmentAllChatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBlankStateBinding layoutBlankState, @NonNull RecyclerView rcvAllChats,
      @NonNull SwipeRefreshLayout srlAllChatsList) {
    this.rootView = rootView;
    this.layoutBlankState = layoutBlankState;
    this.rcvAllChats = rcvAllChats;
    this.srlAllChatsList = srlAllChatsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllChatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_all_chats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllChatsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.layout_blank_state;
      // Fetched as a plain View and passed to LayoutBlankStateBinding.bind, which binds the
      // included layout's own children.
      View layoutBlankState = rootView.findViewById(id);
      if (layoutBlankState == null) {
        break missingId;
      }
      // The nested bind runs before the list lookups, so any exception it raises leaves this
      // method before rcvAllChats is checked and does not go through the missing-id message below.
      LayoutBlankStateBinding binding_layoutBlankState = LayoutBlankStateBinding.bind(layoutBlankState);

      id = R.id.rcvAllChats;
      RecyclerView rcvAllChats = rootView.findViewById(id);
      if (rcvAllChats == null) {
        break missingId;
      }

      id = R.id.srlAllChatsList;
      SwipeRefreshLayout srlAllChatsList = rootView.findViewById(id);
      if (srlAllChatsList == null) {
        break missingId;
      }

      // Reached only after the nested binding and both lookups succeed; the root must be a
      // ConstraintLayout.
      return new FragmentAllChatsBinding((ConstraintLayout) rootView, binding_layoutBlankState,
          rcvAllChats, srlAllChatsList);
    }
    // id here is only ever layout_blank_state, rcvAllChats or srlAllChatsList, whichever lookup
    // returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
