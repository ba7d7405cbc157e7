/*
 * Wraps the inflated fragment_collection_view_pager layout, which holds a video player, several
 * icons, two plain views and an included end-of-collection layout, in one object with typed,
 * non-null references. Both inflate overloads build the view tree and pass it to bind. bind checks
 * nine required views in field order and builds the binding only when all of them are found.
 * Otherwise it throws with the resource name of the first missing ID, and getRoot returns the
 * ConstraintLayout at the top of the tree.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.valmero.seller.R;

public final class FragmentCollectionViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivReverse;

  /**
   * The included layout is held as an ItemCollectionEndBinding, so its children are reached
   * through that object.
   */
  @NonNull
  public final ItemCollectionEndBinding layoutCollectionEnd;

  /**
   * A PlayerView from the ExoPlayer UI library; bind's lookup requires the view with this ID to be
   * that type.
   */
  @NonNull
  public final PlayerView playerView;

  /**
   * Typed only as View, so any widget with this ID satisfies bind; this also holds for skip.
   */
  @NonNull
  public final View reverse;

  @NonNull
  public final View skip;

  @NonNull
  public final ImageView videoLogo;

  private FragmentCollectionViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivForward, @NonNull ImageView ivMute, @NonNull ImageView ivProduct,
      @NonNull ImageView ivReverse, @NonNull ItemCollectionEndBinding layoutCollectionEnd,
      @NonNull PlayerView playerView, @NonNull View reverse, @NonNull View skip,
      @NonNull ImageView videoLogo) {
    this.rootView = rootView;
    this.ivForward = ivForward;
    this.ivMute = ivMute;
    this.ivProduct = ivProduct;
    this.ivReverse = ivReverse;
    this.layoutCollectionEnd = layoutCollectionEnd;
    this.playerView = playerView;
    this.reverse = reverse;
    this.skip = skip;
    this.videoLogo = videoLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is refused here and done separately, so the value passed to bind is always the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_collection_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionViewPagerBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its ID.
    int id;
    // The checks nest in field order, so only the first missing view is reported even if several
    // are absent.
    missingId: {
      ImageView ivForward = rootView.findViewById(R.id.ivForward);
      if (ivForward != null) {
        ImageView ivMute = rootView.findViewById(R.id.ivMute);
        if (ivMute != null) {
          ImageView ivProduct = rootView.findViewById(R.id.ivProduct);
          if (ivProduct != null) {
            ImageView ivReverse = rootView.findViewById(R.id.ivReverse);
            if (ivReverse != null) {
              View layoutCollectionEnd = rootView.findViewById(R.id.layoutCollectionEnd);
              if (layoutCollectionEnd != null) {
                // The included view is wrapped into its binding before playerView is looked up, so
                // that wrapping happens even if a later lookup fails.
                ItemCollectionEndBinding binding_layoutCollectionEnd = ItemCollectionEndBinding.bind(layoutCollectionEnd);
                PlayerView playerView = rootView.findViewById(R.id.playerView);
                if (playerView != null) {
                  View reverse = rootView.findViewById(R.id.reverse);
                  if (reverse != null) {
                    View skip = rootView.findViewById(R.id.skip);
                    if (skip != null) {
                      ImageView videoLogo = rootView.findViewById(R.id.videoLogo);
                      if (videoLogo != null) {
                        // The cast needs the top view to be a ConstraintLayout; any other type
                        // raises ClassCastException instead of the missing-view error.
                        return new FragmentCollectionViewPagerBinding((ConstraintLayout) rootView,
                            ivForward, ivMute, ivProduct, ivReverse, binding_layoutCollectionEnd,
                            playerView, reverse, skip, videoLogo);
                      }
                      // Reached only when all eight earlier lookups succeeded and only videoLogo
                      // is absent.
                      id = R.id.videoLogo;
                      break missingId;
                    }
                    id = R.id.skip;
                    break missingId;
                  }
                  id = R.id.reverse;
                  break missingId;
                }
                id = R.id.playerView;
                break missingId;
              }
              id = R.id.layoutCollectionEnd;
              break missingId;
            }
            id = R.id.ivReverse;
            break missingId;
          }
          id = R.id.ivProduct;
          break missingId;
        }
        id = R.id.ivMute;
        break missingId;
      }
      // Example: with ivForward absent, no other lookup runs and the message names ivForward.
      id = R.id.ivForward;
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
