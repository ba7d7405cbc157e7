/*
 * Wraps the product pager page layout, whose root is a RelativeLayout, holding a product image, a
 * video player view, a mute icon and a video logo. inflate creates the tree with attach set to
 * false, adds it to the parent only when attachToParent is true, then calls bind. bind resolves
 * the four ids in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.valmero.seller.R;

public final class FragmentProductViewPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivProduct;

  /**
   * An ExoPlayer PlayerView; the binding only holds the view, and giving it a player and releasing
   * that player is left to the caller.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageView videoLogo;

  private FragmentProductViewPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMute, @NonNull ImageView ivProduct, @NonNull PlayerView playerView,
      @NonNull ImageView videoLogo) {
    this.rootView = rootView;
    this.ivMute = ivMute;
    this.ivProduct = ivProduct;
    this.playerView = playerView;
    this.videoLogo = videoLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the RelativeLayout root that bind casts; with attach
    // set to true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_product_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductViewPagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // If several ids are absent, the message names the first one in this order, starting with
      // ivMute.
      id = R.id.ivMute;
      ImageView ivMute = rootView.findViewById(id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.videoLogo;
      ImageView videoLogo = rootView.findViewById(id);
      if (videoLogo == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; a root of another type fails here with a
      // ClassCastException instead of the missing-id message.
      return new FragmentProductViewPagerBinding((RelativeLayout) rootView, ivMute, ivProduct,
          playerView, videoLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
