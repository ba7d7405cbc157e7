/*
 * Binds item_layout_level2_checklist, whose root is a LinearLayout holding one required text view,
 * tvCheckText. inflate creates the layout and passes its root to bind, which returns the wrapper
 * or throws when the text view is absent.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ItemLayoutLevel2ChecklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCheckText;

  private ItemLayoutLevel2ChecklistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCheckText) {
    this.rootView = rootView;
    this.tvCheckText = tvCheckText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutLevel2ChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutLevel2ChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself for bind; attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_layout_level2_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutLevel2ChecklistBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.tvCheckText;
      TextView tvCheckText = rootView.findViewById(id);
      if (tvCheckText == null) {
        break missingId;
      }

      // The cast is to LinearLayout, unlike the other bindings here; a root of another type throws
      // ClassCastException at this point.
      return new ItemLayoutLevel2ChecklistBinding((LinearLayout) rootView, tvCheckText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
