/*
 * Wraps the item_category layout, whose root is a LinearLayout, and exposes a circular icon and a
 * label. bind looks up only two children by id. The third field, itemLlCategory, is the root
 * itself, so it always refers to the same object as getRoot.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civIcon;

  /**
   * Same object as rootView: it needs no lookup and can never be the view reported as missing.
   */
  @NonNull
  public final LinearLayout itemLlCategory;

  @NonNull
  public final TextView tvLabel;

  private ItemCategoryBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civIcon,
      @NonNull LinearLayout itemLlCategory, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.civIcon = civIcon;
    this.itemLlCategory = itemLlCategory;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws at addView. When a parent is given,
    // inflation uses it only to build LayoutParams.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.civIcon;
      CircleImageView civIcon = rootView.findViewById(id);
      if (civIcon == null) {
        break missingId;
      }

      // Cast before tvLabel is checked, so a root that is not a LinearLayout fails with
      // ClassCastException even if tvLabel is also missing.
      LinearLayout itemLlCategory = (LinearLayout) rootView;

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ItemCategoryBinding((LinearLayout) rootView, civIcon, itemLlCategory, tvLabel);
    }
    // id here is either civIcon or tvLabel, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
