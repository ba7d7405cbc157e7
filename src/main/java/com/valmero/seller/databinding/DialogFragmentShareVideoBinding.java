/*
 * Binds a share dialog layout with a LinearLayout root, holding three MaterialButtons, two
 * LinearLayout progress rows and a ProgressBar. inflate builds the tree, and bind looks up each of
 * the six ids in turn. The constructor runs only when all six were found; otherwise bind throws,
 * naming the first missing id.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

public final class DialogFragmentShareVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSharePhotos;

  @NonNull
  public final MaterialButton btnShareProductLink;

  @NonNull
  public final MaterialButton btnShareVideo;

  @NonNull
  public final LinearLayout llProgressImages;

  @NonNull
  public final LinearLayout llProgressVideo;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Three MaterialButton parameters sit next to each other, so their order must match the call at
   * the end of bind exactly or clicks would be wired to the wrong buttons.
   */
  private DialogFragmentShareVideoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSharePhotos, @NonNull MaterialButton btnShareProductLink,
      @NonNull MaterialButton btnShareVideo, @NonNull LinearLayout llProgressImages,
      @NonNull LinearLayout llProgressVideo, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnSharePhotos = btnSharePhotos;
    this.btnShareProductLink = btnShareProductLink;
    this.btnShareVideo = btnShareVideo;
    this.llProgressImages = llProgressImages;
    this.llProgressVideo = llProgressVideo;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentShareVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so XML layout parameters on the root are dropped.
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to compute layout parameters during inflation. Adding to it happens
   * separately and only when attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static DialogFragmentShareVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_share_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentShareVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each null result breaks to the throw below with id set to the missing view's id; for
    // instance, a tree lacking llProgressVideo passes the three button checks and
    // llProgressImages, then stops there.
    missingId: {
      id = R.id.btnSharePhotos;
      MaterialButton btnSharePhotos = rootView.findViewById(id);
      if (btnSharePhotos == null) {
        break missingId;
      }

      id = R.id.btnShareProductLink;
      MaterialButton btnShareProductLink = rootView.findViewById(id);
      if (btnShareProductLink == null) {
        break missingId;
      }

      id = R.id.btnShareVideo;
      MaterialButton btnShareVideo = rootView.findViewById(id);
      if (btnShareVideo == null) {
        break missingId;
      }

      id = R.id.llProgressImages;
      LinearLayout llProgressImages = rootView.findViewById(id);
      if (llProgressImages == null) {
        break missingId;
      }

      id = R.id.llProgressVideo;
      LinearLayout llProgressVideo = rootView.findViewById(id);
      if (llProgressVideo == null) {
        break missingId;
      }

      // The search starts at rootView, so a progressBar id elsewhere in the window is never
      // matched.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast ties the root type to LinearLayout; a root of any other class throws
      // ClassCastException here, after all lookups have passed.
      return new DialogFragmentShareVideoBinding((LinearLayout) rootView, btnSharePhotos,
          btnShareProductLink, btnShareVideo, llProgressImages, llProgressVideo, progressBar);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
