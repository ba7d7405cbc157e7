/*
 * Holds the wallet icon and info text of the item_wallet layout, rooted at a ConstraintLayout,
 * after checking that both exist. Callers either inflate the layout through one of the inflate
 * overloads or hand an existing root to bind; both paths end in bind.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmero.seller.R;

public final class ItemWalletBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final TextView tvWalletInfo;

  private ItemWalletBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivWallet,
      @NonNull TextView tvWalletInfo) {
    this.rootView = rootView;
    this.ivWallet = ivWallet;
    this.tvWalletInfo = tvWalletInfo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached and without layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // Lookup order decides the message: if neither child is present, ivWallet is the ID
      // reported.
      id = R.id.ivWallet;
      ImageView ivWallet = rootView.findViewById(id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.tvWalletInfo;
      TextView tvWalletInfo = rootView.findViewById(id);
      if (tvWalletInfo == null) {
        break missingId;
      }

      return new ItemWalletBinding((ConstraintLayout) rootView, ivWallet, tvWalletInfo);
    }
    // Reached only through a break, with id set to the failed lookup. For example, if tvWalletInfo
    // is absent, the message reads "Missing required view with ID:" followed by a name of the form
    // package:id/tvWalletInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
