/*
 * Binds the item_home_call_schedule layout, whose root is a MaterialCardView rather than a
 * ConstraintLayout, and which contains a CardView, two images and two text views. The inflate
 * overloads create the tree and pass it to bind, the only place the binding is built. bind
 * resolves the five children in a fixed order, so a complete instance means every field is
 * non-null.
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

import com.google.android.material.card.MaterialCardView;
import com.valmero.seller.R;

public final class ItemHomeCallScheduleBinding {
  /**
   * The root's declared type is MaterialCardView, so getRoot returns it without a cast on the
   * caller's side.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CardView cvCall;

  @NonNull
  public final ImageView icCall;

  @NonNull
  public final ImageView sivCall;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeCallScheduleBinding(@NonNull MaterialCardView rootView, @NonNull CardView cvCall,
      @NonNull ImageView icCall, @NonNull ImageView sivCall, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvCall = cvCall;
    this.icCall = icCall;
    this.sivCall = sivCall;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCallScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCallScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the addView below is the only attaching step; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_call_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCallScheduleBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup in progress, so when a view is missing the break carries that
    // ID to the error path. For example, if sivCall is absent, id equals R.id.sivCall and the two
    // text views are never searched.
    missingId: {
      id = R.id.cvCall;
      CardView cvCall = (CardView) rootView.findViewById(id);
      if (cvCall == null) {
        break missingId;
      }

      id = R.id.icCall;
      ImageView icCall = (ImageView) rootView.findViewById(id);
      if (icCall == null) {
        break missingId;
      }

      id = R.id.sivCall;
      ImageView sivCall = (ImageView) rootView.findViewById(id);
      if (sivCall == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast matches the field type; a layout whose root is not a MaterialCardView throws
      // ClassCastException here.
      return new ItemHomeCallScheduleBinding((MaterialCardView) rootView, cvCall, icCall, sivCall,
          tvSubTitle, tvTitle);
    }
    // The numeric ID is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
