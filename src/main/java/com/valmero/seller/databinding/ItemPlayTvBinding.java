/*
 * Wraps the item_play_tv layout: a ConstraintLayout root with 26 required children. Among them are
 * a FrameLayout media container, nine ImageViews, a CircleImageView, a MaterialButton, two
 * ProgressBars, three Guidelines and five TextViews. Both inflate overloads produce the tree and
 * hand it to bind, which resolves each child by id in declaration order and throws a
 * NullPointerException naming the first absent one. Only when all are found does bind call the
 * private constructor, so every public field on an instance is non-null.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPlayTvBinding implements ViewBinding {
  /**
   * The root ConstraintLayout that bind received; getRoot returns it, and it is the view that
   * inflate adds to a parent when asked.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBuyProduct;

  @NonNull
  public final CircleImageView civProfilePic;

  /**
   * Guidelines are views in the tree, so bind requires all three ids to exist in the layout like
   * any visible child.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivMediaCoverImage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivReverse;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSwipeUpDetails;

  @NonNull
  public final ImageView ivVolumeControl;

  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final LinearLayout llDetails;

  /**
   * Declared as a CardView, so the view under ll_product_info must be a CardView, or assigning the
   * lookup result throws ClassCastException.
   */
  @NonNull
  public final CardView llProductInfo;

  @NonNull
  public final FrameLayout mediaContainer;

  /**
   * progressBar and progressBarItem are two separate ProgressBars with their own ids, and bind
   * needs both.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarItem;

  @NonNull
  public final RelativeLayout rlSwipeUp;

  @NonNull
  public final TextView tvMrp;

  @NonNull
  public final TextView tvResellerName;

  @NonNull
  public final TextView tvSellingPrice;

  @NonNull
  public final TextView tvShareLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, reached only from bind after every lookup has returned non-null.
   */
  private ItemPlayTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBuyProduct, @NonNull CircleImageView civProfilePic,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull ImageView ivForward,
      @NonNull ImageView ivMediaCoverImage, @NonNull ImageView ivPlay, @NonNull ImageView ivPreview,
      @NonNull ImageView ivProduct, @NonNull ImageView ivReverse, @NonNull ImageView ivShare,
      @NonNull ImageView ivSwipeUpDetails, @NonNull ImageView ivVolumeControl,
      @NonNull LinearLayout llControl, @NonNull LinearLayout llDetails,
      @NonNull CardView llProductInfo, @NonNull FrameLayout mediaContainer,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarItem,
      @NonNull RelativeLayout rlSwipeUp, @NonNull TextView tvMrp,
      @NonNull TextView tvResellerName, @NonNull TextView tvSellingPrice,
      @NonNull TextView tvShareLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBuyProduct = btnBuyProduct;
    this.civProfilePic = civProfilePic;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivForward = ivForward;
    this.ivMediaCoverImage = ivMediaCoverImage;
    this.ivPlay = ivPlay;
    this.ivPreview = ivPreview;
    this.ivProduct = ivProduct;
    this.ivReverse = ivReverse;
    this.ivShare = ivShare;
    this.ivSwipeUpDetails = ivSwipeUpDetails;
    this.ivVolumeControl = ivVolumeControl;
    this.llControl = llControl;
    this.llDetails = llDetails;
    this.llProductInfo = llProductInfo;
    this.mediaContainer = mediaContainer;
    this.progressBar = progressBar;
    this.progressBarItem = progressBarItem;
    this.rlSwipeUp = rlSwipeUp;
    this.tvMrp = tvMrp;
    this.tvResellerName = tvResellerName;
    this.tvSellingPrice = tvSellingPrice;
    this.tvShareLabel = tvShareLabel;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same ConstraintLayout bind received, so adding it to or removing it from a parent
   * moves the whole bound tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayTvBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root gets no container layout params, and the caller must
    // add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that attachment happens through the addView below. The
    // parent is still passed so the root's XML layout params can be built for it.
    View root = inflater.inflate(R.layout.item_play_tv, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayTvBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Checks run top to bottom in declaration order and stop at the first null, so one call
    // reports at most one missing id even when several are absent.
    missingId: {
      id = R.id.btnBuyProduct;
      MaterialButton btnBuyProduct = rootView.findViewById(id);
      if (btnBuyProduct == null) {
        break missingId;
      }

      id = R.id.civProfilePic;
      // The CircleImageView type comes from the de.hdodenhof library, so the layout must use that
      // class for this id.
      CircleImageView civProfilePic = rootView.findViewById(id);
      if (civProfilePic == null) {
        break missingId;
      }

      // The three Guideline lookups come right after the first two views. A layout missing
      // guidelineLeft fails here before any ImageView is checked.
      id = R.id.guidelineBottom;
      Guideline guidelineBottom = rootView.findViewById(id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = rootView.findViewById(id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = rootView.findViewById(id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.ivForward;
      ImageView ivForward = rootView.findViewById(id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.ivMediaCoverImage;
      ImageView ivMediaCoverImage = rootView.findViewById(id);
      if (ivMediaCoverImage == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ivReverse;
      ImageView ivReverse = rootView.findViewById(id);
      if (ivReverse == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivSwipeUpDetails;
      ImageView ivSwipeUpDetails = rootView.findViewById(id);
      if (ivSwipeUpDetails == null) {
        break missingId;
      }

      id = R.id.ivVolumeControl;
      ImageView ivVolumeControl = rootView.findViewById(id);
      if (ivVolumeControl == null) {
        break missingId;
      }

      // From here the ids mix styles: llControl matches its field, while ll_details and
      // ll_product_info are snake_case ids bound to camelCase fields.
      id = R.id.llControl;
      LinearLayout llControl = rootView.findViewById(id);
      if (llControl == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = rootView.findViewById(id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.ll_product_info;
      CardView llProductInfo = rootView.findViewById(id);
      if (llProductInfo == null) {
        break missingId;
      }

      id = R.id.mediaContainer;
      FrameLayout mediaContainer = rootView.findViewById(id);
      if (mediaContainer == null) {
        break missingId;
      }

      // progressBar and progressBarItem are distinct ids; swapping them in XML would bind each
      // field to the other bar without any error.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarItem;
      ProgressBar progressBarItem = rootView.findViewById(id);
      if (progressBarItem == null) {
        break missingId;
      }

      // rlSwipeUp is checked after both progress bars, so its absence is reported even if later
      // TextViews are also missing.
      id = R.id.rlSwipeUp;
      RelativeLayout rlSwipeUp = rootView.findViewById(id);
      if (rlSwipeUp == null) {
        break missingId;
      }

      id = R.id.tvMrp;
      TextView tvMrp = rootView.findViewById(id);
      if (tvMrp == null) {
        break missingId;
      }

      id = R.id.tvResellerName;
      TextView tvResellerName = rootView.findViewById(id);
      if (tvResellerName == null) {
        break missingId;
      }

      id = R.id.tvSellingPrice;
      TextView tvSellingPrice = rootView.findViewById(id);
      if (tvSellingPrice == null) {
        break missingId;
      }

      id = R.id.tvShareLabel;
      TextView tvShareLabel = rootView.findViewById(id);
      if (tvShareLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind was given a root of another
      // type, even with every child present.
      return new ItemPlayTvBinding((ConstraintLayout) rootView, btnBuyProduct, civProfilePic,
          guidelineBottom, guidelineLeft, guidelineRight, ivForward, ivMediaCoverImage, ivPlay,
          ivPreview, ivProduct, ivReverse, ivShare, ivSwipeUpDetails, ivVolumeControl, llControl,
          llDetails, llProductInfo, mediaContainer, progressBar, progressBarItem, rlSwipeUp, tvMrp,
          tvResellerName, tvSellingPrice, tvShareLabel, tvTitle);
    }
    // getResourceName returns package:type/entry, e.g. com.valmero.seller:id/tvTitle when tvTitle is
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so callers wanting to catch that failure
    // must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
