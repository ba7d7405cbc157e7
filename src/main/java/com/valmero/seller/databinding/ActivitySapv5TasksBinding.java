/*
 * Holds typed references to every required view of activity_sapv5_tasks so callers need not look
 * views up by ID. inflate creates the tree, optionally adds it to a parent, and hands it to bind.
 * bind looks up 23 child IDs in a fixed order, stops at the first absent one, and otherwise passes
 * them all to the private constructor. The binding keeps no state beyond these final references,
 * so each instance refers to the views of exactly one inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

/**
 * View Binder class for layout/activity_sapv5_tasks.xml File.
 */
public final class ActivitySapv5TasksBinding implements ViewBinding {

    /**
     * The root is private and reached through getRoot, while the public fields below are views
     * that bind found by ID under it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is assigned once in the constructor from bind's lookups and never changes,
     * so it stays valid only as long as the caller keeps using this tree.
     */
    @NonNull
    public final MaterialButton btnCnSWhatsApp;

    @NonNull
    public final MaterialButton btnProductWhatsApp;

    @NonNull
    public final MaterialButton btnTaskWhatsApp;

    @NonNull
    public final ConstraintLayout clLevelCnSTask;

    @NonNull
    public final ConstraintLayout clLevelGiftTask;

    @NonNull
    public final ConstraintLayout clLevelProduct;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCnS;

    @NonNull
    public final ImageView ivTask;

    @NonNull
    public final RecyclerView rvLevel1Products;

    @NonNull
    public final TextView tvCnSHeader;

    @NonNull
    public final TextView tvCnSSubHeader;

    @NonNull
    public final TextView tvCnSTaskLabel;

    @NonNull
    public final TextView tvGiftHeader;

    @NonNull
    public final TextView tvGiftSubHeader;

    @NonNull
    public final TextView tvGiftTaskLabel;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvProductHeader;

    @NonNull
    public final TextView tvProductTaskLabel;

    /**
     * The four plain View fields get no cast in bind, so their layout elements may be of any View
     * class.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View viewCnS;

    @NonNull
    public final View viewProduct;

    @NonNull
    public final View viewTask;

    /**
     * The constructor is private, so every instance comes from bind, which calls it only after all
     * lookups succeed. Its argument order must match bind's final call exactly, because many
     * neighbouring parameters share a type and a swap would still compile.
     */
    private ActivitySapv5TasksBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnCnSWhatsApp, @NonNull MaterialButton btnProductWhatsApp,
            @NonNull MaterialButton btnTaskWhatsApp, @NonNull ConstraintLayout clLevelCnSTask,
            @NonNull ConstraintLayout clLevelGiftTask, @NonNull ConstraintLayout clLevelProduct,
            @NonNull ImageView ivClose, @NonNull ImageView ivCnS, @NonNull ImageView ivTask,
            @NonNull RecyclerView rvLevel1Products, @NonNull TextView tvCnSHeader,
            @NonNull TextView tvCnSSubHeader, @NonNull TextView tvCnSTaskLabel,
            @NonNull TextView tvGiftHeader, @NonNull TextView tvGiftSubHeader,
            @NonNull TextView tvGiftTaskLabel, @NonNull TextView tvLabel,
            @NonNull TextView tvProductHeader, @NonNull TextView tvProductTaskLabel,
            @NonNull View view, @NonNull View viewCnS, @NonNull View viewProduct,
            @NonNull View viewTask) {
        this.rootView = rootView;
        this.btnCnSWhatsApp = btnCnSWhatsApp;
        this.btnProductWhatsApp = btnProductWhatsApp;
        this.btnTaskWhatsApp = btnTaskWhatsApp;
        this.clLevelCnSTask = clLevelCnSTask;
        this.clLevelGiftTask = clLevelGiftTask;
        this.clLevelProduct = clLevelProduct;
        this.ivClose = ivClose;
        this.ivCnS = ivCnS;
        this.ivTask = ivTask;
        this.rvLevel1Products = rvLevel1Products;
        this.tvCnSHeader = tvCnSHeader;
        this.tvCnSSubHeader = tvCnSSubHeader;
        this.tvCnSTaskLabel = tvCnSTaskLabel;
        this.tvGiftHeader = tvGiftHeader;
        this.tvGiftSubHeader = tvGiftSubHeader;
        this.tvGiftTaskLabel = tvGiftTaskLabel;
        this.tvLabel = tvLabel;
        this.tvProductHeader = tvProductHeader;
        this.tvProductTaskLabel = tvProductTaskLabel;
        this.view = view;
        this.viewCnS = viewCnS;
        this.viewProduct = viewProduct;
        this.viewTask = viewTask;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySapv5TasksBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to take layout parameters from, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySapv5TasksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view below keeps one code path for both
        // flag values, and the inflater can still use parent's layout parameters when parent is
        // non-null.
        View root = inflater.inflate(R.layout.activity_sapv5_tasks, parent, false);
        if (attachToParent) {
            // A true flag requires a non-null parent, or this call throws a NullPointerException.
            parent.addView(root);
        }
        // bind runs after any attaching, so a layout missing a required ID still throws even
        // though the root was already added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivitySapv5TasksBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId: {
            // Lookups run in field order. If both ivClose and tvLabel were absent, id would hold
            // R.id.ivClose at the break, and only that name would reach the message.
            id = R.id.btnCnSWhatsApp;
            // findViewById searches rootView and its descendants. The cast assumes this ID sits on
            // a MaterialButton, and any other class fails with a ClassCastException rather than
            // the missing-view message.
            MaterialButton btnCnSWhatsApp = (MaterialButton) rootView.findViewById(id);
            if (btnCnSWhatsApp == null) {
                break missingId;
            }

            id = R.id.btnProductWhatsApp;
            MaterialButton btnProductWhatsApp = (MaterialButton) rootView.findViewById(id);
            if (btnProductWhatsApp == null) {
                break missingId;
            }

            id = R.id.btnTaskWhatsApp;
            MaterialButton btnTaskWhatsApp = (MaterialButton) rootView.findViewById(id);
            if (btnTaskWhatsApp == null) {
                break missingId;
            }

            id = R.id.clLevelCnSTask;
            ConstraintLayout clLevelCnSTask = (ConstraintLayout) rootView.findViewById(id);
            if (clLevelCnSTask == null) {
                break missingId;
            }

            id = R.id.clLevelGiftTask;
            ConstraintLayout clLevelGiftTask = (ConstraintLayout) rootView.findViewById(id);
            if (clLevelGiftTask == null) {
                break missingId;
            }

            id = R.id.clLevelProduct;
            ConstraintLayout clLevelProduct = (ConstraintLayout) rootView.findViewById(id);
            if (clLevelProduct == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = (ImageView) rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivCnS;
            ImageView ivCnS = (ImageView) rootView.findViewById(id);
            if (ivCnS == null) {
                break missingId;
            }

            id = R.id.ivTask;
            ImageView ivTask = (ImageView) rootView.findViewById(id);
            if (ivTask == null) {
                break missingId;
            }

            // The list is only found here. No adapter or layout manager is set, so code using the
            // binding has to configure it.
            id = R.id.rvLevel1Products;
            RecyclerView rvLevel1Products = (RecyclerView) rootView.findViewById(id);
            if (rvLevel1Products == null) {
                break missingId;
            }

            id = R.id.tvCnSHeader;
            TextView tvCnSHeader = (TextView) rootView.findViewById(id);
            if (tvCnSHeader == null) {
                break missingId;
            }

            id = R.id.tvCnSSubHeader;
            TextView tvCnSSubHeader = (TextView) rootView.findViewById(id);
            if (tvCnSSubHeader == null) {
                break missingId;
            }

            id = R.id.tvCnSTaskLabel;
            TextView tvCnSTaskLabel = (TextView) rootView.findViewById(id);
            if (tvCnSTaskLabel == null) {
                break missingId;
            }

            id = R.id.tvGiftHeader;
            TextView tvGiftHeader = (TextView) rootView.findViewById(id);
            if (tvGiftHeader == null) {
                break missingId;
            }

            id = R.id.tvGiftSubHeader;
            TextView tvGiftSubHeader = (TextView) rootView.findViewById(id);
            if (tvGiftSubHeader == null) {
                break missingId;
            }

            id = R.id.tvGiftTaskLabel;
            TextView tvGiftTaskLabel = (TextView) rootView.findViewById(id);
            if (tvGiftTaskLabel == null) {
                break missingId;
            }

            id = R.id.tvLabel;
            TextView tvLabel = (TextView) rootView.findViewById(id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tvProductHeader;
            TextView tvProductHeader = (TextView) rootView.findViewById(id);
            if (tvProductHeader == null) {
                break missingId;
            }

            id = R.id.tvProductTaskLabel;
            TextView tvProductTaskLabel = (TextView) rootView.findViewById(id);
            if (tvProductTaskLabel == null) {
                break missingId;
            }

            // Plain View lookups have no cast, so these last four checks can fail only on absence.
            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            id = R.id.viewCnS;
            View viewCnS = rootView.findViewById(id);
            if (viewCnS == null) {
                break missingId;
            }

            id = R.id.viewProduct;
            View viewProduct = rootView.findViewById(id);
            if (viewProduct == null) {
                break missingId;
            }

            id = R.id.viewTask;
            View viewTask = rootView.findViewById(id);
            if (viewTask == null) {
                break missingId;
            }

            // This is reached only when every lookup above found a view. The root cast then
            // assumes bind was given a ConstraintLayout, and any other root throws a
            // ClassCastException here even though every child was found.
            return new ActivitySapv5TasksBinding((ConstraintLayout) rootView, btnCnSWhatsApp,
                    btnProductWhatsApp, btnTaskWhatsApp, clLevelCnSTask, clLevelGiftTask,
                    clLevelProduct, ivClose, ivCnS, ivTask, rvLevel1Products, tvCnSHeader,
                    tvCnSSubHeader, tvCnSTaskLabel, tvGiftHeader, tvGiftSubHeader, tvGiftTaskLabel,
                    tvLabel, tvProductHeader, tvProductTaskLabel, view, viewCnS, viewProduct,
                    viewTask);
        }
        // id still holds the ID tried last, which is the one whose lookup returned null.
        // getResourceName turns it into a package:type/entry name such as one ending in
        // id/viewTask.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown so that a layout lacking a required view fails at bind
        // time, not later when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
