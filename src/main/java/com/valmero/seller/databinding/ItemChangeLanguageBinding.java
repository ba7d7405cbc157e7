/*
 * Gives typed access to the two text views of the item_change_language layout under a
 * ConstraintLayout root. Callers inflate through either overload or bind an existing view. bind
 * checks tvChangeLanguage first, then tvLanguage, and throws naming the first one that is absent.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ItemChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChangeLanguage;

  @NonNull
  public final TextView tvLanguage;

  private ItemChangeLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvChangeLanguage, @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.tvChangeLanguage = tvChangeLanguage;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view comes back unattached and without
    // LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only informs LayoutParams here, and attaching happens in the next
    // step. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeLanguageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.tvChangeLanguage;
      TextView tvChangeLanguage = rootView.findViewById(id);
      if (tvChangeLanguage == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = rootView.findViewById(id);
      if (tvLanguage == null) {
        break missingId;
      }

      return new ItemChangeLanguageBinding((ConstraintLayout) rootView, tvChangeLanguage,
          tvLanguage);
    }
    // Reached only through a break, so id holds the lookup that returned null. For example, if
    // tvChangeLanguage exists but tvLanguage does not, the message names tvLanguage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
