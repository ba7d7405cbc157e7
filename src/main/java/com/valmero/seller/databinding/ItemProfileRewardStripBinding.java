/*
 * Binds the item_profile_reward_strip layout: a ConstraintLayout root with a Guideline gl and
 * three TextViews (tvCoins, tvCoinsLabel, tvStoreLabel). The two inflate methods differ only in
 * whether a parent is supplied, and each passes the new view to bind. bind resolves the four
 * children in a fixed order and either returns a holder whose fields are all non-null or throws on
 * the first one absent.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.valmero.seller.R;

public final class ItemProfileRewardStripBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as a field although a Guideline is a ConstraintLayout positioning helper. bind still
   * requires it to be present, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline gl;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvCoinsLabel;

  @NonNull
  public final TextView tvStoreLabel;

  private ItemProfileRewardStripBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gl,
      @NonNull TextView tvCoins, @NonNull TextView tvCoinsLabel, @NonNull TextView tvStoreLabel) {
    this.rootView = rootView;
    this.gl = gl;
    this.tvCoins = tvCoins;
    this.tvCoinsLabel = tvCoinsLabel;
    this.tvStoreLabel = tvStoreLabel;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ItemProfileRewardStripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileRewardStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only gives layout params here; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_profile_reward_strip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileRewardStripBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gl;
      Guideline gl = rootView.findViewById(id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView tvCoins = rootView.findViewById(id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvCoinsLabel;
      TextView tvCoinsLabel = rootView.findViewById(id);
      if (tvCoinsLabel == null) {
        break missingId;
      }

      // The field tvStoreLabel comes from the resource id tvStore_label. Because the field name
      // differs from the id, search the layout for the id when renaming.
      id = R.id.tvStore_label;
      TextView tvStoreLabel = rootView.findViewById(id);
      if (tvStoreLabel == null) {
        break missingId;
      }

      return new ItemProfileRewardStripBinding((ConstraintLayout) rootView, gl, tvCoins,
          tvCoinsLabel, tvStoreLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
