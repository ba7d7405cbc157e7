/*
 * Binds the item_income_header layout, holding the header and monthly total texts, an expand
 * image, a nested RecyclerView and a ConstraintLayout found by id. Either inflate overload builds
 * the tree and passes it to bind. bind looks up the five children in order and throws on the first
 * missing one, so a returned binding has every field set.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmero.seller.R;

public final class ItemIncomeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the id clRootview rather than taken from the root, so it is whichever view in the
   * tree carries that id.
   */
  @NonNull
  public final ConstraintLayout clRootview;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final RecyclerView rvIncomeHistoryForMonth;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMonthlyTotal;

  private ItemIncomeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootview, @NonNull ImageView ivExpand,
      @NonNull RecyclerView rvIncomeHistoryForMonth, @NonNull TextView tvHeader,
      @NonNull TextView tvMonthlyTotal) {
    this.rootView = rootView;
    this.clRootview = clRootview;
    this.ivExpand = ivExpand;
    this.rvIncomeHistoryForMonth = rvIncomeHistoryForMonth;
    this.tvHeader = tvHeader;
    this.tvMonthlyTotal = tvMonthlyTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached header with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only. A true attachToParent adds the root below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_income_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, so the break target can report the exact view that was
    // null. For example, a layout without ivExpand reports ivExpand, even if later views are also
    // missing.
    missingId: {
      id = R.id.clRootview;
      ConstraintLayout clRootview = rootView.findViewById(id);
      if (clRootview == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.rvIncomeHistoryForMonth;
      RecyclerView rvIncomeHistoryForMonth = rootView.findViewById(id);
      if (rvIncomeHistoryForMonth == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvMonthlyTotal;
      TextView tvMonthlyTotal = rootView.findViewById(id);
      if (tvMonthlyTotal == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a ConstraintLayout, or
      // ClassCastException is thrown.
      return new ItemIncomeHeaderBinding((ConstraintLayout) rootView, clRootview, ivExpand,
          rvIncomeHistoryForMonth, tvHeader, tvMonthlyTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
