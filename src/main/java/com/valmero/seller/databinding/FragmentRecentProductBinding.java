/*
 * Binds the recent product layout, a ConstraintLayout root with a single recycler view, to typed
 * fields. inflate creates the tree and delegates to bind. bind requires the recycler view by ID
 * and throws, naming it, when it is absent.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class FragmentRecentProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRecentProducts;

  private FragmentRecentProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRecentProducts) {
    this.rootView = rootView;
    this.rvRecentProducts = rvRecentProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. A true attach flag needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_recent_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is only one required lookup, so a break here always means rvRecentProducts was not
    // found.
    missingId: {
      id = R.id.rvRecentProducts;
      RecyclerView rvRecentProducts = rootView.findViewById(id);
      if (rvRecentProducts == null) {
        break missingId;
      }

      return new FragmentRecentProductBinding((ConstraintLayout) rootView, rvRecentProducts);
    }
    // Builds the message from the resource name of the recycler view's ID and throws it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
