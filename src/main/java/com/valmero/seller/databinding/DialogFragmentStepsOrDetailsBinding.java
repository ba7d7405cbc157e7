/*
 * Binds a dialog layout with a FrameLayout root that holds a LinearLayout, a title TextView, a
 * RecyclerView of steps or details and a ProgressBar. bind resolves the four child ids in
 * declaration order and builds the instance only when every one is present. The inflate overloads
 * just produce the tree and pass it to bind.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class DialogFragmentStepsOrDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llStepsDialog;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvStepsOrDetails;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Parameters follow the same order as the call in bind; keep them aligned when adding a view.
   */
  private DialogFragmentStepsOrDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llStepsDialog, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rcvStepsOrDetails, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.llStepsDialog = llStepsDialog;
    this.progressBar = progressBar;
    this.rcvStepsOrDetails = rcvStepsOrDetails;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentStepsOrDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are discarded; the three-argument form
    // keeps them when a container is known.
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails on addView, so a parent is required in
   * that case.
   */
  @NonNull
  public static DialogFragmentStepsOrDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_steps_or_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentStepsOrDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block gives every failed lookup a single exit, so the error path is written once
    // at the end.
    missingId: {
      id = R.id.llStepsDialog;
      LinearLayout llStepsDialog = rootView.findViewById(id);
      if (llStepsDialog == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcvStepsOrDetails;
      RecyclerView rcvStepsOrDetails = rootView.findViewById(id);
      if (rcvStepsOrDetails == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // All four lookups succeeded; the root must be a FrameLayout or the cast throws
      // ClassCastException.
      return new DialogFragmentStepsOrDetailsBinding((FrameLayout) rootView, llStepsDialog,
          progressBar, rcvStepsOrDetails, tvDialogTitle);
    }
    // id names the first view that was not found, for example tvDialogTitle if only that one is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
