/*
 * Gives typed access to the item_saheli_v3_survey layout under a CardView root. clSurvey is the
 * root itself rather than a looked-up child, so it and getRoot share one object. The
 * RelativeLayout, subtitle and title are found by id in bind, which both inflate overloads call
 * and which throws if any of them is absent.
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

public final class ItemSaheliV3SurveyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView clSurvey;

  @NonNull
  public final RelativeLayout rlSurvey;

  @NonNull
  public final TextView tvSurveySubtitle;

  @NonNull
  public final TextView tvSurveyTitle;

  private ItemSaheliV3SurveyBinding(@NonNull CardView rootView, @NonNull CardView clSurvey,
      @NonNull RelativeLayout rlSurvey, @NonNull TextView tvSurveySubtitle,
      @NonNull TextView tvSurveyTitle) {
    this.rootView = rootView;
    this.clSurvey = clSurvey;
    this.rlSurvey = rlSurvey;
    this.tvSurveySubtitle = tvSurveySubtitle;
    this.tvSurveyTitle = tvSurveyTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaheliV3SurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaheliV3SurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false uses parent only for layout parameters; the optional addView
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_saheli_v3_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaheliV3SurveyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup or null check applies to the root; a root that is not a CardView throws
      // ClassCastException here.
      CardView clSurvey = (CardView) rootView;

      // From this lookup on, id always names the view being searched. The first absent one, such
      // as tvSurveyTitle after the other two succeed, is what the error reports.
      id = R.id.rlSurvey;
      RelativeLayout rlSurvey = rootView.findViewById(id);
      if (rlSurvey == null) {
        break missingId;
      }

      id = R.id.tvSurveySubtitle;
      TextView tvSurveySubtitle = rootView.findViewById(id);
      if (tvSurveySubtitle == null) {
        break missingId;
      }

      id = R.id.tvSurveyTitle;
      TextView tvSurveyTitle = rootView.findViewById(id);
      if (tvSurveyTitle == null) {
        break missingId;
      }

      return new ItemSaheliV3SurveyBinding((CardView) rootView, clSurvey, rlSurvey,
          tvSurveySubtitle, tvSurveyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
