/*
 * Binds the meeting slot card layout, giving access to the join button, the date text and the card
 * itself. bind looks up the button and the date by id. The clWhatsappCustomer field is not looked
 * up; it is the root view cast to CardView, so it and getRoot return the same object. A missing
 * button or date ends in an exception that names its id.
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

public final class ItemMeetingSlotBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final MaterialButton btnJoinMeeting;

    @NonNull
    public final CardView clWhatsappCustomer;

    @NonNull
    public final TextView tvMeetingSlotDate;

    private ItemMeetingSlotBinding(@NonNull CardView rootView,
            @NonNull MaterialButton btnJoinMeeting, @NonNull CardView clWhatsappCustomer,
            @NonNull TextView tvMeetingSlotDate) {
        this.rootView = rootView;
        this.btnJoinMeeting = btnJoinMeeting;
        this.clWhatsappCustomer = clWhatsappCustomer;
        this.tvMeetingSlotDate = tvMeetingSlotDate;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMeetingSlotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMeetingSlotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned view is this layout's root. The optional parent only
        // shapes layout params before the manual addView.
        View root = inflater.inflate(R.layout.item_meeting_slot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMeetingSlotBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // On a break, id holds the id whose lookup returned null.
        missingId: {
            id = R.id.btnJoinMeeting;
            MaterialButton btnJoinMeeting = rootView.findViewById(id);
            if (btnJoinMeeting == null) {
                break missingId;
            }

            // There is no id lookup here: the root itself fills this field, so it can never be
            // missing and no id is recorded for it.
            CardView clWhatsappCustomer = (CardView) rootView;

            id = R.id.tvMeetingSlotDate;
            TextView tvMeetingSlotDate = rootView.findViewById(id);
            if (tvMeetingSlotDate == null) {
                break missingId;
            }

            // Both casts fail with ClassCastException if the root is not a CardView.
            return new ItemMeetingSlotBinding((CardView) rootView, btnJoinMeeting,
                    clWhatsappCustomer, tvMeetingSlotDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
