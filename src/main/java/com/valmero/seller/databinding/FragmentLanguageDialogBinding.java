/*
 * Holds typed references to the views of the fragment_language_dialog layout, whose root is a
 * CardView containing two radio buttons, a text view and a material button. Both inflate overloads
 * build the tree and hand it to bind. bind resolves each child by ID, stops at the first one
 * missing, and otherwise passes them all to the private constructor.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

public final class FragmentLanguageDialogBinding {
  /**
   * Kept private so callers reach the tree through getRoot, which returns exactly the view that
   * was passed to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnChooseLanguage;

  @NonNull
  public final RadioButton btnEnglish;

  @NonNull
  public final RadioButton btnHindi;

  @NonNull
  public final TextView tvSelectLanguage;

  private FragmentLanguageDialogBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnChooseLanguage, @NonNull RadioButton btnEnglish,
      @NonNull RadioButton btnHindi, @NonNull TextView tvSelectLanguage) {
    this.rootView = rootView;
    this.btnChooseLanguage = btnChooseLanguage;
    this.btnEnglish = btnEnglish;
    this.btnHindi = btnHindi;
    this.tvSelectLanguage = tvSelectLanguage;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed at false, so the parent only supplies layout params and
    // the add happens below only when asked. When attachToParent is true the parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_language_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id naming the view that
    // was not found, and the code after the block can report it.
    missingId: {
      id = R.id.btnChooseLanguage;
      MaterialButton btnChooseLanguage = rootView.findViewById(id);
      if (btnChooseLanguage == null) {
        break missingId;
      }

      id = R.id.btnEnglish;
      RadioButton btnEnglish = rootView.findViewById(id);
      if (btnEnglish == null) {
        break missingId;
      }

      id = R.id.btnHindi;
      RadioButton btnHindi = rootView.findViewById(id);
      if (btnHindi == null) {
        break missingId;
      }

      id = R.id.tvSelectLanguage;
      TextView tvSelectLanguage = rootView.findViewById(id);
      if (tvSelectLanguage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type fails here with
      // ClassCastException even when every child was found.
      return new FragmentLanguageDialogBinding((CardView) rootView, btnChooseLanguage, btnEnglish,
          btnHindi, tvSelectLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
