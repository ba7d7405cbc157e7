/*
 * Provides typed fields for the item_contact layout: three circular profile pictures in a
 * LinearLayout, a contact name and phone number, a first-letter text, an expandable members area
 * with its icon and label, and a divider view. Callers create it through inflate or bind. bind
 * checks all eleven children by id and only then calls the private constructor, so any instance
 * has every field non-null. The ConstraintLayout root is kept private and returned by getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civProfilePic1;

  @NonNull
  public final CircleImageView civProfilePic2;

  @NonNull
  public final CircleImageView civProfilePic3;

  /**
   * A ConstraintLayout nested under the root. bind finds it by id, unlike rootView, which is never
   * looked up.
   */
  @NonNull
  public final ConstraintLayout clExpandMembersView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llProfilePicSet;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvFirstLetter;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvSeeMembersLabel;

  /**
   * Typed as plain View, so any widget class can carry the viewDivide id without breaking the
   * assignment in bind.
   */
  @NonNull
  public final View viewDivide;

  /**
   * Private; the only caller is bind, once every lookup has returned a view.
   */
  private ItemContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civProfilePic1, @NonNull CircleImageView civProfilePic2,
      @NonNull CircleImageView civProfilePic3, @NonNull ConstraintLayout clExpandMembersView,
      @NonNull ImageView ivExpand, @NonNull LinearLayout llProfilePicSet,
      @NonNull TextView tvContactName, @NonNull TextView tvFirstLetter,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvSeeMembersLabel,
      @NonNull View viewDivide) {
    this.rootView = rootView;
    this.civProfilePic1 = civProfilePic1;
    this.civProfilePic2 = civProfilePic2;
    this.civProfilePic3 = civProfilePic3;
    this.clExpandMembersView = clExpandMembersView;
    this.ivExpand = ivExpand;
    this.llProfilePicSet = llProfilePicSet;
    this.tvContactName = tvContactName;
    this.tvFirstLetter = tvFirstLetter;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSeeMembersLabel = tvSeeMembersLabel;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for LayoutParams only and attaches afterwards. A true attachToParent needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      // The three picture ids use underscored names civ_profile_pic_1 to civ_profile_pic_3 while
      // the fields are camelCase, so renames in the layout must match these ids.
      id = R.id.civ_profile_pic_1;
      CircleImageView civProfilePic1 = rootView.findViewById(id);
      if (civProfilePic1 == null) {
        break missingId;
      }

      id = R.id.civ_profile_pic_2;
      CircleImageView civProfilePic2 = rootView.findViewById(id);
      if (civProfilePic2 == null) {
        break missingId;
      }

      id = R.id.civ_profile_pic_3;
      CircleImageView civProfilePic3 = rootView.findViewById(id);
      if (civProfilePic3 == null) {
        break missingId;
      }

      // Assigned to a ConstraintLayout variable. If the view with this id is another class, the
      // generic cast from findViewById throws ClassCastException instead of breaking out.
      id = R.id.clExpandMembersView;
      ConstraintLayout clExpandMembersView = rootView.findViewById(id);
      if (clExpandMembersView == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.llProfilePicSet;
      LinearLayout llProfilePicSet = rootView.findViewById(id);
      if (llProfilePicSet == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView tvContactName = rootView.findViewById(id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvFirstLetter;
      TextView tvFirstLetter = rootView.findViewById(id);
      if (tvFirstLetter == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvSeeMembersLabel;
      TextView tvSeeMembersLabel = rootView.findViewById(id);
      if (tvSeeMembersLabel == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // Pictures are passed in the order 1, 2, 3, matching the constructor's parameter order;
      // swapping arguments would silently cross the fields.
      return new ItemContactBinding((ConstraintLayout) rootView, civProfilePic1, civProfilePic2,
          civProfilePic3, clExpandMembersView, ivExpand, llProfilePicSet, tvContactName,
          tvFirstLetter, tvPhoneNumber, tvSeeMembersLabel, viewDivide);
    }
    // id is whichever of the eleven lookups first returned null, for example civ_profile_pic_2 if
    // the first picture exists but the second does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
