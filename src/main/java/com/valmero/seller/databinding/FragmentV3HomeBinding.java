/*
 * Turns the home layout, a ConstraintLayout containing a progress bar, a RecyclerView and an
 * included no-network section, into a single object whose fields point at those views. Inflating
 * goes through the same path as bind, which fetches each child by id, wraps the included section
 * in its own binding, and throws with the resource name of the first child it cannot find.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class FragmentV3HomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding of the included no-network layout rather than the included view, so code
   * reaches that layout's children through this object.
   */
  @NonNull
  public final ItemNoNetworkBinding layoutNoNetworkRE;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvV3Home;

  private FragmentV3HomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemNoNetworkBinding layoutNoNetworkRE, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rcvV3Home) {
    this.rootView = rootView;
    this.layoutNoNetworkRE = layoutNoNetworkRE;
    this.progressBar = progressBar;
    this.rcvV3Home = rcvV3Home;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done with addView below, so a true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_v3_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3HomeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layoutNoNetworkRE;
      View layoutNoNetworkRE = rootView.findViewById(id);
      if (layoutNoNetworkRE == null) {
        break missingId;
      }
      // Wrapping happens right after the presence check, before the progress bar and list are
      // looked up; a failure in the nested bind therefore comes first.
      ItemNoNetworkBinding binding_layoutNoNetworkRE = ItemNoNetworkBinding.bind(layoutNoNetworkRE);

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcvV3Home;
      RecyclerView rcvV3Home = (RecyclerView) rootView.findViewById(id);
      if (rcvV3Home == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a layout with a different root type
      // throws ClassCastException after all children were found.
      return new FragmentV3HomeBinding((ConstraintLayout) rootView, binding_layoutNoNetworkRE,
          progressBar, rcvV3Home);
    }
    // The reported name is the one for the id held when the block was left; with only rcvV3Home
    // missing, the message names that id as package:id/rcvV3Home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
