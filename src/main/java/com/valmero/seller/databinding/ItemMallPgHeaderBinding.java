/*
 * Binds the item_mall_pg_header layout, a LinearLayout containing an icon ImageView and a
 * tvWidgetLabel TextView. inflate inflates the resource and passes the root to bind. bind resolves
 * both children and returns a binding whose fields are never null, or throws naming the id it
 * could not find.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ItemMallPgHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvWidgetLabel;

  private ItemMallPgHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvWidgetLabel) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvWidgetLabel = tvWidgetLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallPgHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallPgHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mall_pg_header, parent, false);
    // If attachToParent is true and parent is null, this line throws a NullPointerException, so
    // callers that attach must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallPgHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvWidgetLabel;
      TextView tvWidgetLabel = rootView.findViewById(id);
      if (tvWidgetLabel == null) {
        break missingId;
      }

      // The ids ivIcon and tvWidgetLabel are also looked up by the product grid binding. This bind
      // therefore succeeds on any LinearLayout root that contains views of these types with those
      // ids.
      return new ItemMallPgHeaderBinding((LinearLayout) rootView, ivIcon, tvWidgetLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
