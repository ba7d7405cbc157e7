/*
 * Gives direct, non-null references to the views of fragment_profile_bonus: the outer
 * NestedScrollView plus eight children, one of which is an included no-network layout wrapped in
 * its own binding. inflate builds the layout and passes its root to bind. bind looks up each view
 * by id in a fixed order, then either constructs the object or throws with the first missing id.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

/**
 * Layout:     fragment_profile_bonus.xml
 * Binding:    FragmentProfileBonusBinding
 * File:       com.valmero.seller.databinding.FragmentProfileBonusBinding
 */
public final class FragmentProfileBonusBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ConstraintLayout clBonus;

    @NonNull
    public final ImageView ivBanner;

    /**
     * Stores the binding object for the layout included under layout_no_network, not its View.
     * bind wraps the view it finds with ItemNoNetworkBinding.bind.
     */
    @NonNull
    public final ItemNoNetworkBinding layoutNoNetwork;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvBonus;

    @NonNull
    public final TextView tvBonusLabel;

    @NonNull
    public final TextView tvTotalBonus;

    /**
     * Typed as a plain View, so only View methods are available. Its id is also named view.
     */
    @NonNull
    public final View view;

    private FragmentProfileBonusBinding(@NonNull NestedScrollView rootView, @NonNull ConstraintLayout clBonus,
            @NonNull ImageView ivBanner, @NonNull ItemNoNetworkBinding layoutNoNetwork,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView rvBonus, @NonNull TextView tvBonusLabel,
            @NonNull TextView tvTotalBonus, @NonNull View view) {
        this.rootView = rootView;
        this.clBonus = clBonus;
        this.ivBanner = ivBanner;
        this.layoutNoNetwork = layoutNoNetwork;
        this.progressBar = progressBar;
        this.rvBonus = rvBonus;
        this.tvBonusLabel = tvBonusLabel;
        this.tvTotalBonus = tvTotalBonus;
        this.view = view;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileBonusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's root rather than parent,
        // while still taking layout parameters from parent when one is given. Attaching is done by
        // hand on the next lines.
        View root = inflater.inflate(R.layout.fragment_profile_bonus, parent, false);
        // A non-null parent is required whenever attachToParent is true. The view is added before
        // bind, so a failing bind leaves it attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of a fragment_profile_bonus tree. The NestedScrollView cast runs
     * only after all eight lookups have passed.
     */
    @NonNull
    public static FragmentProfileBonusBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.clBonus;
            ConstraintLayout clBonus = rootView.findViewById(id);
            if (clBonus == null) {
                break missingId;
            }

            id = R.id.ivBanner;
            ImageView ivBanner = rootView.findViewById(id);
            if (ivBanner == null) {
                break missingId;
            }

            id = R.id.layout_no_network;
            View layoutNoNetwork = rootView.findViewById(id);
            if (layoutNoNetwork == null) {
                break missingId;
            }
            // The wrapper is built before the remaining lookups, so a view missing later discards
            // it and the method throws instead.
            ItemNoNetworkBinding binblayoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rvBonus;
            RecyclerView rvBonus = rootView.findViewById(id);
            if (rvBonus == null) {
                break missingId;
            }

            id = R.id.tvBonusLabel;
            TextView tvBonusLabel = rootView.findViewById(id);
            if (tvBonusLabel == null) {
                break missingId;
            }

            id = R.id.tvTotalBonus;
            TextView tvTotalBonus = rootView.findViewById(id);
            if (tvTotalBonus == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // Keep this argument order matched to the constructor's parameters.
            return new FragmentProfileBonusBinding((NestedScrollView) rootView, clBonus, ivBanner, binblayoutNoNetwork,
                    progressBar, rvBonus, tvBonusLabel, tvTotalBonus, view);
        }
        // For example, if tvTotalBonus is absent the message ends in
        // "com.valmero.seller:id/tvTotalBonus".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
