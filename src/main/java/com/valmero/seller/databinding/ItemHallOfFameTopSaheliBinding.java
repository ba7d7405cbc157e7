/*
 * Gives typed access to the item_hall_of_fame_top_saheli layout: a ConstraintLayout root holding a
 * view-all button, a ProgressBar, a RecyclerView and a title. inflate creates the tree and
 * delegates to bind. bind resolves the four children in order and passes them to the private
 * constructor. The RecyclerView is only exposed here; its adapter and the ProgressBar's visibility
 * are left to the code that holds this binding.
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

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

public final class ItemHallOfFameTopSaheliBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnViewAll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvTopSahelis;

  @NonNull
  public final TextView tvTitle;

  private ItemHallOfFameTopSaheliBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnViewAll, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvTopSahelis, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnViewAll = btnViewAll;
    this.progressBar = progressBar;
    this.rvTopSahelis = rvTopSahelis;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHallOfFameTopSaheliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHallOfFameTopSaheliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at this call, so the return value is the layout root even when
    // a parent is given; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_hall_of_fame_top_saheli, parent, false);
    // A true flag with a null parent throws NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHallOfFameTopSaheliBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnViewAll;
      MaterialButton btnViewAll = rootView.findViewById(id);
      if (btnViewAll == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvTopSahelis;
      // The lookup searches the whole subtree below rootView, so the RecyclerView may sit at any
      // depth in the layout.
      RecyclerView rvTopSahelis = rootView.findViewById(id);
      if (rvTopSahelis == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast needs a ConstraintLayout root.
      return new ItemHallOfFameTopSaheliBinding((ConstraintLayout) rootView, btnViewAll,
          progressBar, rvTopSahelis, tvTitle);
    }
    // For example, if btnViewAll and progressBar exist but rvTopSahelis does not, id holds
    // rvTopSahelis's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
