/*
 * Holds typed references to the thirteen child views of the item_whatsapp_customer_order layout
 * under a LinearLayout root: three Material buttons, a copy button, an expand icon, five text
 * views, a constraint barrier, a nested ConstraintLayout and a divider. inflate produces the tree
 * and passes its root to bind. bind resolves the children one by one and either returns a fully
 * populated holder or throws naming the first child it could not find. bind also works on its own
 * for a root inflated elsewhere. All fields are final and set once in the private constructor.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

public final class ItemWhatsappCustomerOrderBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper that positions constrained views by the edge of the views
   * it references. It is held here like any other child and must exist for bind to succeed.
   */
  @NonNull
  public final Barrier barrierLeft;

  @NonNull
  public final MaterialButton btnRaiseCxTicket;

  @NonNull
  public final MaterialButton btnShareMessageWithCustomer;

  @NonNull
  public final MaterialButton btnShareTrackingLink;

  @NonNull
  public final ConstraintLayout clExpandMembersView;

  @NonNull
  public final ImageButton ibCopy;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView tvIssueStatus;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSeeMembersLabel;

  @NonNull
  public final View viewDivide;

  private ItemWhatsappCustomerOrderBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrierLeft, @NonNull MaterialButton btnRaiseCxTicket,
      @NonNull MaterialButton btnShareMessageWithCustomer,
      @NonNull MaterialButton btnShareTrackingLink,
      @NonNull ConstraintLayout clExpandMembersView, @NonNull ImageButton ibCopy,
      @NonNull ImageView ivExpand, @NonNull TextView tvIssueStatus, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvProductName,
      @NonNull TextView tvSeeMembersLabel, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.barrierLeft = barrierLeft;
    this.btnRaiseCxTicket = btnRaiseCxTicket;
    this.btnShareMessageWithCustomer = btnShareMessageWithCustomer;
    this.btnShareTrackingLink = btnShareTrackingLink;
    this.clExpandMembersView = clExpandMembersView;
    this.ibCopy = ibCopy;
    this.ivExpand = ivExpand;
    this.tvIssueStatus = tvIssueStatus;
    this.tvOrderId = tvOrderId;
    this.tvOrderStatus = tvOrderStatus;
    this.tvProductName = tvProductName;
    this.tvSeeMembersLabel = tvSeeMembersLabel;
    this.viewDivide = viewDivide;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhatsappCustomerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhatsappCustomerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params without attaching. The addView below
    // does the attaching, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_whatsapp_customer_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhatsappCustomerOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // Lookups follow this fixed order, which decides the reported ID. For example, if only
      // ibCopy and tvOrderId are absent, the sixth lookup (ibCopy) breaks out first and tvOrderId
      // is never checked.
      id = R.id.barrierLeft;
      Barrier barrierLeft = rootView.findViewById(id);
      if (barrierLeft == null) {
        break missingId;
      }

      id = R.id.btnRaiseCxTicket;
      MaterialButton btnRaiseCxTicket = rootView.findViewById(id);
      if (btnRaiseCxTicket == null) {
        break missingId;
      }

      id = R.id.btnShareMessageWithCustomer;
      MaterialButton btnShareMessageWithCustomer = rootView.findViewById(id);
      if (btnShareMessageWithCustomer == null) {
        break missingId;
      }

      id = R.id.btnShareTrackingLink;
      MaterialButton btnShareTrackingLink = rootView.findViewById(id);
      if (btnShareTrackingLink == null) {
        break missingId;
      }

      id = R.id.clExpandMembersView;
      ConstraintLayout clExpandMembersView = rootView.findViewById(id);
      if (clExpandMembersView == null) {
        break missingId;
      }

      id = R.id.ibCopy;
      ImageButton ibCopy = rootView.findViewById(id);
      if (ibCopy == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.tvIssueStatus;
      TextView tvIssueStatus = rootView.findViewById(id);
      if (tvIssueStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvSeeMembersLabel;
      TextView tvSeeMembersLabel = rootView.findViewById(id);
      if (tvSeeMembersLabel == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      // Because the target type is plain View, any view carrying this ID is accepted, so only its
      // absence can fail this step.
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all thirteen lookups pass, so a root of another type
      // throws ClassCastException rather than the missing-view error.
      return new ItemWhatsappCustomerOrderBinding((LinearLayout) rootView, barrierLeft,
          btnRaiseCxTicket, btnShareMessageWithCustomer, btnShareTrackingLink,
          clExpandMembersView, ibCopy, ivExpand, tvIssueStatus, tvOrderId, tvOrderStatus,
          tvProductName, tvSeeMembersLabel, viewDivide);
    }
    // id holds the ID from the step that broke out. getResourceName gives its package:id/entry
    // form, e.g. ending in id/tvOrderStatus when that was the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
