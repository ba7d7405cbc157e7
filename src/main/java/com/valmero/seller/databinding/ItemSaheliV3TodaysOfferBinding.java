/*
 * Holds typed references to the views of the item_saheli_v3_todays_offer layout. A caller either
 * calls inflate, which builds the layout from a LayoutInflater and passes its root to bind, or
 * hands an already built root straight to bind. bind looks up each child by id and throws at the
 * first absent one. It calls the private constructor only after every lookup has succeeded, so a
 * returned object never holds a null view.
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

public final class ItemSaheliV3TodaysOfferBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not looked up by id: bind casts the root itself, so this field and getRoot return the same
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout clTodayOffer;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvPendingCount;

    @NonNull
    public final TextView tvPendingLabel;

    @NonNull
    public final TextView tvSharedCount;

    @NonNull
    public final TextView tvSharedLabel;

    @NonNull
    public final TextView tvTodaysProducts;

    @NonNull
    public final TextView tvTotalCount;

    @NonNull
    public final TextView tvTotalLabel;

    /**
     * Private, so instances come only from bind, once each view has been found.
     */
    private ItemSaheliV3TodaysOfferBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTodayOffer, @NonNull ImageView ivBack,
            @NonNull TextView tvPendingCount, @NonNull TextView tvPendingLabel,
            @NonNull TextView tvSharedCount, @NonNull TextView tvSharedLabel,
            @NonNull TextView tvTodaysProducts, @NonNull TextView tvTotalCount,
            @NonNull TextView tvTotalLabel) {
        this.rootView = rootView;
        this.clTodayOffer = clTodayOffer;
        this.ivBack = ivBack;
        this.tvPendingCount = tvPendingCount;
        this.tvPendingLabel = tvPendingLabel;
        this.tvSharedCount = tvSharedCount;
        this.tvSharedLabel = tvSharedLabel;
        this.tvTodaysProducts = tvTodaysProducts;
        this.tvTotalCount = tvTotalCount;
        this.tvTotalLabel = tvTotalLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSaheliV3TodaysOfferBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params for, so the root's
        // layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSaheliV3TodaysOfferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent only so the root's layout params are built for it, with attach false. The
        // attach, when asked for, is a separate addView, so parent must be non-null then.
        View root = inflater.inflate(R.layout.item_saheli_v3_todays_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if it throws, the root stays added to parent.
        return bind(root);
    }

    @NonNull
    public static ItemSaheliV3TodaysOfferBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before any id is checked.
            ConstraintLayout clTodayOffer = (ConstraintLayout) rootView;

            // findViewById searches the root and its descendants. Lookups run in this order, so if
            // ivBack and tvTotalLabel were both absent, the message would name ivBack.
            id = R.id.ivBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tvPendingCount;
            TextView tvPendingCount = rootView.findViewById(id);
            if (tvPendingCount == null) {
                break missingId;
            }

            id = R.id.tvPendingLabel;
            TextView tvPendingLabel = rootView.findViewById(id);
            if (tvPendingLabel == null) {
                break missingId;
            }

            id = R.id.tvSharedCount;
            TextView tvSharedCount = rootView.findViewById(id);
            if (tvSharedCount == null) {
                break missingId;
            }

            id = R.id.tvSharedLabel;
            TextView tvSharedLabel = rootView.findViewById(id);
            if (tvSharedLabel == null) {
                break missingId;
            }

            id = R.id.tvTodaysProducts;
            TextView tvTodaysProducts = rootView.findViewById(id);
            if (tvTodaysProducts == null) {
                break missingId;
            }

            id = R.id.tvTotalCount;
            TextView tvTotalCount = rootView.findViewById(id);
            if (tvTotalCount == null) {
                break missingId;
            }

            id = R.id.tvTotalLabel;
            TextView tvTotalLabel = rootView.findViewById(id);
            if (tvTotalLabel == null) {
                break missingId;
            }

            // Reached only when all eight lookups found a view; the root is passed both as
            // rootView and as clTodayOffer.
            return new ItemSaheliV3TodaysOfferBinding((ConstraintLayout) rootView, clTodayOffer,
                    ivBack, tvPendingCount, tvPendingLabel, tvSharedCount, tvSharedLabel,
                    tvTodaysProducts, tvTotalCount, tvTotalLabel);
        }
        // id still holds the id of the lookup that failed; getResourceName turns it into a
        // readable name, such as one ending in id/ivBack.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
