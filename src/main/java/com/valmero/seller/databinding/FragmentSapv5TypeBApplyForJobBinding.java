/*
 * Holds typed references into the inflated fragment_sapv5_type_b_apply_for_job layout: its
 * ConstraintLayout root and fifteen child views, one of them an ExoPlayer PlayerView. Callers
 * reach bind either directly or through an inflate overload, and bind checks each id in a fixed
 * order before calling the private constructor. A missing id stops construction with a
 * NullPointerException carrying the resource name, so a returned binding holds no null reference.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

public final class FragmentSapv5TypeBApplyForJobBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view passed to bind after a cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApplyForJob;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivGradient;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivReverse;

  @NonNull
  public final LinearLayout llFooter;

  /**
   * Typed as the ExoPlayer UI PlayerView; findViewById's generic result is assigned straight to
   * this type in bind, so a view of another class under this id fails there with a
   * ClassCastException.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tvSubLabel1;

  @NonNull
  public final TextView tvSubLabel2;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Reachable only from bind, after every argument has been checked against null.
   */
  private FragmentSapv5TypeBApplyForJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApplyForJob, @NonNull ImageView ivBack, @NonNull ImageView ivBadge,
      @NonNull ImageView ivCoin, @NonNull ImageView ivForward, @NonNull ImageView ivGradient,
      @NonNull ImageView ivMute, @NonNull ImageView ivPlay, @NonNull ImageView ivReverse,
      @NonNull LinearLayout llFooter, @NonNull PlayerView playerView,
      @NonNull TextView tvSubLabel1, @NonNull TextView tvSubLabel2, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.btnApplyForJob = btnApplyForJob;
    this.ivBack = ivBack;
    this.ivBadge = ivBadge;
    this.ivCoin = ivCoin;
    this.ivForward = ivForward;
    this.ivGradient = ivGradient;
    this.ivMute = ivMute;
    this.ivPlay = ivPlay;
    this.ivReverse = ivReverse;
    this.llFooter = llFooter;
    this.playerView = playerView;
    this.tvSubLabel1 = tvSubLabel1;
    this.tvSubLabel2 = tvSubLabel2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSapv5TypeBApplyForJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result stands alone and the caller adds getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSapv5TypeBApplyForJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects, not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_sapv5_type_b_apply_for_job, parent, false);
    // Attaching happens here instead, which calls addView on parent and therefore requires a
    // non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSapv5TypeBApplyForJobBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id breaks out to the error below.
    int id;
    // Every null check breaks out of this block, leaving id set to the failed lookup for the error
    // message below.
    missingId: {
      id = R.id.btnApplyForJob;
      MaterialButton btnApplyForJob = rootView.findViewById(id);
      if (btnApplyForJob == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBadge;
      ImageView ivBadge = rootView.findViewById(id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      ImageView ivCoin = rootView.findViewById(id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivForward;
      ImageView ivForward = rootView.findViewById(id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.ivGradient;
      ImageView ivGradient = rootView.findViewById(id);
      if (ivGradient == null) {
        break missingId;
      }

      id = R.id.ivMute;
      ImageView ivMute = rootView.findViewById(id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivReverse;
      ImageView ivReverse = rootView.findViewById(id);
      if (ivReverse == null) {
        break missingId;
      }

      id = R.id.llFooter;
      LinearLayout llFooter = rootView.findViewById(id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tvSubLabel1;
      TextView tvSubLabel1 = rootView.findViewById(id);
      if (tvSubLabel1 == null) {
        break missingId;
      }

      id = R.id.tvSubLabel2;
      TextView tvSubLabel2 = rootView.findViewById(id);
      if (tvSubLabel2 == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // All fifteen lookups passed; the views are passed in the constructor's parameter order,
      // which matches the field order.
      return new FragmentSapv5TypeBApplyForJobBinding((ConstraintLayout) rootView, btnApplyForJob,
          ivBack, ivBadge, ivCoin, ivForward, ivGradient, ivMute, ivPlay, ivReverse, llFooter,
          playerView, tvSubLabel1, tvSubLabel2, tvTitle1, tvTitle2);
    }
    // Resolves the failed int id to its full resource name, such as com.valmero.seller:id/ivBack
    // if the second lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id is reported; any later lookups were never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
