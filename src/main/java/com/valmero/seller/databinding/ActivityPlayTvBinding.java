/*
 * Binds the views of the activity_play_tv layout, whose root is a FrameLayout, including the
 * ExoPlayerTvFeedRv view. inflate builds the layout and hands its root to bind. bind resolves four
 * ids in field order, wraps the no-network section in ItemNoNetworkBinding, and throws naming the
 * first id that is absent.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;
import com.valmero.seller.utils.ExoPlayerTvFeedRv;

public final class ActivityPlayTvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under R.id.exo_player_recycler_view, whose name differs from this field's name, so error
   * messages for it show the underscore form.
   */
  @NonNull
  public final ExoPlayerTvFeedRv exoPlayerRecyclerView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityPlayTvBinding(@NonNull FrameLayout rootView,
      @NonNull ExoPlayerTvFeedRv exoPlayerRecyclerView, @NonNull ImageButton ibBack,
      @NonNull ItemNoNetworkBinding layoutNoNetwork, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.exoPlayerRecyclerView = exoPlayerRecyclerView;
    this.ibBack = ibBack;
    this.layoutNoNetwork = layoutNoNetwork;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the new root rather than the parent is returned and bound.
    // A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_play_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayTvBinding bind(@NonNull View rootView) {
    // Records the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.exo_player_recycler_view;
      // findViewById casts the match to ExoPlayerTvFeedRv, so a different view class under this id
      // throws ClassCastException rather than being reported as missing.
      ExoPlayerTvFeedRv exoPlayerRecyclerView = rootView.findViewById(id);
      if (exoPlayerRecyclerView == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.layoutNoNetwork;
      View layoutNoNetwork = rootView.findViewById(id);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      ItemNoNetworkBinding binditemNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityPlayTvBinding((FrameLayout) rootView, exoPlayerRecyclerView, ibBack,
          binditemNoNetwork, progressBar);
    }
    // Example: if exo_player_recycler_view resolves but ibBack does not, id holds R.id.ibBack and
    // the message ends in package:id/ibBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
