/*
 * Holds direct references to the views of the profile bottom sheet layout, so callers reach them
 * without repeated lookups. The two inflate methods build the view tree from the layout resource
 * and hand it to bind. bind finds each required child by ID, wraps the nested no-network layout in
 * its own binding, and passes everything to the private constructor. If any required ID is absent
 * from the tree, bind stops at that lookup and throws. An instance is therefore only built when
 * every looked-up view is present.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmero.seller.R;

/**
 * Instances are created only through bind, because the constructor is private.
 */
public final class FragmentProfileBottomSheetBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot. bind requires the root to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clContact;

  /**
   * Same object as the root view: bind casts the root itself rather than searching for a child
   * with this ID.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ShapeableImageView ivProfilePic;

  /**
   * Binding for the included no-network layout. It is built from the view found under
   * layoutNoNetwork, so that layout's own children are reached through it.
   */
  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llManagerCustomers;

  @NonNull
  public final LinearLayout llManagerEarnings;

  @NonNull
  public final LinearLayout llWhatsapp;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCustomerValue;

  @NonNull
  public final TextView tvCustomers;

  @NonNull
  public final TextView tvEarningValue;

  @NonNull
  public final TextView tvEarnings;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWhatsapp;

  @NonNull
  public final View vwContactVertical;

  @NonNull
  public final View vwHorizontalLine;

  /**
   * Only bind calls this, and only after every required lookup has succeeded; it just stores the
   * references.
   */
  private FragmentProfileBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clContact, @NonNull ConstraintLayout clParent,
      @NonNull ImageView ivBadge, @NonNull ImageView ivCover,
      @NonNull ShapeableImageView ivProfilePic, @NonNull ItemNoNetworkBinding layoutNoNetwork,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llCall,
      @NonNull LinearLayout llManagerCustomers, @NonNull LinearLayout llManagerEarnings,
      @NonNull LinearLayout llWhatsapp, @NonNull ProgressBar progressBar, @NonNull TextView tvCall,
      @NonNull TextView tvCustomerValue, @NonNull TextView tvCustomers,
      @NonNull TextView tvEarningValue, @NonNull TextView tvEarnings, @NonNull TextView tvUserLevel,
      @NonNull TextView tvUserName, @NonNull TextView tvWhatsapp, @NonNull View vwContactVertical,
      @NonNull View vwHorizontalLine) {
    this.rootView = rootView;
    this.clContact = clContact;
    this.clParent = clParent;
    this.ivBadge = ivBadge;
    this.ivCover = ivCover;
    this.ivProfilePic = ivProfilePic;
    this.layoutNoNetwork = layoutNoNetwork;
    this.linearLayout = linearLayout;
    this.llCall = llCall;
    this.llManagerCustomers = llManagerCustomers;
    this.llManagerEarnings = llManagerEarnings;
    this.llWhatsapp = llWhatsapp;
    this.progressBar = progressBar;
    this.tvCall = tvCall;
    this.tvCustomerValue = tvCustomerValue;
    this.tvCustomers = tvCustomers;
    this.tvEarningValue = tvEarningValue;
    this.tvEarnings = tvEarnings;
    this.tvUserLevel = tvUserLevel;
    this.tvUserName = tvUserName;
    this.tvWhatsapp = tvWhatsapp;
    this.vwContactVertical = vwContactVertical;
    this.vwHorizontalLine = vwHorizontalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentProfileBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must pass a non-null parent, because the root is added
   * to it directly.
   */
  @NonNull
  public static FragmentProfileBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent supply layout
    // parameters, while attaching stays under the flag below.
    View root = inflater.inflate(R.layout.fragment_profile_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The child views are looked up in bind, so a layout missing any required ID fails here with
    // the exception bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, and every failed check breaks out of this
    // block, so the code after the block knows which ID was missing. The return at the end of the
    // block is reached only when all checks pass.
    missingId: {
      id = R.id.clContact;
      LinearLayout clContact = rootView.findViewById(id);
      if (clContact == null) {
        break missingId;
      }

      // The root doubles as clParent. A root that is not a ConstraintLayout fails this cast with a
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.ivBadge;
      ImageView ivBadge = rootView.findViewById(id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      ShapeableImageView ivProfilePic = rootView.findViewById(id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.layoutNoNetwork;
      // The included layout is searched as a plain View and only then wrapped, so its absence is
      // reported like any other missing ID.
      View layoutNoNetwork = rootView.findViewById(id);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llCall;
      LinearLayout llCall = rootView.findViewById(id);
      if (llCall == null) {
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

      id = R.id.llWhatsapp;
      LinearLayout llWhatsapp = rootView.findViewById(id);
      if (llWhatsapp == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCall;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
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

      id = R.id.tvUserLevel;
      TextView tvUserLevel = rootView.findViewById(id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvWhatsapp;
      TextView tvWhatsapp = rootView.findViewById(id);
      if (tvWhatsapp == null) {
        break missingId;
      }

      id = R.id.vwContactVertical;
      View vwContactVertical = rootView.findViewById(id);
      if (vwContactVertical == null) {
        break missingId;
      }

      id = R.id.vwHorizontalLine;
      View vwHorizontalLine = rootView.findViewById(id);
      if (vwHorizontalLine == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so both root fields refer to the same
      // object.
      return new FragmentProfileBottomSheetBinding((ConstraintLayout) rootView, clContact, clParent,
          ivBadge, ivCover, ivProfilePic, binding_layoutNoNetwork, linearLayout, llCall,
          llManagerCustomers, llManagerEarnings, llWhatsapp, progressBar, tvCall, tvCustomerValue,
          tvCustomers, tvEarningValue, tvEarnings, tvUserLevel, tvUserName, tvWhatsapp,
          vwContactVertical, vwHorizontalLine);
    }
    // Turns the recorded ID into its resource name so the message names the missing view. For
    // example, with tvCall missing, id still holds R.id.tvCall and the message ends with a name of
    // the form package:id/tvCall.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
