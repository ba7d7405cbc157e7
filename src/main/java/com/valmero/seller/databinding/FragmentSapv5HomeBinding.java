/*
 * Holds typed references to the views of the fragment_sapv5_home layout. inflate builds the layout
 * and calls bind, which looks up a button, an included no-network view, a progress bar and a
 * RecyclerView by id. The included view is wrapped in an ItemNoNetworkBinding. flHomeMain is not
 * looked up at all, because it is the FrameLayout root itself, so it and getRoot always return the
 * same object.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

public final class FragmentSapv5HomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnGetCustomers;

  /**
   * Same object as rootView; code that changes flHomeMain changes the root that getRoot returns.
   */
  @NonNull
  public final FrameLayout flHomeMain;

  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvWidgets;

  private FragmentSapv5HomeBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnGetCustomers, @NonNull FrameLayout flHomeMain,
      @NonNull ItemNoNetworkBinding layoutNoNetwork, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvWidgets) {
    this.rootView = rootView;
    this.btnGetCustomers = btnGetCustomers;
    this.flHomeMain = flHomeMain;
    this.layoutNoNetwork = layoutNoNetwork;
    this.progressBar = progressBar;
    this.rvWidgets = rvWidgets;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSapv5HomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSapv5HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by hand below rather than by the inflater, so bind always receives
    // the layout root.
    View root = inflater.inflate(R.layout.fragment_sapv5_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSapv5HomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Lookups run in field order, except flHomeMain, which needs no lookup and so can never cause
    // a break.
    missingId: {
      id = R.id.btnGetCustomers;
      MaterialButton btnGetCustomers = rootView.findViewById(id);
      if (btnGetCustomers == null) {
        break missingId;
      }

      // The root is cast rather than found by id, since findViewById would only return the root
      // itself for its own id; a non-FrameLayout root throws ClassCastException here.
      FrameLayout flHomeMain = (FrameLayout) rootView;

      id = R.id.layoutNoNetwork;
      View layoutNoNetwork = rootView.findViewById(id);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      // Only reached once the include exists; its own bind then works from that view as its root.
      ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvWidgets;
      RecyclerView rvWidgets = rootView.findViewById(id);
      if (rvWidgets == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as flHomeMain.
      return new FragmentSapv5HomeBinding((FrameLayout) rootView, btnGetCustomers, flHomeMain,
          binding_layoutNoNetwork, progressBar, rvWidgets);
    }
    // id is never set for flHomeMain, so the name reported is always one of the four looked-up
    // views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
