/*
 * Binds the dialog_fragment_media_status_share layout into twenty-two typed fields covering
 * containers, cards, images, a progress bar and text views. Either inflate overload creates the
 * tree and passes its root to bind, which looks up each id in field order. Bind stops at the first
 * id that is absent and throws NullPointerException naming it. Only after all twenty-two lookups
 * succeed does bind call the private constructor, which stores each view in its final field, so a
 * returned binding has no null fields and refers to that one view tree.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class DialogFragmentMediaStatusShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the layout may place any TextView here, including a Button or
   * MaterialButton, which extend it. A view of a non-TextView class with this id fails the cast in
   * bind.
   */
  @NonNull
  public final TextView btnCancel;

  /**
   * clApps, clProgressMedia and clTextContainers must each be a ConstraintLayout, not just any
   * ViewGroup, because bind casts them to that class.
   */
  @NonNull
  public final ConstraintLayout clApps;

  @NonNull
  public final ConstraintLayout clProgressMedia;

  @NonNull
  public final ConstraintLayout clTextContainers;

  /**
   * The three cards are androidx CardView instances. A view of another class under these ids
   * throws ClassCastException in bind.
   */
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

  /**
   * Any ProgressBar subclass satisfies this field, because bind only casts to ProgressBar.
   */
  @NonNull
  public final ProgressBar pbDownloadMedia;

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
   * Arguments are positional and follow the field and lookup order. Swapping two of the same type,
   * such as two TextViews, still compiles but stores the wrong views.
   */
  private DialogFragmentMediaStatusShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull ConstraintLayout clApps,
      @NonNull ConstraintLayout clProgressMedia, @NonNull ConstraintLayout clTextContainers,
      @NonNull CardView cvApps, @NonNull CardView cvDescription, @NonNull CardView cvProgressMedia,
      @NonNull ImageView ivShareLink, @NonNull ImageView ivSharePhoto,
      @NonNull ImageView ivWhatsapp, @NonNull ImageView ivWhatsappBusiness,
      @NonNull LinearLayout llDescription, @NonNull ProgressBar pbDownloadMedia,
      @NonNull TextView tvChooseFrom, @NonNull TextView tvDescription,
      @NonNull TextView tvDescriptionLabel, @NonNull TextView tvError,
      @NonNull TextView tvFileCount, @NonNull TextView tvFileDownloadPercentage,
      @NonNull TextView tvFileName, @NonNull TextView tvShareLink, @NonNull TextView tvSharePhoto) {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object that was passed to bind, cast to ConstraintLayout, not a copy.
    return rootView;
  }

  @NonNull
  public static DialogFragmentMediaStatusShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is built without parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMediaStatusShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is left to addView. A true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_fragment_media_status_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMediaStatusShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id the error names. For example, if both clApps and tvError
      // are absent, id is R.id.clApps at the break, so the message names clApps and the later
      // lookups never run.
      id = R.id.btnCancel;
      TextView btnCancel = (TextView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.clApps;
      ConstraintLayout clApps = (ConstraintLayout) rootView.findViewById(id);
      if (clApps == null) {
        break missingId;
      }

      id = R.id.clProgressMedia;
      ConstraintLayout clProgressMedia = (ConstraintLayout) rootView.findViewById(id);
      if (clProgressMedia == null) {
        break missingId;
      }

      id = R.id.clTextContainers;
      ConstraintLayout clTextContainers = (ConstraintLayout) rootView.findViewById(id);
      if (clTextContainers == null) {
        break missingId;
      }

      id = R.id.cvApps;
      CardView cvApps = (CardView) rootView.findViewById(id);
      if (cvApps == null) {
        break missingId;
      }

      id = R.id.cvDescription;
      CardView cvDescription = (CardView) rootView.findViewById(id);
      if (cvDescription == null) {
        break missingId;
      }

      id = R.id.cvProgressMedia;
      CardView cvProgressMedia = (CardView) rootView.findViewById(id);
      if (cvProgressMedia == null) {
        break missingId;
      }

      id = R.id.ivShareLink;
      ImageView ivShareLink = (ImageView) rootView.findViewById(id);
      if (ivShareLink == null) {
        break missingId;
      }

      id = R.id.ivSharePhoto;
      ImageView ivSharePhoto = (ImageView) rootView.findViewById(id);
      if (ivSharePhoto == null) {
        break missingId;
      }

      // findViewById finds views regardless of visibility. Hiding ivWhatsapp or ivWhatsappBusiness
      // with GONE still lets bind succeed, but removing either from the layout makes it throw.
      id = R.id.ivWhatsapp;
      ImageView ivWhatsapp = (ImageView) rootView.findViewById(id);
      if (ivWhatsapp == null) {
        break missingId;
      }

      id = R.id.ivWhatsappBusiness;
      ImageView ivWhatsappBusiness = (ImageView) rootView.findViewById(id);
      if (ivWhatsappBusiness == null) {
        break missingId;
      }

      id = R.id.llDescription;
      LinearLayout llDescription = (LinearLayout) rootView.findViewById(id);
      if (llDescription == null) {
        break missingId;
      }

      // pbDownloadMedia is cast to ProgressBar. A view of a class outside that hierarchy under
      // this id throws ClassCastException here.
      id = R.id.pbDownloadMedia;
      ProgressBar pbDownloadMedia = (ProgressBar) rootView.findViewById(id);
      if (pbDownloadMedia == null) {
        break missingId;
      }

      id = R.id.tvChooseFrom;
      TextView tvChooseFrom = (TextView) rootView.findViewById(id);
      if (tvChooseFrom == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionLabel;
      TextView tvDescriptionLabel = (TextView) rootView.findViewById(id);
      if (tvDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = (TextView) rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvFileCount;
      TextView tvFileCount = (TextView) rootView.findViewById(id);
      if (tvFileCount == null) {
        break missingId;
      }

      id = R.id.tvFileDownloadPercentage;
      TextView tvFileDownloadPercentage = (TextView) rootView.findViewById(id);
      if (tvFileDownloadPercentage == null) {
        break missingId;
      }

      // The text view ids from tvChooseFrom through tvSharePhoto are each required separately. No
      // field may be left out, even one that a screen state never shows.
      id = R.id.tvFileName;
      TextView tvFileName = (TextView) rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvShareLink;
      TextView tvShareLink = (TextView) rootView.findViewById(id);
      if (tvShareLink == null) {
        break missingId;
      }

      id = R.id.tvSharePhoto;
      TextView tvSharePhoto = (TextView) rootView.findViewById(id);
      if (tvSharePhoto == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout. It can still throw ClassCastException after all
      // twenty-two lookups succeed.
      return new DialogFragmentMediaStatusShareBinding((ConstraintLayout) rootView, btnCancel,
          clApps, clProgressMedia, clTextContainers, cvApps, cvDescription, cvProgressMedia,
          ivShareLink, ivSharePhoto, ivWhatsapp, ivWhatsappBusiness, llDescription, pbDownloadMedia,
          tvChooseFrom, tvDescription, tvDescriptionLabel, tvError, tvFileCount,
          tvFileDownloadPercentage, tvFileName, tvShareLink, tvSharePhoto);
    }
    // Example: a missing tvSharePhoto, the last lookup, yields "Missing required view with ID:
    // com.valmero.seller:id/tvSharePhoto".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
