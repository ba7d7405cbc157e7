/*
 * Wraps a card layout with a button and a title text, and keeps references to both plus the
 * CardView root. inflate builds the tree and hands it to bind. bind finds the button and text by
 * id, throws for the first one missing, and otherwise creates the binding.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

public final class ItemSaheliV3AttendMeetingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnAttendMeeting;

  /**
   * Holds the same object as rootView, so this field and getRoot() refer to one CardView.
   */
  @NonNull
  public final CardView clWhatsappCustomer;

  @NonNull
  public final TextView tvAttendMeeting;

  /**
   * Private, so instances are made only through bind.
   */
  private ItemSaheliV3AttendMeetingBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnAttendMeeting, @NonNull CardView clWhatsappCustomer,
      @NonNull TextView tvAttendMeeting) {
    this.rootView = rootView;
    this.btnAttendMeeting = btnAttendMeeting;
    this.clWhatsappCustomer = clWhatsappCustomer;
    this.tvAttendMeeting = tvAttendMeeting;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaheliV3AttendMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaheliV3AttendMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. The view is added below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_saheli_v3_attend_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaheliV3AttendMeetingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnAttendMeeting;
      MaterialButton btnAttendMeeting = rootView.findViewById(id);
      if (btnAttendMeeting == null) {
        break missingId;
      }

      // Not looked up by id. The root itself is cast and stored, so it can never cause a
      // missing-view error, but it throws ClassCastException if the root is not a CardView.
      CardView clWhatsappCustomer = (CardView) rootView;

      // Example: with btnAttendMeeting found and tvAttendMeeting absent, id holds
      // R.id.tvAttendMeeting when the block is left.
      id = R.id.tvAttendMeeting;
      TextView tvAttendMeeting = rootView.findViewById(id);
      if (tvAttendMeeting == null) {
        break missingId;
      }

      return new ItemSaheliV3AttendMeetingBinding((CardView) rootView, btnAttendMeeting,
          clWhatsappCustomer, tvAttendMeeting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only btnAttendMeeting and tvAttendMeeting can be reported here, because they are the only
    // ids looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
