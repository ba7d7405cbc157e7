/*
 * Binds the views of the activity_view_order layout into final, typed fields. The inflate
 * overloads build the tree from the layout resource and pass its root to bind, and bind can also
 * take a root inflated elsewhere. bind requires the root to be a ConstraintLayout and every listed
 * ID to be present under it. It then returns a fully populated instance, or throws a
 * NullPointerException naming the first missing ID. No field changes after construction, so a new
 * binding is needed for a new tree.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ActivityViewOrderBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot. The layout field refers to this same object,
   * because bind casts the root instead of looking layout up by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBorderLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final LinearLayout llCancelOrder;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llTrackOrder;

  @NonNull
  public final NestedScrollView nsvProfile;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaymentMode;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * This field and view2 and view3 are declared as plain View, so bind accepts a view of any class
   * carrying these IDs.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup. The
   * constructor just copies the references and checks nothing itself.
   */
  private ActivityViewOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBorderLayout,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageButton ibBack,
      @NonNull ImageView imageView5, @NonNull ImageView imageView7, @NonNull ImageView ivProductImage,
      @NonNull ConstraintLayout layout, @NonNull Guideline leftGuideline,
      @NonNull LinearLayout llCancelOrder, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llTrackOrder, @NonNull NestedScrollView nsvProfile,
      @NonNull Guideline rightGuideline, @NonNull TextView textView16, @NonNull TextView textView17,
      @NonNull TextView textView18, @NonNull TextView textView19, @NonNull TextView textView23,
      @NonNull TextView textView24, @NonNull TextView tvDate, @NonNull TextView tvDescription,
      @NonNull TextView tvName, @NonNull TextView tvPaymentMode, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceLabel, @NonNull TextView tvProductName,
      @NonNull TextView tvToolbarTitle, @NonNull View view, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.constraintBorderLayout = constraintBorderLayout;
    this.constraintLayout3 = constraintLayout3;
    this.ibBack = ibBack;
    this.imageView5 = imageView5;
    this.imageView7 = imageView7;
    this.ivProductImage = ivProductImage;
    this.layout = layout;
    this.leftGuideline = leftGuideline;
    this.llCancelOrder = llCancelOrder;
    this.llPrice = llPrice;
    this.llTrackOrder = llTrackOrder;
    this.nsvProfile = nsvProfile;
    this.rightGuideline = rightGuideline;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvPaymentMode = tvPaymentMode;
    this.tvPrice = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvProductName = tvProductName;
    this.tvToolbarTitle = tvToolbarTitle;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Returns the exact root passed to bind, typed as ConstraintLayout rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout parameters and is left for the
   * caller to attach.
   */
  @NonNull
  public static ActivityViewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches manually afterwards, so the returned root
   * is the layout and not the parent. parent still provides layout parameters when non-null, and
   * it must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ActivityViewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewOrderBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so after a break out of the labeled block it still holds
    // the ID whose view was missing. The error path below reads it from there.
    int id;
    missingId: {
      // Lookups run in the same order as the fields are declared, and that order decides what is
      // reported. Example: with both tv_date and view2 absent, the loop breaks at tv_date and the
      // message names tv_date.
      id = R.id.constraint_border_layout;
      // findViewById checks the root and its descendants. The result is cast to the declared local
      // type on assignment, so a view of another class under this ID raises ClassCastException
      // instead of taking the break.
      ConstraintLayout constraintBorderLayout = rootView.findViewById(id);
      if (constraintBorderLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.iv_product_image;
      ImageView ivProductImage = rootView.findViewById(id);
      if (ivProductImage == null) {
        break missingId;
      }

      // layout is not looked up: it is the root cast to ConstraintLayout, so it and rootView are
      // the same object. A root of another type fails here with ClassCastException, after the six
      // earlier lookups have already succeeded.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // Guidelines are resolved like any other child and must exist under these IDs. A layout that
      // drops one makes bind throw, even though no code here reads their positions.
      id = R.id.left_guideline;
      Guideline leftGuideline = rootView.findViewById(id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.llCancelOrder;
      LinearLayout llCancelOrder = rootView.findViewById(id);
      if (llCancelOrder == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llTrackOrder;
      LinearLayout llTrackOrder = rootView.findViewById(id);
      if (llTrackOrder == null) {
        break missingId;
      }

      id = R.id.nsv_profile;
      NestedScrollView nsvProfile = rootView.findViewById(id);
      if (nsvProfile == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = rootView.findViewById(id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPaymentMode;
      TextView tvPaymentMode = rootView.findViewById(id);
      if (tvPaymentMode == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceLabel;
      TextView tvPriceLabel = rootView.findViewById(id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Typed only as View, so any view class with this ID passes. Only its absence stops the
      // binding.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter. This cast cannot fail here, because the
      // identical cast already succeeded when layout was assigned.
      return new ActivityViewOrderBinding((ConstraintLayout) rootView, constraintBorderLayout,
          constraintLayout3, ibBack, imageView5, imageView7, ivProductImage, layout, leftGuideline,
          llCancelOrder, llPrice, llTrackOrder, nsvProfile, rightGuideline, textView16, textView17,
          textView18, textView19, textView23, textView24, tvDate, tvDescription, tvName,
          tvPaymentMode, tvPrice, tvPriceLabel, tvProductName, tvToolbarTitle, view, view2, view3);
    }
    // Turns the stored numeric ID into its resource name for the message. Only the first missing
    // ID in lookup order is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
