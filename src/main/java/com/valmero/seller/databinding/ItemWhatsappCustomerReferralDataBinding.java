/*
 * Holds typed references to the views of the item_whatsapp_customer_referral_data layout so
 * callers need not look them up by id. Either inflate overload creates the layout and hands the
 * new root to bind, and bind can also be called on a tree inflated elsewhere. bind looks up the
 * nine required children in a fixed order and reaches the private constructor only when all are
 * found, so every public field of an instance is non-null. A missing child stops binding with a
 * NullPointerException naming that id, and the root must be a LinearLayout.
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

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

public final class ItemWhatsappCustomerReferralDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSendWelcomeMessage;

  @NonNull
  public final ConstraintLayout clExpandMembersView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvIsNew;

  @NonNull
  public final TextView tvJoinedOn;

  @NonNull
  public final TextView tvReferredBy;

  @NonNull
  public final TextView tvSeeMembersLabel;

  /**
   * Typed only as View, so bind casts nothing for it and a widget of any class with id view_divide
   * is accepted.
   */
  @NonNull
  public final View viewDivide;

  private ItemWhatsappCustomerReferralDataBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSendWelcomeMessage,
      @NonNull ConstraintLayout clExpandMembersView, @NonNull ImageView ivExpand,
      @NonNull TextView tvCustomerName, @NonNull TextView tvIsNew, @NonNull TextView tvJoinedOn,
      @NonNull TextView tvReferredBy, @NonNull TextView tvSeeMembersLabel,
      @NonNull View viewDivide) {
    this.rootView = rootView;
    this.btnSendWelcomeMessage = btnSendWelcomeMessage;
    this.clExpandMembersView = clExpandMembersView;
    this.ivExpand = ivExpand;
    this.tvCustomerName = tvCustomerName;
    this.tvIsNew = tvIsNew;
    this.tvJoinedOn = tvJoinedOn;
    this.tvReferredBy = tvReferredBy;
    this.tvSeeMembersLabel = tvSeeMembersLabel;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhatsappCustomerReferralDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhatsappCustomerReferralDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become params for that parent
    // type; attaching is left to the addView below, so a null parent with attachToParent true
    // fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.item_whatsapp_customer_referral_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhatsappCustomerReferralDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnSendWelcomeMessage;
      // findViewById also matches the root itself and searches all descendants; a view found under
      // this id but of another class makes the cast throw ClassCastException instead of the
      // missing-id error.
      MaterialButton btnSendWelcomeMessage = (MaterialButton) rootView.findViewById(id);
      if (btnSendWelcomeMessage == null) {
        break missingId;
      }

      id = R.id.clExpandMembersView;
      ConstraintLayout clExpandMembersView = (ConstraintLayout) rootView.findViewById(id);
      if (clExpandMembersView == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = (ImageView) rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = (TextView) rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvIsNew;
      TextView tvIsNew = (TextView) rootView.findViewById(id);
      if (tvIsNew == null) {
        break missingId;
      }

      id = R.id.tvJoinedOn;
      TextView tvJoinedOn = (TextView) rootView.findViewById(id);
      if (tvJoinedOn == null) {
        break missingId;
      }

      id = R.id.tvReferredBy;
      TextView tvReferredBy = (TextView) rootView.findViewById(id);
      if (tvReferredBy == null) {
        break missingId;
      }

      id = R.id.tvSeeMembersLabel;
      TextView tvSeeMembersLabel = (TextView) rootView.findViewById(id);
      if (tvSeeMembersLabel == null) {
        break missingId;
      }

      id = R.id.view_divide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root is cast here, after them, so a root
      // that is not a LinearLayout throws ClassCastException only once every child was found.
      return new ItemWhatsappCustomerReferralDataBinding((LinearLayout) rootView,
          btnSendWelcomeMessage, clExpandMembersView, ivExpand, tvCustomerName, tvIsNew, tvJoinedOn,
          tvReferredBy, tvSeeMembersLabel, viewDivide);
    }
    // id still holds the constant whose lookup returned null; for example, if only tvJoinedOn is
    // absent, the five earlier checks pass and the message names the tvJoinedOn resource in its
    // full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
