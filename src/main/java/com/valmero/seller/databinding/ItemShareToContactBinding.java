/*
 * Holds typed references to the item_share_to_contact layout: a member ShapeableImageView, name
 * and phone text views, a share icon and label, and a LinearLayout. The ConstraintLayout root is
 * also exposed as clContact. inflate creates the tree and passes its root to bind, which takes the
 * root for clContact, resolves six children by id in order, and throws naming the first it cannot
 * find.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmero.seller.R;

public final class ItemShareToContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root layout itself, so changes made through clContact apply to getRoot() too.
   */
  @NonNull
  public final ConstraintLayout clContact;

  @NonNull
  public final ImageView ivShare;

  /**
   * Typed as LinearLayout, so the view with this id must be one or a subclass for the assignment
   * in bind to succeed.
   */
  @NonNull
  public final LinearLayout llShareProduct;

  @NonNull
  public final ShapeableImageView sivMember;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvShare;

  private ItemShareToContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContact, @NonNull ImageView ivShare,
      @NonNull LinearLayout llShareProduct, @NonNull ShapeableImageView sivMember,
      @NonNull TextView tvContactName, @NonNull TextView tvPhoneNumber, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.clContact = clContact;
    this.ivShare = ivShare;
    this.llShareProduct = llShareProduct;
    this.sivMember = sivMember;
    this.tvContactName = tvContactName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareToContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareToContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only with attachToParent false, because addView below is called on
    // it.
    View root = inflater.inflate(R.layout.item_share_to_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareToContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id.
    int id;
    missingId: {
      // The root is cast once here for clContact and again in the constructor call; both casts
      // fail the same way if the root is not a ConstraintLayout.
      ConstraintLayout clContact = (ConstraintLayout) rootView;

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llShareProduct;
      LinearLayout llShareProduct = rootView.findViewById(id);
      if (llShareProduct == null) {
        break missingId;
      }

      // The lookups run in a fixed order, which decides which id the exception reports when
      // several are absent.
      id = R.id.sivMember;
      ShapeableImageView sivMember = rootView.findViewById(id);
      if (sivMember == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView tvContactName = rootView.findViewById(id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      return new ItemShareToContactBinding((ConstraintLayout) rootView, clContact, ivShare,
          llShareProduct, sivMember, tvContactName, tvPhoneNumber, tvShare);
    }
    // Resolving the name needs the root's Resources, so the message shows the id's name, not its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
