/*
 * Keeps typed references to the views of the item_share_with_category layout so callers can reach
 * them without repeated lookups. Both inflate overloads build the layout and pass its root to
 * bind, which finds each required child by ID and constructs the holder. Callers can also call
 * bind directly on a view that already holds this layout. The references never change after
 * construction, and a missing child raises an exception rather than producing a partly filled
 * holder.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmero.seller.R;

public final class ItemShareWithCategoryBinding {
  /**
   * Private and reached only through getRoot, which returns the outermost view of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final LinearLayout llCategoryGrid;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvWatchVideo;

  private ItemShareWithCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull LinearLayout llCategoryGrid,
      @NonNull TextView tvHeading, @NonNull TextView tvWatchVideo) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.llCategoryGrid = llCategoryGrid;
    this.tvHeading = tvHeading;
    this.tvWatchVideo = tvWatchVideo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareWithCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareWithCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is always false, so the inflater can apply the parent's
    // layout params without attaching; attaching happens just below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_share_with_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareWithCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so the first null lookup breaks out with id
    // still naming that view; if only tvHeading is absent, the exception message carries
    // tvHeading's resource name.
    missingId: {
      id = R.id.barrierBottom;
      Barrier barrierBottom = rootView.findViewById(id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.llCategoryGrid;
      LinearLayout llCategoryGrid = rootView.findViewById(id);
      if (llCategoryGrid == null) {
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

      return new ItemShareWithCategoryBinding((ConstraintLayout) rootView, barrierBottom,
          llCategoryGrid, tvHeading, tvWatchVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
