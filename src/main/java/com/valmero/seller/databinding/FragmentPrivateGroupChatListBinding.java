/*
 * Wraps the private group chat list layout. Its root is itself a SwipeRefreshLayout, which
 * contains a scroll view, a chat RecyclerView, a member row, a toolbar title and two included
 * layouts held as child bindings. inflate creates the tree without attaching it and adds it to the
 * parent only when asked, then calls bind. bind looks up the ids in order, except that the refresh
 * layout is taken from the root instead of being searched for. The first id that is missing causes
 * a NullPointerException that names it.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class FragmentPrivateGroupChatListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * This field and the other view fields are filled by findViewById in bind and never change
   * afterwards.
   */
  @NonNull
  public final ImageView ivGroupMember;

  @NonNull
  public final LayoutBlankStateBinding layoutBlankState;

  @NonNull
  public final ItemGroupChatBinding layoutPrivateGroup;

  @NonNull
  public final LinearLayout llGroupMember;

  @NonNull
  public final NestedScrollView nsvChat;

  @NonNull
  public final RecyclerView rcvAllChats;

  /**
   * Refers to the same object as rootView, since bind passes the root in for both; setting a
   * refresh listener on either affects the one view.
   */
  @NonNull
  public final SwipeRefreshLayout srlAllChatsList;

  @NonNull
  public final TextView tvGroupMemberCount;

  @NonNull
  public final TextView tvToolbarTitle;

  private FragmentPrivateGroupChatListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView ivGroupMember, @NonNull LayoutBlankStateBinding layoutBlankState,
      @NonNull ItemGroupChatBinding layoutPrivateGroup, @NonNull LinearLayout llGroupMember,
      @NonNull NestedScrollView nsvChat, @NonNull RecyclerView rcvAllChats,
      @NonNull SwipeRefreshLayout srlAllChatsList, @NonNull TextView tvGroupMemberCount,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivGroupMember = ivGroupMember;
    this.layoutBlankState = layoutBlankState;
    this.layoutPrivateGroup = layoutPrivateGroup;
    this.llGroupMember = llGroupMember;
    this.nsvChat = nsvChat;
    this.rcvAllChats = rcvAllChats;
    this.srlAllChatsList = srlAllChatsList;
    this.tvGroupMemberCount = tvGroupMemberCount;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivateGroupChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivateGroupChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_private_group_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivateGroupChatListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.ivGroupMember;
      ImageView ivGroupMember = rootView.findViewById(id);
      if (ivGroupMember == null) {
        break missingId;
      }

      // In this layout the blank-state include has the id layoutBlankState, unlike layouts that
      // use layout_blank_state.
      id = R.id.layoutBlankState;
      View layoutBlankState = rootView.findViewById(id);
      if (layoutBlankState == null) {
        break missingId;
      }
      LayoutBlankStateBinding binding_layoutBlankState = LayoutBlankStateBinding.bind(layoutBlankState);

      id = R.id.layoutPrivateGroup;
      View layoutPrivateGroup = rootView.findViewById(id);
      if (layoutPrivateGroup == null) {
        break missingId;
      }
      // A view missing inside the included group chat layout throws from ItemGroupChatBinding.bind
      // with that layout's own id, before llGroupMember and the later ids are checked.
      ItemGroupChatBinding binditemPrivateGroup = ItemGroupChatBinding.bind(layoutPrivateGroup);

      id = R.id.llGroupMember;
      LinearLayout llGroupMember = rootView.findViewById(id);
      if (llGroupMember == null) {
        break missingId;
      }

      id = R.id.nsvChat;
      NestedScrollView nsvChat = rootView.findViewById(id);
      if (nsvChat == null) {
        break missingId;
      }

      id = R.id.rcvAllChats;
      RecyclerView rcvAllChats = rootView.findViewById(id);
      if (rcvAllChats == null) {
        break missingId;
      }

      // Takes no id lookup and does not update id, because the refresh layout is the root itself.
      // A root of another type throws a ClassCastException here, not the missing-id message.
      SwipeRefreshLayout srlAllChatsList = (SwipeRefreshLayout) rootView;

      id = R.id.tvGroupMemberCount;
      TextView tvGroupMemberCount = rootView.findViewById(id);
      if (tvGroupMemberCount == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as srlAllChatsList, so getRoot() and
      // srlAllChatsList return the same instance.
      return new FragmentPrivateGroupChatListBinding((SwipeRefreshLayout) rootView, ivGroupMember,
          binding_layoutBlankState, binditemPrivateGroup, llGroupMember, nsvChat, rcvAllChats,
          srlAllChatsList, tvGroupMemberCount, tvToolbarTitle);
    }
    // id still holds the last lookup that failed, because the root cast above never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
