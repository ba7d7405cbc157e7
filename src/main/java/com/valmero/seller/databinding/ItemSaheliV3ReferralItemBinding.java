/*
 * Wraps one item_saheli_v3_referral_item row: an expandable members area, an expand icon, a
 * see-members label, a title and a divider view. The inflate overloads build the row and pass it
 * to bind. bind resolves each of these five children by id in field order, then either returns a
 * fully populated holder or throws naming the first absent id.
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

import com.valmero.seller.R;

public final class ItemSaheliV3ReferralItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clExpandMembersView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView tvSeeMembersLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivide;

  private ItemSaheliV3ReferralItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clExpandMembersView, @NonNull ImageView ivExpand,
      @NonNull TextView tvSeeMembersLabel, @NonNull TextView tvTitle, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.clExpandMembersView = clExpandMembersView;
    this.ivExpand = ivExpand;
    this.tvSeeMembersLabel = tvSeeMembersLabel;
    this.tvTitle = tvTitle;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaheliV3ReferralItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaheliV3ReferralItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached with parent gives the root the parent's layout parameters; addView
    // below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_saheli_v3_referral_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaheliV3ReferralItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step saves its id before searching. If viewDivide is absent, the first four lookups
    // pass, id holds R.id.viewDivide, and the break leads to an error naming viewDivide.
    missingId: {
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

      id = R.id.tvSeeMembersLabel;
      TextView tvSeeMembersLabel = rootView.findViewById(id);
      if (tvSeeMembersLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException;
      // clExpandMembersView comes from the id lookup, not from this cast.
      return new ItemSaheliV3ReferralItemBinding((ConstraintLayout) rootView, clExpandMembersView,
          ivExpand, tvSeeMembersLabel, tvTitle, viewDivide);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
