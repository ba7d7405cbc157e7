/*
 * Holds typed references to the views of the activity_manage_team layout, so callers reach its
 * button, edit field, list, progress bar and text views without looking them up again. Both
 * inflate overloads build the view tree and hand its root to bind(). bind() finds each required
 * child by id in a fixed order and, only if all are present, creates the instance through the
 * private constructor. A single absent view makes it throw a NullPointerException that names that
 * view's resource. Fields are final and set once, so a binding keeps pointing at the tree it was
 * bound to.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmero.seller.R;

public final class ActivityManageTeamBinding {
  /**
   * Private and reachable only through getRoot(); it is the very view bind() received, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ConstraintLayout clChangeName;

  @NonNull
  public final ConstraintLayout clRemoveMember;

  @NonNull
  public final EditText etTeamName;

  @NonNull
  public final ImageView ivCross;

  /**
   * Holds a nested binding built by ItemNoNetworkBinding.bind() from the included layout, not the
   * raw View.
   */
  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvManageTeam;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvTeamName;

  /**
   * Private, so bind() is the only way to get an instance, and it passes only views it has already
   * checked for null.
   */
  private ActivityManageTeamBinding(@NonNull FrameLayout rootView, @NonNull Button btnSave,
      @NonNull ConstraintLayout clChangeName, @NonNull ConstraintLayout clRemoveMember,
      @NonNull EditText etTeamName, @NonNull ImageView ivCross,
      @NonNull ItemNoNetworkBinding layoutNoNetwork, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvManageTeam, @NonNull TextView tvCancel, @NonNull TextView tvRemove,
      @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clChangeName = clChangeName;
    this.clRemoveMember = clRemoveMember;
    this.etTeamName = etTeamName;
    this.ivCross = ivCross;
    this.layoutNoNetwork = layoutNoNetwork;
    this.progressBar = progressBar;
    this.rvManageTeam = rvManageTeam;
    this.tvCancel = tvCancel;
    this.tvRemove = tvRemove;
    this.tvTeamName = tvTeamName;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and is not attached; the
    // caller must attach getRoot(), for example through setContentView().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate() returns the layout's own root rather than
    // the parent; bind() needs that root. The parent is used only to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_manage_team, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageTeamBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    // Normal completion returns from inside this block; only a break reaches the throw below it.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clChangeName;
      ConstraintLayout clChangeName = rootView.findViewById(id);
      if (clChangeName == null) {
        break missingId;
      }

      id = R.id.clRemoveMember;
      ConstraintLayout clRemoveMember = rootView.findViewById(id);
      if (clRemoveMember == null) {
        break missingId;
      }

      id = R.id.etTeamName;
      EditText etTeamName = rootView.findViewById(id);
      if (etTeamName == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ImageView ivCross = rootView.findViewById(id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.layoutNoNetwork;
      View layoutNoNetwork = rootView.findViewById(id);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      // Only reached once the include's root view has been found, so ItemNoNetworkBinding.bind()
      // never gets null here.
      ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvManageTeam;
      RecyclerView rvManageTeam = rootView.findViewById(id);
      if (rvManageTeam == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextView tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = rootView.findViewById(id);
      if (tvTeamName == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout, or it throws ClassCastException.
      return new ActivityManageTeamBinding((FrameLayout) rootView, btnSave, clChangeName,
          clRemoveMember, etTeamName, ivCross, binding_layoutNoNetwork, progressBar, rvManageTeam,
          tvCancel, tvRemove, tvTeamName);
    }
    // id still holds the last id tried, which is the one that failed. For example, if btnSave is
    // found but clChangeName is not, the message ends with the full name of R.id.clChangeName in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
