/*
 * Gives typed access to the activity_saheli_store layout under a FrameLayout root, including the
 * included no-network view wrapped in ItemNoNetworkBinding. inflate creates the tree and delegates
 * to bind. bind looks up nineteen children in a fixed order and throws a NullPointerException
 * naming the first missing ID, so a returned instance never holds a null reference. Nothing is
 * configured on the views; adapters, listeners and content are left to the caller.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmero.seller.R;

import me.relex.circleindicator.CircleIndicator2;

public final class ActivitySaheliStoreBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleIndicator2 indicator;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCoinsHeader;

  @NonNull
  public final ImageView ivCurvedShape;

  @NonNull
  public final ImageView ivPurpleBackground;

  @NonNull
  public final ImageView ivRewardStore;

  @NonNull
  public final ImageView ivWatchVideo;

  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final LinearLayout llCoinsCount;

  @NonNull
  public final NestedScrollView nsvStore;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvRewards;

  @NonNull
  public final RecyclerView rvViewMilestone;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvHowToEarnCoin;

  @NonNull
  public final TextView tvMyCoinsLabel;

  @NonNull
  public final TextView tvReachMilestone;

  /**
   * Typed only as View, so any widget carrying this ID satisfies the lookup; cast it before using
   * subclass methods.
   */
  @NonNull
  public final View view;

  /**
   * Called only from bind, after every argument has passed its null check.
   */
  private ActivitySaheliStoreBinding(@NonNull FrameLayout rootView,
      @NonNull CircleIndicator2 indicator, @NonNull ImageView ivClose,
      @NonNull ImageView ivCoinsHeader, @NonNull ImageView ivCurvedShape,
      @NonNull ImageView ivPurpleBackground, @NonNull ImageView ivRewardStore,
      @NonNull ImageView ivWatchVideo, @NonNull ItemNoNetworkBinding layoutNoNetwork,
      @NonNull LinearLayout llCoinsCount, @NonNull NestedScrollView nsvStore,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvRewards,
      @NonNull RecyclerView rvViewMilestone, @NonNull TextView tvCoinCount, @NonNull TextView tvGet,
      @NonNull TextView tvHowToEarnCoin, @NonNull TextView tvMyCoinsLabel,
      @NonNull TextView tvReachMilestone, @NonNull View view) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivClose = ivClose;
    this.ivCoinsHeader = ivCoinsHeader;
    this.ivCurvedShape = ivCurvedShape;
    this.ivPurpleBackground = ivPurpleBackground;
    this.ivRewardStore = ivRewardStore;
    this.ivWatchVideo = ivWatchVideo;
    this.layoutNoNetwork = layoutNoNetwork;
    this.llCoinsCount = llCoinsCount;
    this.nsvStore = nsvStore;
    this.progressBar = progressBar;
    this.rvRewards = rvRewards;
    this.rvViewMilestone = rvViewMilestone;
    this.tvCoinCount = tvCoinCount;
    this.tvGet = tvGet;
    this.tvHowToEarnCoin = tvHowToEarnCoin;
    this.tvMyCoinsLabel = tvMyCoinsLabel;
    this.tvReachMilestone = tvReachMilestone;
    this.view = view;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaheliStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied, since the inflater has no
    // container to build layout parameters for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaheliStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent only shapes the layout
    // parameters, and the addView below attaches the tree, failing on a null parent if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_saheli_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaheliStoreBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup, so leaving the block early keeps the ID that came back
    // null. With nineteen checks, only the first absent view is reported; fixing it and running
    // again may reveal the next.
    missingId: {
      id = R.id.indicator;
      // findViewById searches the whole subtree from rootView. If the view under this ID is not a
      // CircleIndicator2, the implicit cast throws ClassCastException instead of the missing-ID
      // error.
      CircleIndicator2 indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCoinsHeader;
      ImageView ivCoinsHeader = rootView.findViewById(id);
      if (ivCoinsHeader == null) {
        break missingId;
      }

      id = R.id.ivCurvedShape;
      ImageView ivCurvedShape = rootView.findViewById(id);
      if (ivCurvedShape == null) {
        break missingId;
      }

      id = R.id.ivPurpleBackground;
      ImageView ivPurpleBackground = rootView.findViewById(id);
      if (ivPurpleBackground == null) {
        break missingId;
      }

      id = R.id.ivRewardStore;
      ImageView ivRewardStore = rootView.findViewById(id);
      if (ivRewardStore == null) {
        break missingId;
      }

      id = R.id.ivWatchVideo;
      ImageView ivWatchVideo = rootView.findViewById(id);
      if (ivWatchVideo == null) {
        break missingId;
      }

      id = R.id.layoutNoNetwork;
      View layoutNoNetwork = rootView.findViewById(id);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      // The included view is bound through ItemNoNetworkBinding, whose own failure would abort
      // this bind before llCoinsCount is checked.
      ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

      id = R.id.llCoinsCount;
      LinearLayout llCoinsCount = rootView.findViewById(id);
      if (llCoinsCount == null) {
        break missingId;
      }

      id = R.id.nsvStore;
      NestedScrollView nsvStore = rootView.findViewById(id);
      if (nsvStore == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvRewards;
      // Both RecyclerViews are only located; neither gets an adapter or layout manager here.
      RecyclerView rvRewards = rootView.findViewById(id);
      if (rvRewards == null) {
        break missingId;
      }

      id = R.id.rvViewMilestone;
      RecyclerView rvViewMilestone = rootView.findViewById(id);
      if (rvViewMilestone == null) {
        break missingId;
      }

      id = R.id.tvCoinCount;
      TextView tvCoinCount = rootView.findViewById(id);
      if (tvCoinCount == null) {
        break missingId;
      }

      id = R.id.tvGet;
      TextView tvGet = rootView.findViewById(id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tvHowToEarnCoin;
      TextView tvHowToEarnCoin = rootView.findViewById(id);
      if (tvHowToEarnCoin == null) {
        break missingId;
      }

      id = R.id.tvMyCoinsLabel;
      TextView tvMyCoinsLabel = rootView.findViewById(id);
      if (tvMyCoinsLabel == null) {
        break missingId;
      }

      id = R.id.tvReachMilestone;
      TextView tvReachMilestone = rootView.findViewById(id);
      if (tvReachMilestone == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all children were found, so a different
      // root class fails at this point with ClassCastException.
      return new ActivitySaheliStoreBinding((FrameLayout) rootView, indicator, ivClose,
          ivCoinsHeader, ivCurvedShape, ivPurpleBackground, ivRewardStore, ivWatchVideo,
          binding_layoutNoNetwork, llCoinsCount, nsvStore, progressBar, rvRewards, rvViewMilestone,
          tvCoinCount, tvGet, tvHowToEarnCoin, tvMyCoinsLabel, tvReachMilestone, view);
    }
    // getResourceName maps the numeric ID to its package:type/entry name, so a missing view shows
    // as, for example, id/tvCoinCount at the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
