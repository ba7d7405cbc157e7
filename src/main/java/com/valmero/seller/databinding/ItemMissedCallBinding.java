/*
 * Binds the missed call card layout to typed fields for its buttons, profile image, two inner
 * ConstraintLayouts and six text views. Both inflate overloads inflate the layout and pass the
 * root to bind. bind checks eleven child ids in a fixed order and throws on the first one not
 * found. The cardView field is the root itself rather than a lookup, so cardView and getRoot refer
 * to the same CardView. After construction, every field is final and non-null.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMissedCallBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button btnCall;

    /**
     * The view behind this id must be a TextView or a subclass, because bind assigns the generic
     * findViewById result to a TextView, which casts it.
     */
    @NonNull
    public final TextView btnDone;

    /**
     * This is the same object as the root; bind assigns the cast root rather than searching for an
     * id.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final CircleImageView civProfilePic;

    @NonNull
    public final ConstraintLayout clChat;

    @NonNull
    public final ConstraintLayout clMissedCall;

    @NonNull
    public final TextView tvCustomerName;

    @NonNull
    public final TextView tvLastMsgPreview;

    @NonNull
    public final TextView tvProductTitle;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUnreadMsgCount;

    @NonNull
    public final TextView tvUpdatedAt;

    private ItemMissedCallBinding(@NonNull CardView rootView, @NonNull Button btnCall,
            @NonNull TextView btnDone, @NonNull CardView cardView,
            @NonNull CircleImageView civProfilePic, @NonNull ConstraintLayout clChat,
            @NonNull ConstraintLayout clMissedCall, @NonNull TextView tvCustomerName,
            @NonNull TextView tvLastMsgPreview, @NonNull TextView tvProductTitle,
            @NonNull TextView tvTime, @NonNull TextView tvUnreadMsgCount,
            @NonNull TextView tvUpdatedAt) {
        this.rootView = rootView;
        this.btnCall = btnCall;
        this.btnDone = btnDone;
        this.cardView = cardView;
        this.civProfilePic = civProfilePic;
        this.clChat = clChat;
        this.clMissedCall = clMissedCall;
        this.tvCustomerName = tvCustomerName;
        this.tvLastMsgPreview = tvLastMsgPreview;
        this.tvProductTitle = tvProductTitle;
        this.tvTime = tvTime;
        this.tvUnreadMsgCount = tvUnreadMsgCount;
        this.tvUpdatedAt = tvUpdatedAt;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMissedCallBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params come from a parent and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMissedCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached, because LayoutInflater would otherwise return the parent and
        // bind must receive the card root. The parent, if given, still sets the root's layout
        // params.
        View root = inflater.inflate(R.layout.item_missed_call, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMissedCallBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Every lookup first stores its id, so breaking out leaves id on the view that was not
        // found. With btnCall and btnDone present but civProfilePic missing, id is
        // R.id.civProfilePic and the message carries its resource name.
        missingId: {
            id = R.id.btnCall;
            Button btnCall = rootView.findViewById(id);
            if (btnCall == null) {
                break missingId;
            }

            id = R.id.btnDone;
            TextView btnDone = rootView.findViewById(id);
            if (btnDone == null) {
                break missingId;
            }

            // The card is the root, so no lookup or id check is needed. This cast throws
            // ClassCastException if the root is another type.
            CardView cardView = (CardView) rootView;

            id = R.id.civProfilePic;
            CircleImageView civProfilePic = rootView.findViewById(id);
            if (civProfilePic == null) {
                break missingId;
            }

            id = R.id.clChat;
            ConstraintLayout clChat = rootView.findViewById(id);
            if (clChat == null) {
                break missingId;
            }

            id = R.id.clMissedCall;
            ConstraintLayout clMissedCall = rootView.findViewById(id);
            if (clMissedCall == null) {
                break missingId;
            }

            id = R.id.tvCustomerName;
            TextView tvCustomerName = rootView.findViewById(id);
            if (tvCustomerName == null) {
                break missingId;
            }

            id = R.id.tvLastMsgPreview;
            TextView tvLastMsgPreview = rootView.findViewById(id);
            if (tvLastMsgPreview == null) {
                break missingId;
            }

            id = R.id.tvProductTitle;
            TextView tvProductTitle = rootView.findViewById(id);
            if (tvProductTitle == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvUnreadMsgCount;
            TextView tvUnreadMsgCount = rootView.findViewById(id);
            if (tvUnreadMsgCount == null) {
                break missingId;
            }

            id = R.id.tvUpdatedAt;
            TextView tvUpdatedAt = rootView.findViewById(id);
            if (tvUpdatedAt == null) {
                break missingId;
            }

            // Arguments must match the constructor's order. Several neighbouring parameters share
            // the TextView type, so a swap would still compile.
            return new ItemMissedCallBinding((CardView) rootView, btnCall, btnDone, cardView,
                    civProfilePic, clChat, clMissedCall, tvCustomerName, tvLastMsgPreview,
                    tvProductTitle, tvTime, tvUnreadMsgCount, tvUpdatedAt);
        }
        // Reached only through a break. getResourceName turns the saved id into a name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
