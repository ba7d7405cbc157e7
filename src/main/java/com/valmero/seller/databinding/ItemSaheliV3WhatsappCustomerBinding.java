/*
 * Binds the item_saheli_v3_whatsapp_customer layout, whose CardView root doubles as the
 * clWhatsappCustomer field, and checks that its relative layout and both text views exist. inflate
 * creates the view tree and hands it to bind. bind casts the root, looks up the three children in
 * order and throws on the first one missing.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ItemSaheliV3WhatsappCustomerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, since bind assigns the root view to both; changing one changes the
   * other.
   */
  @NonNull
  public final CardView clWhatsappCustomer;

  @NonNull
  public final RelativeLayout rlWhatsappCustomer;

  @NonNull
  public final TextView tvWhatsappCustomerSubtitle;

  @NonNull
  public final TextView tvWhatsappCustomerTitle;

  private ItemSaheliV3WhatsappCustomerBinding(@NonNull CardView rootView,
      @NonNull CardView clWhatsappCustomer, @NonNull RelativeLayout rlWhatsappCustomer,
      @NonNull TextView tvWhatsappCustomerSubtitle, @NonNull TextView tvWhatsappCustomerTitle) {
    this.rootView = rootView;
    this.clWhatsappCustomer = clWhatsappCustomer;
    this.rlWhatsappCustomer = rlWhatsappCustomer;
    this.tvWhatsappCustomerSubtitle = tvWhatsappCustomerSubtitle;
    this.tvWhatsappCustomerTitle = tvWhatsappCustomerTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaheliV3WhatsappCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaheliV3WhatsappCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params match it; adding happens below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_saheli_v3_whatsapp_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaheliV3WhatsappCustomerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    CardView clWhatsappCustomer = (CardView) rootView;

    // The root cast above runs before this block, so a root that is not a CardView throws
    // ClassCastException before any child is searched.
    int id;
    missingId: {
      id = R.id.rlWhatsappCustomer;
      RelativeLayout rlWhatsappCustomer = rootView.findViewById(id);
      if (rlWhatsappCustomer == null) {
        break missingId;
      }

      id = R.id.tvWhatsappCustomerSubtitle;
      TextView tvWhatsappCustomerSubtitle = rootView.findViewById(id);
      if (tvWhatsappCustomerSubtitle == null) {
        break missingId;
      }

      id = R.id.tvWhatsappCustomerTitle;
      TextView tvWhatsappCustomerTitle = rootView.findViewById(id);
      if (tvWhatsappCustomerTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clWhatsappCustomer.
      return new ItemSaheliV3WhatsappCustomerBinding((CardView) rootView, clWhatsappCustomer,
          rlWhatsappCustomer, tvWhatsappCustomerSubtitle, tvWhatsappCustomerTitle);
    }
    // If, for example, the relative layout exists but the subtitle does not, id is
    // R.id.tvWhatsappCustomerSubtitle and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
