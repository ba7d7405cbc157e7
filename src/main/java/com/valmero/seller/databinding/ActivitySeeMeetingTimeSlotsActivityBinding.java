/*
 * Exposes the required views of activity_see_meeting_time_slots_activity as final typed fields: a
 * back image, an included no-network section, a progress bar, a slot list and two text labels.
 * inflate builds the tree and calls bind. bind looks up the six child IDs in a fixed order, wraps
 * the included section in its own binding object, and constructs this class only if none is
 * missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

/**
 * View Binder class for layout/activity_see_meeting_time_slots_activity.xml File.
 */
public final class ActivitySeeMeetingTimeSlotsActivityBinding implements ViewBinding {

    /**
     * The root is private and returned by getRoot, so every field below refers to a view found
     * beneath this same root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * The included layout is held as its own binding, so its inner views are not fields of this
     * class.
     */
    @NonNull
    public final ItemNoNetworkBinding layoutNoNetwork;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rcvMeetingSlots;

    @NonNull
    public final TextView tvMeetingSlotDescription;

    @NonNull
    public final TextView tvMeetingSlotLabel;

    /**
     * The constructor is private, which makes bind the only way to get an instance, and bind
     * passes the arguments in this exact order.
     */
    private ActivitySeeMeetingTimeSlotsActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBack, @NonNull ItemNoNetworkBinding layoutNoNetwork,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView rcvMeetingSlots,
            @NonNull TextView tvMeetingSlotDescription, @NonNull TextView tvMeetingSlotLabel) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.layoutNoNetwork = layoutNoNetwork;
        this.progressBar = progressBar;
        this.rcvMeetingSlots = rcvMeetingSlots;
        this.tvMeetingSlotDescription = tvMeetingSlotDescription;
        this.tvMeetingSlotLabel = tvMeetingSlotLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySeeMeetingTimeSlotsActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySeeMeetingTimeSlotsActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false defers attaching to the check below, while a non-null parent still
        // provides layout parameters. A true flag with a null parent throws a NullPointerException
        // at addView.
        View root = inflater.inflate(R.layout.activity_see_meeting_time_slots_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the root was attached, so a missing view still throws after
        // parent already holds the root.
        return bind(root);
    }

    @NonNull
    public static ActivitySeeMeetingTimeSlotsActivityBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.layoutNoNetwork;
            // The include is checked as a plain View, so its absence is reported under
            // layoutNoNetwork before its inner binding is tried.
            View layoutNoNetwork = rootView.findViewById(id);
            if (layoutNoNetwork == null) {
                break missingId;
            }
            // Building the inner binding is delegated. Any exception from that call propagates,
            // and the remaining lookups do not run.
            ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // The slot list is located here, but its adapter and layout manager are left unset for
            // the caller.
            id = R.id.rcvMeetingSlots;
            RecyclerView rcvMeetingSlots = (RecyclerView) rootView.findViewById(id);
            if (rcvMeetingSlots == null) {
                break missingId;
            }

            id = R.id.tvMeetingSlotDescription;
            TextView tvMeetingSlotDescription = (TextView) rootView.findViewById(id);
            if (tvMeetingSlotDescription == null) {
                break missingId;
            }

            id = R.id.tvMeetingSlotLabel;
            TextView tvMeetingSlotLabel = (TextView) rootView.findViewById(id);
            if (tvMeetingSlotLabel == null) {
                break missingId;
            }

            // All six children were found by this point. The cast then requires the root passed to
            // bind to be a ConstraintLayout, or a ClassCastException is thrown.
            return new ActivitySeeMeetingTimeSlotsActivityBinding((ConstraintLayout) rootView, ivBack,
                    binding_layoutNoNetwork, progressBar, rcvMeetingSlots, tvMeetingSlotDescription,
                    tvMeetingSlotLabel);
        }
        // id holds the ID whose lookup returned null. For example, when only tvMeetingSlotLabel is
        // absent, the resource name in the message is that view's.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
