/*
 * Gives typed access to the item_expert_saheli_contact layout: a ConstraintLayout root with a
 * call-request view, a messaging button, two images and seven texts for name, designation,
 * experience and earning with their labels. The inflate overloads build the layout and pass the
 * root to bind. bind looks up all eleven children by id in a fixed order and passes them to the
 * private constructor. The first id that cannot be found stops the lookups and produces an
 * exception naming that id. Callers therefore receive either a complete binding or an exception,
 * never one with null fields.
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

public final class ItemExpertSaheliContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared and looked up as a TextView despite its name, so only TextView methods are available
   * on this field without a cast.
   */
  @NonNull
  public final TextView btnRequestCall;

  @NonNull
  public final MaterialButton btnTalkOnWhatsapp;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final TextView tvDesignation;

  @NonNull
  public final TextView tvEarning;

  @NonNull
  public final TextView tvEarningLabel;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvExperienceLabel;

  @NonNull
  public final TextView tvExpertSaheliTitle;

  @NonNull
  public final TextView tvName;

  /**
   * Called only from bind, after each of the eleven lookups has returned a view. The argument
   * order must match the field order here, because several parameters share the TextView type and
   * a swap would still compile.
   */
  private ItemExpertSaheliContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRequestCall, @NonNull MaterialButton btnTalkOnWhatsapp,
      @NonNull ImageView ivBadge, @NonNull ImageView ivProfile, @NonNull TextView tvDesignation,
      @NonNull TextView tvEarning, @NonNull TextView tvEarningLabel, @NonNull TextView tvExperience,
      @NonNull TextView tvExperienceLabel, @NonNull TextView tvExpertSaheliTitle,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnRequestCall = btnRequestCall;
    this.btnTalkOnWhatsapp = btnTalkOnWhatsapp;
    this.ivBadge = ivBadge;
    this.ivProfile = ivProfile;
    this.tvDesignation = tvDesignation;
    this.tvEarning = tvEarning;
    this.tvEarningLabel = tvEarningLabel;
    this.tvExperience = tvExperience;
    this.tvExperienceLabel = tvExperienceLabel;
    this.tvExpertSaheliTitle = tvExpertSaheliTitle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpertSaheliContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpertSaheliContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root takes layout parameters from the parent without being
    // added to it; attaching is left to the addView call below. If attachToParent is true the
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_expert_saheli_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpertSaheliContactBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookups run in declaration order and each overwrites id before searching. A break
    // therefore always leaves id pointing at the first child that is absent.
    missingId: {
      id = R.id.btnRequestCall;
      TextView btnRequestCall = rootView.findViewById(id);
      if (btnRequestCall == null) {
        break missingId;
      }

      id = R.id.btnTalkOnWhatsapp;
      MaterialButton btnTalkOnWhatsapp = rootView.findViewById(id);
      if (btnTalkOnWhatsapp == null) {
        break missingId;
      }

      id = R.id.ivBadge;
      ImageView ivBadge = rootView.findViewById(id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tvDesignation;
      TextView tvDesignation = rootView.findViewById(id);
      if (tvDesignation == null) {
        break missingId;
      }

      id = R.id.tvEarning;
      TextView tvEarning = rootView.findViewById(id);
      if (tvEarning == null) {
        break missingId;
      }

      id = R.id.tvEarningLabel;
      TextView tvEarningLabel = rootView.findViewById(id);
      if (tvEarningLabel == null) {
        break missingId;
      }

      id = R.id.tvExperience;
      TextView tvExperience = rootView.findViewById(id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tvExperienceLabel;
      TextView tvExperienceLabel = rootView.findViewById(id);
      if (tvExperienceLabel == null) {
        break missingId;
      }

      id = R.id.tvExpertSaheliTitle;
      TextView tvExpertSaheliTitle = rootView.findViewById(id);
      if (tvExpertSaheliTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, so a root of another type throws
      // ClassCastException after all eleven lookups have succeeded.
      return new ItemExpertSaheliContactBinding((ConstraintLayout) rootView, btnRequestCall,
          btnTalkOnWhatsapp, ivBadge, ivProfile, tvDesignation, tvEarning, tvEarningLabel,
          tvExperience, tvExperienceLabel, tvExpertSaheliTitle, tvName);
    }
    // For example, if both tvEarning and tvName are missing, the loop stops at tvEarning, since it
    // is checked earlier. Only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
