/*
 * Binds the item_saheli_v3_saheli_program layout, whose root is a CardView. clSaheliProgram is
 * that root itself, so it and getRoot return the same object, while the RelativeLayout and the
 * title and subtitle text views are found by id. Both inflate overloads lead to bind, which throws
 * if any of those three lookups fails.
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

public final class ItemSaheliV3SaheliProgramBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView clSaheliProgram;

  @NonNull
  public final RelativeLayout rlSaheliProgram;

  @NonNull
  public final TextView tvSaheliProgramSubtitle;

  @NonNull
  public final TextView tvSaheliProgramTitle;

  private ItemSaheliV3SaheliProgramBinding(@NonNull CardView rootView,
      @NonNull CardView clSaheliProgram, @NonNull RelativeLayout rlSaheliProgram,
      @NonNull TextView tvSaheliProgramSubtitle, @NonNull TextView tvSaheliProgramTitle) {
    this.rootView = rootView;
    this.clSaheliProgram = clSaheliProgram;
    this.rlSaheliProgram = rlSaheliProgram;
    this.tvSaheliProgramSubtitle = tvSaheliProgramSubtitle;
    this.tvSaheliProgramTitle = tvSaheliProgramTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaheliV3SaheliProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaheliV3SaheliProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so parent only supplies layout parameters;
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_saheli_v3_saheli_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaheliV3SaheliProgramBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root without a lookup, so it can never be absent; the cast throws
      // ClassCastException if the root is not a CardView.
      CardView clSaheliProgram = (CardView) rootView;

      // id now follows each lookup, so an absent tvSaheliProgramSubtitle, for instance, is
      // reported even though rlSaheliProgram was found.
      id = R.id.rlSaheliProgram;
      RelativeLayout rlSaheliProgram = rootView.findViewById(id);
      if (rlSaheliProgram == null) {
        break missingId;
      }

      id = R.id.tvSaheliProgramSubtitle;
      TextView tvSaheliProgramSubtitle = rootView.findViewById(id);
      if (tvSaheliProgramSubtitle == null) {
        break missingId;
      }

      id = R.id.tvSaheliProgramTitle;
      TextView tvSaheliProgramTitle = rootView.findViewById(id);
      if (tvSaheliProgramTitle == null) {
        break missingId;
      }

      return new ItemSaheliV3SaheliProgramBinding((CardView) rootView, clSaheliProgram,
          rlSaheliProgram, tvSaheliProgramSubtitle, tvSaheliProgramTitle);
    }
    // The resource name form, package:id/entry, identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
