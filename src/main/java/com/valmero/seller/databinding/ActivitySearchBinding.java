/*
 * Binds activity_search, a coordinator root with a share button, a flow layout, a fragment
 * container, a list, a search field, a progress bar and two included sections, into final typed
 * references. inflate creates the tree and calls bind. bind finds each required child by ID, turns
 * the two included sections into their own binding objects, and constructs this class only if
 * nothing is missing. Callers reach the included sections' views through itemWhatsappConsent and
 * layoutNoNetwork rather than through fields here.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.nex3z.flowlayout.FlowLayout;
import com.valmero.seller.R;

public final class ActivitySearchBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final MaterialButton btnShare;

    @NonNull
    public final FlowLayout flow;

    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * The field holds a nested binding, not a View, built from the included view that bind found.
     */
    @NonNull
    public final ItemWhatsappConscentBinding itemWhatsappConsent;

    @NonNull
    public final ItemNoNetworkBinding layoutNoNetwork;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvProducts;

    @NonNull
    public final SearchView searchView;

    /**
     * The constructor is private and receives only what bind found. The nested bindings arrive
     * already built, so this class never looks up views inside the included sections.
     */
    private ActivitySearchBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialButton btnShare, @NonNull FlowLayout flow,
            @NonNull FrameLayout fragmentContainer,
            @NonNull ItemWhatsappConscentBinding itemWhatsappConsent,
            @NonNull ItemNoNetworkBinding layoutNoNetwork, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView rvProducts, @NonNull SearchView searchView) {
        this.rootView = rootView;
        this.btnShare = btnShare;
        this.flow = flow;
        this.fragmentContainer = fragmentContainer;
        this.itemWhatsappConsent = itemWhatsappConsent;
        this.layoutNoNetwork = layoutNoNetwork;
        this.progressBar = progressBar;
        this.rvProducts = rvProducts;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the flag check below, which needs a non-null parent when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId: {
            id = R.id.btnShare;
            MaterialButton btnShare = (MaterialButton) rootView.findViewById(id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.flow;
            // FlowLayout comes from the com.nex3z flowlayout library. The cast requires the
            // layout's flow element to be that class, or a ClassCastException is thrown.
            FlowLayout flow = (FlowLayout) rootView.findViewById(id);
            if (flow == null) {
                break missingId;
            }

            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = (FrameLayout) rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // Included sections are fetched as plain View and checked for null before being handed
            // on, so a missing include reports its own ID here.
            id = R.id.itemWhatsappConsent;
            View itemWhatsappConsent = rootView.findViewById(id);
            if (itemWhatsappConsent == null) {
                break missingId;
            }
            // Binding of the inside of the included section is delegated to its binding class. Any
            // exception from that call leaves this method unchanged and skips the rest of the
            // lookups.
            ItemWhatsappConscentBinding binding_itemWhatsappConsent = ItemWhatsappConscentBinding.bind(itemWhatsappConsent);

            id = R.id.layoutNoNetwork;
            View layoutNoNetwork = rootView.findViewById(id);
            if (layoutNoNetwork == null) {
                break missingId;
            }
            // The no-network section is handled the same way, after the consent section, so when
            // both are absent only itemWhatsappConsent is reported.
            ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rvProducts;
            RecyclerView rvProducts = (RecyclerView) rootView.findViewById(id);
            if (rvProducts == null) {
                break missingId;
            }

            id = R.id.searchView;
            SearchView searchView = (SearchView) rootView.findViewById(id);
            if (searchView == null) {
                break missingId;
            }

            // The root is cast to CoordinatorLayout only after all children were found, so a wrong
            // root class shows up as a ClassCastException at this point.
            return new ActivitySearchBinding((CoordinatorLayout) rootView, btnShare, flow,
                    fragmentContainer, binding_itemWhatsappConsent, binding_layoutNoNetwork,
                    progressBar, rvProducts, searchView);
        }
        // id holds the last ID assigned, which is the lookup that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
