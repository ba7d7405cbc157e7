/*
 * Holds the referral RecyclerView and title text view of the item_saheli_v3_referral layout under
 * a ConstraintLayout root. Callers inflate through either overload or bind an existing tree; bind
 * looks up both children and throws if either is absent, so the fields are never null.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ItemSaheliV3ReferralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvReferral;

  @NonNull
  public final TextView tvReferralTitle;

  private ItemSaheliV3ReferralBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvReferral, @NonNull TextView tvReferralTitle) {
    this.rootView = rootView;
    this.rcvReferral = rcvReferral;
    this.tvReferralTitle = tvReferralTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaheliV3ReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaheliV3ReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent contributes only layout parameters here; attaching happens afterwards via addView,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_saheli_v3_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaheliV3ReferralBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the constructor. id keeps the value of the
    // failed lookup, so an absent tvReferralTitle is reported by name even though rcvReferral was
    // found.
    missingId: {
      id = R.id.rcvReferral;
      RecyclerView rcvReferral = rootView.findViewById(id);
      if (rcvReferral == null) {
        break missingId;
      }

      id = R.id.tvReferralTitle;
      TextView tvReferralTitle = rootView.findViewById(id);
      if (tvReferralTitle == null) {
        break missingId;
      }

      return new ItemSaheliV3ReferralBinding((ConstraintLayout) rootView, rcvReferral,
          tvReferralTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
