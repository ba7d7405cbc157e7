/*
 * Binds the layout_minimal_things layout, whose NestedScrollView root wraps two ConstraintLayout
 * groups, an ImageButton, a CircleImageView and six text views. Both inflate overloads end in
 * bind, which looks up all ten children in a fixed order and constructs the instance only when
 * each is found, so every public field is non-null. The first missing child produces a
 * NullPointerException naming its id. A wrong class for a child or for the root produces
 * ClassCastException.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutMinimalThingsBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot hands callers the scrolling container itself.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clIncome;

  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final ImageButton ibEdit;

  /**
   * Declared as the imported CircleImageView class, so bind's cast requires the layout to use that
   * class and not a plain ImageView.
   */
  @NonNull
  public final CircleImageView ivSaheliPicMt;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPhoneMt;

  @NonNull
  public final TextView tvSaheli;

  @NonNull
  public final TextView tvSaheliNameMt;

  @NonNull
  public final TextView tvTotalIncome;

  @NonNull
  public final TextView tvTotalKamai;

  private LayoutMinimalThingsBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clIncome, @NonNull ConstraintLayout clProfile,
      @NonNull ImageButton ibEdit, @NonNull CircleImageView ivSaheliPicMt,
      @NonNull TextView tvMessage, @NonNull TextView tvPhoneMt, @NonNull TextView tvSaheli,
      @NonNull TextView tvSaheliNameMt, @NonNull TextView tvTotalIncome,
      @NonNull TextView tvTotalKamai) {
    this.rootView = rootView;
    this.clIncome = clIncome;
    this.clProfile = clProfile;
    this.ibEdit = ibEdit;
    this.ivSaheliPicMt = ivSaheliPicMt;
    this.tvMessage = tvMessage;
    this.tvPhoneMt = tvPhoneMt;
    this.tvSaheli = tvSaheli;
    this.tvSaheliNameMt = tvSaheliNameMt;
    this.tvTotalIncome = tvTotalIncome;
    this.tvTotalKamai = tvTotalKamai;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMinimalThingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-specific layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMinimalThingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the addView below does any attaching and throws
    // NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.layout_minimal_things, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMinimalThingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clIncome;
      ConstraintLayout clIncome = (ConstraintLayout) rootView.findViewById(id);
      if (clIncome == null) {
        break missingId;
      }

      id = R.id.clProfile;
      ConstraintLayout clProfile = (ConstraintLayout) rootView.findViewById(id);
      if (clProfile == null) {
        break missingId;
      }

      // Ids mix styles: ib_edit, tv_phone_mt and tv_saheli_name_mt are snake case while the others
      // match their camel-case field names, so each lookup must use the exact R.id constant.
      id = R.id.ib_edit;
      ImageButton ibEdit = (ImageButton) rootView.findViewById(id);
      if (ibEdit == null) {
        break missingId;
      }

      id = R.id.ivSaheliPicMt;
      CircleImageView ivSaheliPicMt = (CircleImageView) rootView.findViewById(id);
      if (ivSaheliPicMt == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_phone_mt;
      TextView tvPhoneMt = (TextView) rootView.findViewById(id);
      if (tvPhoneMt == null) {
        break missingId;
      }

      id = R.id.tvSaheli;
      TextView tvSaheli = (TextView) rootView.findViewById(id);
      if (tvSaheli == null) {
        break missingId;
      }

      id = R.id.tv_saheli_name_mt;
      TextView tvSaheliNameMt = (TextView) rootView.findViewById(id);
      if (tvSaheliNameMt == null) {
        break missingId;
      }

      id = R.id.tvTotalIncome;
      TextView tvTotalIncome = (TextView) rootView.findViewById(id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      id = R.id.tvTotalKamai;
      TextView tvTotalKamai = (TextView) rootView.findViewById(id);
      if (tvTotalKamai == null) {
        break missingId;
      }

      // The NestedScrollView cast happens only after all ten lookups succeed.
      return new LayoutMinimalThingsBinding((NestedScrollView) rootView, clIncome, clProfile,
          ibEdit, ivSaheliPicMt, tvMessage, tvPhoneMt, tvSaheli, tvSaheliNameMt, tvTotalIncome,
          tvTotalKamai);
    }
    // id still holds the failed constant; for example, if only tvSaheli is missing, the six
    // earlier lookups pass and the message names the tvSaheli resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
