/*
 * Binds a layout that exposes only its root LinearLayout, with no child views. inflate creates the
 * layout, and bind wraps the root after a null check.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ItemNonMatchingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemNonMatchingBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNonMatchingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNonMatchingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the root is what bind receives. addView below requires a non-null
        // parent when attaching.
        View root = inflater.inflate(R.layout.item_non_matching, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNonMatchingBinding bind(@NonNull View rootView) {
        // With no children to find, this null check is the only validation. A null root fails here
        // with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new ItemNonMatchingBinding((LinearLayout) rootView);
    }
}
