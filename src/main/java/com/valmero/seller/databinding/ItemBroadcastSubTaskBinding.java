/*
 * Holds typed references to a broadcast sub-task row: a thumbnail, a title, retry text, an action
 * button and a layout Barrier. inflate builds R.layout.item_broadcast_sub_task and hands it to
 * bind. bind looks up each id in turn and throws naming the first one it cannot find. The
 * constructor is private, so every instance comes through bind with all five children present.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

public final class ItemBroadcastSubTaskBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier positions other views and draws nothing, but it is still a required
   * lookup, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierLeft;

  @NonNull
  public final MaterialButton btnOperation;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvTitle;

  private ItemBroadcastSubTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierLeft, @NonNull MaterialButton btnOperation,
      @NonNull ImageView ivThumbnail, @NonNull TextView tvRetry, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrierLeft = barrierLeft;
    this.btnOperation = btnOperation;
    this.ivThumbnail = ivThumbnail;
    this.tvRetry = tvRetry;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBroadcastSubTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBroadcastSubTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_broadcast_sub_task, parent, false);
    // If attachToParent is true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBroadcastSubTaskBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // The lookups go barrierLeft, btnOperation, ivThumbnail, tvRetry, tvTitle; the first null
    // breaks out with id still set to that view's id.
    missingId: {
      id = R.id.barrierLeft;
      Barrier barrierLeft = rootView.findViewById(id);
      if (barrierLeft == null) {
        break missingId;
      }

      id = R.id.btnOperation;
      MaterialButton btnOperation = rootView.findViewById(id);
      if (btnOperation == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemBroadcastSubTaskBinding((ConstraintLayout) rootView, barrierLeft, btnOperation,
          ivThumbnail, tvRetry, tvTitle);
    }
    // getResourceName turns the failed int id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
