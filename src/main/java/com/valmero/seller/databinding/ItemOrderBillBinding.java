/*
 * Holds typed references to the views of the item_order_bill layout so callers can set bill values
 * without repeated lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind looks up each required view by id in field order and returns a binding only when
 * every one is found. A missing view stops the lookups and ends in a NullPointerException that
 * names the first absent id. The included free-order section is exposed as its own nested binding
 * rather than as a bare view, so its inner views are reached through itemFreeOrder.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

/**
 * Instances exist only through bind, because the constructor is private. Every public field is
 * final and set once, so a binding keeps the views it was bound to and is not updated if views are
 * later replaced.
 */
public final class ItemOrderBillBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the given root to ConstraintLayout, so
   * the layout's top element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dottedLine;

  /**
   * Wraps the view found at R.id.itemFreeOrder in ItemFreeOrderConfirmationBinding, so callers
   * reach the included section's views through this object instead of calling findViewById on it.
   */
  @NonNull
  public final ItemFreeOrderConfirmationBinding itemFreeOrder;

  @NonNull
  public final ImageView ivBillPaymentMode;

  @NonNull
  public final CardView llBillPayment;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvBillPaymentMode;

  @NonNull
  public final TextView tvComboOfferDiscount;

  @NonNull
  public final TextView tvComboOfferLabel;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvFreeLabel;

  @NonNull
  public final TextView tvItemDelivery;

  @NonNull
  public final TextView tvItemTotal;

  @NonNull
  public final TextView tvNoExtraCharge;

  @NonNull
  public final TextView tvOfferPriceBill;

  @NonNull
  public final TextView tvPriceMain;

  @NonNull
  public final TextView tvPriceTotal;

  @NonNull
  public final TextView tvScratchCoupon;

  @NonNull
  public final TextView tvSpecialOffer;

  @NonNull
  public final TextView tvSpecialOfferPrice;

  @NonNull
  public final TextView tvTotalSaving;

  @NonNull
  public final View view2;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument arrives null.
   * Arguments are matched by position, and most of them are TextView, so the order must match the
   * argument list in bind exactly; a swap would still compile but fill the wrong fields.
   */
  private ItemOrderBillBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dottedLine,
      @NonNull ItemFreeOrderConfirmationBinding itemFreeOrder,
      @NonNull ImageView ivBillPaymentMode, @NonNull CardView llBillPayment,
      @NonNull TextView tvBill, @NonNull TextView tvBillPaymentMode,
      @NonNull TextView tvComboOfferDiscount, @NonNull TextView tvComboOfferLabel,
      @NonNull TextView tvDiscount, @NonNull TextView tvFree, @NonNull TextView tvFreeLabel,
      @NonNull TextView tvItemDelivery, @NonNull TextView tvItemTotal,
      @NonNull TextView tvNoExtraCharge, @NonNull TextView tvOfferPriceBill,
      @NonNull TextView tvPriceMain, @NonNull TextView tvPriceTotal,
      @NonNull TextView tvScratchCoupon, @NonNull TextView tvSpecialOffer,
      @NonNull TextView tvSpecialOfferPrice, @NonNull TextView tvTotalSaving, @NonNull View view2) {
    this.rootView = rootView;
    this.dottedLine = dottedLine;
    this.itemFreeOrder = itemFreeOrder;
    this.ivBillPaymentMode = ivBillPaymentMode;
    this.llBillPayment = llBillPayment;
    this.tvBill = tvBill;
    this.tvBillPaymentMode = tvBillPaymentMode;
    this.tvComboOfferDiscount = tvComboOfferDiscount;
    this.tvComboOfferLabel = tvComboOfferLabel;
    this.tvDiscount = tvDiscount;
    this.tvFree = tvFree;
    this.tvFreeLabel = tvFreeLabel;
    this.tvItemDelivery = tvItemDelivery;
    this.tvItemTotal = tvItemTotal;
    this.tvNoExtraCharge = tvNoExtraCharge;
    this.tvOfferPriceBill = tvOfferPriceBill;
    this.tvPriceMain = tvPriceMain;
    this.tvPriceTotal = tvPriceTotal;
    this.tvScratchCoupon = tvScratchCoupon;
    this.tvSpecialOffer = tvSpecialOffer;
    this.tvSpecialOfferPrice = tvSpecialOfferPrice;
    this.tvTotalSaving = tvTotalSaving;
    this.view2 = view2;
  }

  /**
   * Returns the root that bind received, cast to ConstraintLayout; after an inflate call this is
   * the newly inflated layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached. The caller must add getRoot() to a hierarchy to display it.
   */
  @NonNull
  public static ItemOrderBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false even when attaching is requested. The parent then only supplies
    // layout params, and inflate returns the layout's own root instead of the parent, which is the
    // view bind needs. Attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_order_bill, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView, so
    // callers that pass a null parent must pass false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere. It checks the ids in field order and returns only
   * when every view exists; otherwise it throws.
   */
  @NonNull
  public static ItemOrderBillBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The block's only normal exit is the return at its end, so code after the block runs only
    // after a break, and id then holds the id that failed. Example: if tvFree and view2 are both
    // absent, the break at tvFree fires first and the message names tvFree, not view2.
    missingId: {
      id = R.id.dottedLine;
      ImageView dottedLine = rootView.findViewById(id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.itemFreeOrder;
      View itemFreeOrder = rootView.findViewById(id);
      if (itemFreeOrder == null) {
        break missingId;
      }
      // Any exception from ItemFreeOrderConfirmationBinding.bind is raised here, before the
      // remaining ids of this layout are checked.
      ItemFreeOrderConfirmationBinding binding_itemFreeOrder = ItemFreeOrderConfirmationBinding.bind(itemFreeOrder);

      id = R.id.ivBillPaymentMode;
      ImageView ivBillPaymentMode = rootView.findViewById(id);
      if (ivBillPaymentMode == null) {
        break missingId;
      }

      id = R.id.llBillPayment;
      CardView llBillPayment = rootView.findViewById(id);
      if (llBillPayment == null) {
        break missingId;
      }

      id = R.id.tvBill;
      TextView tvBill = rootView.findViewById(id);
      if (tvBill == null) {
        break missingId;
      }

      id = R.id.tvBillPaymentMode;
      TextView tvBillPaymentMode = rootView.findViewById(id);
      if (tvBillPaymentMode == null) {
        break missingId;
      }

      id = R.id.tvComboOfferDiscount;
      TextView tvComboOfferDiscount = rootView.findViewById(id);
      if (tvComboOfferDiscount == null) {
        break missingId;
      }

      id = R.id.tvComboOfferLabel;
      TextView tvComboOfferLabel = rootView.findViewById(id);
      if (tvComboOfferLabel == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvFree;
      TextView tvFree = rootView.findViewById(id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tvFreeLabel;
      TextView tvFreeLabel = rootView.findViewById(id);
      if (tvFreeLabel == null) {
        break missingId;
      }

      id = R.id.tvItemDelivery;
      TextView tvItemDelivery = rootView.findViewById(id);
      if (tvItemDelivery == null) {
        break missingId;
      }

      id = R.id.tvItemTotal;
      TextView tvItemTotal = rootView.findViewById(id);
      if (tvItemTotal == null) {
        break missingId;
      }

      id = R.id.tvNoExtraCharge;
      TextView tvNoExtraCharge = rootView.findViewById(id);
      if (tvNoExtraCharge == null) {
        break missingId;
      }

      id = R.id.tvOfferPriceBill;
      TextView tvOfferPriceBill = rootView.findViewById(id);
      if (tvOfferPriceBill == null) {
        break missingId;
      }

      id = R.id.tvPriceMain;
      TextView tvPriceMain = rootView.findViewById(id);
      if (tvPriceMain == null) {
        break missingId;
      }

      id = R.id.tvPriceTotal;
      TextView tvPriceTotal = rootView.findViewById(id);
      if (tvPriceTotal == null) {
        break missingId;
      }

      id = R.id.tvScratchCoupon;
      TextView tvScratchCoupon = rootView.findViewById(id);
      if (tvScratchCoupon == null) {
        break missingId;
      }

      id = R.id.tvSpecialOffer;
      TextView tvSpecialOffer = rootView.findViewById(id);
      if (tvSpecialOffer == null) {
        break missingId;
      }

      id = R.id.tvSpecialOfferPrice;
      TextView tvSpecialOfferPrice = rootView.findViewById(id);
      if (tvSpecialOfferPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalSaving;
      TextView tvTotalSaving = rootView.findViewById(id);
      if (tvTotalSaving == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. A root that is not a ConstraintLayout then fails
      // with a ClassCastException instead of the missing-view error.
      return new ItemOrderBillBinding((ConstraintLayout) rootView, dottedLine,
          binding_itemFreeOrder, ivBillPaymentMode, llBillPayment, tvBill, tvBillPaymentMode,
          tvComboOfferDiscount, tvComboOfferLabel, tvDiscount, tvFree, tvFreeLabel, tvItemDelivery,
          tvItemTotal, tvNoExtraCharge, tvOfferPriceBill, tvPriceMain, tvPriceTotal,
          tvScratchCoupon, tvSpecialOffer, tvSpecialOfferPrice, tvTotalSaving, view2);
    }
    // Converts the numeric id into its resource name, in the package:type/entry form that
    // Resources.getResourceName returns, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a failed bind must catch NullPointerException. The message ends
    // with the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
