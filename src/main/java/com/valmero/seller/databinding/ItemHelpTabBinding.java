/*
 * Binds the item_help_tab layout by resolving seven child views once and keeping them as final
 * public fields: a share button, two images and four text views. Both inflate overloads end in
 * bind, and bind is the only caller of the private constructor. An instance therefore exists only
 * when every required view was found. A failed lookup surfaces as an exception naming the missing
 * ID rather than as a null field.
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

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

public final class ItemHelpTabBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnShareOnWhatsapp;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvAnswerLabel;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionLabel;

  /**
   * Parameter order must match both the field assignments below and the argument list in bind.
   * Adding a view means updating the field, this signature, the lookup and the call together.
   */
  private ItemHelpTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnShareOnWhatsapp, @NonNull ImageView ivPlay,
      @NonNull ImageView ivThumbnail, @NonNull TextView tvAnswer, @NonNull TextView tvAnswerLabel,
      @NonNull TextView tvQuestion, @NonNull TextView tvQuestionLabel) {
    this.rootView = rootView;
    this.btnShareOnWhatsapp = btnShareOnWhatsapp;
    this.ivPlay = ivPlay;
    this.ivThumbnail = ivThumbnail;
    this.tvAnswer = tvAnswer;
    this.tvAnswerLabel = tvAnswerLabel;
    this.tvQuestion = tvQuestion;
    this.tvQuestionLabel = tvQuestionLabel;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so attachment stays under this method's control.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_help_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpTabBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding exactly the
    // ID that failed. For example, if tvAnswer is absent, id equals R.id.tvAnswer and the three
    // later lookups are never attempted.
    missingId: {
      id = R.id.btnShareOnWhatsapp;
      MaterialButton btnShareOnWhatsapp = (MaterialButton) rootView.findViewById(id);
      if (btnShareOnWhatsapp == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = (ImageView) rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvAnswer = (TextView) rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvAnswerLabel;
      TextView tvAnswerLabel = (TextView) rootView.findViewById(id);
      if (tvAnswerLabel == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = (TextView) rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvQuestionLabel;
      TextView tvQuestionLabel = (TextView) rootView.findViewById(id);
      if (tvQuestionLabel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemHelpTabBinding((ConstraintLayout) rootView, btnShareOnWhatsapp, ivPlay,
          ivThumbnail, tvAnswer, tvAnswerLabel, tvQuestion, tvQuestionLabel);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message
    // identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
