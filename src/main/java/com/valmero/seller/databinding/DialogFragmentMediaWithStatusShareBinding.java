/*
 * Wraps one inflated share-dialog layout and exposes its twenty-three child views as final fields,
 * plus the FrameLayout root through getRoot. Callers either inflate the layout through one of the
 * two inflate overloads or pass an already-inflated view to bind. Both routes end in bind, which
 * looks up every id under the root and constructs an instance only once all lookups succeed. The
 * references are final and set once, so a binding instance stays tied to the exact view tree it
 * was built from.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

/**
 * Implementing ViewBinding lets generic code reach the root as a View, while callers that know
 * this type get the concrete FrameLayout and direct access to each child field.
 */
public final class DialogFragmentMediaWithStatusShareBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the supplied view to FrameLayout, so
   * a layout whose root is another class fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ConstraintLayout clApps;

  @NonNull
  public final ConstraintLayout clProgressMedia;

  @NonNull
  public final ConstraintLayout clTextContainers;

  @NonNull
  public final CardView cvApps;

  @NonNull
  public final CardView cvDescription;

  @NonNull
  public final CardView cvProgressMedia;

  @NonNull
  public final ImageView ivShareLink;

  @NonNull
  public final ImageView ivSharePhoto;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final ImageView ivWhatsappBusiness;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final ProgressBar pbDownloadMedia;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvChooseFrom;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionLabel;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvFileCount;

  @NonNull
  public final TextView tvFileDownloadPercentage;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvShareLink;

  @NonNull
  public final TextView tvSharePhoto;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the positional call at the end of bind: many parameters share a
   * type (nine TextViews, three ConstraintLayouts, three CardViews), so a swap there would still
   * compile but bind fields to the wrong views.
   */
  private DialogFragmentMediaWithStatusShareBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnCancel, @NonNull ConstraintLayout clApps,
      @NonNull ConstraintLayout clProgressMedia, @NonNull ConstraintLayout clTextContainers,
      @NonNull CardView cvApps, @NonNull CardView cvDescription, @NonNull CardView cvProgressMedia,
      @NonNull ImageView ivShareLink, @NonNull ImageView ivSharePhoto,
      @NonNull ImageView ivWhatsapp, @NonNull ImageView ivWhatsappBusiness,
      @NonNull LinearLayout llDescription, @NonNull ProgressBar pbDownloadMedia,
      @NonNull ProgressBar progressBar, @NonNull TextView tvChooseFrom,
      @NonNull TextView tvDescription, @NonNull TextView tvDescriptionLabel,
      @NonNull TextView tvError, @NonNull TextView tvFileCount,
      @NonNull TextView tvFileDownloadPercentage, @NonNull TextView tvFileName,
      @NonNull TextView tvShareLink, @NonNull TextView tvSharePhoto) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.clApps = clApps;
    this.clProgressMedia = clProgressMedia;
    this.clTextContainers = clTextContainers;
    this.cvApps = cvApps;
    this.cvDescription = cvDescription;
    this.cvProgressMedia = cvProgressMedia;
    this.ivShareLink = ivShareLink;
    this.ivSharePhoto = ivSharePhoto;
    this.ivWhatsapp = ivWhatsapp;
    this.ivWhatsappBusiness = ivWhatsappBusiness;
    this.llDescription = llDescription;
    this.pbDownloadMedia = pbDownloadMedia;
    this.progressBar = progressBar;
    this.tvChooseFrom = tvChooseFrom;
    this.tvDescription = tvDescription;
    this.tvDescriptionLabel = tvDescriptionLabel;
    this.tvError = tvError;
    this.tvFileCount = tvFileCount;
    this.tvFileDownloadPercentage = tvFileDownloadPercentage;
    this.tvFileName = tvFileName;
    this.tvShareLink = tvShareLink;
    this.tvSharePhoto = tvSharePhoto;
  }

  /**
   * Returns the same object that was passed to bind, typed as FrameLayout rather than View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater drops the root's layout parameters from the XML, so the
   * caller decides how the view is sized when it adds it somewhere.
   */
  @NonNull
  public static DialogFragmentMediaWithStatusShareBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only so it can generate layout parameters for the root; the
   * inflater is told not to attach. Attaching happens once, in the addView call below, and
   * requires a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static DialogFragmentMediaWithStatusShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_media_with_status_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all the listed ids. findViewById checks the view
   * itself and then its descendants, returning the first match, so a duplicated id resolves to
   * whichever copy the tree search reaches first.
   */
  @NonNull
  public static DialogFragmentMediaWithStatusShareBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block replaces nested ifs: each failed lookup breaks out with id still holding
    // the id that just failed, and the return inside is reached only after every check passes.
    missingId: {
      // Checks run in field order, so when several views are absent only the first one is
      // reported; for example, with both btnCancel and tvError missing, the message names
      // btnCancel.
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.clApps;
      ConstraintLayout clApps = rootView.findViewById(id);
      if (clApps == null) {
        break missingId;
      }

      id = R.id.clProgressMedia;
      ConstraintLayout clProgressMedia = rootView.findViewById(id);
      if (clProgressMedia == null) {
        break missingId;
      }

      id = R.id.clTextContainers;
      ConstraintLayout clTextContainers = rootView.findViewById(id);
      if (clTextContainers == null) {
        break missingId;
      }

      id = R.id.cvApps;
      CardView cvApps = rootView.findViewById(id);
      if (cvApps == null) {
        break missingId;
      }

      id = R.id.cvDescription;
      CardView cvDescription = rootView.findViewById(id);
      if (cvDescription == null) {
        break missingId;
      }

      id = R.id.cvProgressMedia;
      CardView cvProgressMedia = rootView.findViewById(id);
      if (cvProgressMedia == null) {
        break missingId;
      }

      id = R.id.ivShareLink;
      ImageView ivShareLink = rootView.findViewById(id);
      if (ivShareLink == null) {
        break missingId;
      }

      id = R.id.ivSharePhoto;
      ImageView ivSharePhoto = rootView.findViewById(id);
      if (ivSharePhoto == null) {
        break missingId;
      }

      id = R.id.ivWhatsapp;
      ImageView ivWhatsapp = rootView.findViewById(id);
      if (ivWhatsapp == null) {
        break missingId;
      }

      id = R.id.ivWhatsappBusiness;
      ImageView ivWhatsappBusiness = rootView.findViewById(id);
      if (ivWhatsappBusiness == null) {
        break missingId;
      }

      id = R.id.llDescription;
      LinearLayout llDescription = rootView.findViewById(id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.pbDownloadMedia;
      ProgressBar pbDownloadMedia = rootView.findViewById(id);
      if (pbDownloadMedia == null) {
        break missingId;
      }

      // The id progressBar is searched only under rootView, so a view with the same id in another
      // tree cannot be picked up here.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvChooseFrom;
      TextView tvChooseFrom = rootView.findViewById(id);
      if (tvChooseFrom == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionLabel;
      TextView tvDescriptionLabel = rootView.findViewById(id);
      if (tvDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvFileCount;
      TextView tvFileCount = rootView.findViewById(id);
      if (tvFileCount == null) {
        break missingId;
      }

      id = R.id.tvFileDownloadPercentage;
      TextView tvFileDownloadPercentage = rootView.findViewById(id);
      if (tvFileDownloadPercentage == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvShareLink;
      TextView tvShareLink = rootView.findViewById(id);
      if (tvShareLink == null) {
        break missingId;
      }

      id = R.id.tvSharePhoto;
      TextView tvSharePhoto = rootView.findViewById(id);
      if (tvSharePhoto == null) {
        break missingId;
      }

      // Every local is non-null at this point; the only remaining failure is the cast, which needs
      // the root to be a FrameLayout.
      return new DialogFragmentMediaWithStatusShareBinding((FrameLayout) rootView, btnCancel,
          clApps, clProgressMedia, clTextContainers, cvApps, cvDescription, cvProgressMedia,
          ivShareLink, ivSharePhoto, ivWhatsapp, ivWhatsappBusiness, llDescription, pbDownloadMedia,
          progressBar, tvChooseFrom, tvDescription, tvDescriptionLabel, tvError, tvFileCount,
          tvFileDownloadPercentage, tvFileName, tvShareLink, tvSharePhoto);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the exception message
    // names the missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null or leaving a field empty, makes a layout that
    // lacks a view fail at binding time instead of later when that field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
