/*
 * Binds the item_select_size layout: a Barrier, a share button, a RecyclerView and a size label
 * under a ConstraintLayout root. inflate produces the tree and calls bind, which fills the four
 * fields or throws on the first missing id.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

public final class ItemSelectSizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final MaterialButton btnShareSize;

  @NonNull
  public final RecyclerView rvProductSize;

  @NonNull
  public final TextView tvSize;

  /**
   * Private, so instances come only from bind, which has checked every argument for null first.
   */
  private ItemSelectSizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull MaterialButton btnShareSize,
      @NonNull RecyclerView rvProductSize, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.btnShareSize = btnShareSize;
    this.rvProductSize = rvProductSize;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the addView branch below is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectSizeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.barrierBottom;
      Barrier barrierBottom = rootView.findViewById(id);
      if (barrierBottom == null) {
        break missingId;
      }

      // If the barrier was found but this button is absent, id now holds R.id.btnShareSize and the
      // exception names that id.
      id = R.id.btnShareSize;
      MaterialButton btnShareSize = rootView.findViewById(id);
      if (btnShareSize == null) {
        break missingId;
      }

      id = R.id.rvProductSize;
      RecyclerView rvProductSize = rootView.findViewById(id);
      if (rvProductSize == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      return new ItemSelectSizeBinding((ConstraintLayout) rootView, barrierBottom, btnShareSize,
          rvProductSize, tvSize);
    }
    // Only a break reaches here, since the labeled block otherwise returns; the message is the
    // fixed prefix followed by the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
