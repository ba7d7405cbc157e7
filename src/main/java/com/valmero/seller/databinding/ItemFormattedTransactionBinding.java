/*
 * Gives typed access to the item_formatted_transaction layout: a ConstraintLayout root holding a
 * left text and a right text. The inflate overloads build the layout and pass its root to bind.
 * bind uses the root itself as clRootview and finds the two texts by id. It returns a binding only
 * if both texts are present, and otherwise throws with the missing id.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ItemFormattedTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, so clRootview and getRoot() return the same view.
   */
  @NonNull
  public final ConstraintLayout clRootview;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private ItemFormattedTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootview, @NonNull TextView tvLeft,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.clRootview = clRootview;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormattedTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormattedTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that addView below performs any attaching. attachToParent true with
    // a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_formatted_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormattedTransactionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The root is cast instead of looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException before any text is checked.
      ConstraintLayout clRootview = (ConstraintLayout) rootView;

      id = R.id.tvLeft;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      return new ItemFormattedTransactionBinding((ConstraintLayout) rootView, clRootview, tvLeft,
          tvRight);
    }
    // If only the right text is missing, id is R.id.tvRight here, because tvLeft was found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
