/*
 * Binds the item_layout_level2 layout, a ConstraintLayout root with nested layouts, a CardView,
 * image views, a RecyclerView, text views and three plain views, into one object of eighteen
 * public fields. inflate creates the tree and forwards the root to bind. bind looks up each view,
 * throws on the first absent id, and otherwise builds the object. The RecyclerView is only found
 * here; nothing in this class sets its adapter or layout manager.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ItemLayoutLevel2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clExtraInfo;

  @NonNull
  public final ConstraintLayout clLevelInfo;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final CardView cvLevelInfo;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivPlayVideo;

  /**
   * Typed as RecyclerView; if the XML puts another widget under this id, the lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView rvChecklist;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountHint;

  @NonNull
  public final TextView tvHowToMoveAhead;

  @NonNull
  public final TextView tvKnowByVideo;

  @NonNull
  public final TextView tvUnlockText;

  /**
   * The three plain views use underscore ids, view_margin1, view_margin2 and
   * view_margin_horizontal, unlike their camel-case fields; edit the XML by those ids.
   */
  @NonNull
  public final View viewMargin1;

  @NonNull
  public final View viewMargin2;

  @NonNull
  public final View viewMarginHorizontal;

  /**
   * Reached only from bind, with every argument already checked for null; the argument order there
   * must match this list exactly, since many neighbours share a type.
   */
  private ItemLayoutLevel2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clExtraInfo, @NonNull ConstraintLayout clLevelInfo,
      @NonNull ConstraintLayout clVideo, @NonNull CardView cvLevelInfo,
      @NonNull ImageView ivBackground, @NonNull ImageView ivLevel,
      @NonNull ImageView ivLevelIcon, @NonNull ImageView ivLock, @NonNull ImageView ivPlayVideo,
      @NonNull RecyclerView rvChecklist, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountHint, @NonNull TextView tvHowToMoveAhead,
      @NonNull TextView tvKnowByVideo, @NonNull TextView tvUnlockText, @NonNull View viewMargin1,
      @NonNull View viewMargin2, @NonNull View viewMarginHorizontal) {
    this.rootView = rootView;
    this.clExtraInfo = clExtraInfo;
    this.clLevelInfo = clLevelInfo;
    this.clVideo = clVideo;
    this.cvLevelInfo = cvLevelInfo;
    this.ivBackground = ivBackground;
    this.ivLevel = ivLevel;
    this.ivLevelIcon = ivLevelIcon;
    this.ivLock = ivLock;
    this.ivPlayVideo = ivPlayVideo;
    this.rvChecklist = rvChecklist;
    this.tvAmount = tvAmount;
    this.tvAmountHint = tvAmountHint;
    this.tvHowToMoveAhead = tvHowToMoveAhead;
    this.tvKnowByVideo = tvKnowByVideo;
    this.tvUnlockText = tvUnlockText;
    this.viewMargin1 = viewMargin1;
    this.viewMargin2 = viewMargin2;
    this.viewMarginHorizontal = viewMarginHorizontal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutLevel2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes get no layout params until the view is given
    // some elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root rather than parent, which bind then casts; parent still
    // supplies layout params, and attachToParent true needs it non-null for addView.
    View root = inflater.inflate(R.layout.item_layout_level2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutLevel2Binding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one leaves the block with its id.
    int id;
    // With both ivLock and tvAmount absent, id is left at ivLock's value because ivLock is checked
    // first, and only that name is reported.
    missingId: {
      id = R.id.clExtraInfo;
      ConstraintLayout clExtraInfo = rootView.findViewById(id);
      if (clExtraInfo == null) {
        break missingId;
      }

      id = R.id.clLevelInfo;
      ConstraintLayout clLevelInfo = rootView.findViewById(id);
      if (clLevelInfo == null) {
        break missingId;
      }

      id = R.id.clVideo;
      ConstraintLayout clVideo = rootView.findViewById(id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.cvLevelInfo;
      CardView cvLevelInfo = rootView.findViewById(id);
      if (cvLevelInfo == null) {
        break missingId;
      }

      // ids such as ivBackground and ivLevel also exist in item_layout_level1, but the search
      // stays inside rootView, so binding one layout never picks up views of the other.
      id = R.id.ivBackground;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivLevelIcon;
      ImageView ivLevelIcon = rootView.findViewById(id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivPlayVideo;
      ImageView ivPlayVideo = rootView.findViewById(id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.rvChecklist;
      RecyclerView rvChecklist = rootView.findViewById(id);
      if (rvChecklist == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountHint;
      TextView tvAmountHint = rootView.findViewById(id);
      if (tvAmountHint == null) {
        break missingId;
      }

      id = R.id.tvHowToMoveAhead;
      TextView tvHowToMoveAhead = rootView.findViewById(id);
      if (tvHowToMoveAhead == null) {
        break missingId;
      }

      id = R.id.tvKnowByVideo;
      TextView tvKnowByVideo = rootView.findViewById(id);
      if (tvKnowByVideo == null) {
        break missingId;
      }

      id = R.id.tvUnlockText;
      TextView tvUnlockText = rootView.findViewById(id);
      if (tvUnlockText == null) {
        break missingId;
      }

      id = R.id.view_margin1;
      View viewMargin1 = rootView.findViewById(id);
      if (viewMargin1 == null) {
        break missingId;
      }

      id = R.id.view_margin2;
      View viewMargin2 = rootView.findViewById(id);
      if (viewMargin2 == null) {
        break missingId;
      }

      id = R.id.view_margin_horizontal;
      View viewMarginHorizontal = rootView.findViewById(id);
      if (viewMarginHorizontal == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after all eighteen lookups.
      return new ItemLayoutLevel2Binding((ConstraintLayout) rootView, clExtraInfo, clLevelInfo,
          clVideo, cvLevelInfo, ivBackground, ivLevel, ivLevelIcon, ivLock, ivPlayVideo, rvChecklist,
          tvAmount, tvAmountHint, tvHowToMoveAhead, tvKnowByVideo, tvUnlockText, viewMargin1,
          viewMargin2, viewMarginHorizontal);
    }
    // The name comes back as package:type/entry, so a missing rvChecklist gives a message ending
    // in :id/rvChecklist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
