/*
 * Gives typed access to the item_help_home_parent layout: a RecyclerView and a title TextView
 * under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind finds both
 * children by id and constructs the holder, or throws naming the missing id. The RecyclerView's
 * adapter and layout manager are not set here.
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
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ItemHelpHomeParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final TextView tvTitle;

  private ItemHelpHomeParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHome, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvHome = rvHome;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpHomeParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpHomeParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the inflater returns the layout root; the parent only gives it
    // matching layout params.
    View root = inflater.inflate(R.layout.item_help_home_parent, parent, false);
    // When attachToParent is true the parent must be non-null, since addView runs on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpHomeParentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvHome;
      RecyclerView rvHome = rootView.findViewById(id);
      if (rvHome == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise ClassCastException is thrown.
      return new ItemHelpHomeParentBinding((ConstraintLayout) rootView, rvHome, tvTitle);
    }
    // rvHome is checked first, so if both views are absent the message names rvHome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
