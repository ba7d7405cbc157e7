/*
 * Holds typed references to the views of the fragment_referral_earning layout so callers can reach
 * them without their own lookups. Either inflate overload builds the layout and passes its root to
 * bind. bind finds the four required children by id, wraps the included no-network view in its own
 * binding, and stores everything in final fields. getRoot returns the RelativeLayout that was
 * inflated or handed to bind. Instances come only from bind, so every field is set once and is
 * non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class FragmentReferralEarningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemNoNetworkBinding layoutNoNetworkRE;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvReferralEarning;

  @NonNull
  public final TextView tvNoReferralEarningLabel;

  private FragmentReferralEarningBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemNoNetworkBinding layoutNoNetworkRE, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rcvReferralEarning, @NonNull TextView tvNoReferralEarningLabel) {
    this.rootView = rootView;
    this.layoutNoNetworkRE = layoutNoNetworkRE;
    this.progressBar = progressBar;
    this.rcvReferralEarning = rcvReferralEarning;
    this.tvNoReferralEarningLabel = tvNoReferralEarningLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralEarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that suit it, while attaching
    // is always left false and done by hand below; with attachToParent true the parent must
    // therefore be non-null, or addView is called on null.
    View root = inflater.inflate(R.layout.fragment_referral_earning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralEarningBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the id whose lookup just failed.
    missingId: {
      id = R.id.layoutNoNetworkRE;
      View layoutNoNetworkRE = rootView.findViewById(id);
      if (layoutNoNetworkRE == null) {
        break missingId;
      }
      ItemNoNetworkBinding binding_layoutNoNetworkRE = ItemNoNetworkBinding.bind(layoutNoNetworkRE);

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcv_referral_earning;
      RecyclerView rcvReferralEarning = rootView.findViewById(id);
      if (rcvReferralEarning == null) {
        break missingId;
      }

      id = R.id.tv_no_referral_earning_label;
      TextView tvNoReferralEarningLabel = rootView.findViewById(id);
      if (tvNoReferralEarningLabel == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new FragmentReferralEarningBinding((RelativeLayout) rootView, binding_layoutNoNetworkRE,
          progressBar, rcvReferralEarning, tvNoReferralEarningLabel);
    }
    // For example, if only rcv_referral_earning is missing, id is R.id.rcv_referral_earning at the
    // break and the message ends with a resource name of the form package:id/rcv_referral_earning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
