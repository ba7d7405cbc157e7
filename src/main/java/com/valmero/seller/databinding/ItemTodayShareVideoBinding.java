/*
 * Wraps the item_today_share_video layout: a LinearLayout root with a Button, a play image, an
 * AspectRatioImageView thumbnail and a label. Inflating and binding an existing view both pass
 * through bind. bind looks the four views up in field order and throws naming the first one it
 * cannot find, so a returned binding always has every field set.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmero.seller.R;
import com.valmero.seller.utils.AspectRatioImageView;

public final class ItemTodayShareVideoBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView ivPlay1;

  @NonNull
  public final AspectRatioImageView ivShareVideoThumbnail;

  @NonNull
  public final TextView tvShareVideoLabel;

  /**
   * Private; only bind creates instances, after all four lookups succeed.
   */
  private ItemTodayShareVideoBinding(@NonNull LinearLayout rootView, @NonNull Button btnShare,
      @NonNull ImageView ivPlay1, @NonNull AspectRatioImageView ivShareVideoThumbnail,
      @NonNull TextView tvShareVideoLabel) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.ivPlay1 = ivPlay1;
    this.ivShareVideoThumbnail = ivShareVideoThumbnail;
    this.tvShareVideoLabel = tvShareVideoLabel;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayShareVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayShareVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_today_share_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayShareVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each break keeps id at the failing lookup. For example, if btnShare and ivPlay1 resolve but
    // ivShareVideoThumbnail does not, the error names that thumbnail and tvShareVideoLabel is
    // never searched.
    missingId: {
      id = R.id.btnShare;
      // The layout must place a Button or a subclass here; another widget class fails the
      // unchecked cast with a ClassCastException instead of reaching the null check.
      Button btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ivPlay1;
      ImageView ivPlay1 = rootView.findViewById(id);
      if (ivPlay1 == null) {
        break missingId;
      }

      id = R.id.ivShareVideoThumbnail;
      AspectRatioImageView ivShareVideoThumbnail = rootView.findViewById(id);
      if (ivShareVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.tvShareVideoLabel;
      TextView tvShareVideoLabel = rootView.findViewById(id);
      if (tvShareVideoLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemTodayShareVideoBinding((LinearLayout) rootView, btnShare, ivPlay1,
          ivShareVideoThumbnail, tvShareVideoLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
