/*
 * Keeps a typed reference to the single TextView in the item_success_operation layout, along with
 * its ConstraintLayout root. inflate builds the layout and passes its root to bind, which checks
 * for the one required view and throws if it is absent.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmero.seller.R;

public final class ItemSuccessOperationBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSuccessOperation;

  private ItemSuccessOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSuccessOperation) {
    this.rootView = rootView;
    this.tvSuccessOperation = tvSuccessOperation;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuccessOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuccessOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the root is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_success_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuccessOperationBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the error path always reports tvSuccessOperation's resource name.
    missingId: {
      id = R.id.tvSuccessOperation;
      TextView tvSuccessOperation = rootView.findViewById(id);
      if (tvSuccessOperation == null) {
        break missingId;
      }

      return new ItemSuccessOperationBinding((ConstraintLayout) rootView, tvSuccessOperation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
