/*
 * Wraps an inflated activity_sapv5_onboarding layout in an object with typed, final references to
 * its root frame, the nested no-network section and the progress bar. inflate builds the view tree
 * and passes it to bind, or a caller hands bind an existing tree. bind finds each required child
 * by ID and either calls the private constructor or throws.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ActivitySapv5OnboardingBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ItemNoNetworkBinding layoutNoNetwork;

    @NonNull
    public final ProgressBar progressBar;

    private ActivitySapv5OnboardingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer,
            @NonNull ItemNoNetworkBinding layoutNoNetwork, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.layoutNoNetwork = layoutNoNetwork;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySapv5OnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySapv5OnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view itself, while a non-null parent
        // still supplies layout parameters. Attaching happens just below, so a true flag with a
        // null parent fails there with a NullPointerException.
        View view = inflater.inflate(R.layout.activity_sapv5_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivitySapv5OnboardingBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId: {
            // The container is the root itself, cast with no lookup. A root that is not a
            // FrameLayout fails here with a ClassCastException instead of the missing-view
            // message, and getRoot and flContainer return the same object.
            FrameLayout flContainer = (FrameLayout) rootView;

            id = R.id.layoutNoNetwork;
            View layoutNoNetwork = rootView.findViewById(id);
            if (layoutNoNetwork == null) {
                break missingId;
            }
            // The found included view goes to the nested binding's own bind, and any exception
            // from that call leaves this method as it is.
            ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            return new ActivitySapv5OnboardingBinding((FrameLayout) rootView, flContainer,
                    binding_layoutNoNetwork, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
