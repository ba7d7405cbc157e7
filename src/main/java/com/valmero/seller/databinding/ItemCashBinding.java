/*
 * Binds the item_cash layout's checkbox, image and three text views to public fields, so a row or
 * screen can update them directly. Both inflate overloads route into bind, which resolves the five
 * children by id and builds the instance only if all are present. The root is kept as a
 * ConstraintLayout for getRoot.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ItemCashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxCash;

  @NonNull
  public final ImageView ivCash;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCashInfo;

  @NonNull
  public final TextView tvCashSellingPrice;

  private ItemCashBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkboxCash,
      @NonNull ImageView ivCash, @NonNull TextView tvCash, @NonNull TextView tvCashInfo,
      @NonNull TextView tvCashSellingPrice) {
    this.rootView = rootView;
    this.checkboxCash = checkboxCash;
    this.ivCash = ivCash;
    this.tvCash = tvCash;
    this.tvCashInfo = tvCashInfo;
    this.tvCashSellingPrice = tvCashSellingPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching and then adds the view manually. A true
    // attachToParent with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.item_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // The lookup order is checkbox_cash, ivCash, tvCash, tvCashInfo, tvCashSellingPrice, so when
    // several views are missing the exception names the earliest of these.
    missingId: {
      // The resource id uses the underscored name checkbox_cash while the field is checkboxCash,
      // so a layout edit must keep that id, not the field name.
      id = R.id.checkbox_cash;
      CheckBox checkboxCash = rootView.findViewById(id);
      if (checkboxCash == null) {
        break missingId;
      }

      id = R.id.ivCash;
      ImageView ivCash = rootView.findViewById(id);
      if (ivCash == null) {
        break missingId;
      }

      id = R.id.tvCash;
      TextView tvCash = rootView.findViewById(id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tvCashInfo;
      TextView tvCashInfo = rootView.findViewById(id);
      if (tvCashInfo == null) {
        break missingId;
      }

      id = R.id.tvCashSellingPrice;
      TextView tvCashSellingPrice = rootView.findViewById(id);
      if (tvCashSellingPrice == null) {
        break missingId;
      }

      return new ItemCashBinding((ConstraintLayout) rootView, checkboxCash, ivCash, tvCash,
          tvCashInfo, tvCashSellingPrice);
    }
    // Reports the missing view by resource name rather than raw number, so the
    // NullPointerException message reads like the layout's own id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
