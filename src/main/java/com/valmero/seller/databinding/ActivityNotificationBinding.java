/*
 * Binds the views of the activity_notification layout, whose root is a FrameLayout, into one
 * object of final fields. inflate builds the layout and passes its root to bind. bind resolves
 * twelve ids in field order and throws on the first one that is absent, naming it. The no-network
 * section is wrapped in ItemNoNetworkBinding, the same type the other bindings here use for their
 * layoutNoNetwork field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnClaimNow;

  @NonNull
  public final ConstraintLayout clClaimCoins;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final LinearLayout llCoinsCount;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvMyCoinsLabel;

  @NonNull
  public final TextView tvText;

  /**
   * Takes views that bind has already found and checked, and stores them unchanged.
   */
  private ActivityNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnClaimNow, @NonNull ConstraintLayout clClaimCoins,
      @NonNull ImageView ivBanner, @NonNull ImageView ivClose, @NonNull ImageView ivCoins,
      @NonNull ImageView ivLogo, @NonNull ItemNoNetworkBinding layoutNoNetwork,
      @NonNull LinearLayout llCoinsCount, @NonNull ProgressBar progressBar,
      @NonNull TextView tvCoinCount, @NonNull TextView tvMyCoinsLabel, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnClaimNow = btnClaimNow;
    this.clClaimCoins = clClaimCoins;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.ivCoins = ivCoins;
    this.ivLogo = ivLogo;
    this.layoutNoNetwork = layoutNoNetwork;
    this.llCoinsCount = llCoinsCount;
    this.progressBar = progressBar;
    this.tvCoinCount = tvCoinCount;
    this.tvMyCoinsLabel = tvMyCoinsLabel;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call because with true, inflate returns the parent
    // instead of the new root, and bind would then be given the wrong view. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Records the id being looked up so a missing view can be named in the exception.
    int id;
    // A break from any check lands on the throw below, with id still set to the lookup that
    // failed.
    missingId: {
      id = R.id.btnClaimNow;
      MaterialButton btnClaimNow = rootView.findViewById(id);
      if (btnClaimNow == null) {
        break missingId;
      }

      id = R.id.clClaimCoins;
      ConstraintLayout clClaimCoins = rootView.findViewById(id);
      if (clClaimCoins == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCoins;
      ImageView ivCoins = rootView.findViewById(id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layoutNoNetwork;
      View layoutNoNetwork = rootView.findViewById(id);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      // The nested bind can itself throw, naming an id inside the included layout rather than one
      // of this layout's ids.
      ItemNoNetworkBinding binditemNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

      id = R.id.llCoinsCount;
      LinearLayout llCoinsCount = rootView.findViewById(id);
      if (llCoinsCount == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCoinCount;
      TextView tvCoinCount = rootView.findViewById(id);
      if (tvCoinCount == null) {
        break missingId;
      }

      id = R.id.tvMyCoinsLabel;
      TextView tvMyCoinsLabel = rootView.findViewById(id);
      if (tvMyCoinsLabel == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null.
      return new ActivityNotificationBinding((FrameLayout) rootView, btnClaimNow, clClaimCoins,
          ivBanner, ivClose, ivCoins, ivLogo, binditemNoNetwork, llCoinsCount, progressBar,
          tvCoinCount, tvMyCoinsLabel, tvText);
    }
    // Example: if ivClose is found but ivCoins is not, the checks stop with id equal to
    // R.id.ivCoins. The message then reads "Missing required view with ID:" followed by a name of
    // the form package:id/ivCoins.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
