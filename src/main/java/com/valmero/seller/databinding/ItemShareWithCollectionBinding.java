/*
 * Keeps typed references to the views of the item_share_with_collection layout, including the
 * RecyclerView that shows the collection entries. Both inflate overloads build the layout and pass
 * its root to bind. bind looks up the four required children in a fixed order, either returns a
 * complete holder or throws, and never yields one with null fields. getRoot returns the outermost
 * view so it can be added to a hierarchy or used as a list item.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmero.seller.R;

public final class ItemShareWithCollectionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final RecyclerView rvShareByCollection;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvWatchVideo;

  private ItemShareWithCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull RecyclerView rvShareByCollection,
      @NonNull TextView tvHeading, @NonNull TextView tvWatchVideo) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.rvShareByCollection = rvShareByCollection;
    this.tvHeading = tvHeading;
    this.tvWatchVideo = tvWatchVideo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareWithCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareWithCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still sizes the root with the parent's layout
    // params; the addView below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_share_with_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareWithCollectionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the shared error path with id set to the
    // ID that was not found; for example, if barrierBottom is found but rvShareByCollection is
    // not, the message names rvShareByCollection.
    missingId: {
      id = R.id.barrierBottom;
      Barrier barrierBottom = rootView.findViewById(id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.rvShareByCollection;
      RecyclerView rvShareByCollection = rootView.findViewById(id);
      if (rvShareByCollection == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = rootView.findViewById(id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvWatchVideo;
      TextView tvWatchVideo = rootView.findViewById(id);
      if (tvWatchVideo == null) {
        break missingId;
      }

      // This cast assumes the layout root is a ConstraintLayout; a root of any other type makes
      // bind throw ClassCastException even after every lookup succeeds.
      return new ItemShareWithCollectionBinding((ConstraintLayout) rootView, barrierBottom,
          rvShareByCollection, tvHeading, tvWatchVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
