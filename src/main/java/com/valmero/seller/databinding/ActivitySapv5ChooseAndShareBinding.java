/*
 * Holds the two children of the activity_sapv5_choose_and_share layout, a RecyclerView and a
 * label, under a ConstraintLayout root. inflate creates the tree and hands it to bind, which
 * checks both IDs in order and throws a NullPointerException naming the first one missing.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmero.seller.R;

public final class ActivitySapv5ChooseAndShareBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvChooseAndShare;

  @NonNull
  public final TextView tvLabel;

  private ActivitySapv5ChooseAndShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvChooseAndShare, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.rvChooseAndShare = rvChooseAndShare;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySapv5ChooseAndShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySapv5ChooseAndShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters. Attachment happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sapv5_choose_and_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySapv5ChooseAndShareBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the absent view. If both views are
    // missing, rvChooseAndShare is reported because it is checked first.
    missingId: {
      id = R.id.rvChooseAndShare;
      RecyclerView rvChooseAndShare = rootView.findViewById(id);
      if (rvChooseAndShare == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after both lookups succeed, so a wrong root type
      // fails here with ClassCastException.
      return new ActivitySapv5ChooseAndShareBinding((ConstraintLayout) rootView, rvChooseAndShare,
          tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
