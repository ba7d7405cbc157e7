/*
 * Gives typed access to the item_enrich_media layout, whose root is a LinearLayout holding one
 * image and one text. The inflate overloads build the layout and pass its root to bind. bind finds
 * the image and then the text by id and returns a binding only if both exist. If either is absent
 * it throws with the missing view's resource name.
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

public final class ItemEnrichMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEnrichMedia;

  @NonNull
  public final TextView tvEnrichMedia;

  /**
   * Reached only from bind, once both lookups have returned views.
   */
  private ItemEnrichMediaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEnrichMedia, @NonNull TextView tvEnrichMedia) {
    this.rootView = rootView;
    this.ivEnrichMedia = ivEnrichMedia;
    this.tvEnrichMedia = tvEnrichMedia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnrichMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnrichMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters, not for attaching. With
    // attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_enrich_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnrichMediaBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks out of this block to the throw, so id at that point is the view that
    // was not found.
    missingId: {
      id = R.id.ivEnrichMedia;
      ImageView ivEnrichMedia = rootView.findViewById(id);
      if (ivEnrichMedia == null) {
        break missingId;
      }

      id = R.id.tvEnrichMedia;
      TextView tvEnrichMedia = rootView.findViewById(id);
      if (tvEnrichMedia == null) {
        break missingId;
      }

      // Unlike the other item layouts here, this root is cast to LinearLayout. A root of another
      // type throws ClassCastException instead of the missing-view error.
      return new ItemEnrichMediaBinding((LinearLayout) rootView, ivEnrichMedia, tvEnrichMedia);
    }
    // If both views are missing, only ivEnrichMedia is reported, because the image is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
