/*
 * Gives typed access to the item_filtered_contact layout: a ConstraintLayout root with a selection
 * radio button, name, first-letter and phone-number texts, and a divider view. The inflate
 * overloads build the layout and pass its root to bind. bind looks up the five children by id in
 * that order and builds the binding only when each is found. Otherwise it throws with the first
 * missing id.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ItemFilteredContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbSelectContact;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvFirstLetter;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final View viewDivide;

  /**
   * Only bind calls this, after each lookup has succeeded, so every field is non-null.
   */
  private ItemFilteredContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbSelectContact, @NonNull TextView tvContactName,
      @NonNull TextView tvFirstLetter, @NonNull TextView tvPhoneNumber,
      @NonNull View viewDivide) {
    this.rootView = rootView;
    this.rbSelectContact = rbSelectContact;
    this.tvContactName = tvContactName;
    this.tvFirstLetter = tvFirstLetter;
    this.tvPhoneNumber = tvPhoneNumber;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilteredContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout parameters and the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilteredContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters. Attaching is
    // controlled separately below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_filtered_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilteredContactBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each break exits this block to the throw, carrying in id the child that was not found.
    missingId: {
      id = R.id.rbSelectContact;
      RadioButton rbSelectContact = rootView.findViewById(id);
      if (rbSelectContact == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView tvContactName = rootView.findViewById(id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvFirstLetter;
      TextView tvFirstLetter = rootView.findViewById(id);
      if (tvFirstLetter == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      // Looked up as a plain View, so any widget with the viewDivide id satisfies this check.
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // The root is cast here, so a non-ConstraintLayout root fails with ClassCastException after
      // all five lookups pass.
      return new ItemFilteredContactBinding((ConstraintLayout) rootView, rbSelectContact,
          tvContactName, tvFirstLetter, tvPhoneNumber, viewDivide);
    }
    // With the radio button missing, id is R.id.rbSelectContact and no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
