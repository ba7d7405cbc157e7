/*
 * Binds the item_income_growth_level layout, whose ConstraintLayout root holds nineteen typed
 * child references: nested constraint layouts, a card, a guideline, images, texts and three plain
 * Views. Callers inflate through either overload, which routes the new root into bind. bind
 * resolves the ids one at a time, in the order the fields are declared, and builds the binding
 * only after all nineteen are found. A missing id stops the search at once. The method then throws
 * a NullPointerException naming that id, rather than returning a partial binding.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ItemIncomeGrowthLevelBinding implements ViewBinding {
  /**
   * Private and handed out by getRoot; the nested clExtraInfo, clLevelInfo and clVideo are
   * separate views found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clExtraInfo;

  @NonNull
  public final ConstraintLayout clLevelInfo;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final CardView cvLevelInfo;

  /**
   * A ConstraintLayout Guideline is itself a View, so it is found and held like the other
   * children, even though it is used for positioning.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final ImageView ivMyLevel;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final ImageView ivStack;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTextLabel1;

  @NonNull
  public final TextView tvTextLabel2;

  @NonNull
  public final TextView tvTextLabel3;

  @NonNull
  public final TextView tvTextLabel4;

  /**
   * The three margin fields are typed as plain View, so bind accepts any view class under their
   * ids. Their ids use underscores, for example view_margin1, while the fields use camel case.
   */
  @NonNull
  public final View viewMargin1;

  @NonNull
  public final View viewMargin2;

  @NonNull
  public final View viewMarginHorizontal;

  /**
   * Private, so instances come only from bind, which passes an argument only after its lookup
   * returned non-null.
   */
  private ItemIncomeGrowthLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clExtraInfo, @NonNull ConstraintLayout clLevelInfo,
      @NonNull ConstraintLayout clVideo, @NonNull CardView cvLevelInfo,
      @NonNull Guideline guideline, @NonNull ImageView ivBackground, @NonNull ImageView ivLevel,
      @NonNull ImageView ivLevelIcon, @NonNull ImageView ivMyLevel, @NonNull ImageView ivPlayVideo,
      @NonNull ImageView ivStack, @NonNull TextView tvDescription, @NonNull TextView tvTextLabel1,
      @NonNull TextView tvTextLabel2, @NonNull TextView tvTextLabel3, @NonNull TextView tvTextLabel4,
      @NonNull View viewMargin1, @NonNull View viewMargin2, @NonNull View viewMarginHorizontal) {
    this.rootView = rootView;
    this.clExtraInfo = clExtraInfo;
    this.clLevelInfo = clLevelInfo;
    this.clVideo = clVideo;
    this.cvLevelInfo = cvLevelInfo;
    this.guideline = guideline;
    this.ivBackground = ivBackground;
    this.ivLevel = ivLevel;
    this.ivLevelIcon = ivLevelIcon;
    this.ivMyLevel = ivMyLevel;
    this.ivPlayVideo = ivPlayVideo;
    this.ivStack = ivStack;
    this.tvDescription = tvDescription;
    this.tvTextLabel1 = tvTextLabel1;
    this.tvTextLabel2 = tvTextLabel2;
    this.tvTextLabel3 = tvTextLabel3;
    this.tvTextLabel4 = tvTextLabel4;
    this.viewMargin1 = viewMargin1;
    this.viewMargin2 = viewMargin2;
    this.viewMarginHorizontal = viewMarginHorizontal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomeGrowthLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone form: a null parent, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeGrowthLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The flag alone decides the addView below, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_income_growth_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeGrowthLevelBinding bind(@NonNull View rootView) {
    int id;
    // With nineteen lookups in sequence, id always holds the one being tried. A break therefore
    // reports the earliest missing view in this order, not every missing one.
    missingId: {
      id = R.id.clExtraInfo;
      ConstraintLayout clExtraInfo = rootView.findViewById(id);
      if (clExtraInfo == null) {
        break missingId;
      }

      id = R.id.clLevelInfo;
      ConstraintLayout clLevelInfo = rootView.findViewById(id);
      if (clLevelInfo == null) {
        break missingId;
      }

      id = R.id.clVideo;
      ConstraintLayout clVideo = rootView.findViewById(id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.cvLevelInfo;
      CardView cvLevelInfo = rootView.findViewById(id);
      if (cvLevelInfo == null) {
        break missingId;
      }

      // Fails here if the layout drops the Guideline or gives its id to no view in the tree; the
      // layout's other constraints are not checked.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivLevelIcon;
      ImageView ivLevelIcon = rootView.findViewById(id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = R.id.ivMyLevel;
      ImageView ivMyLevel = rootView.findViewById(id);
      if (ivMyLevel == null) {
        break missingId;
      }

      id = R.id.ivPlayVideo;
      ImageView ivPlayVideo = rootView.findViewById(id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.ivStack;
      ImageView ivStack = rootView.findViewById(id);
      if (ivStack == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTextLabel1;
      TextView tvTextLabel1 = rootView.findViewById(id);
      if (tvTextLabel1 == null) {
        break missingId;
      }

      id = R.id.tvTextLabel2;
      TextView tvTextLabel2 = rootView.findViewById(id);
      if (tvTextLabel2 == null) {
        break missingId;
      }

      id = R.id.tvTextLabel3;
      TextView tvTextLabel3 = rootView.findViewById(id);
      if (tvTextLabel3 == null) {
        break missingId;
      }

      id = R.id.tvTextLabel4;
      TextView tvTextLabel4 = rootView.findViewById(id);
      if (tvTextLabel4 == null) {
        break missingId;
      }

      // The resource id is view_margin1, not viewMargin1. A layout search for the field name finds
      // nothing; the view with this id must stay in the tree or bind throws.
      id = R.id.view_margin1;
      View viewMargin1 = rootView.findViewById(id);
      if (viewMargin1 == null) {
        break missingId;
      }

      id = R.id.view_margin2;
      View viewMargin2 = rootView.findViewById(id);
      if (viewMargin2 == null) {
        break missingId;
      }

      id = R.id.view_margin_horizontal;
      View viewMarginHorizontal = rootView.findViewById(id);
      if (viewMarginHorizontal == null) {
        break missingId;
      }

      // The root is cast unchecked; a layout whose root is not a ConstraintLayout throws
      // ClassCastException only here, after every child was found.
      return new ItemIncomeGrowthLevelBinding((ConstraintLayout) rootView, clExtraInfo, clLevelInfo,
          clVideo, cvLevelInfo, guideline, ivBackground, ivLevel, ivLevelIcon, ivMyLevel,
          ivPlayVideo, ivStack, tvDescription, tvTextLabel1, tvTextLabel2, tvTextLabel3,
          tvTextLabel4, viewMargin1, viewMargin2, viewMarginHorizontal);
    }
    // getResourceName returns the full qualified name. For example, a missing margin view gives
    // "Missing required view with ID: com.valmero.seller:id/view_margin1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
