/*
 * Binds the item_home_silver_saheli_add_and_upgrade layout to seven typed view references. inflate
 * creates the tree and passes its root to bind, which resolves each id in declaration order and
 * stores the views in public final fields. The first id that cannot be found stops binding with a
 * NullPointerException naming it, so a returned binding never holds a null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

/**
 * View binding for the item_home_silver_saheli_add_and_upgrade layout.
 */
public final class ItemHomeSilverSaheliAddAndUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWatchVideo;

  /**
   * Typed LinearLayout. Both it and rvTimeline are found from the root, so the lookup does not
   * depend on whether rvTimeline sits inside it.
   */
  @NonNull
  public final LinearLayout llTimeline;

  /**
   * Only located by id. This binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvTimeline;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvNoOfCustomers;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchVideo;

  /**
   * Private. Its only caller, bind, passes the views positionally in the same order as the fields.
   */
  private ItemHomeSilverSaheliAddAndUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWatchVideo, @NonNull LinearLayout llTimeline,
      @NonNull RecyclerView rvTimeline, @NonNull TextView tvLabel,
      @NonNull TextView tvNoOfCustomers, @NonNull TextView tvTitle, @NonNull TextView tvWatchVideo) {
    this.rootView = rootView;
    this.ivWatchVideo = ivWatchVideo;
    this.llTimeline = llTimeline;
    this.rvTimeline = rvTimeline;
    this.tvLabel = tvLabel;
    this.tvNoOfCustomers = tvNoOfCustomers;
    this.tvTitle = tvTitle;
    this.tvWatchVideo = tvWatchVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSilverSaheliAddAndUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no LayoutParams from its XML layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSilverSaheliAddAndUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for LayoutParams. A true attachToParent requires a
    // non-null parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_home_silver_saheli_add_and_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSilverSaheliAddAndUpgradeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Seven lookups in declaration order. A failure at, say, rvTimeline leaves id set to
    // rvTimeline and skips the remaining lookups.
    missingId: {
      id = R.id.ivWatchVideo;
      ImageView ivWatchVideo = rootView.findViewById(id);
      if (ivWatchVideo == null) {
        break missingId;
      }

      id = R.id.llTimeline;
      LinearLayout llTimeline = rootView.findViewById(id);
      if (llTimeline == null) {
        break missingId;
      }

      id = R.id.rvTimeline;
      RecyclerView rvTimeline = rootView.findViewById(id);
      if (rvTimeline == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvNoOfCustomers;
      TextView tvNoOfCustomers = rootView.findViewById(id);
      if (tvNoOfCustomers == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWatchVideo;
      TextView tvWatchVideo = rootView.findViewById(id);
      if (tvWatchVideo == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The root cast here throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemHomeSilverSaheliAddAndUpgradeBinding((ConstraintLayout) rootView, ivWatchVideo,
          llTimeline, rvTimeline, tvLabel, tvNoOfCustomers, tvTitle, tvWatchVideo);
    }
    // Builds the message from the resource name of the first absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
