/*
 * Holds direct references to the views of the transfer screen layout, whose root is a
 * NestedScrollView, so a fragment reads fields instead of searching the view tree each time.
 * Callers get an instance from one of the two inflate methods, which build the tree and hand it to
 * bind, or call bind directly on a tree they have already inflated. bind resolves the children by
 * id in a fixed order and throws at the first one that is absent, naming it. An object is produced
 * only when every required view was found, and nothing changes after construction because every
 * field is final.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valmero.seller.R;

public final class FragmentTransferToPaytmBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is resolved once in bind and is non-null for the life of the binding; the
   * references are not refreshed if views are later removed from or replaced in the tree.
   */
  @NonNull
  public final LottieAnimationView aivPaymentStatus;

  @NonNull
  public final MaterialButton btnMakePaytmTransfer;

  @NonNull
  public final MaterialButton btnResendOtp;

  @NonNull
  public final ConstraintLayout clSubmitTransferRequest;

  @NonNull
  public final ImageView ibNumberConfirm;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGreenArrow;

  @NonNull
  public final LinearLayout llPreviousTransaction;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot() return
   * the same instance and no descendant of this type is required.
   */
  @NonNull
  public final NestedScrollView nsvPaytm;

  @NonNull
  public final RelativeLayout rlNumber;

  @NonNull
  public final RelativeLayout rlOtp;

  @NonNull
  public final RelativeLayout rlPaymentStatus;

  @NonNull
  public final RecyclerView rvPreviousTransaction;

  @NonNull
  public final TextInputEditText tetMobileNumber;

  @NonNull
  public final TextInputEditText tetOtp;

  @NonNull
  public final TextInputLayout tlMobileNumber;

  @NonNull
  public final TextInputLayout tlOtp;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvChangeAccount;

  @NonNull
  public final TextView tvContactNameLabel;

  @NonNull
  public final TextView tvFirstLetterLabel;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvPaytmHelp;

  @NonNull
  public final TextView tvPhoneNumberLabel;

  @NonNull
  public final TextView tvPrefix;

  @NonNull
  public final TextView tvSubmitNumberLabel;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the body only stores each reference.
   */
  private FragmentTransferToPaytmBinding(@NonNull NestedScrollView rootView,
      @NonNull LottieAnimationView aivPaymentStatus, @NonNull MaterialButton btnMakePaytmTransfer,
      @NonNull MaterialButton btnResendOtp, @NonNull ConstraintLayout clSubmitTransferRequest,
      @NonNull ImageView ibNumberConfirm, @NonNull ImageView ivBack,
      @NonNull ImageView ivGreenArrow, @NonNull LinearLayout llPreviousTransaction,
      @NonNull NestedScrollView nsvPaytm, @NonNull RelativeLayout rlNumber,
      @NonNull RelativeLayout rlOtp, @NonNull RelativeLayout rlPaymentStatus,
      @NonNull RecyclerView rvPreviousTransaction, @NonNull TextInputEditText tetMobileNumber,
      @NonNull TextInputEditText tetOtp, @NonNull TextInputLayout tlMobileNumber,
      @NonNull TextInputLayout tlOtp, @NonNull TextView tvAmount, @NonNull TextView tvChangeAccount,
      @NonNull TextView tvContactNameLabel, @NonNull TextView tvFirstLetterLabel,
      @NonNull TextView tvPaymentStatus, @NonNull TextView tvPaytmHelp,
      @NonNull TextView tvPhoneNumberLabel, @NonNull TextView tvPrefix,
      @NonNull TextView tvSubmitNumberLabel) {
    this.rootView = rootView;
    this.aivPaymentStatus = aivPaymentStatus;
    this.btnMakePaytmTransfer = btnMakePaytmTransfer;
    this.btnResendOtp = btnResendOtp;
    this.clSubmitTransferRequest = clSubmitTransferRequest;
    this.ibNumberConfirm = ibNumberConfirm;
    this.ivBack = ivBack;
    this.ivGreenArrow = ivGreenArrow;
    this.llPreviousTransaction = llPreviousTransaction;
    this.nsvPaytm = nsvPaytm;
    this.rlNumber = rlNumber;
    this.rlOtp = rlOtp;
    this.rlPaymentStatus = rlPaymentStatus;
    this.rvPreviousTransaction = rvPreviousTransaction;
    this.tetMobileNumber = tetMobileNumber;
    this.tetOtp = tetOtp;
    this.tlMobileNumber = tlMobileNumber;
    this.tlOtp = tlOtp;
    this.tvAmount = tvAmount;
    this.tvChangeAccount = tvChangeAccount;
    this.tvContactNameLabel = tvContactNameLabel;
    this.tvFirstLetterLabel = tvFirstLetterLabel;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPaytmHelp = tvPaytmHelp;
    this.tvPhoneNumberLabel = tvPhoneNumberLabel;
    this.tvPrefix = tvPrefix;
    this.tvSubmitNumberLabel = tvSubmitNumberLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferToPaytmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferToPaytmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; passing parent
    // still lets the root's layout attributes become LayoutParams for that container, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_transfer_to_paytm, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException,
      // so callers that ask to attach must supply a container.
      parent.addView(root);
    }
    // bind runs after the root was attached, so a layout missing a required view leaves the root
    // already inside parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentTransferToPaytmBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this labelled block while id still holds the id just
    // tried, which is how the code after the block knows what to report; the block can only end
    // normally through its final return.
    missingId: {
      id = R.id.aivPaymentStatus;
      // findViewById checks the given view and all its descendants; if a view with this id exists
      // but has another type, the cast throws ClassCastException instead of the missing-view
      // error.
      LottieAnimationView aivPaymentStatus = (LottieAnimationView) rootView.findViewById(id);
      if (aivPaymentStatus == null) {
        break missingId;
      }

      id = R.id.btnMakePaytmTransfer;
      MaterialButton btnMakePaytmTransfer = (MaterialButton) rootView.findViewById(id);
      if (btnMakePaytmTransfer == null) {
        break missingId;
      }

      id = R.id.btnResendOtp;
      MaterialButton btnResendOtp = (MaterialButton) rootView.findViewById(id);
      if (btnResendOtp == null) {
        break missingId;
      }

      id = R.id.clSubmitTransferRequest;
      ConstraintLayout clSubmitTransferRequest = (ConstraintLayout) rootView.findViewById(id);
      if (clSubmitTransferRequest == null) {
        break missingId;
      }

      id = R.id.ibNumberConfirm;
      ImageView ibNumberConfirm = (ImageView) rootView.findViewById(id);
      if (ibNumberConfirm == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGreenArrow;
      ImageView ivGreenArrow = (ImageView) rootView.findViewById(id);
      if (ivGreenArrow == null) {
        break missingId;
      }

      id = R.id.llPreviousTransaction;
      LinearLayout llPreviousTransaction = (LinearLayout) rootView.findViewById(id);
      if (llPreviousTransaction == null) {
        break missingId;
      }

      // The root is used as it is rather than searched by id, so bind requires rootView itself to
      // be a NestedScrollView; any other root type throws ClassCastException here, after the eight
      // lookups above have succeeded.
      NestedScrollView nsvPaytm = (NestedScrollView) rootView;

      id = R.id.rlNumber;
      RelativeLayout rlNumber = (RelativeLayout) rootView.findViewById(id);
      if (rlNumber == null) {
        break missingId;
      }

      id = R.id.rlOtp;
      RelativeLayout rlOtp = (RelativeLayout) rootView.findViewById(id);
      if (rlOtp == null) {
        break missingId;
      }

      id = R.id.rlPaymentStatus;
      RelativeLayout rlPaymentStatus = (RelativeLayout) rootView.findViewById(id);
      if (rlPaymentStatus == null) {
        break missingId;
      }

      id = R.id.rvPreviousTransaction;
      RecyclerView rvPreviousTransaction = (RecyclerView) rootView.findViewById(id);
      if (rvPreviousTransaction == null) {
        break missingId;
      }

      id = R.id.tetMobileNumber;
      TextInputEditText tetMobileNumber = (TextInputEditText) rootView.findViewById(id);
      if (tetMobileNumber == null) {
        break missingId;
      }

      id = R.id.tetOtp;
      TextInputEditText tetOtp = (TextInputEditText) rootView.findViewById(id);
      if (tetOtp == null) {
        break missingId;
      }

      id = R.id.tlMobileNumber;
      TextInputLayout tlMobileNumber = (TextInputLayout) rootView.findViewById(id);
      if (tlMobileNumber == null) {
        break missingId;
      }

      id = R.id.tlOtp;
      TextInputLayout tlOtp = (TextInputLayout) rootView.findViewById(id);
      if (tlOtp == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvChangeAccount;
      TextView tvChangeAccount = (TextView) rootView.findViewById(id);
      if (tvChangeAccount == null) {
        break missingId;
      }

      id = R.id.tvContactNameLabel;
      TextView tvContactNameLabel = (TextView) rootView.findViewById(id);
      if (tvContactNameLabel == null) {
        break missingId;
      }

      id = R.id.tvFirstLetterLabel;
      TextView tvFirstLetterLabel = (TextView) rootView.findViewById(id);
      if (tvFirstLetterLabel == null) {
        break missingId;
      }

      id = R.id.tvPaymentStatus;
      TextView tvPaymentStatus = (TextView) rootView.findViewById(id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tvPaytmHelp;
      TextView tvPaytmHelp = (TextView) rootView.findViewById(id);
      if (tvPaytmHelp == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberLabel;
      TextView tvPhoneNumberLabel = (TextView) rootView.findViewById(id);
      if (tvPhoneNumberLabel == null) {
        break missingId;
      }

      id = R.id.tvPrefix;
      TextView tvPrefix = (TextView) rootView.findViewById(id);
      if (tvPrefix == null) {
        break missingId;
      }

      id = R.id.tvSubmitNumberLabel;
      TextView tvSubmitNumberLabel = (TextView) rootView.findViewById(id);
      if (tvSubmitNumberLabel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root goes in twice, once as the private root
      // and once in the public scroll view slot.
      return new FragmentTransferToPaytmBinding((NestedScrollView) rootView, aivPaymentStatus,
          btnMakePaytmTransfer, btnResendOtp, clSubmitTransferRequest, ibNumberConfirm, ivBack,
          ivGreenArrow, llPreviousTransaction, nsvPaytm, rlNumber, rlOtp, rlPaymentStatus,
          rvPreviousTransaction, tetMobileNumber, tetOtp, tlMobileNumber, tlOtp, tvAmount,
          tvChangeAccount, tvContactNameLabel, tvFirstLetterLabel, tvPaymentStatus, tvPaytmHelp,
          tvPhoneNumberLabel, tvPrefix, tvSubmitNumberLabel);
    }
    // getResourceName gives the full package:type/entry form; for example, if every view up to
    // tvPhoneNumberLabel exists but tvPrefix does not, id still equals R.id.tvPrefix and the
    // message ends with the app package followed by :id/tvPrefix.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
