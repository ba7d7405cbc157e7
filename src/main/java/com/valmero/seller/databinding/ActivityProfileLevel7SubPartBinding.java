/*
 * Binds a header screen made up of a header container, a back icon, a profile image, a greeting
 * label and a RecyclerView. Both inflate methods inflate R.layout.activity_profile_level7_sub_part
 * and pass the tree to bind. bind checks the five required views in order, and the resulting
 * object gives typed access to them and to the root ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ActivityProfileLevel7SubPartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSaheliPic;

  @NonNull
  public final RecyclerView rvBonus;

  @NonNull
  public final TextView tvNamaste;

  /**
   * Stores the references bind has already checked; it is private, so instances come only from
   * bind.
   */
  private ActivityProfileLevel7SubPartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView ivBack,
      @NonNull ImageView ivSaheliPic, @NonNull RecyclerView rvBonus,
      @NonNull TextView tvNamaste) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivBack = ivBack;
    this.ivSaheliPic = ivSaheliPic;
    this.rvBonus = rvBonus;
    this.tvNamaste = tvNamaste;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileLevel7SubPartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileLevel7SubPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so the parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_profile_level7_sub_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileLevel7SubPartBinding bind(@NonNull View rootView) {
    int id;
    // The first absent view in the order clHeader, ivBack, ivSaheliPic, rvBonus, tvNamaste sets id
    // and ends the block; the checks after it do not run.
    missingId: {
      ConstraintLayout clHeader = rootView.findViewById(R.id.clHeader);
      if (clHeader == null) {
        id = R.id.clHeader;
        break missingId;
      }
      ImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        id = R.id.ivBack;
        break missingId;
      }
      ImageView ivSaheliPic = rootView.findViewById(R.id.ivSaheliPic);
      if (ivSaheliPic == null) {
        id = R.id.ivSaheliPic;
        break missingId;
      }
      RecyclerView rvBonus = rootView.findViewById(R.id.rvBonus);
      if (rvBonus == null) {
        id = R.id.rvBonus;
        break missingId;
      }
      TextView tvNamaste = rootView.findViewById(R.id.tvNamaste);
      if (tvNamaste == null) {
        id = R.id.tvNamaste;
        break missingId;
      }
      // The root must be a ConstraintLayout, otherwise this cast throws even when all five child
      // views were found.
      return new ActivityProfileLevel7SubPartBinding((ConstraintLayout) rootView, clHeader, ivBack,
          ivSaheliPic, rvBonus, tvNamaste);
    }
    // Runs only after a break, so id is set. getResourceName turns it into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
