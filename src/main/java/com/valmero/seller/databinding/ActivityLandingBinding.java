/*
 * Binds the activity_landing layout, whose root is a LinearLayout, to typed final fields. inflate
 * builds the tree and calls bind, which requires each child by id in a fixed order. bind wraps the
 * layoutNoNetwork include in an ItemNoNetworkBinding and constructs the binding only when no view
 * is absent. The first missing view ends bind with a NullPointerException naming it.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

public final class ActivityLandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnLoadMore;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * A nested binding rather than a view, built from the include's root found during bind.
   */
  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final NestedScrollView nsvLanding;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvLanding;

  @NonNull
  public final RecyclerView rvLandingProducts;

  private ActivityLandingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnLoadMore, @NonNull FrameLayout fragmentContainer,
      @NonNull ItemNoNetworkBinding layoutNoNetwork, @NonNull NestedScrollView nsvLanding,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvLanding,
      @NonNull RecyclerView rvLandingProducts) {
    this.rootView = rootView;
    this.btnLoadMore = btnLoadMore;
    this.fragmentContainer = fragmentContainer;
    this.layoutNoNetwork = layoutNoNetwork;
    this.nsvLanding = nsvLanding;
    this.progressBar = progressBar;
    this.rvLanding = rvLanding;
    this.rvLandingProducts = rvLandingProducts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, and attaching is left to the addView
    // call below. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed step skips the return and lands on the error path after the block,
    // with id holding that step's view id.
    missingId: {
      id = R.id.btnLoadMore;
      // MaterialButton is the Material Components class, so a plain Button with this id throws
      // ClassCastException at this assignment rather than breaking out.
      MaterialButton btnLoadMore = rootView.findViewById(id);
      if (btnLoadMore == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.layoutNoNetwork;
      View layoutNoNetwork = rootView.findViewById(id);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      // Runs only after the null check above, so ItemNoNetworkBinding.bind never receives null.
      ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

      id = R.id.nsvLanding;
      NestedScrollView nsvLanding = rootView.findViewById(id);
      if (nsvLanding == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvLanding;
      // rvLanding and rvLandingProducts are separate required lists, and both must be present for
      // bind to succeed.
      RecyclerView rvLanding = rootView.findViewById(id);
      if (rvLanding == null) {
        break missingId;
      }

      id = R.id.rvLandingProducts;
      RecyclerView rvLandingProducts = rootView.findViewById(id);
      if (rvLandingProducts == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup has succeeded. A root of another
      // type therefore surfaces as ClassCastException, and only when all children exist.
      return new ActivityLandingBinding((LinearLayout) rootView, btnLoadMore, fragmentContainer,
          binding_layoutNoNetwork, nsvLanding, progressBar, rvLanding, rvLandingProducts);
    }
    // If both rvLanding and rvLandingProducts are missing, the message names rvLanding, the
    // earlier lookup, in the form package:id/rvLanding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
