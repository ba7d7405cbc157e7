/*
 * Wraps a card layout holding a form button and a title text, with references to both and to the
 * CardView root. inflate builds the view tree and passes it to bind. bind looks up the button and
 * the title by id, stores the root a second time as its own card field, and throws for whichever
 * lookup fails first.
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

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

public final class ItemSaheliV3FillAppFormBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnFillForm;

  /**
   * Refers to the same CardView as rootView, not to a separate child view.
   */
  @NonNull
  public final CardView clWhatsappCustomer;

  @NonNull
  public final TextView tvFillFormTitle;

  /**
   * Private, so only bind creates instances, after both lookups succeed.
   */
  private ItemSaheliV3FillAppFormBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnFillForm, @NonNull CardView clWhatsappCustomer,
      @NonNull TextView tvFillFormTitle) {
    this.rootView = rootView;
    this.btnFillForm = btnFillForm;
    this.clWhatsappCustomer = clWhatsappCustomer;
    this.tvFillFormTitle = tvFillFormTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaheliV3FillAppFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaheliV3FillAppFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent below rather than by the inflater. A true attachToParent
    // with a null parent cannot be attached.
    View root = inflater.inflate(R.layout.item_saheli_v3_fill_app_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView containing btnFillForm and tvFillFormTitle, and the button is
   * checked first.
   */
  @NonNull
  public static ItemSaheliV3FillAppFormBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnFillForm;
      MaterialButton btnFillForm = rootView.findViewById(id);
      if (btnFillForm == null) {
        break missingId;
      }

      // The root is reused rather than searched for by id. A non-CardView root makes this cast
      // throw ClassCastException before the title is checked.
      CardView clWhatsappCustomer = (CardView) rootView;

      // Example: with btnFillForm found and tvFillFormTitle absent, id now holds
      // R.id.tvFillFormTitle, and that name goes into the message.
      id = R.id.tvFillFormTitle;
      TextView tvFillFormTitle = rootView.findViewById(id);
      if (tvFillFormTitle == null) {
        break missingId;
      }

      return new ItemSaheliV3FillAppFormBinding((CardView) rootView, btnFillForm,
          clWhatsappCustomer, tvFillFormTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never returned with a null field. A missing view always ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
