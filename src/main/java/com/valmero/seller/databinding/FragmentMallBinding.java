/*
 * Binds the fragment_mall layout, a CoordinatorLayout root with a NestedScrollView, two
 * RecyclerViews, three LinearLayouts, two progress bars, four text views and an included
 * no-network block. The inflate overloads build the tree and feed it to bind. bind checks thirteen
 * IDs in a fixed order and wraps the include in ItemNoNetworkBinding. Nothing is returned until
 * every lookup succeeds, so holders of this binding can use any public field without null checks.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmero.seller.R;

public final class FragmentMallBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llCategoryGrid;

  @NonNull
  public final LinearLayout llProgressBottom;

  /**
   * Declared as NestedScrollView, and the typed lookup in bind assigns whatever view carries this
   * ID. If the layout changes that view to another type, bind fails with ClassCastException at
   * that lookup instead of reporting a missing ID.
   */
  @NonNull
  public final NestedScrollView nsvMall;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is a separate view from progressBar with its own ID. This class only holds both and never
   * shows or hides either one.
   */
  @NonNull
  public final ProgressBar progressBarBottom;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvMall;

  /**
   * Although it is a plain TextView, it is still a required view, so removing it from the layout
   * makes bind throw.
   */
  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvFactoryProduct;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTodayProduct;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument.
   */
  private FragmentMallBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ItemNoNetworkBinding layoutNoNetwork, @NonNull LinearLayout llCategory,
      @NonNull LinearLayout llCategoryGrid, @NonNull LinearLayout llProgressBottom,
      @NonNull NestedScrollView nsvMall, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarBottom, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvMall, @NonNull TextView textView3, @NonNull TextView tvFactoryProduct,
      @NonNull TextView tvSearch, @NonNull TextView tvTodayProduct) {
    this.rootView = rootView;
    this.layoutNoNetwork = layoutNoNetwork;
    this.llCategory = llCategory;
    this.llCategoryGrid = llCategoryGrid;
    this.llProgressBottom = llProgressBottom;
    this.nsvMall = nsvMall;
    this.progressBar = progressBar;
    this.progressBarBottom = progressBarBottom;
    this.rvCategory = rvCategory;
    this.rvMall = rvMall;
    this.textView3 = textView3;
    this.tvFactoryProduct = tvFactoryProduct;
    this.tvSearch = tvSearch;
    this.tvTodayProduct = tvTodayProduct;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the optional addView below does. So attachToParent true with a
    // null parent throws at addView rather than here.
    View root = inflater.inflate(R.layout.fragment_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the thirteen lookups. A break from any of them leaves id on
    // the view that failed, which is what the exception reports.
    missingId: {
      id = R.id.layoutNoNetwork;
      View layoutNoNetwork = rootView.findViewById(id);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      // The include is checked for null first and only then wrapped, so a missing include is
      // reported by its own ID.
      ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

      id = R.id.llCategory;
      LinearLayout llCategory = rootView.findViewById(id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.llCategoryGrid;
      LinearLayout llCategoryGrid = rootView.findViewById(id);
      if (llCategoryGrid == null) {
        break missingId;
      }

      id = R.id.llProgressBottom;
      LinearLayout llProgressBottom = rootView.findViewById(id);
      if (llProgressBottom == null) {
        break missingId;
      }

      id = R.id.nsvMall;
      NestedScrollView nsvMall = rootView.findViewById(id);
      if (nsvMall == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarBottom;
      ProgressBar progressBarBottom = rootView.findViewById(id);
      if (progressBarBottom == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvMall;
      RecyclerView rvMall = rootView.findViewById(id);
      if (rvMall == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvFactoryProduct;
      TextView tvFactoryProduct = rootView.findViewById(id);
      if (tvFactoryProduct == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTodayProduct;
      TextView tvTodayProduct = rootView.findViewById(id);
      if (tvTodayProduct == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several neighbours share a
      // type (three LinearLayouts, two ProgressBars, two RecyclerViews, four TextViews), so a swap
      // would still compile but put views into the wrong fields.
      return new FragmentMallBinding((CoordinatorLayout) rootView, binding_layoutNoNetwork,
          llCategory, llCategoryGrid, llProgressBottom, nsvMall, progressBar, progressBarBottom,
          rvCategory, rvMall, textView3, tvFactoryProduct, tvSearch, tvTodayProduct);
    }
    // Renamed or removed views show up here, e.g. "com.valmero.seller:id/nsvMall" if the scroll view
    // is gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
