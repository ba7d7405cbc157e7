/*
 * Binds the item_leaderboard_start layout, a Lottie animation view plus three text views, to typed
 * fields. Callers either inflate a fresh tree or bind one already inflated. Both paths end in
 * bind, which returns the binding only if all four ids resolve.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valmero.seller.R;

public final class ItemLeaderboardStartBinding {
  private final ConstraintLayout rootView;

  public final LottieAnimationView llStart;

  public final TextView tvStartLabel;

  public final TextView tvStartTitle;

  public final TextView tvTitle;

  private ItemLeaderboardStartBinding(ConstraintLayout rootView,
      LottieAnimationView llStart, TextView tvStartLabel,
      TextView tvStartTitle, TextView tvTitle) {
    this.rootView = rootView;
    this.llStart = llStart;
    this.tvStartLabel = tvStartLabel;
    this.tvStartTitle = tvStartTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root typed as View; getRoot_2 returns the same object typed as ConstraintLayout.
   */
  public View getRoot() {
    return getRoot_2();
  }

  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  public static ItemLeaderboardStartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLeaderboardStartBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // bind must run on the inflated root itself, and passing attach true to the inflater would
    // return the parent instead. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_leaderboard_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLeaderboardStartBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.llStart;
      LottieAnimationView llStart = (LottieAnimationView) rootView.findViewById(id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.tvStartLabel;
      TextView tvStartLabel = (TextView) rootView.findViewById(id);
      if (tvStartLabel == null) {
        break missingId;
      }

      id = R.id.tvStartTitle;
      TextView tvStartTitle = (TextView) rootView.findViewById(id);
      if (tvStartTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException. Each child
      // cast above likewise throws if a view with that id has another type.
      return new ItemLeaderboardStartBinding((ConstraintLayout) rootView, llStart, tvStartLabel,
          tvStartTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
