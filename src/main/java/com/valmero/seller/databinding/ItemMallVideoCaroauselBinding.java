/*
 * Binds the carousel item layout to typed fields for its icon, RecyclerView and label. Both
 * inflate overloads inflate the layout and pass its root to bind, which finds each child by id and
 * builds the instance. bind can also wrap a view that was inflated elsewhere. All fields are
 * final, so a binding never changes after construction.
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

import com.valmero.seller.R;

public final class ItemMallVideoCaroauselBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final RecyclerView rvMallVideoCaraousel;

    @NonNull
    public final TextView tvWidgetLabel;

    private ItemMallVideoCaroauselBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
            @NonNull RecyclerView rvMallVideoCaraousel, @NonNull TextView tvWidgetLabel) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.rvMallVideoCaraousel = rvMallVideoCaraousel;
        this.tvWidgetLabel = tvWidgetLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMallVideoCaroauselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMallVideoCaroauselBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching because LayoutInflater returns the parent, not the new root,
        // when asked to attach, and bind needs the root. The parent still supplies the root's
        // layout params.
        View root = inflater.inflate(R.layout.item_mall_video_caroausel, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here, since addView is called on the
            // parent directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMallVideoCaroauselBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each step sets id before its lookup, so a null result breaks out with id naming the
        // missing view. If several views are missing, the first one in this order is the one
        // reported.
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.rvMallVideoCaraousel;
            RecyclerView rvMallVideoCaraousel = rootView.findViewById(id);
            if (rvMallVideoCaraousel == null) {
                break missingId;
            }

            id = R.id.tvWidgetLabel;
            TextView tvWidgetLabel = rootView.findViewById(id);
            if (tvWidgetLabel == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemMallVideoCaroauselBinding((ConstraintLayout) rootView, ivIcon,
                    rvMallVideoCaraousel, tvWidgetLabel);
        }
        // Converts the saved numeric id to its resource name so the exception message names the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
