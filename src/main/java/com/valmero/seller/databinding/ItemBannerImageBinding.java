/*
 * Wraps a banner layout with a single image: inflate builds R.layout.item_banner_image, and bind
 * finds its one ImageView, throwing with the id's name if it is absent.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmero.seller.R;

public final class ItemBannerImageBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeaderBanner;

  private ItemBannerImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHeaderBanner) {
    this.rootView = rootView;
    this.ivHeaderBanner = ivHeaderBanner;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_image, parent, false);
    // Adding root is the caller's choice here; if attachToParent is true and parent is null,
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerImageBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // With a single lookup, ivHeaderBanner is the only id that can reach the throw.
    missingId: {
      id = R.id.ivHeaderBanner;
      ImageView ivHeaderBanner = rootView.findViewById(id);
      if (ivHeaderBanner == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemBannerImageBinding((ConstraintLayout) rootView, ivHeaderBanner);
    }
    // The message reads "Missing required view with ID: " followed by the full resource name of
    // ivHeaderBanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
