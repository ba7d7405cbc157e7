/*
 * Wraps the inflated fragment_dialog_on_reward_claim layout, which holds a share button, a status
 * image and two text views, in one object with typed, non-null references. Both inflate overloads
 * build the view tree and pass it to bind. bind checks the four required views in order and throws
 * with the first missing ID's resource name; when all are present, it builds the binding that
 * getRoot exposes as a ConstraintLayout.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

public final class FragmentDialogOnRewardClaimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialButton, so bind's lookup requires the view with this ID to be that Material
   * Components widget.
   */
  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNotEnoughCoins;

  private FragmentDialogOnRewardClaimBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnShare, @NonNull ImageView ivStatus,
      @NonNull TextView tvDescription, @NonNull TextView tvNotEnoughCoins) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.ivStatus = ivStatus;
    this.tvDescription = tvDescription;
    this.tvNotEnoughCoins = tvNotEnoughCoins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogOnRewardClaimBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogOnRewardClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off and attaching afterwards means bind gets the layout's own
    // root, not the parent.
    View root = inflater.inflate(R.layout.fragment_dialog_on_reward_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogOnRewardClaimBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its ID.
    int id;
    // The block ends normally only after a failed check sets id, because the success path returns
    // inside it.
    missingId: {
      // Order matters for reporting: if btnShare and tvDescription are both absent, only btnShare
      // is named.
      MaterialButton btnShare = rootView.findViewById(R.id.btnShare);
      if (btnShare == null) {
        id = R.id.btnShare;
        break missingId;
      }

      ImageView ivStatus = rootView.findViewById(R.id.ivStatus);
      if (ivStatus == null) {
        id = R.id.ivStatus;
        break missingId;
      }

      TextView tvDescription = rootView.findViewById(R.id.tvDescription);
      if (tvDescription == null) {
        id = R.id.tvDescription;
        break missingId;
      }

      TextView tvNotEnoughCoins = rootView.findViewById(R.id.tvNotEnoughCoins);
      if (tvNotEnoughCoins == null) {
        id = R.id.tvNotEnoughCoins;
        break missingId;
      }

      // The cast needs the top view to be a ConstraintLayout; any other type raises
      // ClassCastException.
      return new FragmentDialogOnRewardClaimBinding((ConstraintLayout) rootView, btnShare, ivStatus,
          tvDescription, tvNotEnoughCoins);
    }
    // For example, with only tvNotEnoughCoins absent, the first three checks pass and the message
    // ends with package:id/tvNotEnoughCoins.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
