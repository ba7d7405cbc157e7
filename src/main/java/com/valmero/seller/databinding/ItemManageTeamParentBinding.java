/*
 * Binds the team parent item layout, exposing a RecyclerView of members and a title TextView.
 * inflate builds the view tree and delegates to bind. bind requires both children to be present
 * under the root; otherwise it throws, naming the first missing id.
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

public final class ItemManageTeamParentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvManageTeamMembers;

    @NonNull
    public final TextView tvManageTeamTitle;

    private ItemManageTeamParentBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvManageTeamMembers, @NonNull TextView tvManageTeamTitle) {
        this.rootView = rootView;
        this.rvManageTeamMembers = rvManageTeamMembers;
        this.tvManageTeamTitle = tvManageTeamTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemManageTeamParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemManageTeamParentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. Attaching happens below so that the
        // returned view is the item root, not the parent.
        View root = inflater.inflate(R.layout.item_manage_team_parent, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent fails at addView.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemManageTeamParentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Leaving the block by break means a lookup failed, and id holds that lookup's id. The
        // RecyclerView is checked first, so it is the one reported if both views are absent.
        missingId: {
            id = R.id.rvManageTeamMembers;
            RecyclerView rvManageTeamMembers = rootView.findViewById(id);
            if (rvManageTeamMembers == null) {
                break missingId;
            }

            id = R.id.tvManageTeamTitle;
            TextView tvManageTeamTitle = rootView.findViewById(id);
            if (tvManageTeamTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws.
            return new ItemManageTeamParentBinding((ConstraintLayout) rootView,
                    rvManageTeamMembers, tvManageTeamTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
