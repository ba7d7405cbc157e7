/*
 * Binds the two text views of the layout_pincode_edd_simple layout under its ConstraintLayout
 * root. inflate creates the view tree and calls bind, which finds tvEddPincode and then
 * tvEddPincodeMessage. If either is absent it throws a NullPointerException naming that id, and
 * only when both exist does it build the instance.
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

public final class LayoutPincodeEddSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEddPincode;

  @NonNull
  public final TextView tvEddPincodeMessage;

  private LayoutPincodeEddSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEddPincode, @NonNull TextView tvEddPincodeMessage) {
    this.rootView = rootView;
    this.tvEddPincode = tvEddPincode;
    this.tvEddPincodeMessage = tvEddPincodeMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPincodeEddSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPincodeEddSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the addView below attaches when asked, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.layout_pincode_edd_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPincodeEddSimpleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvEddPincode;
      TextView tvEddPincode = (TextView) rootView.findViewById(id);
      if (tvEddPincode == null) {
        break missingId;
      }

      id = R.id.tvEddPincodeMessage;
      TextView tvEddPincodeMessage = (TextView) rootView.findViewById(id);
      if (tvEddPincodeMessage == null) {
        break missingId;
      }

      // The root is cast after both lookups, so a wrong root type surfaces as ClassCastException
      // only when both children were found.
      return new LayoutPincodeEddSimpleBinding((ConstraintLayout) rootView, tvEddPincode,
          tvEddPincodeMessage);
    }
    // If tvEddPincode is missing, id is still its constant and tvEddPincodeMessage is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
