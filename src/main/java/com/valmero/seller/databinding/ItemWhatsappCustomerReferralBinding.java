/*
 * Binds the item_whatsapp_customer_referral layout: a LinearLayout root holding a welcome-message
 * button, a nested ConstraintLayout, an expand icon, two text views and a divider. The inflate
 * overloads create the tree and delegate to bind. bind resolves the six children in order and
 * returns a holder only when all are present; otherwise it throws with the resource name of the
 * first missing one. The returned fields are final, so a holder keeps referring to the views of
 * the root it was built from.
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

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

public final class ItemWhatsappCustomerReferralBinding {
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
  public final TextView tvSeeMembersLabel;

  @NonNull
  public final View viewDivide;

  private ItemWhatsappCustomerReferralBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSendWelcomeMessage,
      @NonNull ConstraintLayout clExpandMembersView, @NonNull ImageView ivExpand,
      @NonNull TextView tvCustomerName, @NonNull TextView tvSeeMembersLabel,
      @NonNull View viewDivide) {
    this.rootView = rootView;
    this.btnSendWelcomeMessage = btnSendWelcomeMessage;
    this.clExpandMembersView = clExpandMembersView;
    this.ivExpand = ivExpand;
    this.tvCustomerName = tvCustomerName;
    this.tvSeeMembersLabel = tvSeeMembersLabel;
    this.viewDivide = viewDivide;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhatsappCustomerReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhatsappCustomerReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends only its layout params here. Attaching happens by hand just below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_whatsapp_customer_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhatsappCustomerReferralBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // Each assignment to a typed local casts the found view, so a view under this ID that is not
      // a MaterialButton throws ClassCastException instead of breaking out.
      id = R.id.btnSendWelcomeMessage;
      MaterialButton btnSendWelcomeMessage = rootView.findViewById(id);
      if (btnSendWelcomeMessage == null) {
        break missingId;
      }

      id = R.id.clExpandMembersView;
      ConstraintLayout clExpandMembersView = rootView.findViewById(id);
      if (clExpandMembersView == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvSeeMembersLabel;
      TextView tvSeeMembersLabel = rootView.findViewById(id);
      if (tvSeeMembersLabel == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      // Declared as plain View, so any view type under viewDivide satisfies this lookup.
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the root itself is cast to LinearLayout
      // here.
      return new ItemWhatsappCustomerReferralBinding((LinearLayout) rootView,
          btnSendWelcomeMessage, clExpandMembersView, ivExpand, tvCustomerName, tvSeeMembersLabel,
          viewDivide);
    }
    // For example, if clExpandMembersView is absent, the second step breaks out, id still equals
    // R.id.clExpandMembersView, and the message ends with its package:id/clExpandMembersView name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
