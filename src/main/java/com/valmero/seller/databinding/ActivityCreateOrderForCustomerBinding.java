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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valmero.seller.R;

/**
 * Binds activity_create_order_for_customer. Three fields are nested bindings for included layouts,
 * and the rest are plain views. Every field is required: one missing view fails the whole bind.
 */
public final class ActivityCreateOrderForCustomerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnConfirmOrder;

  @NonNull
  public final LottieAnimationView ivTapHand;

  @NonNull
  public final ItemCheckoutProductBinding layoutCheckoutProduct;

  @NonNull
  public final ItemNoNetworkBinding layoutNoNetworkOfCreateOrder;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final OrderPlacedBinding orderPlaced;

  @NonNull
  public final ProgressBar progressBarOfCreateOrder;

  @NonNull
  public final TextInputEditText tetAddress;

  @NonNull
  public final TextInputEditText tetHouseNumber;

  @NonNull
  public final TextInputEditText tetName;

  @NonNull
  public final TextInputEditText tetNumber;

  @NonNull
  public final TextInputEditText tetPincode;

  @NonNull
  public final TextInputLayout tlAddress;

  @NonNull
  public final TextInputLayout tlHouseNumber;

  @NonNull
  public final TextInputLayout tlName;

  @NonNull
  public final TextInputLayout tlNumber;

  @NonNull
  public final TextInputLayout tlPincode;

  @NonNull
  public final TextView tvPincode;

  @NonNull
  public final TextView tvStateHint;

  private ActivityCreateOrderForCustomerBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnConfirmOrder, @NonNull LottieAnimationView ivTapHand,
      @NonNull ItemCheckoutProductBinding layoutCheckoutProduct,
      @NonNull ItemNoNetworkBinding layoutNoNetworkOfCreateOrder, @NonNull LinearLayout llParent,
      @NonNull OrderPlacedBinding orderPlaced, @NonNull ProgressBar progressBarOfCreateOrder,
      @NonNull TextInputEditText tetAddress, @NonNull TextInputEditText tetHouseNumber,
      @NonNull TextInputEditText tetName, @NonNull TextInputEditText tetNumber,
      @NonNull TextInputEditText tetPincode, @NonNull TextInputLayout tlAddress,
      @NonNull TextInputLayout tlHouseNumber, @NonNull TextInputLayout tlName,
      @NonNull TextInputLayout tlNumber, @NonNull TextInputLayout tlPincode,
      @NonNull TextView tvPincode, @NonNull TextView tvStateHint) {
    this.rootView = rootView;
    this.btnConfirmOrder = btnConfirmOrder;
    this.ivTapHand = ivTapHand;
    this.layoutCheckoutProduct = layoutCheckoutProduct;
    this.layoutNoNetworkOfCreateOrder = layoutNoNetworkOfCreateOrder;
    this.llParent = llParent;
    this.orderPlaced = orderPlaced;
    this.progressBarOfCreateOrder = progressBarOfCreateOrder;
    this.tetAddress = tetAddress;
    this.tetHouseNumber = tetHouseNumber;
    this.tetName = tetName;
    this.tetNumber = tetNumber;
    this.tetPincode = tetPincode;
    this.tlAddress = tlAddress;
    this.tlHouseNumber = tlHouseNumber;
    this.tlName = tlName;
    this.tlNumber = tlNumber;
    this.tlPincode = tlPincode;
    this.tvPincode = tvPincode;
    this.tvStateHint = tvStateHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateOrderForCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateOrderForCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added below only when asked. parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.activity_create_order_for_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateOrderForCustomerBinding bind(@NonNull View rootView) {
    int id;
    // Nineteen lookups run in declaration order and stop at the first miss. id is set before each
    // search, so the message always names the view that was absent, not the last one checked.
    missingId: {
      id = R.id.btnConfirmOrder;
      MaterialButton btnConfirmOrder = rootView.findViewById(id);
      if (btnConfirmOrder == null) {
        break missingId;
      }

      id = R.id.ivTapHand;
      LottieAnimationView ivTapHand = rootView.findViewById(id);
      if (ivTapHand == null) {
        break missingId;
      }

      id = R.id.layoutCheckoutProduct;
      View layoutCheckoutProduct = rootView.findViewById(id);
      if (layoutCheckoutProduct == null) {
        break missingId;
      }
      // Binding the include here also checks its inner views. A failure inside it throws its own
      // NullPointerException before any later view, such as llParent, is looked up.
      ItemCheckoutProductBinding binding_layoutCheckoutProduct = ItemCheckoutProductBinding.bind(layoutCheckoutProduct);

      id = R.id.layout_no_network_of_create_order;
      View layoutNoNetworkOfCreateOrder = rootView.findViewById(id);
      if (layoutNoNetworkOfCreateOrder == null) {
        break missingId;
      }
      // Same early failure applies: a broken no-network include stops the remaining lookups.
      ItemNoNetworkBinding binding_layoutNoNetworkOfCreateOrder = ItemNoNetworkBinding.bind(layoutNoNetworkOfCreateOrder);

      id = R.id.llParent;
      LinearLayout llParent = rootView.findViewById(id);
      if (llParent == null) {
        break missingId;
      }

      // orderPlaced is looked up as a plain View and only then bound as OrderPlacedBinding, so its
      // root type is checked by that bind.
      id = R.id.orderPlaced;
      View orderPlaced = rootView.findViewById(id);
      if (orderPlaced == null) {
        break missingId;
      }
      OrderPlacedBinding binding_orderPlaced = OrderPlacedBinding.bind(orderPlaced);

      id = R.id.progress_bar_of_create_order;
      ProgressBar progressBarOfCreateOrder = rootView.findViewById(id);
      if (progressBarOfCreateOrder == null) {
        break missingId;
      }

      // The five input fields and their five layouts are looked up separately. Renaming one id
      // without the other breaks binding.
      id = R.id.tetAddress;
      TextInputEditText tetAddress = rootView.findViewById(id);
      if (tetAddress == null) {
        break missingId;
      }

      id = R.id.tetHouseNumber;
      TextInputEditText tetHouseNumber = rootView.findViewById(id);
      if (tetHouseNumber == null) {
        break missingId;
      }

      id = R.id.tetName;
      TextInputEditText tetName = rootView.findViewById(id);
      if (tetName == null) {
        break missingId;
      }

      id = R.id.tetNumber;
      TextInputEditText tetNumber = rootView.findViewById(id);
      if (tetNumber == null) {
        break missingId;
      }

      id = R.id.tetPincode;
      TextInputEditText tetPincode = rootView.findViewById(id);
      if (tetPincode == null) {
        break missingId;
      }

      id = R.id.tlAddress;
      TextInputLayout tlAddress = rootView.findViewById(id);
      if (tlAddress == null) {
        break missingId;
      }

      id = R.id.tlHouseNumber;
      TextInputLayout tlHouseNumber = rootView.findViewById(id);
      if (tlHouseNumber == null) {
        break missingId;
      }

      id = R.id.tlName;
      TextInputLayout tlName = rootView.findViewById(id);
      if (tlName == null) {
        break missingId;
      }

      id = R.id.tlNumber;
      TextInputLayout tlNumber = rootView.findViewById(id);
      if (tlNumber == null) {
        break missingId;
      }

      id = R.id.tlPincode;
      TextInputLayout tlPincode = rootView.findViewById(id);
      if (tlPincode == null) {
        break missingId;
      }

      // tv_pincode uses an underscore id unlike its neighbours. The constant must match the layout
      // exactly.
      id = R.id.tv_pincode;
      TextView tvPincode = rootView.findViewById(id);
      if (tvPincode == null) {
        break missingId;
      }

      id = R.id.tvStateHint;
      TextView tvStateHint = rootView.findViewById(id);
      if (tvStateHint == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child is found, so a wrong root type
      // shows up as ClassCastException.
      return new ActivityCreateOrderForCustomerBinding((FrameLayout) rootView, btnConfirmOrder,
          ivTapHand, binding_layoutCheckoutProduct, binding_layoutNoNetworkOfCreateOrder, llParent,
          binding_orderPlaced, progressBarOfCreateOrder, tetAddress, tetHouseNumber, tetName,
          tetNumber, tetPincode, tlAddress, tlHouseNumber, tlName, tlNumber, tlPincode, tvPincode,
          tvStateHint);
    }
    // Reached only through a break. id holds the first missing resource, and getResourceName
    // resolves it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
