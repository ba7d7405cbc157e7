/*
 * Wraps the item_pending_transaction layout, a LinearLayout root holding a ConstraintLayout, a
 * RecyclerView and a TextView. Both inflate overloads build the tree and pass it to bind, the only
 * caller of the private constructor, so every instance holds all three views non-null.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ItemPendingTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvInfo;

  private ItemPendingTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull RecyclerView rvList, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.rvList = rvList;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPendingTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so the caller must add
    // getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPendingTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here and done by the addView below instead. The parent is still
    // passed so it can build the root's layout params. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_pending_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPendingTransactionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id naming that view. If clInfo and rvList resolve but tvInfo
    // does not, the thrown message ends with tvInfo's resource name.
    missingId: {
      id = R.id.clInfo;
      ConstraintLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout, even when all
      // three children were found.
      return new ItemPendingTransactionBinding((LinearLayout) rootView, clInfo, rvList, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
