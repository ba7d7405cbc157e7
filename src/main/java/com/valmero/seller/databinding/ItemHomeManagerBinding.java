/*
 * Binds the item_home_manager layout to seventeen typed view references held in public final
 * fields. inflate creates the tree from the layout and hands its root to bind, which finds each
 * view by id in declaration order. A binding is built only after every lookup succeeds. The first
 * absent id ends the search and is thrown as a NullPointerException carrying that id's resource
 * name, so no instance ever holds a null view.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.valmero.seller.R;

/**
 * View binding for the item_home_manager layout.
 */
public final class ItemHomeManagerBinding implements ViewBinding {
  /**
   * The view bind was given, kept after its cast to ConstraintLayout. getRoot exposes it for
   * attaching or displaying the whole layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout. Views inside it are still found from the root, since findViewById
   * searches the whole subtree below the view it is called on.
   */
  @NonNull
  public final ConstraintLayout clProfileInfo;

  @NonNull
  public final MaterialCardView cvManager;

  /**
   * Kept as a plain View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerCall;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivWhatsapp;

  /**
   * A ShapeableImageView from the Material library. The view with this id must be that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final ShapeableImageView sivMember;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCustomerLabels;

  @NonNull
  public final TextView tvCustomers;

  @NonNull
  public final TextView tvEarning;

  @NonNull
  public final TextView tvEarningLabels;

  @NonNull
  public final TextView tvManagerLabel;

  @NonNull
  public final TextView tvManagerName;

  @NonNull
  public final TextView tvManagerTitle;

  @NonNull
  public final TextView tvWhatsapp;

  /**
   * Takes the root and all seventeen views in field order. bind supplies them by position, so
   * adding a view means changing this parameter list, the field list and the call in bind
   * together.
   */
  private ItemHomeManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProfileInfo, @NonNull MaterialCardView cvManager,
      @NonNull View divider, @NonNull View dividerCall, @NonNull ImageView ivBadge,
      @NonNull ImageView ivCall, @NonNull ImageView ivWhatsapp,
      @NonNull ShapeableImageView sivMember, @NonNull TextView tvCall,
      @NonNull TextView tvCustomerLabels, @NonNull TextView tvCustomers, @NonNull TextView tvEarning,
      @NonNull TextView tvEarningLabels, @NonNull TextView tvManagerLabel,
      @NonNull TextView tvManagerName, @NonNull TextView tvManagerTitle,
      @NonNull TextView tvWhatsapp) {
    this.rootView = rootView;
    this.clProfileInfo = clProfileInfo;
    this.cvManager = cvManager;
    this.divider = divider;
    this.dividerCall = dividerCall;
    this.ivBadge = ivBadge;
    this.ivCall = ivCall;
    this.ivWhatsapp = ivWhatsapp;
    this.sivMember = sivMember;
    this.tvCall = tvCall;
    this.tvCustomerLabels = tvCustomerLabels;
    this.tvCustomers = tvCustomers;
    this.tvEarning = tvEarning;
    this.tvEarningLabels = tvEarningLabels;
    this.tvManagerLabel = tvManagerLabel;
    this.tvManagerName = tvManagerName;
    this.tvManagerTitle = tvManagerTitle;
    this.tvWhatsapp = tvWhatsapp;
  }

  /**
   * Returns the same ConstraintLayout that bind was given, with no new lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no LayoutParams from its XML layout_
    // attributes until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the inflater build LayoutParams suited to
    // the parent's type without adding the root yet.
    View root = inflater.inflate(R.layout.item_home_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only under root, never the parent, so a matching id elsewhere in the parent
    // cannot satisfy a lookup.
    return bind(root);
  }

  @NonNull
  public static ItemHomeManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, and only the first failure is reported. For example, with
    // both divider and tvCall missing, the message names divider.
    missingId: {
      id = R.id.clProfileInfo;
      ConstraintLayout clProfileInfo = rootView.findViewById(id);
      if (clProfileInfo == null) {
        break missingId;
      }

      id = R.id.cvManager;
      MaterialCardView cvManager = rootView.findViewById(id);
      if (cvManager == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerCall;
      View dividerCall = rootView.findViewById(id);
      if (dividerCall == null) {
        break missingId;
      }

      id = R.id.ivBadge;
      ImageView ivBadge = rootView.findViewById(id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ivCall;
      ImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivWhatsapp;
      ImageView ivWhatsapp = rootView.findViewById(id);
      if (ivWhatsapp == null) {
        break missingId;
      }

      id = R.id.sivMember;
      ShapeableImageView sivMember = rootView.findViewById(id);
      if (sivMember == null) {
        break missingId;
      }

      id = R.id.tvCall;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvCustomerLabels;
      TextView tvCustomerLabels = rootView.findViewById(id);
      if (tvCustomerLabels == null) {
        break missingId;
      }

      id = R.id.tvCustomers;
      TextView tvCustomers = rootView.findViewById(id);
      if (tvCustomers == null) {
        break missingId;
      }

      id = R.id.tvEarning;
      TextView tvEarning = rootView.findViewById(id);
      if (tvEarning == null) {
        break missingId;
      }

      id = R.id.tvEarningLabels;
      TextView tvEarningLabels = rootView.findViewById(id);
      if (tvEarningLabels == null) {
        break missingId;
      }

      id = R.id.tvManagerLabel;
      TextView tvManagerLabel = rootView.findViewById(id);
      if (tvManagerLabel == null) {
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

      id = R.id.tvWhatsapp;
      TextView tvWhatsapp = rootView.findViewById(id);
      if (tvWhatsapp == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The root cast happens only
      // here, so a root of another type is rejected only after every lookup has passed.
      return new ItemHomeManagerBinding((ConstraintLayout) rootView, clProfileInfo, cvManager,
          divider, dividerCall, ivBadge, ivCall, ivWhatsapp, sivMember, tvCall, tvCustomerLabels,
          tvCustomers, tvEarning, tvEarningLabels, tvManagerLabel, tvManagerName, tvManagerTitle,
          tvWhatsapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout and id mismatch fails here, at bind time, instead of leaving a null field that
    // would fail at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
