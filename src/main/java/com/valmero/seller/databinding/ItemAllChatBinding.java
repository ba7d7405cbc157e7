/*
 * Gives typed access to a chat list row: the profile picture, name, last-message preview, time,
 * unread-count text and one plain View. inflate creates R.layout.item_all_chat and passes it to
 * bind, and bind can also be called on an existing row view. bind throws on the first of its six
 * ids that is absent from the tree.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmero.seller.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAllChatBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civProfilePic;

  @NonNull
  public final TextView tvLastMsgPreview;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnreadMsgCount;

  /**
   * This field is typed only as View, so callers get no widget-specific methods through it; bind
   * looks it up by the id R.id.view.
   */
  @NonNull
  public final View view;

  private ItemAllChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civProfilePic, @NonNull TextView tvLastMsgPreview,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvUnreadMsgCount,
      @NonNull View view) {
    this.rootView = rootView;
    this.civProfilePic = civProfilePic;
    this.tvLastMsgPreview = tvLastMsgPreview;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUnreadMsgCount = tvUnreadMsgCount;
    this.view = view;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives root layout params that suit parent without
    // adding root to it; the block below adds root only if the caller asks.
    View root = inflater.inflate(R.layout.item_all_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllChatBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // civProfilePic is found first and view last. The first null leaves the block with id still
    // holding the id that failed.
    missingId: {
      id = R.id.civProfilePic;
      CircleImageView civProfilePic = rootView.findViewById(id);
      if (civProfilePic == null) {
        break missingId;
      }

      id = R.id.tvLastMsgPreview;
      TextView tvLastMsgPreview = rootView.findViewById(id);
      if (tvLastMsgPreview == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUnreadMsgCount;
      TextView tvUnreadMsgCount = rootView.findViewById(id);
      if (tvUnreadMsgCount == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout.
      return new ItemAllChatBinding((ConstraintLayout) rootView, civProfilePic, tvLastMsgPreview,
          tvName, tvTime, tvUnreadMsgCount, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
