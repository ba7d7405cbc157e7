/*
 * Binds R.layout.item_product_group, whose root is a CardView, to an object holding six child
 * views. The children are two nested ConstraintLayouts (clInfo and clProductGroup), an
 * AspectRatioImageView from the app's utils package, and three TextViews. The inflate overloads
 * inflate the layout and pass the root to bind. bind resolves the children in declaration order
 * and builds the binding only when all six are present. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmero.seller.R;
import com.valmero.seller.utils.AspectRatioImageView;

public final class ItemProductGroupBinding {
  /**
   * Private and exposed through getRoot; the root is the CardView, not either nested
   * ConstraintLayout.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnBadge;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clProductGroup;

  @NonNull
  public final AspectRatioImageView ivCollection;

  @NonNull
  public final TextView tvCollectionName;

  @NonNull
  public final TextView tvSubtitle;

  private ItemProductGroupBinding(@NonNull CardView rootView, @NonNull TextView btnBadge,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clProductGroup,
      @NonNull AspectRatioImageView ivCollection, @NonNull TextView tvCollectionName,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.btnBadge = btnBadge;
    this.clInfo = clInfo;
    this.clProductGroup = clProductGroup;
    this.ivCollection = ivCollection;
    this.tvCollectionName = tvCollectionName;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on it.
   */
  @NonNull
  public static ItemProductGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the card itself is returned; the parent, when given, still
    // supplies its layout parameters.
    View root = inflater.inflate(R.layout.item_product_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductGroupBinding bind(@NonNull View rootView) {
    int id;
    // For example, if btnBadge and clInfo are found but clProductGroup is not, id holds
    // R.id.clProductGroup at the break and the three later lookups never run.
    missingId: {
      id = R.id.btnBadge;
      // btnBadge is declared as a TextView, so a view of any other class under this id makes the
      // assignment throw ClassCastException.
      TextView btnBadge = rootView.findViewById(id);
      if (btnBadge == null) {
        break missingId;
      }

      id = R.id.clInfo;
      ConstraintLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.clProductGroup;
      ConstraintLayout clProductGroup = rootView.findViewById(id);
      if (clProductGroup == null) {
        break missingId;
      }

      id = R.id.ivCollection;
      // A view with this id that is not an AspectRatioImageView throws ClassCastException here,
      // not the missing-id NullPointerException.
      AspectRatioImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.tvCollectionName;
      TextView tvCollectionName = rootView.findViewById(id);
      if (tvCollectionName == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView, or it throws ClassCastException.
      return new ItemProductGroupBinding((CardView) rootView, btnBadge, clInfo, clProductGroup,
          ivCollection, tvCollectionName, tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
