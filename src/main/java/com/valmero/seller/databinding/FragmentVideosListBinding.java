/*
 * Binds the videos list layout, a ConstraintLayout root holding a swipe-to-refresh container, a
 * RecyclerView, a progress bar, two text views and an included blank-state section. Both inflate
 * methods create the tree and forward it to bind, which resolves the six children in a fixed order
 * and throws, with the first missing child's resource name, before any object is made. Several
 * field names are camel-case forms of underscored resource ids, so the layout ids and the fields
 * do not match letter for letter.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class FragmentVideosListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested LayoutBlankStateBinding around the included blank-state layout; its children are
   * reached through this object, not through fields of this class.
   */
  @NonNull
  public final LayoutBlankStateBinding layoutBlankState;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvVideosList;

  /**
   * Bound as a separate field from the RecyclerView, so refresh and list are reached independently
   * even if one sits inside the other in the layout.
   */
  @NonNull
  public final SwipeRefreshLayout srlVideosList;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvUploadNewVideo;

  private FragmentVideosListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBlankStateBinding layoutBlankState, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rcvVideosList, @NonNull SwipeRefreshLayout srlVideosList,
      @NonNull TextView textView3, @NonNull TextView tvUploadNewVideo) {
    this.rootView = rootView;
    this.layoutBlankState = layoutBlankState;
    this.progressBar = progressBar;
    this.rcvVideosList = rcvVideosList;
    this.srlVideosList = srlVideosList;
    this.textView3 = textView3;
    this.tvUploadNewVideo = tvUploadNewVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideosListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent only supplies the LayoutParams type, and
    // attaching with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.fragment_videos_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideosListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The resource id is layout_blank_state while the field is layoutBlankState; renaming the id
      // in the layout means changing this lookup, not just the field.
      id = R.id.layout_blank_state;
      View layoutBlankState = rootView.findViewById(id);
      if (layoutBlankState == null) {
        break missingId;
      }
      // Wrapping the include comes before the remaining five lookups, so a failure inside the
      // nested bind surfaces first.
      LayoutBlankStateBinding binding_layoutBlankState = LayoutBlankStateBinding.bind(layoutBlankState);

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcvVideosList;
      RecyclerView rcvVideosList = (RecyclerView) rootView.findViewById(id);
      if (rcvVideosList == null) {
        break missingId;
      }

      id = R.id.srlVideosList;
      SwipeRefreshLayout srlVideosList = (SwipeRefreshLayout) rootView.findViewById(id);
      if (srlVideosList == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // Same underscore-to-camel-case mapping: the id tv_upload_new_video fills the field
      // tvUploadNewVideo.
      id = R.id.tv_upload_new_video;
      TextView tvUploadNewVideo = (TextView) rootView.findViewById(id);
      if (tvUploadNewVideo == null) {
        break missingId;
      }

      // Reached only when all six children were found; the root is cast to ConstraintLayout here,
      // so another root type throws ClassCastException.
      return new FragmentVideosListBinding((ConstraintLayout) rootView, binding_layoutBlankState,
          progressBar, rcvVideosList, srlVideosList, textView3, tvUploadNewVideo);
    }
    // If, say, only srlVideosList is missing, id was set to R.id.srlVideosList just before the
    // break and the message ends with :id/srlVideosList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
