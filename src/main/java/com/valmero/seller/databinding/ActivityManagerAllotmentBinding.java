/*
 * Binds the activity_manager_allotment layout to typed fields: a root ConstraintLayout, nested
 * containers, image views including a ShapeableImageView, linear layouts, a progress bar, text
 * views and an included layout wrapped in its own binding. inflate() creates the tree and passes
 * its root to bind(). bind() checks the required ids one after another in a fixed order and
 * reports only the first one it cannot find. If every view is present, the private constructor
 * stores them all in final fields. The root is exposed twice, through getRoot() and through
 * clParent, which refer to the same object.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmero.seller.R;

public final class ActivityManagerAllotmentBinding {
  /**
   * The same object as clParent; bind() casts the one rootView argument for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGotit;

  @NonNull
  public final ConstraintLayout clCall;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clManagerCard;

  /**
   * Not found by id: bind() takes it straight from rootView, so it can never be reported as
   * missing.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivApprovedBg;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivCallManger;

  @NonNull
  public final ShapeableImageView ivProfile;

  @NonNull
  public final ImageView ivTick;

  /**
   * Holds a nested binding for the included layout rather than a plain View, so its children are
   * reached through that binding.
   */
  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llBtnGotit;

  @NonNull
  public final LinearLayout llManagerCustomers;

  @NonNull
  public final LinearLayout llManagerEarnings;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvApplicationApproved;

  @NonNull
  public final TextView tvCallManagerDescription;

  @NonNull
  public final TextView tvCallMangerLabel;

  @NonNull
  public final TextView tvCustomerValue;

  @NonNull
  public final TextView tvCustomers;

  @NonNull
  public final TextView tvEarningValue;

  @NonNull
  public final TextView tvEarnings;

  @NonNull
  public final TextView tvManagerLevel;

  @NonNull
  public final TextView tvManagerName;

  @NonNull
  public final TextView tvManagerTitle;

  @NonNull
  public final TextView tvMyManager;

  /**
   * Private, with the parameters in the same order as the fields; bind() is the only caller, so
   * each field is non-null once an instance exists.
   */
  private ActivityManagerAllotmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGotit, @NonNull ConstraintLayout clCall, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clManagerCard, @NonNull ConstraintLayout clParent,
      @NonNull ImageView ivApprovedBg, @NonNull ImageView ivBadge, @NonNull ImageView ivCallManger,
      @NonNull ShapeableImageView ivProfile, @NonNull ImageView ivTick,
      @NonNull ItemNoNetworkBinding layoutNoNetwork, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llBtnGotit, @NonNull LinearLayout llManagerCustomers,
      @NonNull LinearLayout llManagerEarnings, @NonNull ProgressBar progressBar,
      @NonNull TextView tvApplicationApproved, @NonNull TextView tvCallManagerDescription,
      @NonNull TextView tvCallMangerLabel, @NonNull TextView tvCustomerValue,
      @NonNull TextView tvCustomers, @NonNull TextView tvEarningValue, @NonNull TextView tvEarnings,
      @NonNull TextView tvManagerLevel, @NonNull TextView tvManagerName,
      @NonNull TextView tvManagerTitle, @NonNull TextView tvMyManager) {
    this.rootView = rootView;
    this.btnGotit = btnGotit;
    this.clCall = clCall;
    this.clMain = clMain;
    this.clManagerCard = clManagerCard;
    this.clParent = clParent;
    this.ivApprovedBg = ivApprovedBg;
    this.ivBadge = ivBadge;
    this.ivCallManger = ivCallManger;
    this.ivProfile = ivProfile;
    this.ivTick = ivTick;
    this.layoutNoNetwork = layoutNoNetwork;
    this.linearLayout = linearLayout;
    this.llBtnGotit = llBtnGotit;
    this.llManagerCustomers = llManagerCustomers;
    this.llManagerEarnings = llManagerEarnings;
    this.progressBar = progressBar;
    this.tvApplicationApproved = tvApplicationApproved;
    this.tvCallManagerDescription = tvCallManagerDescription;
    this.tvCallMangerLabel = tvCallMangerLabel;
    this.tvCustomerValue = tvCustomerValue;
    this.tvCustomers = tvCustomers;
    this.tvEarningValue = tvEarningValue;
    this.tvEarnings = tvEarnings;
    this.tvManagerLevel = tvManagerLevel;
    this.tvManagerName = tvManagerName;
    this.tvManagerTitle = tvManagerTitle;
    this.tvMyManager = tvMyManager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance that clParent holds.
    return rootView;
  }

  @NonNull
  public static ActivityManagerAllotmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerAllotmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate() return this layout's root, which bind()
    // must receive. Attaching happens separately below, which also requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_manager_allotment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagerAllotmentBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    // Falling out of this block by break is the only way to reach the exception; a full match
    // returns from inside.
    missingId: {
      id = R.id.btnGotit;
      Button btnGotit = rootView.findViewById(id);
      if (btnGotit == null) {
        break missingId;
      }

      id = R.id.clCall;
      ConstraintLayout clCall = rootView.findViewById(id);
      if (clCall == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = rootView.findViewById(id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.clManagerCard;
      ConstraintLayout clManagerCard = rootView.findViewById(id);
      if (clManagerCard == null) {
        break missingId;
      }

      // No lookup and no null check, because rootView is the argument itself. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.ivApprovedBg;
      ImageView ivApprovedBg = rootView.findViewById(id);
      if (ivApprovedBg == null) {
        break missingId;
      }

      id = R.id.ivBadge;
      ImageView ivBadge = rootView.findViewById(id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ivCallManger;
      ImageView ivCallManger = rootView.findViewById(id);
      if (ivCallManger == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ShapeableImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      // The id and field names differ in form (iv_tick versus ivTick); the id decides which view
      // is found.
      id = R.id.iv_tick;
      ImageView ivTick = rootView.findViewById(id);
      if (ivTick == null) {
        break missingId;
      }

      // Found first as a generic View because it is an included layout, then wrapped by
      // ItemNoNetworkBinding.bind() on the next step.
      id = R.id.layoutNoNetwork;
      View layoutNoNetwork = rootView.findViewById(id);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      // Reached only after the null check above, so the nested bind gets a present view.
      ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llBtnGotit;
      LinearLayout llBtnGotit = rootView.findViewById(id);
      if (llBtnGotit == null) {
        break missingId;
      }

      id = R.id.llManagerCustomers;
      LinearLayout llManagerCustomers = rootView.findViewById(id);
      if (llManagerCustomers == null) {
        break missingId;
      }

      id = R.id.llManagerEarnings;
      LinearLayout llManagerEarnings = rootView.findViewById(id);
      if (llManagerEarnings == null) {
        break missingId;
      }

      // Looked up only after every earlier id has been found, so a layout missing both this and
      // tvMyManager reports progressBar, not tvMyManager.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvApplicationApproved;
      TextView tvApplicationApproved = rootView.findViewById(id);
      if (tvApplicationApproved == null) {
        break missingId;
      }

      id = R.id.tvCallManagerDescription;
      TextView tvCallManagerDescription = rootView.findViewById(id);
      if (tvCallManagerDescription == null) {
        break missingId;
      }

      id = R.id.tvCallMangerLabel;
      TextView tvCallMangerLabel = rootView.findViewById(id);
      if (tvCallMangerLabel == null) {
        break missingId;
      }

      id = R.id.tvCustomerValue;
      TextView tvCustomerValue = rootView.findViewById(id);
      if (tvCustomerValue == null) {
        break missingId;
      }

      id = R.id.tvCustomers;
      TextView tvCustomers = rootView.findViewById(id);
      if (tvCustomers == null) {
        break missingId;
      }

      id = R.id.tvEarningValue;
      TextView tvEarningValue = rootView.findViewById(id);
      if (tvEarningValue == null) {
        break missingId;
      }

      id = R.id.tvEarnings;
      TextView tvEarnings = rootView.findViewById(id);
      if (tvEarnings == null) {
        break missingId;
      }

      id = R.id.tvManagerLevel;
      TextView tvManagerLevel = rootView.findViewById(id);
      if (tvManagerLevel == null) {
        break missingId;
      }

      id = R.id.tvManagerName;
      TextView tvManagerName = rootView.findViewById(id);
      if (tvManagerName == null) {
        break missingId;
      }

      id = R.id.tvManagerTitle;
      TextView tvManagerTitle = rootView.findViewById(id);
      if (tvManagerTitle == null) {
        break missingId;
      }

      id = R.id.tvMyManager;
      TextView tvMyManager = rootView.findViewById(id);
      if (tvMyManager == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. Several parameters share a type, so a
      // swap would still compile but put the wrong view into a field.
      return new ActivityManagerAllotmentBinding((ConstraintLayout) rootView, btnGotit, clCall,
          clMain, clManagerCard, clParent, ivApprovedBg, ivBadge, ivCallManger, ivProfile, ivTick,
          binding_layoutNoNetwork, linearLayout, llBtnGotit, llManagerCustomers, llManagerEarnings,
          progressBar, tvApplicationApproved, tvCallManagerDescription, tvCallMangerLabel,
          tvCustomerValue, tvCustomers, tvEarningValue, tvEarnings, tvManagerLevel, tvManagerName,
          tvManagerTitle, tvMyManager);
    }
    // id holds the id that failed. For example, if every view up to ivBadge is found but
    // ivCallManger is absent, id is R.id.ivCallManger and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
