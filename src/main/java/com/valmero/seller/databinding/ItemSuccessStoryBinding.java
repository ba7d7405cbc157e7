/*
 * Wraps the item_success_story layout so callers get typed, non-null references to its views
 * instead of repeated findViewById calls. Callers either call inflate, which inflates the layout,
 * optionally attaches it to a parent and then hands the root to bind, or call bind directly on a
 * view they already have. bind looks up every child id in a fixed order and reaches the private
 * constructor only when all of them are found; otherwise it throws a NullPointerException naming
 * the first id it could not find. Most child views come in pairs with suffixes 1 and 2, and each
 * is looked up and stored separately.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSuccessStoryBinding implements ViewBinding {
  /**
   * The top view of the layout, which getRoot returns; it is the same object that was passed to
   * bind, cast to LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field from here down is filled from a lookup in bind. bind calls the constructor
   * only after each lookup has returned non-null, so none of these fields is null on a built
   * instance.
   */
  @NonNull
  public final ConstraintLayout clStory1;

  @NonNull
  public final ConstraintLayout clStory2;

  @NonNull
  public final ConstraintLayout clStoryInfo1;

  @NonNull
  public final ConstraintLayout clStoryInfo2;

  @NonNull
  public final CardView cvVideo1;

  @NonNull
  public final CardView cvVideo2;

  @NonNull
  public final ImageView ivMediaCoverImage1;

  @NonNull
  public final ImageView ivMediaCoverImage2;

  @NonNull
  public final ImageView ivPlay1;

  @NonNull
  public final ImageView ivPlay2;

  /**
   * The declared type comes from the circleimageview library, so the view with this id must be
   * that class; an ImageView of another class fails with a ClassCastException in bind.
   */
  @NonNull
  public final CircleImageView ivResellerProfile1;

  @NonNull
  public final CircleImageView ivResellerProfile2;

  @NonNull
  public final LinearLayout llEarning1;

  @NonNull
  public final LinearLayout llEarning2;

  @NonNull
  public final LinearLayout llJoiningYear1;

  @NonNull
  public final LinearLayout llJoiningYear2;

  @NonNull
  public final LinearLayout llSaheliName1;

  @NonNull
  public final LinearLayout llSaheliName2;

  /**
   * Unlike its neighbours, this field has no 1 suffix; both the field and the id looked up in bind
   * use that exact name.
   */
  @NonNull
  public final LinearLayout llSaheliSecondaryInfo;

  @NonNull
  public final LinearLayout llSaheliSecondaryInfo2;

  @NonNull
  public final LinearLayout llStoryInfo1;

  @NonNull
  public final LinearLayout llStoryInfo2;

  @NonNull
  public final FrameLayout mediaContainer1;

  @NonNull
  public final FrameLayout mediaContainer2;

  @NonNull
  public final ProgressBar progressBarVideo1;

  @NonNull
  public final ProgressBar progressBarVideo2;

  @NonNull
  public final TextView tvEarnings1;

  @NonNull
  public final TextView tvEarnings2;

  @NonNull
  public final TextView tvEarningsLabel1;

  @NonNull
  public final TextView tvEarningsLabel2;

  @NonNull
  public final TextView tvJoiningYearDiff1;

  @NonNull
  public final TextView tvJoiningYearDiff2;

  @NonNull
  public final TextView tvJoiningYearDiffLabel1;

  @NonNull
  public final TextView tvJoiningYearDiffLabel2;

  @NonNull
  public final TextView tvSaheli1;

  @NonNull
  public final TextView tvSaheli2;

  @NonNull
  public final TextView tvSaheliLocation1;

  @NonNull
  public final TextView tvSaheliLocation2;

  @NonNull
  public final TextView tvSaheliName1;

  @NonNull
  public final TextView tvSaheliName2;

  @NonNull
  public final TextView tvSaheliOccupation1;

  @NonNull
  public final TextView tvSaheliOccupation2;

  /**
   * Private, so instances only come from bind. It stores the references without checking them.
   * Many neighbouring parameters share a type, such as the run of TextViews. If the argument order
   * in bind drifted from this parameter list, the code would still compile and the fields would
   * point at the wrong views.
   */
  private ItemSuccessStoryBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clStory1,
      @NonNull ConstraintLayout clStory2, @NonNull ConstraintLayout clStoryInfo1,
      @NonNull ConstraintLayout clStoryInfo2, @NonNull CardView cvVideo1, @NonNull CardView cvVideo2,
      @NonNull ImageView ivMediaCoverImage1, @NonNull ImageView ivMediaCoverImage2,
      @NonNull ImageView ivPlay1, @NonNull ImageView ivPlay2, @NonNull CircleImageView ivResellerProfile1,
      @NonNull CircleImageView ivResellerProfile2, @NonNull LinearLayout llEarning1,
      @NonNull LinearLayout llEarning2, @NonNull LinearLayout llJoiningYear1,
      @NonNull LinearLayout llJoiningYear2, @NonNull LinearLayout llSaheliName1,
      @NonNull LinearLayout llSaheliName2, @NonNull LinearLayout llSaheliSecondaryInfo,
      @NonNull LinearLayout llSaheliSecondaryInfo2, @NonNull LinearLayout llStoryInfo1,
      @NonNull LinearLayout llStoryInfo2, @NonNull FrameLayout mediaContainer1,
      @NonNull FrameLayout mediaContainer2, @NonNull ProgressBar progressBarVideo1,
      @NonNull ProgressBar progressBarVideo2, @NonNull TextView tvEarnings1,
      @NonNull TextView tvEarnings2, @NonNull TextView tvEarningsLabel1,
      @NonNull TextView tvEarningsLabel2, @NonNull TextView tvJoiningYearDiff1,
      @NonNull TextView tvJoiningYearDiff2, @NonNull TextView tvJoiningYearDiffLabel1,
      @NonNull TextView tvJoiningYearDiffLabel2, @NonNull TextView tvSaheli1,
      @NonNull TextView tvSaheli2, @NonNull TextView tvSaheliLocation1,
      @NonNull TextView tvSaheliLocation2, @NonNull TextView tvSaheliName1,
      @NonNull TextView tvSaheliName2, @NonNull TextView tvSaheliOccupation1,
      @NonNull TextView tvSaheliOccupation2) {
    this.rootView = rootView;
    this.clStory1 = clStory1;
    this.clStory2 = clStory2;
    this.clStoryInfo1 = clStoryInfo1;
    this.clStoryInfo2 = clStoryInfo2;
    this.cvVideo1 = cvVideo1;
    this.cvVideo2 = cvVideo2;
    this.ivMediaCoverImage1 = ivMediaCoverImage1;
    this.ivMediaCoverImage2 = ivMediaCoverImage2;
    this.ivPlay1 = ivPlay1;
    this.ivPlay2 = ivPlay2;
    this.ivResellerProfile1 = ivResellerProfile1;
    this.ivResellerProfile2 = ivResellerProfile2;
    this.llEarning1 = llEarning1;
    this.llEarning2 = llEarning2;
    this.llJoiningYear1 = llJoiningYear1;
    this.llJoiningYear2 = llJoiningYear2;
    this.llSaheliName1 = llSaheliName1;
    this.llSaheliName2 = llSaheliName2;
    this.llSaheliSecondaryInfo = llSaheliSecondaryInfo;
    this.llSaheliSecondaryInfo2 = llSaheliSecondaryInfo2;
    this.llStoryInfo1 = llStoryInfo1;
    this.llStoryInfo2 = llStoryInfo2;
    this.mediaContainer1 = mediaContainer1;
    this.mediaContainer2 = mediaContainer2;
    this.progressBarVideo1 = progressBarVideo1;
    this.progressBarVideo2 = progressBarVideo2;
    this.tvEarnings1 = tvEarnings1;
    this.tvEarnings2 = tvEarnings2;
    this.tvEarningsLabel1 = tvEarningsLabel1;
    this.tvEarningsLabel2 = tvEarningsLabel2;
    this.tvJoiningYearDiff1 = tvJoiningYearDiff1;
    this.tvJoiningYearDiff2 = tvJoiningYearDiff2;
    this.tvJoiningYearDiffLabel1 = tvJoiningYearDiffLabel1;
    this.tvJoiningYearDiffLabel2 = tvJoiningYearDiffLabel2;
    this.tvSaheli1 = tvSaheli1;
    this.tvSaheli2 = tvSaheli2;
    this.tvSaheliLocation1 = tvSaheliLocation1;
    this.tvSaheliLocation2 = tvSaheliLocation2;
    this.tvSaheliName1 = tvSaheliName1;
    this.tvSaheliName2 = tvSaheliName2;
    this.tvSaheliOccupation1 = tvSaheliOccupation1;
    this.tvSaheliOccupation2 = tvSaheliOccupation2;
  }

  /**
   * Returns the stored root view unchanged, typed as LinearLayout instead of the plain View the
   * interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a parent, and nothing is
   * attached.
   */
  @NonNull
  public static ItemSuccessStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuccessStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attachment is always false. With attachment set to true, LayoutInflater would return the
    // parent rather than the layout's own top view, and bind needs that top view to cast it.
    View root = inflater.inflate(R.layout.item_success_story, parent, false);
    // When attachToParent is true, parent must be non-null, because a null parent makes the
    // addView call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built the same way whether or not the root was attached.
    return bind(root);
  }

  /**
   * The lookups search rootView and its descendants. Each found view is assigned to a typed local,
   * so a view that has the right id but the wrong class raises a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public static ItemSuccessStoryBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The checks run in declaration order and stop at the first null. If both clStory1 and
      // tvEarnings1 are absent, only the id for clStory1 is reported.
      id = R.id.clStory1;
      // If the same id appears more than once under rootView, findViewById returns the first match
      // it finds, and the others are not bound.
      ConstraintLayout clStory1 = rootView.findViewById(id);
      if (clStory1 == null) {
        break missingId;
      }

      id = R.id.clStory2;
      ConstraintLayout clStory2 = rootView.findViewById(id);
      if (clStory2 == null) {
        break missingId;
      }

      id = R.id.clStoryInfo1;
      ConstraintLayout clStoryInfo1 = rootView.findViewById(id);
      if (clStoryInfo1 == null) {
        break missingId;
      }

      id = R.id.clStoryInfo2;
      ConstraintLayout clStoryInfo2 = rootView.findViewById(id);
      if (clStoryInfo2 == null) {
        break missingId;
      }

      id = R.id.cvVideo1;
      CardView cvVideo1 = rootView.findViewById(id);
      if (cvVideo1 == null) {
        break missingId;
      }

      id = R.id.cvVideo2;
      CardView cvVideo2 = rootView.findViewById(id);
      if (cvVideo2 == null) {
        break missingId;
      }

      id = R.id.ivMediaCoverImage1;
      ImageView ivMediaCoverImage1 = rootView.findViewById(id);
      if (ivMediaCoverImage1 == null) {
        break missingId;
      }

      id = R.id.ivMediaCoverImage2;
      ImageView ivMediaCoverImage2 = rootView.findViewById(id);
      if (ivMediaCoverImage2 == null) {
        break missingId;
      }

      id = R.id.ivPlay1;
      ImageView ivPlay1 = rootView.findViewById(id);
      if (ivPlay1 == null) {
        break missingId;
      }

      id = R.id.ivPlay2;
      ImageView ivPlay2 = rootView.findViewById(id);
      if (ivPlay2 == null) {
        break missingId;
      }

      // The lookup returns a generic View, and the cast to CircleImageView happens on assignment,
      // so the layout must use that exact library class here.
      id = R.id.ivResellerProfile1;
      CircleImageView ivResellerProfile1 = rootView.findViewById(id);
      if (ivResellerProfile1 == null) {
        break missingId;
      }

      id = R.id.ivResellerProfile2;
      CircleImageView ivResellerProfile2 = rootView.findViewById(id);
      if (ivResellerProfile2 == null) {
        break missingId;
      }

      id = R.id.llEarning1;
      LinearLayout llEarning1 = rootView.findViewById(id);
      if (llEarning1 == null) {
        break missingId;
      }

      id = R.id.llEarning2;
      LinearLayout llEarning2 = rootView.findViewById(id);
      if (llEarning2 == null) {
        break missingId;
      }

      id = R.id.llJoiningYear1;
      LinearLayout llJoiningYear1 = rootView.findViewById(id);
      if (llJoiningYear1 == null) {
        break missingId;
      }

      id = R.id.llJoiningYear2;
      LinearLayout llJoiningYear2 = rootView.findViewById(id);
      if (llJoiningYear2 == null) {
        break missingId;
      }

      id = R.id.llSaheliName1;
      LinearLayout llSaheliName1 = rootView.findViewById(id);
      if (llSaheliName1 == null) {
        break missingId;
      }

      id = R.id.llSaheliName2;
      LinearLayout llSaheliName2 = rootView.findViewById(id);
      if (llSaheliName2 == null) {
        break missingId;
      }

      id = R.id.llSaheliSecondaryInfo;
      LinearLayout llSaheliSecondaryInfo = rootView.findViewById(id);
      if (llSaheliSecondaryInfo == null) {
        break missingId;
      }

      id = R.id.llSaheliSecondaryInfo2;
      LinearLayout llSaheliSecondaryInfo2 = rootView.findViewById(id);
      if (llSaheliSecondaryInfo2 == null) {
        break missingId;
      }

      id = R.id.llStoryInfo1;
      LinearLayout llStoryInfo1 = rootView.findViewById(id);
      if (llStoryInfo1 == null) {
        break missingId;
      }

      id = R.id.llStoryInfo2;
      LinearLayout llStoryInfo2 = rootView.findViewById(id);
      if (llStoryInfo2 == null) {
        break missingId;
      }

      id = R.id.mediaContainer1;
      FrameLayout mediaContainer1 = rootView.findViewById(id);
      if (mediaContainer1 == null) {
        break missingId;
      }

      id = R.id.mediaContainer2;
      FrameLayout mediaContainer2 = rootView.findViewById(id);
      if (mediaContainer2 == null) {
        break missingId;
      }

      // The two progress bars are looked up like every other view. The order here only decides
      // which id is reported when several are missing.
      id = R.id.progressBarVideo1;
      ProgressBar progressBarVideo1 = rootView.findViewById(id);
      if (progressBarVideo1 == null) {
        break missingId;
      }

      id = R.id.progressBarVideo2;
      ProgressBar progressBarVideo2 = rootView.findViewById(id);
      if (progressBarVideo2 == null) {
        break missingId;
      }

      id = R.id.tvEarnings1;
      TextView tvEarnings1 = rootView.findViewById(id);
      if (tvEarnings1 == null) {
        break missingId;
      }

      id = R.id.tvEarnings2;
      TextView tvEarnings2 = rootView.findViewById(id);
      if (tvEarnings2 == null) {
        break missingId;
      }

      id = R.id.tvEarningsLabel1;
      TextView tvEarningsLabel1 = rootView.findViewById(id);
      if (tvEarningsLabel1 == null) {
        break missingId;
      }

      id = R.id.tvEarningsLabel2;
      TextView tvEarningsLabel2 = rootView.findViewById(id);
      if (tvEarningsLabel2 == null) {
        break missingId;
      }

      id = R.id.tvJoiningYearDiff1;
      TextView tvJoiningYearDiff1 = rootView.findViewById(id);
      if (tvJoiningYearDiff1 == null) {
        break missingId;
      }

      id = R.id.tvJoiningYearDiff2;
      TextView tvJoiningYearDiff2 = rootView.findViewById(id);
      if (tvJoiningYearDiff2 == null) {
        break missingId;
      }

      id = R.id.tvJoiningYearDiffLabel1;
      TextView tvJoiningYearDiffLabel1 = rootView.findViewById(id);
      if (tvJoiningYearDiffLabel1 == null) {
        break missingId;
      }

      id = R.id.tvJoiningYearDiffLabel2;
      TextView tvJoiningYearDiffLabel2 = rootView.findViewById(id);
      if (tvJoiningYearDiffLabel2 == null) {
        break missingId;
      }

      id = R.id.tvSaheli1;
      TextView tvSaheli1 = rootView.findViewById(id);
      if (tvSaheli1 == null) {
        break missingId;
      }

      id = R.id.tvSaheli2;
      TextView tvSaheli2 = rootView.findViewById(id);
      if (tvSaheli2 == null) {
        break missingId;
      }

      id = R.id.tvSaheliLocation1;
      TextView tvSaheliLocation1 = rootView.findViewById(id);
      if (tvSaheliLocation1 == null) {
        break missingId;
      }

      id = R.id.tvSaheliLocation2;
      TextView tvSaheliLocation2 = rootView.findViewById(id);
      if (tvSaheliLocation2 == null) {
        break missingId;
      }

      id = R.id.tvSaheliName1;
      TextView tvSaheliName1 = rootView.findViewById(id);
      if (tvSaheliName1 == null) {
        break missingId;
      }

      id = R.id.tvSaheliName2;
      TextView tvSaheliName2 = rootView.findViewById(id);
      if (tvSaheliName2 == null) {
        break missingId;
      }

      id = R.id.tvSaheliOccupation1;
      TextView tvSaheliOccupation1 = rootView.findViewById(id);
      if (tvSaheliOccupation1 == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 42 child lookups succeeded.
      id = R.id.tvSaheliOccupation2;
      TextView tvSaheliOccupation2 = rootView.findViewById(id);
      if (tvSaheliOccupation2 == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root that is not a LinearLayout, even
      // with all its children present, fails with a ClassCastException rather than the
      // NullPointerException below.
      return new ItemSuccessStoryBinding((LinearLayout) rootView, clStory1, clStory2, clStoryInfo1,
          clStoryInfo2, cvVideo1, cvVideo2, ivMediaCoverImage1, ivMediaCoverImage2, ivPlay1, ivPlay2,
          ivResellerProfile1, ivResellerProfile2, llEarning1, llEarning2, llJoiningYear1,
          llJoiningYear2, llSaheliName1, llSaheliName2, llSaheliSecondaryInfo,
          llSaheliSecondaryInfo2, llStoryInfo1, llStoryInfo2, mediaContainer1, mediaContainer2,
          progressBarVideo1, progressBarVideo2, tvEarnings1, tvEarnings2, tvEarningsLabel1,
          tvEarningsLabel2, tvJoiningYearDiff1, tvJoiningYearDiff2, tvJoiningYearDiffLabel1,
          tvJoiningYearDiffLabel2, tvSaheli1, tvSaheli2, tvSaheliLocation1, tvSaheliLocation2,
          tvSaheliName1, tvSaheliName2, tvSaheliOccupation1, tvSaheliOccupation2);
    }
    // id still holds the last value assigned before the break, which is the missing view's id.
    // getResourceName gives "package:type/entry" form, e.g. "com.valmero.seller:id/tvEarnings1", so
    // the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is thrown, so callers are not forced to handle a layout
    // that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
