/*
 * Holds typed references to the ten child views of the item_saheli_v3_todays_offer_warning layout,
 * including the clPenalty group and the btnShareNow text view. inflate builds the layout from a
 * LayoutInflater and passes its root to bind; code that already has the root calls bind directly.
 * bind checks each id in turn and reports the first missing one through an exception. It reaches
 * the private constructor only when all ten are present, and the root is reachable only through
 * getRoot.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ItemSaheliV3TodaysOfferWarningBinding implements ViewBinding {
    /**
     * The root passed to bind; it is cast to ConstraintLayout only when the constructor is called,
     * after all lookups.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as TextView: the view with this id may be any TextView subclass, while a view of
     * another type makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final TextView btnShareNow;

    @NonNull
    public final ConstraintLayout clPenalty;

    @NonNull
    public final ImageView ivWarning;

    @NonNull
    public final TextView tvWarningPenalty;

    @NonNull
    public final TextView tvWarningPenaltyAmount;

    @NonNull
    public final TextView tvWarningPendingCount;

    @NonNull
    public final TextView tvWarningPendingLabel;

    @NonNull
    public final TextView tvWarningReadPolicy;

    @NonNull
    public final TextView tvWarningSubTitle;

    @NonNull
    public final TextView tvWarningTitle;

    /**
     * Private, so every instance comes from bind with all ten views found.
     */
    private ItemSaheliV3TodaysOfferWarningBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnShareNow, @NonNull ConstraintLayout clPenalty,
            @NonNull ImageView ivWarning, @NonNull TextView tvWarningPenalty,
            @NonNull TextView tvWarningPenaltyAmount, @NonNull TextView tvWarningPendingCount,
            @NonNull TextView tvWarningPendingLabel, @NonNull TextView tvWarningReadPolicy,
            @NonNull TextView tvWarningSubTitle, @NonNull TextView tvWarningTitle) {
        this.rootView = rootView;
        this.btnShareNow = btnShareNow;
        this.clPenalty = clPenalty;
        this.ivWarning = ivWarning;
        this.tvWarningPenalty = tvWarningPenalty;
        this.tvWarningPenaltyAmount = tvWarningPenaltyAmount;
        this.tvWarningPendingCount = tvWarningPendingCount;
        this.tvWarningPendingLabel = tvWarningPendingLabel;
        this.tvWarningReadPolicy = tvWarningReadPolicy;
        this.tvWarningSubTitle = tvWarningSubTitle;
        this.tvWarningTitle = tvWarningTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSaheliV3TodaysOfferWarningBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes are not turned into layout
        // params until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSaheliV3TodaysOfferWarningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is passed as false so this method decides attachment itself; parent still lets
        // the inflater build layout params for the root. When attachToParent is true, parent must
        // be non-null.
        View root = inflater.inflate(R.layout.item_saheli_v3_todays_offer_warning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after addView, so a missing view throws with the root already inside parent.
        return bind(root);
    }

    @NonNull
    public static ItemSaheliV3TodaysOfferWarningBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups follow field order. With btnShareNow and tvWarningTitle both absent, the
            // message names btnShareNow, and only once that view is present would the next call
            // report tvWarningTitle.
            id = R.id.btnShareNow;
            TextView btnShareNow = rootView.findViewById(id);
            if (btnShareNow == null) {
                break missingId;
            }

            id = R.id.clPenalty;
            // findViewById searches the root and all its descendants, so a view is found however
            // deeply it is nested.
            ConstraintLayout clPenalty = rootView.findViewById(id);
            if (clPenalty == null) {
                break missingId;
            }

            id = R.id.ivWarning;
            ImageView ivWarning = rootView.findViewById(id);
            if (ivWarning == null) {
                break missingId;
            }

            id = R.id.tvWarningPenalty;
            TextView tvWarningPenalty = rootView.findViewById(id);
            if (tvWarningPenalty == null) {
                break missingId;
            }

            id = R.id.tvWarningPenaltyAmount;
            TextView tvWarningPenaltyAmount = rootView.findViewById(id);
            if (tvWarningPenaltyAmount == null) {
                break missingId;
            }

            id = R.id.tvWarningPendingCount;
            TextView tvWarningPendingCount = rootView.findViewById(id);
            if (tvWarningPendingCount == null) {
                break missingId;
            }

            id = R.id.tvWarningPendingLabel;
            TextView tvWarningPendingLabel = rootView.findViewById(id);
            if (tvWarningPendingLabel == null) {
                break missingId;
            }

            id = R.id.tvWarningReadPolicy;
            TextView tvWarningReadPolicy = rootView.findViewById(id);
            if (tvWarningReadPolicy == null) {
                break missingId;
            }

            id = R.id.tvWarningSubTitle;
            TextView tvWarningSubTitle = rootView.findViewById(id);
            if (tvWarningSubTitle == null) {
                break missingId;
            }

            id = R.id.tvWarningTitle;
            TextView tvWarningTitle = rootView.findViewById(id);
            if (tvWarningTitle == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; a root that is not a ConstraintLayout
            // fails here with ClassCastException, after every id was checked.
            return new ItemSaheliV3TodaysOfferWarningBinding((ConstraintLayout) rootView,
                    btnShareNow, clPenalty, ivWarning, tvWarningPenalty, tvWarningPenaltyAmount,
                    tvWarningPendingCount, tvWarningPendingLabel, tvWarningReadPolicy,
                    tvWarningSubTitle, tvWarningTitle);
        }
        // Converts the id of the failed lookup into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
