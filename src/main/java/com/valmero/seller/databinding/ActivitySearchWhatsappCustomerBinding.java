/*
 * Gives typed access to the views of activity_search_whatsapp_customer: a back image, a search
 * field, a customer list, two text labels, a progress bar and an included no-network section.
 * inflate creates the view tree and forwards it to bind. bind resolves each ID in turn, wraps the
 * included section in its own binding, and either constructs this object or throws naming the
 * first absent ID. All references are final, set once by the private constructor.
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
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ActivitySearchWhatsappCustomerBinding implements ViewBinding {

    /**
     * The root is kept private and returned by getRoot as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * This is a nested binding for the included section, so its inner views are reached through
     * this object.
     */
    @NonNull
    public final ItemNoNetworkBinding layoutNoNetwork;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvWhatsappCustomers;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final TextView tvCustomerLabel;

    @NonNull
    public final TextView tvWatchVideo;

    /**
     * Only bind calls the private constructor, and only with non-null views, which is what the
     * NonNull annotations on the fields rely on.
     */
    private ActivitySearchWhatsappCustomerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBack, @NonNull ItemNoNetworkBinding layoutNoNetwork,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView rvWhatsappCustomers,
            @NonNull SearchView searchView, @NonNull TextView tvCustomerLabel,
            @NonNull TextView tvWatchVideo) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.layoutNoNetwork = layoutNoNetwork;
        this.progressBar = progressBar;
        this.rvWhatsappCustomers = rvWhatsappCustomers;
        this.searchView = searchView;
        this.tvCustomerLabel = tvCustomerLabel;
        this.tvWatchVideo = tvWatchVideo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchWhatsappCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchWhatsappCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root is not attached by the inflater itself. The check below adds it to
        // parent, so parent must be non-null if the flag is true.
        View view = inflater.inflate(R.layout.activity_search_whatsapp_customer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivitySearchWhatsappCustomerBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.layoutNoNetwork;
            // The include is looked up as a plain View first, so a missing include reports
            // layoutNoNetwork before its inner binding is attempted.
            View layoutNoNetwork = rootView.findViewById(id);
            if (layoutNoNetwork == null) {
                break missingId;
            }
            // Inner binding is delegated to ItemNoNetworkBinding.bind, and any exception from that
            // call ends this method without reaching the later lookups.
            ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // The list is only found, not configured. An adapter and a layout manager must be
            // supplied elsewhere.
            id = R.id.rvWhatsappCustomers;
            RecyclerView rvWhatsappCustomers = (RecyclerView) rootView.findViewById(id);
            if (rvWhatsappCustomers == null) {
                break missingId;
            }

            id = R.id.searchView;
            SearchView searchView = (SearchView) rootView.findViewById(id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.tvCustomerLabel;
            TextView tvCustomerLabel = (TextView) rootView.findViewById(id);
            if (tvCustomerLabel == null) {
                break missingId;
            }

            id = R.id.tvWatchVideo;
            TextView tvWatchVideo = (TextView) rootView.findViewById(id);
            if (tvWatchVideo == null) {
                break missingId;
            }

            // This line is reached only when all seven lookups succeeded. The root cast requires a
            // ConstraintLayout root, or a ClassCastException is thrown.
            return new ActivitySearchWhatsappCustomerBinding((ConstraintLayout) rootView, ivBack,
                    binding_layoutNoNetwork, progressBar, rvWhatsappCustomers, searchView,
                    tvCustomerLabel, tvWatchVideo);
        }
        // The last ID stored in id is the missing one. If, for example, only tvWatchVideo is
        // absent, every earlier check passes and the message names tvWatchVideo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
