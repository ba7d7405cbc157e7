/*
 * Exposes the button and text view of the item_whatsapp_conscent layout, whose root is a CardView.
 * Both inflate overloads inflate the layout and then call bind. bind looks up the two children and
 * throws naming the first absent one; otherwise it casts the root and returns the holder.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

public final class ItemWhatsappConscentBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnWhatsApp;

  @NonNull
  public final TextView tvDailyUpdate;

  private ItemWhatsappConscentBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnWhatsApp, @NonNull TextView tvDailyUpdate) {
    this.rootView = rootView;
    this.btnWhatsApp = btnWhatsApp;
    this.tvDailyUpdate = tvDailyUpdate;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhatsappConscentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhatsappConscentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent only supplying layout params. The manual
    // addView below runs only when attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_whatsapp_conscent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhatsappConscentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // btnWhatsApp is checked first, so it is the ID named when both children are missing.
      id = R.id.btnWhatsApp;
      MaterialButton btnWhatsApp = rootView.findViewById(id);
      if (btnWhatsApp == null) {
        break missingId;
      }

      id = R.id.tvDailyUpdate;
      TextView tvDailyUpdate = rootView.findViewById(id);
      if (tvDailyUpdate == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException.
      return new ItemWhatsappConscentBinding((CardView) rootView, btnWhatsApp, tvDailyUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
