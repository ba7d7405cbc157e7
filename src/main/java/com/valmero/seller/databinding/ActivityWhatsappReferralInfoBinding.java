/*
 * Binds the activity_whatsapp_referral_info layout into typed fields: a back image, an included
 * no-network section, a container, a progress bar, a list and three text views. Inflating hands
 * the new root to bind, which checks eight ids in order. Bind stops at the first absent id and
 * throws NullPointerException naming it, and builds the binding only when all eight are present.
 * The included section is wrapped by ItemNoNetworkBinding.bind, so its inner views are reached
 * through layoutNoNetwork rather than through this root.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ActivityWhatsappReferralInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Holds the nested binding made from the view found under layoutNoNetwork, not that raw view.
   */
  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final LinearLayout llReferralInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvReferralTitle;

  @NonNull
  public final TextView tvTodayReferred;

  @NonNull
  public final TextView tvTotalReferred;

  private ActivityWhatsappReferralInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ItemNoNetworkBinding layoutNoNetwork,
      @NonNull LinearLayout llReferralInfo, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvList, @NonNull TextView tvReferralTitle,
      @NonNull TextView tvTodayReferred, @NonNull TextView tvTotalReferred) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutNoNetwork = layoutNoNetwork;
    this.llReferralInfo = llReferralInfo;
    this.progressBar = progressBar;
    this.rvList = rvList;
    this.tvReferralTitle = tvReferralTitle;
    this.tvTodayReferred = tvTodayReferred;
    this.tvTotalReferred = tvTotalReferred;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhatsappReferralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached. The root's own layout attributes get
    // no parent layout parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhatsappReferralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a true attachToParent with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_whatsapp_referral_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhatsappReferralInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutNoNetwork;
      View layoutNoNetwork = rootView.findViewById(id);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      // The nested bind receives the found view rather than rootView. The include is validated
      // only as present here; anything inside it is checked by that bind.
      ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

      id = R.id.llReferralInfo;
      LinearLayout llReferralInfo = (LinearLayout) rootView.findViewById(id);
      if (llReferralInfo == null) {
        break missingId;
      }

      // Suppose both progressBar and rvList are absent. The break happens right after id is set to
      // R.id.progressBar, so the message names progressBar, and rvList is never looked up.
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvList;
      // The cast expects the androidx RecyclerView. A view of another class under this id throws
      // ClassCastException rather than reaching the missing-view path.
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvReferralTitle;
      TextView tvReferralTitle = (TextView) rootView.findViewById(id);
      if (tvReferralTitle == null) {
        break missingId;
      }

      id = R.id.tvTodayReferred;
      TextView tvTodayReferred = (TextView) rootView.findViewById(id);
      if (tvTodayReferred == null) {
        break missingId;
      }

      id = R.id.tvTotalReferred;
      TextView tvTotalReferred = (TextView) rootView.findViewById(id);
      if (tvTotalReferred == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout. It fails with ClassCastException even when all
      // eight lookups succeeded.
      return new ActivityWhatsappReferralInfoBinding((ConstraintLayout) rootView, ivBack,
          binding_layoutNoNetwork, llReferralInfo, progressBar, rvList, tvReferralTitle,
          tvTodayReferred, tvTotalReferred);
    }
    // Example: a missing tvTotalReferred yields "Missing required view with ID:
    // com.valmero.seller:id/tvTotalReferred".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
