/*
 * Binds the new member joined section layout, exposing its RecyclerView and title TextView.
 * inflate creates the view and hands the root to bind. bind requires both ids under the root and
 * throws, naming whichever is found missing first. The result keeps the root as a
 * ConstraintLayout.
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

public final class ItemNewMemberJoinedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvNewMemberJoined;

    @NonNull
    public final TextView tvNewMemberTitle;

    private ItemNewMemberJoinedBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvNewMemberJoined, @NonNull TextView tvNewMemberTitle) {
        this.rootView = rootView;
        this.rvNewMemberJoined = rvNewMemberJoined;
        this.tvNewMemberTitle = tvNewMemberTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewMemberJoinedBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewMemberJoinedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here because asking the inflater to attach returns the parent, not this
        // root that bind needs.
        View root = inflater.inflate(R.layout.item_new_member_joined, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewMemberJoinedBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is written before each lookup so that a null result breaks out with it.
        // rvNewMemberJoined is checked before tvNewMemberTitle.
        missingId: {
            id = R.id.rvNewMemberJoined;
            RecyclerView rvNewMemberJoined = rootView.findViewById(id);
            if (rvNewMemberJoined == null) {
                break missingId;
            }

            id = R.id.tvNewMemberTitle;
            TextView tvNewMemberTitle = rootView.findViewById(id);
            if (tvNewMemberTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a ConstraintLayout.
            return new ItemNewMemberJoinedBinding((ConstraintLayout) rootView, rvNewMemberJoined,
                    tvNewMemberTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
