/*
 * Binds the item_home_customer_progress layout, resolving twelve child views of a ConstraintLayout
 * root: one nested ConstraintLayout, one TextView and ten ImageViews. Both inflate overloads
 * create the tree and pass it to bind, the only caller of the private constructor. bind searches
 * for the children in a fixed order and either returns a binding with all of them or throws,
 * naming the first one it could not find. Callers read the views through public final fields and
 * the root through getRoot.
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

import com.valmero.seller.R;

public final class ItemHomeCustomerProgressBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNextNotSelected;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivEndUnSelectedLine;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView selectedDot;

  @NonNull
  public final ImageView selectedLine;

  @NonNull
  public final ImageView selectedNextLine;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final ImageView unSelectedLine;

  @NonNull
  public final ImageView unSelectedNextLine;

  @NonNull
  public final ImageView unselectedDot;

  /**
   * With ten ImageView parameters in a row, a swapped argument in bind would still compile but
   * attach the wrong view to a field. This parameter order, the assignments below and the call in
   * bind must stay aligned.
   */
  private ItemHomeCustomerProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNextNotSelected, @NonNull ImageView ivEnd,
      @NonNull ImageView ivEndUnSelectedLine, @NonNull ImageView ivProgress,
      @NonNull ImageView ivStart, @NonNull ImageView selectedDot,
      @NonNull ImageView selectedLine, @NonNull ImageView selectedNextLine,
      @NonNull TextView tvLabel, @NonNull ImageView unSelectedLine,
      @NonNull ImageView unSelectedNextLine, @NonNull ImageView unselectedDot) {
    this.rootView = rootView;
    this.clNextNotSelected = clNextNotSelected;
    this.ivEnd = ivEnd;
    this.ivEndUnSelectedLine = ivEndUnSelectedLine;
    this.ivProgress = ivProgress;
    this.ivStart = ivStart;
    this.selectedDot = selectedDot;
    this.selectedLine = selectedLine;
    this.selectedNextLine = selectedNextLine;
    this.tvLabel = tvLabel;
    this.unSelectedLine = unSelectedLine;
    this.unSelectedNextLine = unSelectedNextLine;
    this.unselectedDot = unselectedDot;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCustomerProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCustomerProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching waits for the explicit check below,
    // where a null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_home_customer_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCustomerProgressBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives all twelve lookups a single exit. Any break skips the constructor
    // and lands on the shared error path, with id holding the ID that failed.
    missingId: {
      id = R.id.clNextNotSelected;
      // findViewById searches the whole subtree from the root, so a view nested inside
      // clNextNotSelected is still found by the lookups that follow.
      ConstraintLayout clNextNotSelected = (ConstraintLayout) rootView.findViewById(id);
      if (clNextNotSelected == null) {
        break missingId;
      }

      id = R.id.ivEnd;
      ImageView ivEnd = (ImageView) rootView.findViewById(id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.ivEndUnSelectedLine;
      ImageView ivEndUnSelectedLine = (ImageView) rootView.findViewById(id);
      if (ivEndUnSelectedLine == null) {
        break missingId;
      }

      id = R.id.ivProgress;
      ImageView ivProgress = (ImageView) rootView.findViewById(id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.ivStart;
      ImageView ivStart = (ImageView) rootView.findViewById(id);
      if (ivStart == null) {
        break missingId;
      }

      // Note that selectedDot and unselectedDot differ in casing from unSelectedLine and
      // unSelectedNextLine; each field is looked up by the ID of exactly the same spelling.
      id = R.id.selectedDot;
      ImageView selectedDot = (ImageView) rootView.findViewById(id);
      if (selectedDot == null) {
        break missingId;
      }

      id = R.id.selectedLine;
      ImageView selectedLine = (ImageView) rootView.findViewById(id);
      if (selectedLine == null) {
        break missingId;
      }

      id = R.id.selectedNextLine;
      ImageView selectedNextLine = (ImageView) rootView.findViewById(id);
      if (selectedNextLine == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = (TextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // For example, if unSelectedLine and unselectedDot are both absent, the break happens here
      // with id set to R.id.unSelectedLine, and the last two lookups never run.
      id = R.id.unSelectedLine;
      ImageView unSelectedLine = (ImageView) rootView.findViewById(id);
      if (unSelectedLine == null) {
        break missingId;
      }

      id = R.id.unSelectedNextLine;
      ImageView unSelectedNextLine = (ImageView) rootView.findViewById(id);
      if (unSelectedNextLine == null) {
        break missingId;
      }

      id = R.id.unselectedDot;
      ImageView unselectedDot = (ImageView) rootView.findViewById(id);
      if (unselectedDot == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException even after every child was found.
      return new ItemHomeCustomerProgressBinding((ConstraintLayout) rootView, clNextNotSelected,
          ivEnd, ivEndUnSelectedLine, ivProgress, ivStart, selectedDot, selectedLine,
          selectedNextLine, tvLabel, unSelectedLine, unSelectedNextLine, unselectedDot);
    }
    // getResourceName turns the recorded ID into its package:type/name form, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
