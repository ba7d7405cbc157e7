/*
 * Binds the activity_sapv5_three_step_journey layout, a scrolling root with a back image, a ribbon
 * image, a step list and a label, into one object of final typed references. inflate creates the
 * tree and delegates to bind. bind checks the four child IDs in order and builds the binding only
 * when all are present.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ActivitySapv5ThreeStepJourneyBinding implements ViewBinding {

    /**
     * The root is typed as NestedScrollView, so getRoot exposes it without a cast, and bind's cast
     * fails on any other root class.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivRibbon;

    @NonNull
    public final RecyclerView rvStepItems;

    @NonNull
    public final TextView tvLabel;

    private ActivitySapv5ThreeStepJourneyBinding(@NonNull NestedScrollView rootView,
            @NonNull ImageView ivBack, @NonNull ImageView ivRibbon,
            @NonNull RecyclerView rvStepItems, @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivRibbon = ivRibbon;
        this.rvStepItems = rvStepItems;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySapv5ThreeStepJourneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySapv5ThreeStepJourneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters here. Adding the view is done by
        // the check below, which needs a non-null parent whenever attachToParent is true.
        View view = inflater.inflate(R.layout.activity_sapv5_three_step_journey, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivitySapv5ThreeStepJourneyBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId: {
            // Each step first stores the ID in id, so a break leaves exactly the absent view's ID
            // for the message. With only rvStepItems missing, the message names rvStepItems, and
            // tvLabel is never looked up.
            id = R.id.ivBack;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivRibbon;
            ImageView ivRibbon = (ImageView) rootView.findViewById(id);
            if (ivRibbon == null) {
                break missingId;
            }

            id = R.id.rvStepItems;
            RecyclerView rvStepItems = (RecyclerView) rootView.findViewById(id);
            if (rvStepItems == null) {
                break missingId;
            }

            id = R.id.tvLabel;
            TextView tvLabel = (TextView) rootView.findViewById(id);
            if (tvLabel == null) {
                break missingId;
            }

            // All four children exist at this point, and the constructor stores them unchanged
            // beside the cast root.
            return new ActivitySapv5ThreeStepJourneyBinding((NestedScrollView) rootView, ivBack,
                    ivRibbon, rvStepItems, tvLabel);
        }
        // The resource name, not the raw integer, goes into the message, so the failing entry in
        // the layout can be identified.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
