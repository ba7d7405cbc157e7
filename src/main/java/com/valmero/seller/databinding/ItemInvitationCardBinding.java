/*
 * Binds the item_invitation_card layout, whose RelativeLayout root holds a card, an invite button
 * and seven text views, pairing three amounts with their labels plus a card label. The inflate
 * overloads create the tree and hand it to bind, which resolves the nine children by id in order.
 * A binding is returned only when all are found. Otherwise bind stops at the first missing id and
 * throws, so no field of a returned binding is null.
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

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

public final class ItemInvitationCardBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, so getRoot is typed as RelativeLayout rather than a
   * constraint layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnInviteBySms;

  @NonNull
  public final CardView cvInvitationCard;

  @NonNull
  public final TextView tvFirstOrderAmount;

  @NonNull
  public final TextView tvFirstOrderLabel;

  @NonNull
  public final TextView tvGroupCreateAmount;

  @NonNull
  public final TextView tvGroupCreateLabel;

  @NonNull
  public final TextView tvJoinGroupAmount;

  @NonNull
  public final TextView tvJoinGroupLabel;

  @NonNull
  public final TextView tvSmsInviteCardLabel;

  /**
   * Private; bind is the only caller, and it passes each view only after checking it for null.
   */
  private ItemInvitationCardBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnInviteBySms, @NonNull CardView cvInvitationCard,
      @NonNull TextView tvFirstOrderAmount, @NonNull TextView tvFirstOrderLabel,
      @NonNull TextView tvGroupCreateAmount, @NonNull TextView tvGroupCreateLabel,
      @NonNull TextView tvJoinGroupAmount, @NonNull TextView tvJoinGroupLabel,
      @NonNull TextView tvSmsInviteCardLabel) {
    this.rootView = rootView;
    this.btnInviteBySms = btnInviteBySms;
    this.cvInvitationCard = cvInvitationCard;
    this.tvFirstOrderAmount = tvFirstOrderAmount;
    this.tvFirstOrderLabel = tvFirstOrderLabel;
    this.tvGroupCreateAmount = tvGroupCreateAmount;
    this.tvGroupCreateLabel = tvGroupCreateLabel;
    this.tvJoinGroupAmount = tvJoinGroupAmount;
    this.tvJoinGroupLabel = tvJoinGroupLabel;
    this.tvSmsInviteCardLabel = tvSmsInviteCardLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitationCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root to a container
    // and supply any layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the flag decides it below. A true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_invitation_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitationCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, from the button through the card to the texts. id always
    // names the one in progress, so a break reports the earliest absent view.
    missingId: {
      id = R.id.btnInviteBySms;
      MaterialButton btnInviteBySms = rootView.findViewById(id);
      if (btnInviteBySms == null) {
        break missingId;
      }

      id = R.id.cvInvitationCard;
      CardView cvInvitationCard = rootView.findViewById(id);
      if (cvInvitationCard == null) {
        break missingId;
      }

      id = R.id.tvFirstOrderAmount;
      TextView tvFirstOrderAmount = rootView.findViewById(id);
      if (tvFirstOrderAmount == null) {
        break missingId;
      }

      id = R.id.tvFirstOrderLabel;
      TextView tvFirstOrderLabel = rootView.findViewById(id);
      if (tvFirstOrderLabel == null) {
        break missingId;
      }

      id = R.id.tvGroupCreateAmount;
      TextView tvGroupCreateAmount = rootView.findViewById(id);
      if (tvGroupCreateAmount == null) {
        break missingId;
      }

      id = R.id.tvGroupCreateLabel;
      TextView tvGroupCreateLabel = rootView.findViewById(id);
      if (tvGroupCreateLabel == null) {
        break missingId;
      }

      id = R.id.tvJoinGroupAmount;
      TextView tvJoinGroupAmount = rootView.findViewById(id);
      if (tvJoinGroupAmount == null) {
        break missingId;
      }

      id = R.id.tvJoinGroupLabel;
      TextView tvJoinGroupLabel = rootView.findViewById(id);
      if (tvJoinGroupLabel == null) {
        break missingId;
      }

      id = R.id.tvSmsInviteCardLabel;
      TextView tvSmsInviteCardLabel = rootView.findViewById(id);
      if (tvSmsInviteCardLabel == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's root type
      // changes, even after all nine children were found.
      return new ItemInvitationCardBinding((RelativeLayout) rootView, btnInviteBySms,
          cvInvitationCard, tvFirstOrderAmount, tvFirstOrderLabel, tvGroupCreateAmount,
          tvGroupCreateLabel, tvJoinGroupAmount, tvJoinGroupLabel, tvSmsInviteCardLabel);
    }
    // The message carries the qualified resource name. For example, a missing button yields
    // "Missing required view with ID: com.valmero.seller:id/btnInviteBySms".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
