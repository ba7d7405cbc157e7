/*
 * Holds typed references to the views of the item_saheli_v3_user_info layout, among them a
 * TextThumbSeekbar from the utils package and the llNextLevel LinearLayout. inflate builds the
 * layout and passes its root to bind; code that already has the root calls bind directly. bind
 * looks up eight ids in order and throws for the first absent one. It calls the private
 * constructor only when all eight are found.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;
import com.valmero.seller.utils.TextThumbSeekbar;

public final class ItemSaheliV3UserInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivHeader;

    @NonNull
    public final ImageView ivNextLevel;

    @NonNull
    public final LinearLayout llNextLevel;

    /**
     * bind requires the view with id seekBar to be a TextThumbSeekbar; any other type makes the
     * assignment throw ClassCastException.
     */
    @NonNull
    public final TextThumbSeekbar seekBar;

    @NonNull
    public final TextView tvCurrentLevel;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvNextLevel;

    @NonNull
    public final TextView tvTargetMemberCount;

    /**
     * Private, so instances come only from bind after all eight lookups succeed.
     */
    private ItemSaheliV3UserInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivHeader, @NonNull ImageView ivNextLevel,
            @NonNull LinearLayout llNextLevel, @NonNull TextThumbSeekbar seekBar,
            @NonNull TextView tvCurrentLevel, @NonNull TextView tvDescription,
            @NonNull TextView tvNextLevel, @NonNull TextView tvTargetMemberCount) {
        this.rootView = rootView;
        this.ivHeader = ivHeader;
        this.ivNextLevel = ivNextLevel;
        this.llNextLevel = llNextLevel;
        this.seekBar = seekBar;
        this.tvCurrentLevel = tvCurrentLevel;
        this.tvDescription = tvDescription;
        this.tvNextLevel = tvNextLevel;
        this.tvTargetMemberCount = tvTargetMemberCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSaheliV3UserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout_ attributes give no layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSaheliV3UserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so this method controls attachment; parent still shapes the layout
        // params, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_saheli_v3_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind follows addView, so a missing view throws after the root was already added.
        return bind(root);
    }

    @NonNull
    public static ItemSaheliV3UserInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Checked in field order; if ivHeader and tvTargetMemberCount were both absent, the
            // message would name ivHeader.
            id = R.id.ivHeader;
            ImageView ivHeader = rootView.findViewById(id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.ivNextLevel;
            ImageView ivNextLevel = rootView.findViewById(id);
            if (ivNextLevel == null) {
                break missingId;
            }

            id = R.id.llNextLevel;
            LinearLayout llNextLevel = rootView.findViewById(id);
            if (llNextLevel == null) {
                break missingId;
            }

            id = R.id.seekBar;
            TextThumbSeekbar seekBar = rootView.findViewById(id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.tvCurrentLevel;
            TextView tvCurrentLevel = rootView.findViewById(id);
            if (tvCurrentLevel == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = rootView.findViewById(id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvNextLevel;
            TextView tvNextLevel = rootView.findViewById(id);
            if (tvNextLevel == null) {
                break missingId;
            }

            id = R.id.tvTargetMemberCount;
            TextView tvTargetMemberCount = rootView.findViewById(id);
            if (tvTargetMemberCount == null) {
                break missingId;
            }

            // Reached only when every lookup found a view; the root is cast here, after all ids
            // were checked.
            return new ItemSaheliV3UserInfoBinding((ConstraintLayout) rootView, ivHeader,
                    ivNextLevel, llNextLevel, seekBar, tvCurrentLevel, tvDescription, tvNextLevel,
                    tvTargetMemberCount);
        }
        // id still holds the failed lookup's value; getResourceName makes it readable for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
