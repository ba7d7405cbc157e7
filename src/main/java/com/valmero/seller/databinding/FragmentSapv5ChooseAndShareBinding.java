/*
 * Holds typed references to the three views of the fragment_sapv5_choose_and_share layout under a
 * ConstraintLayout root: a progress bar, a RecyclerView and a label. Callers get an instance from
 * inflate, which inflates the layout and then calls bind, or from bind on an existing view. bind
 * looks up each view by id in field order and returns the binding, or throws naming the first id
 * it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class FragmentSapv5ChooseAndShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvChooseAndShare;

  @NonNull
  public final TextView tvLabel;

  private FragmentSapv5ChooseAndShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvChooseAndShare,
      @NonNull TextView tvLabel) {
    // Each field is assigned once here and never changed, so a binding stays tied to the view tree
    // it was built from.
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvChooseAndShare = rvChooseAndShare;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSapv5ChooseAndShareBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form passes no parent, so no container's layout parameters are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSapv5ChooseAndShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout parameters for the root even though it is not
    // attached at this point.
    View root = inflater.inflate(R.layout.fragment_sapv5_choose_and_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSapv5ChooseAndShareBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Breaking out of this block lands on the throw below while id still holds the id of the
    // failed lookup.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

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

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentSapv5ChooseAndShareBinding((ConstraintLayout) rootView, progressBar,
          rvChooseAndShare, tvLabel);
    }
    // For example, a layout with progressBar and rvChooseAndShare but no tvLabel passes two checks
    // and fails at the third, so the message names tvLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
