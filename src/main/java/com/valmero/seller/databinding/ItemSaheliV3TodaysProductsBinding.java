/*
 * Holds typed references to the views of the item_saheli_v3_todays_products layout: the clImages
 * group, three CardView fields and three ImageView fields suffixed First, Second and Third, and
 * two text views. inflate builds the layout and passes its root to bind; a caller with an existing
 * root calls bind directly. bind looks up all nine ids in order and reaches the private
 * constructor only if each is found. Otherwise it throws, naming the first absent id.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ItemSaheliV3TodaysProductsBinding implements ViewBinding {
    /**
     * The root given to bind and returned by getRoot; no other field refers to it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clImages;

    @NonNull
    public final CardView cvFirst;

    @NonNull
    public final CardView cvSecond;

    @NonNull
    public final CardView cvThird;

    @NonNull
    public final ImageView ivFirst;

    @NonNull
    public final ImageView ivSecond;

    @NonNull
    public final ImageView ivThird;

    @NonNull
    public final TextView tvFooter;

    @NonNull
    public final TextView tvProductTitle;

    /**
     * Private, so every instance comes from bind with all nine views found.
     */
    private ItemSaheliV3TodaysProductsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clImages, @NonNull CardView cvFirst,
            @NonNull CardView cvSecond, @NonNull CardView cvThird, @NonNull ImageView ivFirst,
            @NonNull ImageView ivSecond, @NonNull ImageView ivThird, @NonNull TextView tvFooter,
            @NonNull TextView tvProductTitle) {
        this.rootView = rootView;
        this.clImages = clImages;
        this.cvFirst = cvFirst;
        this.cvSecond = cvSecond;
        this.cvThird = cvThird;
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.ivThird = ivThird;
        this.tvFooter = tvFooter;
        this.tvProductTitle = tvProductTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSaheliV3TodaysProductsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not applied as layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSaheliV3TodaysProductsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and does any attach itself below, which needs parent to be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_saheli_v3_todays_products, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a failed lookup leaves the root inside parent.
        return bind(root);
    }

    @NonNull
    public static ItemSaheliV3TodaysProductsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run in field order; with cvThird and tvFooter both absent, the exception
            // names cvThird.
            id = R.id.clImages;
            ConstraintLayout clImages = rootView.findViewById(id);
            if (clImages == null) {
                break missingId;
            }

            id = R.id.cvFirst;
            // findViewById searches the root's whole subtree; a view with this id that is not a
            // CardView makes the assignment throw ClassCastException.
            CardView cvFirst = rootView.findViewById(id);
            if (cvFirst == null) {
                break missingId;
            }

            id = R.id.cvSecond;
            CardView cvSecond = rootView.findViewById(id);
            if (cvSecond == null) {
                break missingId;
            }

            id = R.id.cvThird;
            CardView cvThird = rootView.findViewById(id);
            if (cvThird == null) {
                break missingId;
            }

            id = R.id.ivFirst;
            ImageView ivFirst = rootView.findViewById(id);
            if (ivFirst == null) {
                break missingId;
            }

            id = R.id.ivSecond;
            ImageView ivSecond = rootView.findViewById(id);
            if (ivSecond == null) {
                break missingId;
            }

            id = R.id.ivThird;
            ImageView ivThird = rootView.findViewById(id);
            if (ivThird == null) {
                break missingId;
            }

            id = R.id.tvFooter;
            TextView tvFooter = rootView.findViewById(id);
            if (tvFooter == null) {
                break missingId;
            }

            id = R.id.tvProductTitle;
            TextView tvProductTitle = rootView.findViewById(id);
            if (tvProductTitle == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed. The root is cast here, so a root that
            // is not a ConstraintLayout fails only once every id was found.
            return new ItemSaheliV3TodaysProductsBinding((ConstraintLayout) rootView, clImages,
                    cvFirst, cvSecond, cvThird, ivFirst, ivSecond, ivThird, tvFooter,
                    tvProductTitle);
        }
        // Converts the id left from the failed lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
