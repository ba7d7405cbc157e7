/*
 * Collects the views of the video earnings layout, a RelativeLayout root with a payable amount
 * text, a progress bar and an included no-network section, behind final fields. The inflate
 * methods build the tree and pass it to bind; bind checks the three children in order and throws a
 * NullPointerException naming the first one missing, so a returned object always has every field
 * set.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class FragmentVideosEarningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Included no-network layout, exposed as its own binding object created in bind from the
   * included root view.
   */
  @NonNull
  public final ItemNoNetworkBinding layoutNoNetworkVE;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvPayableAmount;

  private FragmentVideosEarningBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemNoNetworkBinding layoutNoNetworkVE, @NonNull ProgressBar progressBar,
      @NonNull TextView tvPayableAmount) {
    this.rootView = rootView;
    this.layoutNoNetworkVE = layoutNoNetworkVE;
    this.progressBar = progressBar;
    this.tvPayableAmount = tvPayableAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideosEarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideosEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's LayoutParams; the tree joins parent through addView
    // just below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_videos_earning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideosEarningBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layoutNoNetworkVE;
      View layoutNoNetworkVE = rootView.findViewById(id);
      if (layoutNoNetworkVE == null) {
        break missingId;
      }
      // Built immediately after the include's root is found, before the progress bar and amount
      // text are checked, so errors from the nested bind come before any of theirs.
      ItemNoNetworkBinding binding_layoutNoNetworkVE = ItemNoNetworkBinding.bind(layoutNoNetworkVE);

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvPayableAmount;
      TextView tvPayableAmount = (TextView) rootView.findViewById(id);
      if (tvPayableAmount == null) {
        break missingId;
      }

      // The root cast happens only after every child was found; a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new FragmentVideosEarningBinding((RelativeLayout) rootView, binding_layoutNoNetworkVE,
          progressBar, tvPayableAmount);
    }
    // The missing id is the last value assigned before the break, so with the progress bar present
    // but tvPayableAmount absent, the name ends in :id/tvPayableAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
