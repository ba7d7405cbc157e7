/*
 * Keeps typed references to the item_store_reward layout: a card, three images, a coin-count row
 * with its text, a claim label and a heading, all under a ConstraintLayout root. The two inflate
 * overloads create the layout and hand the root to bind. bind resolves eight children in a fixed
 * order and either returns a full holder or throws with the name of the first missing ID. The
 * fields are final and public, while the root is exposed only through getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmero.seller.R;

public final class ItemStoreRewardBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CardView found inside the root, kept separate from rootView, which is the ConstraintLayout
   * returned by getRoot.
   */
  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivBow;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final LinearLayout llCoinsCount;

  @NonNull
  public final TextView tvClaim;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvHeading;

  private ItemStoreRewardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvRoot,
      @NonNull ImageView ivBanner, @NonNull ImageView ivBow, @NonNull ImageView ivCoins,
      @NonNull LinearLayout llCoinsCount, @NonNull TextView tvClaim,
      @NonNull TextView tvCoinCount, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.ivBanner = ivBanner;
    this.ivBow = ivBow;
    this.ivCoins = ivCoins;
    this.llCoinsCount = llCoinsCount;
    this.tvClaim = tvClaim;
    this.tvCoinCount = tvCoinCount;
    this.tvHeading = tvHeading;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false applies the parent's layout params to the root;
    // the attachToParent flag is honoured just below by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_store_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreRewardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cvRoot, ivBanner, ivBow, ivCoins, llCoinsCount, tvClaim,
    // tvCoinCount, tvHeading, each storing its ID in id first; when several views are absent, only
    // the earliest in this order is named, for example ivBow if both ivBow and tvClaim are
    // missing.
    missingId: {
      id = R.id.cvRoot;
      CardView cvRoot = rootView.findViewById(id);
      if (cvRoot == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivBow;
      ImageView ivBow = rootView.findViewById(id);
      if (ivBow == null) {
        break missingId;
      }

      id = R.id.ivCoins;
      ImageView ivCoins = rootView.findViewById(id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.llCoinsCount;
      LinearLayout llCoinsCount = rootView.findViewById(id);
      if (llCoinsCount == null) {
        break missingId;
      }

      id = R.id.tvClaim;
      TextView tvClaim = rootView.findViewById(id);
      if (tvClaim == null) {
        break missingId;
      }

      id = R.id.tvCoinCount;
      TextView tvCoinCount = rootView.findViewById(id);
      if (tvCoinCount == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = rootView.findViewById(id);
      if (tvHeading == null) {
        break missingId;
      }

      // Reached only when all eight lookups are non-null; the cast then requires the root itself
      // to be a ConstraintLayout.
      return new ItemStoreRewardBinding((ConstraintLayout) rootView, cvRoot, ivBanner, ivBow,
          ivCoins, llCoinsCount, tvClaim, tvCoinCount, tvHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
