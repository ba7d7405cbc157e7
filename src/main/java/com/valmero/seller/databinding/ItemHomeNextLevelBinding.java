/*
 * Binds the item_home_next_level layout to three typed view references. inflate builds the tree
 * and passes its root to bind, which looks up the three ids in order and either returns a binding
 * holding all of them or throws a NullPointerException naming the first absent one.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

/**
 * View binding for the item_home_next_level layout.
 */
public final class ItemHomeNextLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An androidx CardView. The view under this id must be that class or a subclass.
   */
  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivNextLevel;

  @NonNull
  public final TextView tvLabel;

  private ItemHomeNextLevelBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvImage,
      @NonNull ImageView ivNextLevel, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivNextLevel = ivNextLevel;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNextLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root keeps no LayoutParams from its XML until something adds it to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNextLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs LayoutParams here. Attaching is done by addView below, so root stays
    // this layout's own root.
    View root = inflater.inflate(R.layout.item_home_next_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNextLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order cvImage, ivNextLevel, tvLabel. If both cvImage and tvLabel are
    // absent, the message names cvImage, since the block is left at the first failure.
    missingId: {
      id = R.id.cvImage;
      CardView cvImage = rootView.findViewById(id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.ivNextLevel;
      ImageView ivNextLevel = rootView.findViewById(id);
      if (ivNextLevel == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ItemHomeNextLevelBinding((ConstraintLayout) rootView, cvImage, ivNextLevel,
          tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
