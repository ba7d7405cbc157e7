/*
 * Gives direct, typed access to the two buttons, the circular image and the two text views of
 * item_sapv5_friend. Creation always ends in bind, which searches the root's tree for each ID in a
 * fixed order. It constructs the binding only when all five are found; otherwise it throws a
 * NullPointerException naming the first missing ID. The root and child references never change
 * after construction.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSapv5FriendBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnShareProduct;

  @NonNull
  public final MaterialButton btnShareVoucher;

  /**
   * Typed as CircleImageView from the de.hdodenhof library. The layout element with ID civVoucher
   * must be of that class, or the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CircleImageView civVoucher;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvName;

  private ItemSapv5FriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnShareProduct, @NonNull MaterialButton btnShareVoucher,
      @NonNull CircleImageView civVoucher, @NonNull TextView tvDetails, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnShareProduct = btnShareProduct;
    this.btnShareVoucher = btnShareVoucher;
    this.civVoucher = civVoucher;
    this.tvDetails = tvDetails;
    this.tvName = tvName;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ItemSapv5FriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView.
   */
  @NonNull
  public static ItemSapv5FriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sapv5_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSapv5FriendBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one exit path. Breaking out of it is the
    // only way to reach the throw below, because the block otherwise ends in a return.
    missingId: {
      id = R.id.btnShareProduct;
      MaterialButton btnShareProduct = rootView.findViewById(id);
      if (btnShareProduct == null) {
        break missingId;
      }

      id = R.id.btnShareVoucher;
      MaterialButton btnShareVoucher = rootView.findViewById(id);
      if (btnShareVoucher == null) {
        break missingId;
      }

      id = R.id.civVoucher;
      CircleImageView civVoucher = rootView.findViewById(id);
      if (civVoucher == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSapv5FriendBinding((ConstraintLayout) rootView, btnShareProduct,
          btnShareVoucher, civVoucher, tvDetails, tvName);
    }
    // getResourceName gives the package:type/entry form. For example, a missing tvDetails produces
    // a message ending in id/tvDetails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
