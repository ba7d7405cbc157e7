/*
 * Wraps a permission info layout whose root is a CardView, holding a button, a Lottie animation
 * view and a text view. inflate creates the tree with attach set to false and adds it to the
 * parent itself when asked, so bind always gets the new root. bind resolves the three ids in order
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

public final class FragmentPermissionInfoDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnAccessContacts;

  /**
   * A LottieAnimationView from the Lottie library; starting or stopping its animation is left to
   * the code that uses this binding.
   */
  @NonNull
  public final LottieAnimationView lavPermission;

  @NonNull
  public final TextView tvPermissionInfo;

  private FragmentPermissionInfoDialogBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnAccessContacts, @NonNull LottieAnimationView lavPermission,
      @NonNull TextView tvPermissionInfo) {
    this.rootView = rootView;
    this.btnAccessContacts = btnAccessContacts;
    this.lavPermission = lavPermission;
    this.tvPermissionInfo = tvPermissionInfo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermissionInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root CardView's layout_* attributes are not turned into LayoutParams
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermissionInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_permission_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermissionInfoDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The order of checks decides which id is reported: if every view is absent, the message
      // names btnAccessContacts.
      id = R.id.btnAccessContacts;
      MaterialButton btnAccessContacts = rootView.findViewById(id);
      if (btnAccessContacts == null) {
        break missingId;
      }

      id = R.id.lavPermission;
      LottieAnimationView lavPermission = rootView.findViewById(id);
      if (lavPermission == null) {
        break missingId;
      }

      id = R.id.tvPermissionInfo;
      TextView tvPermissionInfo = rootView.findViewById(id);
      if (tvPermissionInfo == null) {
        break missingId;
      }

      // The cast needs a CardView root; a root of another type throws a ClassCastException here.
      return new FragmentPermissionInfoDialogBinding((CardView) rootView, btnAccessContacts,
          lavPermission, tvPermissionInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
