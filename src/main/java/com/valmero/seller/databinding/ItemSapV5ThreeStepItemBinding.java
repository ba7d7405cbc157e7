/*
 * Binds item_sap_v5_three_step_item, a CardView root that is also exposed as cvMain, holding one
 * image view and five text views. inflate produces the tree and forwards it to bind. bind casts
 * the root, searches the six children in a fixed order, and throws with the name of the first id
 * it cannot find. Only a fully matched layout yields an instance.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ItemSapV5ThreeStepItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Alias of rootView; both fields are filled from the same cast in bind.
   */
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView ivStepTimeline;

  @NonNull
  public final TextView tvStepCta;

  @NonNull
  public final TextView tvStepNumber;

  @NonNull
  public final TextView tvStepText;

  /**
   * A separate id from ivStepTimeline, which differs in prefix and in the case of one letter, so
   * mixing the two names picks the other view.
   */
  @NonNull
  public final TextView tvStepTimeLine;

  @NonNull
  public final TextView tvTitle;

  private ItemSapV5ThreeStepItemBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull ImageView ivStepTimeline, @NonNull TextView tvStepCta,
      @NonNull TextView tvStepNumber, @NonNull TextView tvStepText, @NonNull TextView tvStepTimeLine,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.ivStepTimeline = ivStepTimeline;
    this.tvStepCta = tvStepCta;
    this.tvStepNumber = tvStepNumber;
    this.tvStepText = tvStepText;
    this.tvStepTimeLine = tvStepTimeLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSapV5ThreeStepItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSapV5ThreeStepItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here for layout params only; attaching happens below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_sap_v5_three_step_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSapV5ThreeStepItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    CardView cvMain = (CardView) rootView;

    // The CardView cast above runs before this block, so a wrong root type fails before any child
    // search.
    int id;
    missingId: {
      id = R.id.ivStepTimeline;
      ImageView ivStepTimeline = rootView.findViewById(id);
      if (ivStepTimeline == null) {
        break missingId;
      }

      id = R.id.tvStepCta;
      TextView tvStepCta = rootView.findViewById(id);
      if (tvStepCta == null) {
        break missingId;
      }

      id = R.id.tvStepNumber;
      TextView tvStepNumber = rootView.findViewById(id);
      if (tvStepNumber == null) {
        break missingId;
      }

      id = R.id.tvStepText;
      TextView tvStepText = rootView.findViewById(id);
      if (tvStepText == null) {
        break missingId;
      }

      id = R.id.tvStepTimeLine;
      TextView tvStepTimeLine = rootView.findViewById(id);
      if (tvStepTimeLine == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six children were found; the root is passed twice, as rootView and as cvMain.
      return new ItemSapV5ThreeStepItemBinding((CardView) rootView, cvMain, ivStepTimeline,
          tvStepCta, tvStepNumber, tvStepText, tvStepTimeLine, tvTitle);
    }
    // Example: if ivStepTimeline and tvStepCta exist but tvStepNumber does not, the lookups of
    // tvStepText and later never run, and the message names tvStepNumber's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
