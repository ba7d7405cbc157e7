/*
 * Binds the training layout, which holds a list, a progress bar, a label, a title and an included
 * no-network layout. inflate creates the tree from R.layout.fragment_training and passes it to
 * bind. bind resolves five IDs in order, stores the included layout as an ItemNoNetworkBinding,
 * and throws on the first missing view, so a returned binding has every field set.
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
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class FragmentTrainingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the layout found under layout_no_network_r_e, and the field keeps that ID's
   * camel-case form.
   */
  @NonNull
  public final ItemNoNetworkBinding layoutNoNetworkRE;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvTraining;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  private FragmentTrainingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemNoNetworkBinding layoutNoNetworkRE, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rcvTraining, @NonNull TextView tvLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutNoNetworkRE = layoutNoNetworkRE;
    this.progressBar = progressBar;
    this.rcvTraining = rcvTraining;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // If this first lookup fails, none of the other four views are searched, and the message
      // names layout_no_network_r_e.
      id = R.id.layout_no_network_r_e;
      View layoutNoNetworkRE = rootView.findViewById(id);
      if (layoutNoNetworkRE == null) {
        break missingId;
      }
      // Wrapping happens right after the presence check, so the nested binding exists before the
      // remaining lookups run.
      ItemNoNetworkBinding binding_layoutNoNetworkRE = ItemNoNetworkBinding.bind(layoutNoNetworkRE);

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcvTraining;
      RecyclerView rcvTraining = rootView.findViewById(id);
      if (rcvTraining == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout means bind only accepts a root of that type, and any other
      // root throws ClassCastException after all lookups succeed.
      return new FragmentTrainingBinding((ConstraintLayout) rootView, binding_layoutNoNetworkRE,
          progressBar, rcvTraining, tvLabel, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
