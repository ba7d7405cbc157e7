/*
 * Inflates the activity_edit_profile layout and keeps final references to its root
 * ConstraintLayout and eight required descendants: two CircleImageViews, an ImageButton, two
 * TextInputEditTexts, two TextInputLayouts and a TextView. Each inflate overload ends in bind,
 * which searches the root for each ID in turn. bind throws a NullPointerException naming the first
 * ID it cannot find, so the private constructor is reached only with every view present. getRoot
 * returns the root bind was given, not a copy.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valmero.seller.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civEditProfilePic;

  @NonNull
  public final CircleImageView civEditProfilePicExt;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final TextInputEditText tetMobileNumber;

  @NonNull
  public final TextInputEditText tetName;

  @NonNull
  public final TextInputLayout tlMobileNumber;

  @NonNull
  public final TextInputLayout tlName;

  @NonNull
  public final TextView tvToolbar;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor stores the references as given.
   */
  private ActivityEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civEditProfilePic, @NonNull CircleImageView civEditProfilePicExt,
      @NonNull ImageButton ibBack, @NonNull TextInputEditText tetMobileNumber,
      @NonNull TextInputEditText tetName, @NonNull TextInputLayout tlMobileNumber,
      @NonNull TextInputLayout tlName, @NonNull TextView tvToolbar) {
    this.rootView = rootView;
    this.civEditProfilePic = civEditProfilePic;
    this.civEditProfilePicExt = civEditProfilePicExt;
    this.ibBack = ibBack;
    this.tetMobileNumber = tetMobileNumber;
    this.tetName = tetName;
    this.tlMobileNumber = tlMobileNumber;
    this.tlName = tlName;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the call returns its own root. When a parent is passed,
    // it only provides layout params at this step.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; if parent is null in that case, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so leaving the labeled block carries the
    // missing ID to the error path. The order of checks decides which view is reported when
    // several are absent.
    missingId: {
      id = R.id.civ_edit_profile_pic;
      CircleImageView civEditProfilePic = rootView.findViewById(id);
      if (civEditProfilePic == null) {
        break missingId;
      }

      id = R.id.civ_edit_profile_pic_ext;
      CircleImageView civEditProfilePicExt = rootView.findViewById(id);
      if (civEditProfilePicExt == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.tetMobileNumber;
      TextInputEditText tetMobileNumber = rootView.findViewById(id);
      if (tetMobileNumber == null) {
        break missingId;
      }

      id = R.id.tetName;
      TextInputEditText tetName = rootView.findViewById(id);
      if (tetName == null) {
        break missingId;
      }

      // Several resource IDs use underscores while the fields are camelCase. The error message
      // reports the resource name, such as tl_mobile_number, not the field name.
      id = R.id.tl_mobile_number;
      TextInputLayout tlMobileNumber = rootView.findViewById(id);
      if (tlMobileNumber == null) {
        break missingId;
      }

      id = R.id.tl_name;
      TextInputLayout tlName = rootView.findViewById(id);
      if (tlName == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = rootView.findViewById(id);
      if (tvToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityEditProfileBinding((ConstraintLayout) rootView, civEditProfilePic,
          civEditProfilePicExt, ibBack, tetMobileNumber, tetName, tlMobileNumber, tlName, tvToolbar);
    }
    // Example: if civ_edit_profile_pic_ext is absent, id still holds it when the block is left,
    // and the message ends with package:id/civ_edit_profile_pic_ext. Views checked after it are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
