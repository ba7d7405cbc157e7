/*
 * Binds the no network layout to its retry button, message text and the layout itself. bind looks
 * up the button and the text by id. layoutNetwork is the root view cast to ConstraintLayout, so it
 * is the same object that getRoot returns. A missing button or text ends in a NullPointerException
 * naming its id.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

public final class ItemNoNetworkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnRetry;

    @NonNull
    public final ConstraintLayout layoutNetwork;

    @NonNull
    public final TextView tvNoNetwork;

    private ItemNoNetworkBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnRetry, @NonNull ConstraintLayout layoutNetwork,
            @NonNull TextView tvNoNetwork) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.layoutNetwork = layoutNetwork;
        this.tvNoNetwork = tvNoNetwork;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the root, not the parent, reaches bind. The parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.item_no_network, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNoNetworkBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The break leaves id on whichever of btnRetry or tvNoNetwork was not found; btnRetry is
        // checked first.
        missingId: {
            id = R.id.btnRetry;
            MaterialButton btnRetry = rootView.findViewById(id);
            if (btnRetry == null) {
                break missingId;
            }

            // Taken from the root without a lookup, so it cannot be missing. The cast throws
            // ClassCastException for a root that is not a ConstraintLayout.
            ConstraintLayout layoutNetwork = (ConstraintLayout) rootView;

            id = R.id.tvNoNetwork;
            TextView tvNoNetwork = rootView.findViewById(id);
            if (tvNoNetwork == null) {
                break missingId;
            }

            return new ItemNoNetworkBinding((ConstraintLayout) rootView, btnRetry, layoutNetwork,
                    tvNoNetwork);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
