/*
 * Binds the item_select_color layout: a Barrier, a share MaterialButton, a RecyclerView and a
 * TextView inside a ConstraintLayout root. Callers inflate it or pass an existing root to bind.
 * bind finds the four children in order and either returns a holder with every field set or throws
 * naming the first one it could not find.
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

public final class ItemSelectColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that positions other views; it is found by id like the
   * others.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final MaterialButton btnShareColor;

  @NonNull
  public final RecyclerView rvProductColor;

  @NonNull
  public final TextView tvColor;

  private ItemSelectColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull MaterialButton btnShareColor,
      @NonNull RecyclerView rvProductColor, @NonNull TextView tvColor) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.btnShareColor = btnShareColor;
    this.rvProductColor = rvProductColor;
    this.tvColor = tvColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the returned View is the layout's own root
    // rather than parent, which bind requires.
    View root = inflater.inflate(R.layout.item_select_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectColorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.barrierBottom;
      // findViewById searches rootView itself and its descendants, so the Barrier may sit at any
      // depth in the layout.
      Barrier barrierBottom = rootView.findViewById(id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.btnShareColor;
      MaterialButton btnShareColor = rootView.findViewById(id);
      if (btnShareColor == null) {
        break missingId;
      }

      id = R.id.rvProductColor;
      RecyclerView rvProductColor = rootView.findViewById(id);
      if (rvProductColor == null) {
        break missingId;
      }

      id = R.id.tvColor;
      TextView tvColor = rootView.findViewById(id);
      if (tvColor == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; the four local views move into the final fields
      // unchanged.
      return new ItemSelectColorBinding((ConstraintLayout) rootView, barrierBottom, btnShareColor,
          rvProductColor, tvColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
