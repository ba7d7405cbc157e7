/*
 * Binds the four required children of the activity_today_product layout, an ImageButton, two
 * ProgressBars and a RecyclerView, to public final fields. Either inflate overload inflates the
 * layout and passes its root to bind, and bind can also be called on a tree inflated elsewhere.
 * bind checks the ids in a fixed order and builds the object only when all four are present.
 * Otherwise it throws NullPointerException naming the first missing id.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ActivityTodayProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarBottom;

  @NonNull
  public final RecyclerView rvTodayProducts;

  private ActivityTodayProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibBack, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarBottom, @NonNull RecyclerView rvTodayProducts) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.progressBar = progressBar;
    this.progressBarBottom = progressBarBottom;
    this.rvTodayProducts = rvTodayProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodayProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodayProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params for the root. Attaching is
    // left to the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_today_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodayProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ibBack;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      // Example: if ibBack is found but progress_bar is not, the block exits here with id equal to
      // R.id.progress_bar, the exception names progress_bar, and rv_today_products is never looked
      // up.
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_bottom;
      ProgressBar progressBarBottom = rootView.findViewById(id);
      if (progressBarBottom == null) {
        break missingId;
      }

      id = R.id.rv_today_products;
      RecyclerView rvTodayProducts = rootView.findViewById(id);
      if (rvTodayProducts == null) {
        break missingId;
      }

      // Both ProgressBars are passed positionally and share a type, so swapping them here would
      // still compile; the cast requires the layout's root to be a ConstraintLayout.
      return new ActivityTodayProductBinding((ConstraintLayout) rootView, ibBack, progressBar,
          progressBarBottom, rvTodayProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
