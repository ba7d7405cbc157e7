/*
 * Wraps the inflated fragment_help_faq layout, a FrameLayout holding an included no-network
 * layout, a progress bar and an FAQ RecyclerView, in one object with typed, non-null references.
 * Both inflate overloads build the view tree and pass it to bind. bind checks the three required
 * views in order and throws with the first missing ID's resource name; when all are found, it
 * builds the binding that getRoot exposes.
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

import com.valmero.seller.R;

public final class FragmentHelpFaqBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The included layout is held as its own binding, and its children are reached through that
   * object.
   */
  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvFaq;

  private FragmentHelpFaqBinding(@NonNull FrameLayout rootView,
      @NonNull ItemNoNetworkBinding layoutNoNetwork, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvFaq) {
    this.rootView = rootView;
    this.layoutNoNetwork = layoutNoNetwork;
    this.progressBar = progressBar;
    this.rvFaq = rvFaq;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment makes the returned View the layout's own root, which bind casts
    // and searches.
    View root = inflater.inflate(R.layout.fragment_help_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpFaqBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its ID.
    int id;
    // The checks nest, so only the first missing view is reported; the block ends normally only on
    // failure.
    missingId: {
      View layoutNoNetwork = rootView.findViewById(R.id.layoutNoNetwork);
      if (layoutNoNetwork != null) {
        // The include is wrapped before progressBar and rvFaq are looked up, so this step runs
        // even if one of those is later missing.
        ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);
        ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
        if (progressBar != null) {
          RecyclerView rvFaq = rootView.findViewById(R.id.rvFaq);
          if (rvFaq != null) {
            // The cast needs the top view to be a FrameLayout; any other type raises
            // ClassCastException instead of the missing-view error.
            return new FragmentHelpFaqBinding((FrameLayout) rootView, binding_layoutNoNetwork,
                progressBar, rvFaq);
          }
          id = R.id.rvFaq;
          break missingId;
        }
        id = R.id.progressBar;
        break missingId;
      }
      id = R.id.layoutNoNetwork;
    }
    // For example, with progressBar absent, rvFaq is never looked up and the message ends with
    // package:id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
