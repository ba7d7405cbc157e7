/*
 * Binds the item_conversation layout and exposes a send button, a circular profile picture, name
 * and last-message preview texts, and a plain view. inflate and bind work as a pair: inflate
 * builds the tree, and bind checks the five ids in order and builds the instance only if all of
 * them resolve.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final CircleImageView civProfilePic;

  @NonNull
  public final TextView tvLastMsgPreview;

  @NonNull
  public final TextView tvName;

  /**
   * Named view after its resource id R.id.view and typed as View, so any widget class satisfies
   * the lookup.
   */
  @NonNull
  public final View view;

  private ItemConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSend, @NonNull CircleImageView civProfilePic,
      @NonNull TextView tvLastMsgPreview, @NonNull TextView tvName, @NonNull View view) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.civProfilePic = civProfilePic;
    this.tvLastMsgPreview = tvLastMsgPreview;
    this.tvName = tvName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for LayoutParams, then attaches when asked. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnSend;
      MaterialButton btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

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

      // Last lookup. If it and an earlier view are both missing, the earlier id is reported,
      // because the break happens at the first null.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown here rather than the missing-view exception.
      return new ItemConversationBinding((ConstraintLayout) rootView, btnSend, civProfilePic,
          tvLastMsgPreview, tvName, view);
    }
    // The resource name of the failing id, for example com.valmero.seller:id/btnSend, becomes part
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
