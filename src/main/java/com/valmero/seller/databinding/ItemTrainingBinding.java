/*
 * Wraps the item_training layout: a RecyclerView and a title text view under a ConstraintLayout
 * root. bind requires both, checking the RecyclerView first, and throws if either ID is absent.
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

import com.valmero.seller.R;

public final class ItemTrainingBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a list nested inside the item. The binding only holds the reference, so each bound
   * item needs its own adapter set by the caller.
   */
  @NonNull
  public final RecyclerView rcvChapterVideos;

  @NonNull
  public final TextView tvTitle;

  private ItemTrainingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvChapterVideos, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rcvChapterVideos = rcvChapterVideos;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent null, the inflater has no parent to build layout parameters from. The
    // one-argument inflate therefore leaves the root's layout parameters to whoever attaches it
    // later.
    View root = inflater.inflate(R.layout.item_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcvChapterVideos;
      RecyclerView rcvChapterVideos = rootView.findViewById(id);
      if (rcvChapterVideos == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTrainingBinding((ConstraintLayout) rootView, rcvChapterVideos, tvTitle);
    }
    // Reached only through a break, so id always holds the ID of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
