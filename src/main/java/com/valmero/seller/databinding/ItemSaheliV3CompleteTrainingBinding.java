/*
 * Wraps a card layout with one button and one text view, storing references to them and to the
 * CardView root. inflate creates the tree and calls bind. bind resolves the button, reuses the
 * root as a second card reference, resolves the text, and then throws or builds the binding.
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

public final class ItemSaheliV3CompleteTrainingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnCompleteTraining;

  /**
   * Set to the root view itself, so this field and getRoot() hold the same CardView instance.
   */
  @NonNull
  public final CardView clWhatsappCustomer;

  @NonNull
  public final TextView tvCompleteTraining;

  /**
   * Private, so bind is the only path to an instance.
   */
  private ItemSaheliV3CompleteTrainingBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnCompleteTraining, @NonNull CardView clWhatsappCustomer,
      @NonNull TextView tvCompleteTraining) {
    this.rootView = rootView;
    this.btnCompleteTraining = btnCompleteTraining;
    this.clWhatsappCustomer = clWhatsappCustomer;
    this.tvCompleteTraining = tvCompleteTraining;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaheliV3CompleteTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaheliV3CompleteTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, and the parent only shapes the root's layout params.
    // Manual attachment requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_saheli_v3_complete_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaheliV3CompleteTrainingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Example: if btnCompleteTraining is missing, id is already R.id.btnCompleteTraining, so the
      // message names it and the text view is never looked up.
      id = R.id.btnCompleteTraining;
      MaterialButton btnCompleteTraining = rootView.findViewById(id);
      if (btnCompleteTraining == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than by findViewById, so no null check is needed. A
      // root of another type throws ClassCastException here, before tvCompleteTraining is looked
      // up.
      CardView clWhatsappCustomer = (CardView) rootView;

      id = R.id.tvCompleteTraining;
      TextView tvCompleteTraining = rootView.findViewById(id);
      if (tvCompleteTraining == null) {
        break missingId;
      }

      // Reached only when both id lookups succeeded. rootView is cast again here, yielding the
      // same object as clWhatsappCustomer.
      return new ItemSaheliV3CompleteTrainingBinding((CardView) rootView, btnCompleteTraining,
          clWhatsappCustomer, tvCompleteTraining);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the first missing view in full, which here can only be the button or the text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
