/*
 * Binds the activity_mera_safar_level2 layout: an included layout wrapped in its own binding, a
 * progress bar, a RecyclerView and two text views under a ConstraintLayout root. inflate() builds
 * the tree and bind() checks the five required ids in order. bind() either returns a binding whose
 * fields are all non-null or throws a NullPointerException naming the first id it could not find.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmero.seller.R;

public final class ActivityMeraSafarLevel2Binding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final ProgressBar progressBarLoader;

  @NonNull
  public final RecyclerView rvLevel;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvHelp;

  private ActivityMeraSafarLevel2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ItemNoNetworkBinding layoutNoNetwork, @NonNull ProgressBar progressBarLoader,
      @NonNull RecyclerView rvLevel, @NonNull TextView tvBack, @NonNull TextView tvHelp) {
    this.rootView = rootView;
    this.layoutNoNetwork = layoutNoNetwork;
    this.progressBarLoader = progressBarLoader;
    this.rvLevel = rvLevel;
    this.tvBack = tvBack;
    this.tvHelp = tvHelp;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeraSafarLevel2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching, so the caller must add getRoot() to a window or parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeraSafarLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root for bind(). A true
    // attachToParent needs a non-null parent for addView() below.
    View root = inflater.inflate(R.layout.activity_mera_safar_level2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeraSafarLevel2Binding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    missingId: {
      // Checked first, so a root that lacks every required view reports layoutNoNetwork.
      id = R.id.layoutNoNetwork;
      View layoutNoNetwork = rootView.findViewById(id);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      // The included layout is stored as its ItemNoNetworkBinding, not as the View found above.
      ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

      // The id is progressBar_loader and the field is progressBarLoader; the lookup goes by the
      // id.
      id = R.id.progressBar_loader;
      ProgressBar progressBarLoader = rootView.findViewById(id);
      if (progressBarLoader == null) {
        break missingId;
      }

      id = R.id.rv_level;
      RecyclerView rvLevel = rootView.findViewById(id);
      if (rvLevel == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ActivityMeraSafarLevel2Binding((ConstraintLayout) rootView,
          binding_layoutNoNetwork, progressBarLoader, rvLevel, tvBack, tvHelp);
    }
    // id is the last id assigned before the break. For example, a layout without tvHelp passes the
    // first four checks and reports R.id.tvHelp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
