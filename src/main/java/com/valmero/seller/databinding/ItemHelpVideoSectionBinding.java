/*
 * Binds the item_help_video_section layout, exposing a subtitle TextView and a plain View called
 * view1 beside the ConstraintLayout root. inflate builds the tree and defers to bind, which
 * confirms both children exist before creating the instance and otherwise throws with the missing
 * ID's name.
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

public final class ItemHelpVideoSectionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final View view1;

  private ItemHelpVideoSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSubtitle, @NonNull View view1) {
    this.rootView = rootView;
    this.tvSubtitle = tvSubtitle;
    this.view1 = view1;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpVideoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpVideoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the following check; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_help_video_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpVideoSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvSubtitle;
      TextView tvSubtitle = (TextView) rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Because tvSubtitle is checked first, a layout missing both views reports tvSubtitle.
      id = R.id.view1;
      // view1 is kept as a plain View, so no cast is applied and any view type carrying this ID is
      // accepted.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The root cast is the only type assumption left; a non-ConstraintLayout root throws
      // ClassCastException.
      return new ItemHelpVideoSectionBinding((ConstraintLayout) rootView, tvSubtitle, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
