/*
 * Holds typed references to the views of the item_saheli_v3_todays_offer_warning_v2 layout.
 * inflate builds that layout and passes its root to bind, or a caller passes an existing root to
 * bind itself. bind checks eight ids in a fixed order and throws naming the first missing one. It
 * builds the object through the private constructor only once all eight are found, and the root is
 * stored twice, as rootView and as clTodayOfferWarning.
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

public final class ItemSaheliV3TodaysOfferWarningV2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as TextView; a view with this id that is not a TextView makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final TextView btnShareNow;

    @NonNull
    public final ConstraintLayout clPenalty;

    /**
     * Same object as rootView: bind casts the root into this field instead of looking it up.
     */
    @NonNull
    public final ConstraintLayout clTodayOfferWarning;

    @NonNull
    public final ImageView ivWarningIcon;

    @NonNull
    public final TextView tvWarningPenaltySubtitle;

    @NonNull
    public final TextView tvWarningPendingCount;

    @NonNull
    public final TextView tvWarningPendingLabel;

    @NonNull
    public final TextView tvWarningReadPolicy;

    @NonNull
    public final TextView tvWarningTitle;

    /**
     * Private, so instances come only from bind once every lookup has succeeded.
     */
    private ItemSaheliV3TodaysOfferWarningV2Binding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnShareNow, @NonNull ConstraintLayout clPenalty,
            @NonNull ConstraintLayout clTodayOfferWarning, @NonNull ImageView ivWarningIcon,
            @NonNull TextView tvWarningPenaltySubtitle, @NonNull TextView tvWarningPendingCount,
            @NonNull TextView tvWarningPendingLabel, @NonNull TextView tvWarningReadPolicy,
            @NonNull TextView tvWarningTitle) {
        this.rootView = rootView;
        this.btnShareNow = btnShareNow;
        this.clPenalty = clPenalty;
        this.clTodayOfferWarning = clTodayOfferWarning;
        this.ivWarningIcon = ivWarningIcon;
        this.tvWarningPenaltySubtitle = tvWarningPenaltySubtitle;
        this.tvWarningPendingCount = tvWarningPendingCount;
        this.tvWarningPendingLabel = tvWarningPendingLabel;
        this.tvWarningReadPolicy = tvWarningReadPolicy;
        this.tvWarningTitle = tvWarningTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSaheliV3TodaysOfferWarningV2Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes yield no layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSaheliV3TodaysOfferWarningV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here; parent only shapes the root's layout params, and the
        // optional addView below requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_saheli_v3_todays_offer_warning_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Called after addView, so if a view is missing, the root has already been added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static ItemSaheliV3TodaysOfferWarningV2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Ids are checked in this order; if btnShareNow and tvWarningTitle were both absent,
            // the message would name btnShareNow.
            id = R.id.btnShareNow;
            TextView btnShareNow = rootView.findViewById(id);
            if (btnShareNow == null) {
                break missingId;
            }

            id = R.id.clPenalty;
            ConstraintLayout clPenalty = rootView.findViewById(id);
            if (clPenalty == null) {
                break missingId;
            }

            // The root is cast only after btnShareNow and clPenalty are found. A missing one of
            // those is therefore reported before a root that is not a ConstraintLayout causes
            // ClassCastException.
            ConstraintLayout clTodayOfferWarning = (ConstraintLayout) rootView;

            id = R.id.ivWarningIcon;
            ImageView ivWarningIcon = rootView.findViewById(id);
            if (ivWarningIcon == null) {
                break missingId;
            }

            id = R.id.tvWarningPenaltySubtitle;
            TextView tvWarningPenaltySubtitle = rootView.findViewById(id);
            if (tvWarningPenaltySubtitle == null) {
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

            id = R.id.tvWarningTitle;
            TextView tvWarningTitle = rootView.findViewById(id);
            if (tvWarningTitle == null) {
                break missingId;
            }

            // Reached only when all eight lookups found a view; the root goes in twice, as
            // rootView and as clTodayOfferWarning.
            return new ItemSaheliV3TodaysOfferWarningV2Binding((ConstraintLayout) rootView,
                    btnShareNow, clPenalty, clTodayOfferWarning, ivWarningIcon,
                    tvWarningPenaltySubtitle, tvWarningPendingCount, tvWarningPendingLabel,
                    tvWarningReadPolicy, tvWarningTitle);
        }
        // id keeps the value of the failed lookup; getResourceName turns it into a readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
