/*
 * Gives typed access to the item_search_whatsapp_customer layout, whose RelativeLayout root also
 * serves as the rlReferrals field, plus four text views and a divider view. inflate creates the
 * tree and calls bind. bind takes the root itself for rlReferrals, looks up the other five
 * children by id, and throws when one is absent.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ItemSearchWhatsappCustomerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout rlReferrals;

  @NonNull
  public final TextView tvReferralInfo;

  @NonNull
  public final TextView tvReferralLabel;

  @NonNull
  public final TextView tvShareTodaysProductAndLinks;

  @NonNull
  public final TextView tvSubtext;

  @NonNull
  public final View viewDivide;

  private ItemSearchWhatsappCustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlReferrals, @NonNull TextView tvReferralInfo,
      @NonNull TextView tvReferralLabel, @NonNull TextView tvShareTodaysProductAndLinks,
      @NonNull TextView tvSubtext, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.rlReferrals = rlReferrals;
    this.tvReferralInfo = tvReferralInfo;
    this.tvReferralLabel = tvReferralLabel;
    this.tvShareTodaysProductAndLinks = tvShareTodaysProductAndLinks;
    this.tvSubtext = tvSubtext;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchWhatsappCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchWhatsappCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_whatsapp_customer, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the one-argument inflate passes null with false, so it never
      // reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchWhatsappCustomerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id.
    int id;
    missingId: {
      // No lookup is needed: the root view is cast directly, so a root that is not a
      // RelativeLayout fails with ClassCastException before any id is checked. No break precedes
      // the first assignment to id, so id is always set when the block is left by break.
      RelativeLayout rlReferrals = (RelativeLayout) rootView;

      id = R.id.tvReferralInfo;
      TextView tvReferralInfo = rootView.findViewById(id);
      if (tvReferralInfo == null) {
        break missingId;
      }

      id = R.id.tvReferralLabel;
      TextView tvReferralLabel = rootView.findViewById(id);
      if (tvReferralLabel == null) {
        break missingId;
      }

      id = R.id.tvShareTodaysProductAndLinks;
      TextView tvShareTodaysProductAndLinks = rootView.findViewById(id);
      if (tvShareTodaysProductAndLinks == null) {
        break missingId;
      }

      id = R.id.tvSubtext;
      TextView tvSubtext = rootView.findViewById(id);
      if (tvSubtext == null) {
        break missingId;
      }

      // The divider is typed as a plain View, so any view class with this id satisfies the lookup.
      id = R.id.viewDivide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // rootView is cast again here; the same object ends up in both rootView and rlReferrals.
      return new ItemSearchWhatsappCustomerBinding((RelativeLayout) rootView, rlReferrals,
          tvReferralInfo, tvReferralLabel, tvShareTodaysProductAndLinks, tvSubtext, viewDivide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
