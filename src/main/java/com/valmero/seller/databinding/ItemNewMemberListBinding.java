/*
 * Binds the new member list row layout: an onboard button, a remove icon, a shapeable image and
 * four text views. inflate builds the layout, and bind resolves all seven children by id in field
 * order. bind returns a binding only when each child is present; otherwise it throws with the
 * first missing id's name. getRoot returns the ConstraintLayout that was passed to bind.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmero.seller.R;

public final class ItemNewMemberListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnOnboard;

    @NonNull
    public final ImageView ivRemove;

    @NonNull
    public final ShapeableImageView sivNewMember;

    @NonNull
    public final TextView tvDone;

    @NonNull
    public final TextView tvNewMemberLabel;

    @NonNull
    public final TextView tvNewMemberName;

    @NonNull
    public final TextView tvOnboard;

    private ItemNewMemberListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOnboard,
            @NonNull ImageView ivRemove, @NonNull ShapeableImageView sivNewMember,
            @NonNull TextView tvDone, @NonNull TextView tvNewMemberLabel,
            @NonNull TextView tvNewMemberName, @NonNull TextView tvOnboard) {
        this.rootView = rootView;
        this.btnOnboard = btnOnboard;
        this.ivRemove = ivRemove;
        this.sivNewMember = sivNewMember;
        this.tvDone = tvDone;
        this.tvNewMemberLabel = tvNewMemberLabel;
        this.tvNewMemberName = tvNewMemberName;
        this.tvOnboard = tvOnboard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewMemberListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root has no parent-derived layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewMemberListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the row root. When attachment is asked for, it is
        // done by addView below, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_new_member_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewMemberListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each step records its id before the lookup, and a null lookup breaks out with that id.
        // For example, if btnOnboard and ivRemove are found but sivNewMember is missing, id is
        // R.id.sivNewMember and the later views are not searched.
        missingId: {
            id = R.id.btnOnboard;
            Button btnOnboard = rootView.findViewById(id);
            if (btnOnboard == null) {
                break missingId;
            }

            id = R.id.ivRemove;
            ImageView ivRemove = rootView.findViewById(id);
            if (ivRemove == null) {
                break missingId;
            }

            id = R.id.sivNewMember;
            // Assigning to ShapeableImageView casts the found view, so the layout's view with this
            // id must be that type or a subclass.
            ShapeableImageView sivNewMember = rootView.findViewById(id);
            if (sivNewMember == null) {
                break missingId;
            }

            id = R.id.tvDone;
            TextView tvDone = rootView.findViewById(id);
            if (tvDone == null) {
                break missingId;
            }

            id = R.id.tvNewMemberLabel;
            TextView tvNewMemberLabel = rootView.findViewById(id);
            if (tvNewMemberLabel == null) {
                break missingId;
            }

            id = R.id.tvNewMemberName;
            TextView tvNewMemberName = rootView.findViewById(id);
            if (tvNewMemberName == null) {
                break missingId;
            }

            id = R.id.tvOnboard;
            TextView tvOnboard = rootView.findViewById(id);
            if (tvOnboard == null) {
                break missingId;
            }

            // Four adjacent TextView parameters make argument order matter: swapping them compiles
            // but binds the wrong views.
            return new ItemNewMemberListBinding((ConstraintLayout) rootView, btnOnboard, ivRemove,
                    sivNewMember, tvDone, tvNewMemberLabel, tvNewMemberName, tvOnboard);
        }
        // Only reached after a break. The id is turned into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
