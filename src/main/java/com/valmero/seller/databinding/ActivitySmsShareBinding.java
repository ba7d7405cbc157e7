/*
 * Gives typed access to the SMS share layout. Its CoordinatorLayout root holds an AppBarLayout
 * with a CollapsingToolbarLayout, an AppCompat SearchView, a RadioButton, a RecyclerView inside a
 * NestedScrollView, a LinearLayout, a MaterialButton and an included layoutNoNetwork. inflate
 * builds the tree from R.layout.activity_sms_share and hands its root to bind. bind resolves
 * sixteen child IDs in order and returns a binding only if all are found; otherwise it throws with
 * the resource name of the first missing ID.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

/**
 * All sixteen public fields and the root are final and are set once through the private
 * constructor, which only bind calls after every lookup has passed.
 */
public final class ActivitySmsShareBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton btnSmsBlast;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final ImageView ivClose;

  /**
   * Nested binding for the included layout, created in bind from the view carrying the ID
   * layoutNoNetwork.
   */
  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final NestedScrollView nsvContacts;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rbSelectAll;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvChooseContact;

  @NonNull
  public final TextView tvCustomerHint;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so bind accepts any widget carrying the ID view without a narrowing cast;
   * callers that need a subtype must cast it themselves.
   */
  @NonNull
  public final View view;

  private ActivitySmsShareBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton btnSmsBlast,
      @NonNull CollapsingToolbarLayout collapsing, @NonNull ImageView ivClose,
      @NonNull ItemNoNetworkBinding layoutNoNetwork, @NonNull LinearLayout llFooter,
      @NonNull NestedScrollView nsvContacts, @NonNull ProgressBar progressBar,
      @NonNull RadioButton rbSelectAll, @NonNull RecyclerView rvContacts,
      @NonNull SearchView searchView, @NonNull TextView tvChooseContact,
      @NonNull TextView tvCustomerHint, @NonNull TextView tvSelectAll, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSmsBlast = btnSmsBlast;
    this.collapsing = collapsing;
    this.ivClose = ivClose;
    this.layoutNoNetwork = layoutNoNetwork;
    this.llFooter = llFooter;
    this.nsvContacts = nsvContacts;
    this.progressBar = progressBar;
    this.rbSelectAll = rbSelectAll;
    this.rvContacts = rvContacts;
    this.searchView = searchView;
    this.tvChooseContact = tvChooseContact;
    this.tvCustomerHint = tvCustomerHint;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the inflated root because inflate is told not to attach. The explicit addView
    // that follows requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sms_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsShareBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends in an exception.
    int id;
    // Breaking from this labeled block skips the constructor call and leaves id set to the ID that
    // failed.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnSmsBlast;
      MaterialButton btnSmsBlast = rootView.findViewById(id);
      if (btnSmsBlast == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = rootView.findViewById(id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutNoNetwork;
      View layoutNoNetwork = rootView.findViewById(id);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      // Built only after the null check, from the include's root view found just above.
      ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

      id = R.id.llFooter;
      LinearLayout llFooter = rootView.findViewById(id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.nsvContacts;
      NestedScrollView nsvContacts = rootView.findViewById(id);
      if (nsvContacts == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rbSelectAll;
      RadioButton rbSelectAll = rootView.findViewById(id);
      if (rbSelectAll == null) {
        break missingId;
      }

      id = R.id.rvContacts;
      RecyclerView rvContacts = rootView.findViewById(id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.searchView;
      // Declared as the AppCompat SearchView, so a platform android.widget.SearchView with this ID
      // fails the assignment's implicit cast with ClassCastException.
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvChooseContact;
      TextView tvChooseContact = rootView.findViewById(id);
      if (tvChooseContact == null) {
        break missingId;
      }

      id = R.id.tvCustomerHint;
      TextView tvCustomerHint = rootView.findViewById(id);
      if (tvCustomerHint == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView tvSelectAll = rootView.findViewById(id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The CoordinatorLayout cast is the last step, so a missing child is reported before a wrong
      // root type would be. The argument order must match the constructor's parameters, since the
      // five TextView and View arguments would still compile if swapped.
      return new ActivitySmsShareBinding((CoordinatorLayout) rootView, appbar, btnSmsBlast,
          collapsing, ivClose, binding_layoutNoNetwork, llFooter, nsvContacts, progressBar,
          rbSelectAll, rvContacts, searchView, tvChooseContact, tvCustomerHint, tvSelectAll, tvTitle,
          view);
    }
    // Resolves the failed ID to its full package:id/entry name. For example, a layout lacking
    // searchView produces "Missing required view with ID: package:id/searchView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
