/*
 * Binds the share-product layout: a FrameLayout root with an ImageView, a ProgressBar, a
 * RecyclerView and an included layoutNoNetwork. Both inflate overloads end in bind, which resolves
 * each ID in order and wraps the include in its own binding. bind returns an instance only when
 * all four children are present; otherwise it throws, naming the first absent ID.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ActivityShareProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Nested binding for the included layout, built in bind from the view carrying the ID
   * layoutNoNetwork.
   */
  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvShareWidgets;

  private ActivityShareProductBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ItemNoNetworkBinding layoutNoNetwork, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvShareWidgets) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutNoNetwork = layoutNoNetwork;
    this.progressBar = progressBar;
    this.rvShareWidgets = rvShareWidgets;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the inflated root, not the parent, because attachment is done separately with
    // addView. Passing attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_share_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareProductBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends in an exception.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, carrying
    // the last ID assigned.
    missingId: {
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
      // Built from the include's root view found just above, and only after the null check has
      // passed.
      ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvShareWidgets;
      RecyclerView rvShareWidgets = rootView.findViewById(id);
      if (rvShareWidgets == null) {
        break missingId;
      }

      // The FrameLayout cast happens last, so a missing child is reported before a wrong root type
      // would be.
      return new ActivityShareProductBinding((FrameLayout) rootView, ivClose,
          binding_layoutNoNetwork, progressBar, rvShareWidgets);
    }
    // Reached only through a break, with id holding the last ID tried. For example, it is
    // R.id.progressBar if the close icon and the include were found but the progress bar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
