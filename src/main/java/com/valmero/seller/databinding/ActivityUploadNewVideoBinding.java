/*
 * Binds the activity_upload_new_video layout. An ImageButton, a ProgressBar, a RecyclerView and a
 * TextView become plain view fields, and two children are wrapped in their own bindings,
 * LayoutAfterUploadVideoBinding and LayoutBlankStateBinding. inflate inflates the layout and
 * passes the root to bind. bind looks up six ids in order, builds each nested binding as soon as
 * its view is found, and calls the constructor only after every lookup succeeds. A missing id ends
 * the lookup and produces a NullPointerException naming it.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ActivityUploadNewVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibClose;

  /**
   * A nested binding built from the child whose id is layout_after_upload_video; that child's
   * sub-views are reached through this object, not through fields here.
   */
  @NonNull
  public final LayoutAfterUploadVideoBinding layoutAfterUploadVideo;

  /**
   * Same arrangement, built from the child whose id is layout_blank_state.
   */
  @NonNull
  public final LayoutBlankStateBinding layoutBlankState;

  @NonNull
  public final ProgressBar pbBeforeFetchingProducts;

  @NonNull
  public final RecyclerView rcvBoughtProducts;

  @NonNull
  public final TextView tvToolbarTitle;

  private ActivityUploadNewVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibClose, @NonNull LayoutAfterUploadVideoBinding layoutAfterUploadVideo,
      @NonNull LayoutBlankStateBinding layoutBlankState,
      @NonNull ProgressBar pbBeforeFetchingProducts, @NonNull RecyclerView rcvBoughtProducts,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.layoutAfterUploadVideo = layoutAfterUploadVideo;
    this.layoutBlankState = layoutBlankState;
    this.pbBeforeFetchingProducts = pbBeforeFetchingProducts;
    this.rcvBoughtProducts = rcvBoughtProducts;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadNewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadNewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params, because attachToRoot is false. Attaching
    // happens through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_upload_new_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadNewVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ib_close;
      ImageButton ibClose = rootView.findViewById(id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.layout_after_upload_video;
      View layoutAfterUploadVideo = rootView.findViewById(id);
      if (layoutAfterUploadVideo == null) {
        break missingId;
      }
      // This nested bind runs as soon as its view is found, before layout_blank_state and the
      // remaining ids are checked.
      LayoutAfterUploadVideoBinding binding_layoutAfterUploadVideo = LayoutAfterUploadVideoBinding.bind(layoutAfterUploadVideo);

      id = R.id.layout_blank_state;
      View layoutBlankState = rootView.findViewById(id);
      if (layoutBlankState == null) {
        break missingId;
      }
      // If layout_blank_state is missing, the first nested binding has already been built but is
      // discarded when the block exits to the throw.
      LayoutBlankStateBinding binding_layoutBlankState = LayoutBlankStateBinding.bind(layoutBlankState);

      id = R.id.pbBeforeFetchingProducts;
      ProgressBar pbBeforeFetchingProducts = rootView.findViewById(id);
      if (pbBeforeFetchingProducts == null) {
        break missingId;
      }

      id = R.id.rcv_bought_products;
      RecyclerView rcvBoughtProducts = rootView.findViewById(id);
      if (rcvBoughtProducts == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The nested bindings are passed, not their views; the cast requires the layout's root to be
      // a ConstraintLayout.
      return new ActivityUploadNewVideoBinding((ConstraintLayout) rootView, ibClose,
          binding_layoutAfterUploadVideo, binding_layoutBlankState, pbBeforeFetchingProducts,
          rcvBoughtProducts, tvToolbarTitle);
    }
    // The id still holds the first failed lookup, so getResourceName gives that view's resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
