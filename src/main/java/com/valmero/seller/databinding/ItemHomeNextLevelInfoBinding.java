/*
 * Binds the item_home_next_level_info layout to two typed view references, a RecyclerView and a
 * TextView. inflate creates the tree and hands its root to bind, which finds both ids under that
 * root. bind returns a binding only when both views exist and otherwise throws a
 * NullPointerException naming the missing id.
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

/**
 * View binding for the item_home_next_level_info layout.
 */
public final class ItemHomeNextLevelInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only located by id. This binding attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView rvNextLevelTitle;

  @NonNull
  public final TextView tvNextLevelTitle;

  private ItemHomeNextLevelInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvNextLevelTitle, @NonNull TextView tvNextLevelTitle) {
    this.rootView = rootView;
    this.rvNextLevelTitle = rvNextLevelTitle;
    this.tvNextLevelTitle = tvNextLevelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNextLevelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNextLevelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the value passed to bind is the layout root; passing the parent
    // still lets LayoutParams match it.
    View root = inflater.inflate(R.layout.item_home_next_level_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNextLevelInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Two lookups, rvNextLevelTitle first. If both are missing, only rvNextLevelTitle is named in
    // the exception.
    missingId: {
      id = R.id.rvNextLevelTitle;
      RecyclerView rvNextLevelTitle = rootView.findViewById(id);
      if (rvNextLevelTitle == null) {
        break missingId;
      }

      id = R.id.tvNextLevelTitle;
      TextView tvNextLevelTitle = rootView.findViewById(id);
      if (tvNextLevelTitle == null) {
        break missingId;
      }

      return new ItemHomeNextLevelInfoBinding((ConstraintLayout) rootView, rvNextLevelTitle,
          tvNextLevelTitle);
    }
    // The numeric id left in id is converted to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
