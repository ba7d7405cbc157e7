/*
 * Gives typed access to the item_help_home layout: a MaterialCardView, an ImageView and a label
 * under a ConstraintLayout root. Either inflate overload builds the tree and ends in bind. bind
 * looks up the three ids in order and returns a fully populated holder or throws. Because the
 * fields are final, a new binding is needed for each new view tree.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.valmero.seller.R;

public final class ItemHelpHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvHelp;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final TextView tvLabel;

  private ItemHelpHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvHelp, @NonNull ImageView ivHelp, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.cvHelp = cvHelp;
    this.ivHelp = ivHelp;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the call returns the layout root itself; the parent, when present, only
    // sizes its layout params.
    View root = inflater.inflate(R.layout.item_help_home, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // cvHelp is a child found by id, not the root; the root stays a separate ConstraintLayout
      // returned by getRoot.
      id = R.id.cvHelp;
      MaterialCardView cvHelp = rootView.findViewById(id);
      if (cvHelp == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = rootView.findViewById(id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ItemHelpHomeBinding((ConstraintLayout) rootView, cvHelp, ivHelp, tvLabel);
    }
    // Worked case: if cvHelp is found but ivHelp is not, the break leaves id equal to ivHelp's id,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
