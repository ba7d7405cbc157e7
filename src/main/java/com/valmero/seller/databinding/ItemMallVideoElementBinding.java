/*
 * Binds the video element card layout to typed fields for its three images and two text views.
 * inflate creates the layout and passes the root to bind. bind looks up all five children by id in
 * field order and returns a binding only when every one is found; otherwise it throws. The root is
 * kept as a CardView and returned by getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ItemMallVideoElementBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivThumbnailVideo;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvSaheliName;

    private ItemMallVideoElementBinding(@NonNull CardView rootView, @NonNull ImageView imageView2,
            @NonNull ImageView ivPlay, @NonNull ImageView ivThumbnailVideo,
            @NonNull TextView tvProductName, @NonNull TextView tvSaheliName) {
        this.rootView = rootView;
        this.imageView2 = imageView2;
        this.ivPlay = ivPlay;
        this.ivThumbnailVideo = ivThumbnailVideo;
        this.tvProductName = tvProductName;
        this.tvSaheliName = tvSaheliName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMallVideoElementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from one and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMallVideoElementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand below because inflating with attach set would return the
        // parent rather than this root, which bind needs.
        View root = inflater.inflate(R.layout.item_mall_video_element, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMallVideoElementBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is set before each lookup, so when a lookup returns null the break leaves id on that
        // view. For example, if imageView2 and ivPlay are found but ivThumbnailVideo is not, the
        // message names ivThumbnailVideo.
        missingId: {
            id = R.id.imageView2;
            ImageView imageView2 = rootView.findViewById(id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.ivPlay;
            ImageView ivPlay = rootView.findViewById(id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.ivThumbnailVideo;
            ImageView ivThumbnailVideo = rootView.findViewById(id);
            if (ivThumbnailVideo == null) {
                break missingId;
            }

            id = R.id.tvProductName;
            TextView tvProductName = rootView.findViewById(id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tvSaheliName;
            TextView tvSaheliName = rootView.findViewById(id);
            if (tvSaheliName == null) {
                break missingId;
            }

            // Throws ClassCastException when the root is not a CardView.
            return new ItemMallVideoElementBinding((CardView) rootView, imageView2, ivPlay,
                    ivThumbnailVideo, tvProductName, tvSaheliName);
        }
        // getResourceName gives a readable name for the id that was held at the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
