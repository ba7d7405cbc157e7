/*
 * Keeps typed references to the item_store_milestone layout: a heading, a subheading, a coin icon,
 * a coin-count row with its text, and an action view, all under a ConstraintLayout root. The
 * inflate overloads create the layout and then call bind. bind resolves six children in
 * declaration order and stops at the first one it cannot find. Every field is final and set once
 * by the private constructor, so a holder is always complete.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmero.seller.R;

public final class ItemStoreMilestoneBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared and looked up as a TextView, so bind accepts any TextView or TextView subclass that
   * carries this ID.
   */
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ImageView ivCoinsHeader;

  @NonNull
  public final LinearLayout llCoinsCount;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvSubHeading;

  private ItemStoreMilestoneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAction,
      @NonNull ImageView ivCoinsHeader, @NonNull LinearLayout llCoinsCount,
      @NonNull TextView tvCoinCount, @NonNull TextView tvHeading, @NonNull TextView tvSubHeading) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivCoinsHeader = ivCoinsHeader;
    this.llCoinsCount = llCoinsCount;
    this.tvCoinCount = tvCoinCount;
    this.tvHeading = tvHeading;
    this.tvSubHeading = tvSubHeading;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreMilestoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so the inflated root, not the parent, is returned and
    // bound; a null parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_store_milestone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreMilestoneBinding bind(@NonNull View rootView) {
    int id;
    // findViewById also searches the root's descendants, so the six views may sit at any depth;
    // the first one missing leaves id at its ID, for example R.id.llCoinsCount if the icon is
    // present but the row is not.
    missingId: {
      id = R.id.btnAction;
      TextView btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivCoinsHeader;
      ImageView ivCoinsHeader = rootView.findViewById(id);
      if (ivCoinsHeader == null) {
        break missingId;
      }

      id = R.id.llCoinsCount;
      LinearLayout llCoinsCount = rootView.findViewById(id);
      if (llCoinsCount == null) {
        break missingId;
      }

      id = R.id.tvCoinCount;
      TextView tvCoinCount = rootView.findViewById(id);
      if (tvCoinCount == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = rootView.findViewById(id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvSubHeading;
      TextView tvSubHeading = rootView.findViewById(id);
      if (tvSubHeading == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed, so a missing
      // child is reported before any mismatch in the root type.
      return new ItemStoreMilestoneBinding((ConstraintLayout) rootView, btnAction, ivCoinsHeader,
          llCoinsCount, tvCoinCount, tvHeading, tvSubHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
