/*
 * Gives typed access to the group information screen: a NestedScrollView root holding layout
 * containers, close and forward icons, a loading indicator, a RecyclerView and four text labels,
 * plus a nested ItemNoNetworkBinding for the included no-network section. Both inflate methods
 * inflate R.layout.activity_private_group_info and pass the result to bind. bind looks up the
 * required views one at a time in a fixed order and stops at the first one that is absent. Callers
 * keep the returned object and read its final fields for as long as the screen is alive.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ActivityPrivateGroupInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clGroupInfo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivForward;

  /**
   * Holds a binding for the included section rather than a raw view, so that section's own
   * children are reached through this object.
   */
  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final LinearLayout llEarning;

  @NonNull
  public final LinearLayout llGroupInfo;

  @NonNull
  public final LinearLayout llGroupName;

  @NonNull
  public final LinearLayout llMembers;

  @NonNull
  public final ProgressBar progressBarLoader;

  @NonNull
  public final RecyclerView rvLevel;

  @NonNull
  public final TextView tvSaheli;

  @NonNull
  public final TextView tvSaheliGroupName;

  @NonNull
  public final TextView tvTotalEarning;

  @NonNull
  public final TextView tvTotalMembers;

  /**
   * Only stores the references that bind has already checked; it is private, so bind is the one
   * place an instance can come from.
   */
  private ActivityPrivateGroupInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clGroupInfo, @NonNull ImageView ivClose,
      @NonNull ImageView ivForward, @NonNull ItemNoNetworkBinding layoutNoNetwork,
      @NonNull LinearLayout llEarning, @NonNull LinearLayout llGroupInfo,
      @NonNull LinearLayout llGroupName, @NonNull LinearLayout llMembers,
      @NonNull ProgressBar progressBarLoader, @NonNull RecyclerView rvLevel,
      @NonNull TextView tvSaheli, @NonNull TextView tvSaheliGroupName,
      @NonNull TextView tvTotalEarning, @NonNull TextView tvTotalMembers) {
    this.rootView = rootView;
    this.clGroupInfo = clGroupInfo;
    this.ivClose = ivClose;
    this.ivForward = ivForward;
    this.layoutNoNetwork = layoutNoNetwork;
    this.llEarning = llEarning;
    this.llGroupInfo = llGroupInfo;
    this.llGroupName = llGroupName;
    this.llMembers = llMembers;
    this.progressBarLoader = progressBarLoader;
    this.rvLevel = rvLevel;
    this.tvSaheli = tvSaheli;
    this.tvSaheliGroupName = tvSaheliGroupName;
    this.tvTotalEarning = tvTotalEarning;
    this.tvTotalMembers = tvTotalMembers;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView that the screen should pass to setContentView or hand back as
    // its root view.
    return rootView;
  }

  @NonNull
  public static ActivityPrivateGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false means the root is created without parent
    // layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the view is added below only when asked, so parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_private_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateGroupInfoBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order and the first miss wins: if both ivClose and tvSaheli were
    // absent, id would hold ivClose and the message would name only that view.
    missingId: {
      ConstraintLayout clGroupInfo = rootView.findViewById(R.id.clGroupInfo);
      if (clGroupInfo == null) {
        id = R.id.clGroupInfo;
        break missingId;
      }
      ImageView ivClose = rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        id = R.id.ivClose;
        break missingId;
      }
      ImageView ivForward = rootView.findViewById(R.id.ivForward);
      if (ivForward == null) {
        id = R.id.ivForward;
        break missingId;
      }
      View layoutNoNetwork = rootView.findViewById(R.id.layoutNoNetwork);
      if (layoutNoNetwork == null) {
        id = R.id.layoutNoNetwork;
        break missingId;
      }
      // The nested binding is created immediately after its container is found and before the
      // remaining lookups continue.
      ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);
      LinearLayout llEarning = rootView.findViewById(R.id.llEarning);
      if (llEarning == null) {
        id = R.id.llEarning;
        break missingId;
      }
      LinearLayout llGroupInfo = rootView.findViewById(R.id.llGroupInfo);
      if (llGroupInfo == null) {
        id = R.id.llGroupInfo;
        break missingId;
      }
      LinearLayout llGroupName = rootView.findViewById(R.id.llGroupName);
      if (llGroupName == null) {
        id = R.id.llGroupName;
        break missingId;
      }
      LinearLayout llMembers = rootView.findViewById(R.id.llMembers);
      if (llMembers == null) {
        id = R.id.llMembers;
        break missingId;
      }
      ProgressBar progressBarLoader = rootView.findViewById(R.id.progressBarLoader);
      if (progressBarLoader == null) {
        id = R.id.progressBarLoader;
        break missingId;
      }
      RecyclerView rvLevel = rootView.findViewById(R.id.rvLevel);
      if (rvLevel == null) {
        id = R.id.rvLevel;
        break missingId;
      }
      TextView tvSaheli = rootView.findViewById(R.id.tvSaheli);
      if (tvSaheli == null) {
        id = R.id.tvSaheli;
        break missingId;
      }
      TextView tvSaheliGroupName = rootView.findViewById(R.id.tvSaheliGroupName);
      if (tvSaheliGroupName == null) {
        id = R.id.tvSaheliGroupName;
        break missingId;
      }
      TextView tvTotalEarning = rootView.findViewById(R.id.tvTotalEarning);
      if (tvTotalEarning == null) {
        id = R.id.tvTotalEarning;
        break missingId;
      }
      TextView tvTotalMembers = rootView.findViewById(R.id.tvTotalMembers);
      if (tvTotalMembers == null) {
        id = R.id.tvTotalMembers;
        break missingId;
      }
      // The cast requires the root to be a NestedScrollView; any other root type fails here even
      // when all fourteen child views were found.
      return new ActivityPrivateGroupInfoBinding((NestedScrollView) rootView, clGroupInfo, ivClose,
          ivForward, binding_layoutNoNetwork, llEarning, llGroupInfo, llGroupName, llMembers,
          progressBarLoader, rvLevel, tvSaheli, tvSaheliGroupName, tvTotalEarning, tvTotalMembers);
    }
    // Reached only through a break, so id always holds a valid value here. getResourceName
    // converts it into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
