/*
 * Collects the eight views of the item_know_more_product layout into one object so callers reach
 * them by field, one of them a VerticalSeekBar from the app's utils package. inflate builds the
 * layout and calls bind. bind checks each view in a fixed order and either returns the filled
 * object or throws, naming the first absent id. The object keeps references only, so the views
 * stay part of the tree they were bound from.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;
import com.valmero.seller.utils.VerticalSeekBar;

public final class ItemKnowMoreProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnKnowMoreProduct;

  @NonNull
  public final ImageView ivShareOnChat;

  @NonNull
  public final ImageView ivShareOnWhatsapp;

  @NonNull
  public final VerticalSeekBar seekBar;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOfferPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  private ItemKnowMoreProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnKnowMoreProduct, @NonNull ImageView ivShareOnChat,
      @NonNull ImageView ivShareOnWhatsapp, @NonNull VerticalSeekBar seekBar,
      @NonNull TextView tvDiscount, @NonNull TextView tvOfferPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.btnKnowMoreProduct = btnKnowMoreProduct;
    this.ivShareOnChat = ivShareOnChat;
    this.ivShareOnWhatsapp = ivShareOnWhatsapp;
    this.seekBar = seekBar;
    this.tvDiscount = tvDiscount;
    this.tvOfferPrice = tvOfferPrice;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowMoreProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowMoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than parent, while parent still
    // supplies layout params; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_know_more_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowMoreProductBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The order below decides which id is reported when several views are absent: with both
    // tvDiscount and tvPrice gone, tvDiscount is named because it is checked first.
    missingId: {
      id = R.id.btnKnowMoreProduct;
      MaterialButton btnKnowMoreProduct = rootView.findViewById(id);
      if (btnKnowMoreProduct == null) {
        break missingId;
      }

      id = R.id.ivShareOnChat;
      ImageView ivShareOnChat = rootView.findViewById(id);
      if (ivShareOnChat == null) {
        break missingId;
      }

      id = R.id.ivShareOnWhatsapp;
      ImageView ivShareOnWhatsapp = rootView.findViewById(id);
      if (ivShareOnWhatsapp == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // The lookup is typed by the variable, so a view with this id that is not a VerticalSeekBar
      // throws ClassCastException rather than the missing-view message.
      VerticalSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvOfferPrice;
      TextView tvOfferPrice = rootView.findViewById(id);
      if (tvOfferPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      // The root is cast only here, so binding a view whose root is not a ConstraintLayout throws
      // ClassCastException after all eight lookups have succeeded.
      return new ItemKnowMoreProductBinding((ConstraintLayout) rootView, btnKnowMoreProduct,
          ivShareOnChat, ivShareOnWhatsapp, seekBar, tvDiscount, tvOfferPrice, tvPrice,
          tvProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
