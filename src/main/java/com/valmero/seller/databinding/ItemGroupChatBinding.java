/*
 * Gives typed access to the item_group_chat layout, whose root is a CardView holding a
 * CircleImageView and five text views. inflate turns the layout into a view tree and hands it to
 * bind. bind looks up the children one by one and stores them in final fields. Unlike the other
 * children, the cvPrivateGroup field is not looked up by id: it is the root itself, so it and
 * getRoot return the same object.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemGroupChatBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView civProfilePic;

  @NonNull
  public final CardView cvPrivateGroup;

  @NonNull
  public final TextView tvLastMsgPreview;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSaheli;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnreadMsgCount;

  private ItemGroupChatBinding(@NonNull CardView rootView,
      @NonNull CircleImageView civProfilePic, @NonNull CardView cvPrivateGroup,
      @NonNull TextView tvLastMsgPreview, @NonNull TextView tvName, @NonNull TextView tvSaheli,
      @NonNull TextView tvTime, @NonNull TextView tvUnreadMsgCount) {
    this.rootView = rootView;
    this.civProfilePic = civProfilePic;
    this.cvPrivateGroup = cvPrivateGroup;
    this.tvLastMsgPreview = tvLastMsgPreview;
    this.tvName = tvName;
    this.tvSaheli = tvSaheli;
    this.tvTime = tvTime;
    this.tvUnreadMsgCount = tvUnreadMsgCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false yields layout params that match the parent while
    // still returning the CardView root itself.
    View root = inflater.inflate(R.layout.item_group_chat, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.civProfilePic;
      // findViewById is generic, so a view with this id but of another class throws
      // ClassCastException at this assignment rather than breaking out.
      CircleImageView civProfilePic = rootView.findViewById(id);
      if (civProfilePic == null) {
        break missingId;
      }

      // Taken from the root by cast, with no id lookup, so this step can never break out; id keeps
      // civProfilePic's value until the next assignment.
      CardView cvPrivateGroup = (CardView) rootView;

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

      id = R.id.tvSaheli;
      TextView tvSaheli = rootView.findViewById(id);
      if (tvSaheli == null) {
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

      return new ItemGroupChatBinding((CardView) rootView, civProfilePic, cvPrivateGroup,
          tvLastMsgPreview, tvName, tvSaheli, tvTime, tvUnreadMsgCount);
    }
    // Worked case: if civProfilePic, tvLastMsgPreview and tvName are found but tvSaheli is not, id
    // equals tvSaheli's id here, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
