/*
 * Wraps the inflated fragment_earning layout in one object with typed, non-null references to its
 * twenty views. The layout holds two layout barriers, balance panels with and without a withdraw
 * button, three RecyclerViews, a scroll container, a WebView, a progress bar and an included
 * no-network layout. Both inflate overloads build the view tree and pass it to bind. bind checks
 * every required view in field order and builds the binding only when all are found; otherwise it
 * throws with the first missing ID's resource name. getRoot exposes the FrameLayout top view.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

public final class FragmentEarningBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Barrier barrierMonthsBottom;

  @NonNull
  public final MaterialButton btnWithdraw;

  @NonNull
  public final ConstraintLayout clBalanceEarningWithButton;

  @NonNull
  public final ConstraintLayout clBalanceEarningWithoutButton;

  @NonNull
  public final ImageView ivCoinsHeader;

  @NonNull
  public final ImageView ivWatchVideo;

  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final NestedScrollView nsvEarning;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvBasicEarning;

  @NonNull
  public final RecyclerView rvMonths;

  @NonNull
  public final RecyclerView rvTransaction;

  @NonNull
  public final TextView tvBalanceAmountWithButton;

  @NonNull
  public final TextView tvBalanceAmountWithoutButton;

  @NonNull
  public final TextView tvBalanceTitleWithButton;

  @NonNull
  public final TextView tvBalanceTitleWithoutButton;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransactionTitle;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, which supplies every argument after its null
   * checks.
   */
  private FragmentEarningBinding(@NonNull FrameLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull Barrier barrierMonthsBottom,
      @NonNull MaterialButton btnWithdraw,
      @NonNull ConstraintLayout clBalanceEarningWithButton,
      @NonNull ConstraintLayout clBalanceEarningWithoutButton, @NonNull ImageView ivCoinsHeader,
      @NonNull ImageView ivWatchVideo, @NonNull ItemNoNetworkBinding layoutNoNetwork,
      @NonNull NestedScrollView nsvEarning, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvBasicEarning, @NonNull RecyclerView rvMonths,
      @NonNull RecyclerView rvTransaction, @NonNull TextView tvBalanceAmountWithButton,
      @NonNull TextView tvBalanceAmountWithoutButton, @NonNull TextView tvBalanceTitleWithButton,
      @NonNull TextView tvBalanceTitleWithoutButton, @NonNull TextView tvTitle,
      @NonNull TextView tvTransactionTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.barrierMonthsBottom = barrierMonthsBottom;
    this.btnWithdraw = btnWithdraw;
    this.clBalanceEarningWithButton = clBalanceEarningWithButton;
    this.clBalanceEarningWithoutButton = clBalanceEarningWithoutButton;
    this.ivCoinsHeader = ivCoinsHeader;
    this.ivWatchVideo = ivWatchVideo;
    this.layoutNoNetwork = layoutNoNetwork;
    this.nsvEarning = nsvEarning;
    this.progressBar = progressBar;
    this.rvBasicEarning = rvBasicEarning;
    this.rvMonths = rvMonths;
    this.rvTransaction = rvTransaction;
    this.tvBalanceAmountWithButton = tvBalanceAmountWithButton;
    this.tvBalanceAmountWithoutButton = tvBalanceAmountWithoutButton;
    this.tvBalanceTitleWithButton = tvBalanceTitleWithButton;
    this.tvBalanceTitleWithoutButton = tvBalanceTitleWithoutButton;
    this.tvTitle = tvTitle;
    this.tvTransactionTitle = tvTransactionTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEarningBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off still lets the inflater build layout parameters from the
    // container while returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.fragment_earning, parent, false);
    if (attachToParent) {
      // Attachment happens only after inflation, so bind runs on a view that may already sit in
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEarningBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its ID.
    int id;
    // All lookups nest in one block. The success path returns from the innermost level, and each
    // missing view sets id and breaks out, so the code after the block runs only on failure.
    missingId: {
      // The first check; if barrierBottom is absent, none of the other nineteen lookups run.
      Barrier barrierBottom = rootView.findViewById(R.id.barrierBottom);
      if (barrierBottom != null) {
        Barrier barrierMonthsBottom = rootView.findViewById(R.id.barrierMonthsBottom);
        if (barrierMonthsBottom != null) {
          MaterialButton btnWithdraw = rootView.findViewById(R.id.btnWithdraw);
          if (btnWithdraw != null) {
            ConstraintLayout clBalanceEarningWithButton = rootView.findViewById(R.id.clBalanceEarningWithButton);
            if (clBalanceEarningWithButton != null) {
              ConstraintLayout clBalanceEarningWithoutButton = rootView.findViewById(R.id.clBalanceEarningWithoutButton);
              if (clBalanceEarningWithoutButton != null) {
                ImageView ivCoinsHeader = rootView.findViewById(R.id.ivCoinsHeader);
                if (ivCoinsHeader != null) {
                  ImageView ivWatchVideo = rootView.findViewById(R.id.ivWatchVideo);
                  if (ivWatchVideo != null) {
                    // The include is found as a plain View and then wrapped, so a binding exists
                    // before nsvEarning is checked.
                    View layoutNoNetwork = rootView.findViewById(R.id.layoutNoNetwork);
                    if (layoutNoNetwork != null) {
                      // This wrapping runs even when a later lookup such as webView fails, because
                      // it happens before those lookups.
                      ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);
                      NestedScrollView nsvEarning = rootView.findViewById(R.id.nsvEarning);
                      if (nsvEarning != null) {
                        ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
                        if (progressBar != null) {
                          RecyclerView rvBasicEarning = rootView.findViewById(R.id.rvBasicEarning);
                          if (rvBasicEarning != null) {
                            RecyclerView rvMonths = rootView.findViewById(R.id.rvMonths);
                            if (rvMonths != null) {
                              RecyclerView rvTransaction = rootView.findViewById(R.id.rvTransaction);
                              if (rvTransaction != null) {
                                TextView tvBalanceAmountWithButton = rootView.findViewById(R.id.tvBalanceAmountWithButton);
                                if (tvBalanceAmountWithButton != null) {
                                  TextView tvBalanceAmountWithoutButton = rootView.findViewById(R.id.tvBalanceAmountWithoutButton);
                                  if (tvBalanceAmountWithoutButton != null) {
                                    TextView tvBalanceTitleWithButton = rootView.findViewById(R.id.tvBalanceTitleWithButton);
                                    if (tvBalanceTitleWithButton != null) {
                                      TextView tvBalanceTitleWithoutButton = rootView.findViewById(R.id.tvBalanceTitleWithoutButton);
                                      if (tvBalanceTitleWithoutButton != null) {
                                        TextView tvTitle = rootView.findViewById(R.id.tvTitle);
                                        if (tvTitle != null) {
                                          TextView tvTransactionTitle = rootView.findViewById(R.id.tvTransactionTitle);
                                          if (tvTransactionTitle != null) {
                                            // The last check: reaching it means all nineteen
                                            // earlier views were found.
                                            WebView webView = rootView.findViewById(R.id.webView);
                                            if (webView != null) {
                                              // The cast needs the top view to be a FrameLayout;
                                              // any other type raises ClassCastException instead
                                              // of the missing-view error.
                                              return new FragmentEarningBinding((FrameLayout) rootView,
                                                  barrierBottom, barrierMonthsBottom, btnWithdraw,
                                                  clBalanceEarningWithButton,
                                                  clBalanceEarningWithoutButton, ivCoinsHeader,
                                                  ivWatchVideo, binding_layoutNoNetwork, nsvEarning,
                                                  progressBar, rvBasicEarning, rvMonths, rvTransaction,
                                                  tvBalanceAmountWithButton,
                                                  tvBalanceAmountWithoutButton,
                                                  tvBalanceTitleWithButton,
                                                  tvBalanceTitleWithoutButton, tvTitle,
                                                  tvTransactionTitle, webView);
                                            }
                                            // Example: a layout with every view except webView
                                            // reaches here after nineteen successful lookups and
                                            // reports only webView.
                                            id = R.id.webView;
                                            break missingId;
                                          }
                                          id = R.id.tvTransactionTitle;
                                          break missingId;
                                        }
                                        id = R.id.tvTitle;
                                        break missingId;
                                      }
                                      id = R.id.tvBalanceTitleWithoutButton;
                                      break missingId;
                                    }
                                    id = R.id.tvBalanceTitleWithButton;
                                    break missingId;
                                  }
                                  id = R.id.tvBalanceAmountWithoutButton;
                                  break missingId;
                                }
                                id = R.id.tvBalanceAmountWithButton;
                                break missingId;
                              }
                              id = R.id.rvTransaction;
                              break missingId;
                            }
                            id = R.id.rvMonths;
                            break missingId;
                          }
                          id = R.id.rvBasicEarning;
                          break missingId;
                        }
                        // The progressBar check comes after nsvEarning, so if both are absent only
                        // nsvEarning is reported.
                        id = R.id.progressBar;
                        break missingId;
                      }
                      id = R.id.nsvEarning;
                      break missingId;
                    }
                    // layoutNoNetwork is checked before its binding is built, so a missing include
                    // is reported here and ItemNoNetworkBinding.bind is not called.
                    id = R.id.layoutNoNetwork;
                    break missingId;
                  }
                  id = R.id.ivWatchVideo;
                  break missingId;
                }
                id = R.id.ivCoinsHeader;
                break missingId;
              }
              id = R.id.clBalanceEarningWithoutButton;
              break missingId;
            }
            id = R.id.clBalanceEarningWithButton;
            break missingId;
          }
          id = R.id.btnWithdraw;
          break missingId;
        }
        id = R.id.barrierMonthsBottom;
        break missingId;
      }
      // The outermost failure needs no break, since falling out of the block's end has the same
      // effect.
      id = R.id.barrierBottom;
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, for example
    // package:id/rvMonths when rvMonths is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException carrying the resource name, not as a null
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
