/*
 * Looks up and holds typed references to the child views of the work manager screen layout, so
 * callers use fields instead of repeated findViewById calls. inflate builds
 * R.layout.fragment_work_manager_v2 and hands the new tree to bind, and bind can also wrap a tree
 * that was already inflated elsewhere. bind resolves each id in a fixed order and throws at the
 * first one it cannot find, so an instance never exists with a field unset. One child,
 * layoutNoNetwork, is wrapped in its own ItemNoNetworkBinding instead of being kept as a raw view.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmero.seller.R;

public final class FragmentWorkManagerV2Binding {
  /**
   * This is the top-level view of the layout, and bind casts whatever view it receives to
   * ConstraintLayout, so a root of any other type makes bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCompletedTasks;

  @NonNull
  public final ConstraintLayout clUpperHeader;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCompleteForward;

  @NonNull
  public final ImageView ivCurvedShape;

  @NonNull
  public final ImageView ivDateBoard;

  /**
   * This field holds a nested binding for the included no-network layout rather than the raw view,
   * so callers reach what is inside that layout through ItemNoNetworkBinding.
   */
  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvTasks;

  @NonNull
  public final RecyclerView rvSubtypes;

  @NonNull
  public final TextView tvCompletedCount;

  @NonNull
  public final TextView tvCompletedLabel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private FragmentWorkManagerV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCompletedTasks, @NonNull ConstraintLayout clUpperHeader,
      @NonNull ImageView ivCheck, @NonNull ImageView ivCompleteForward,
      @NonNull ImageView ivCurvedShape, @NonNull ImageView ivDateBoard,
      @NonNull ItemNoNetworkBinding layoutNoNetwork, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rcvTasks, @NonNull RecyclerView rvSubtypes,
      @NonNull TextView tvCompletedCount, @NonNull TextView tvCompletedLabel,
      @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clCompletedTasks = clCompletedTasks;
    this.clUpperHeader = clUpperHeader;
    this.ivCheck = ivCheck;
    this.ivCompleteForward = ivCompleteForward;
    this.ivCurvedShape = ivCurvedShape;
    this.ivDateBoard = ivDateBoard;
    this.layoutNoNetwork = layoutNoNetwork;
    this.progressBar = progressBar;
    this.rcvTasks = rcvTasks;
    this.rvSubtypes = rvSubtypes;
    this.tvCompletedCount = tvCompletedCount;
    this.tvCompletedLabel = tvCompletedLabel;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkManagerV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkManagerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false, and root is attached by hand afterwards. A
    // non-null parent therefore only supplies layout params for root, and root is added to parent
    // at most once.
    View root = inflater.inflate(R.layout.fragment_work_manager_v2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's top view and not one of its children. findViewById searches
   * rootView and its descendants, and rootView itself becomes the ConstraintLayout root.
   */
  @NonNull
  public static FragmentWorkManagerV2Binding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // Each step sets id before it searches, and a null result breaks out of this block to the
    // throw below. The lookups run in field order, so if both ivCheck and tvDate are missing, the
    // message names ivCheck.
    missingId: {
      id = R.id.clCompletedTasks;
      ConstraintLayout clCompletedTasks = rootView.findViewById(id);
      if (clCompletedTasks == null) {
        break missingId;
      }

      id = R.id.clUpperHeader;
      ConstraintLayout clUpperHeader = rootView.findViewById(id);
      if (clUpperHeader == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivCompleteForward;
      ImageView ivCompleteForward = rootView.findViewById(id);
      if (ivCompleteForward == null) {
        break missingId;
      }

      id = R.id.ivCurvedShape;
      ImageView ivCurvedShape = rootView.findViewById(id);
      if (ivCurvedShape == null) {
        break missingId;
      }

      id = R.id.ivDateBoard;
      ImageView ivDateBoard = rootView.findViewById(id);
      if (ivDateBoard == null) {
        break missingId;
      }

      // The include is found as a plain View and only then wrapped, because
      // ItemNoNetworkBinding.bind needs that view as the root for its own lookups; anything it
      // throws stops this method before the later ids are checked.
      id = R.id.layoutNoNetwork;
      View layoutNoNetwork = rootView.findViewById(id);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcvTasks;
      RecyclerView rcvTasks = rootView.findViewById(id);
      if (rcvTasks == null) {
        break missingId;
      }

      id = R.id.rvSubtypes;
      RecyclerView rvSubtypes = rootView.findViewById(id);
      if (rvSubtypes == null) {
        break missingId;
      }

      id = R.id.tvCompletedCount;
      TextView tvCompletedCount = rootView.findViewById(id);
      if (tvCompletedCount == null) {
        break missingId;
      }

      id = R.id.tvCompletedLabel;
      TextView tvCompletedLabel = rootView.findViewById(id);
      if (tvCompletedLabel == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentWorkManagerV2Binding((ConstraintLayout) rootView, clCompletedTasks,
          clUpperHeader, ivCheck, ivCompleteForward, ivCurvedShape, ivDateBoard,
          binding_layoutNoNetwork, progressBar, rcvTasks, rvSubtypes, tvCompletedCount,
          tvCompletedLabel, tvDate, tvTitle);
    }
    // getResourceName turns the int id into its full resource name, so a missing tvDate is
    // reported as "<package>:id/tvDate" instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
