/*
 * Turns the fragment_help_tab layout into fourteen typed child references plus a ConstraintLayout
 * root. inflate produces the view tree and passes it to bind. bind resolves every child by id in a
 * fixed order and wraps the three included layouts in their own binding classes. It then either
 * returns a fully populated instance or throws, naming the first id it could not find. The
 * constructor is private, so no instance exists with an absent view.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nex3z.flowlayout.FlowLayout;
import com.valmero.seller.R;

public final class FragmentHelpTabBinding implements ViewBinding {
  /**
   * Stored as ConstraintLayout because bind casts the root to that type; a layout whose top
   * element is another class fails with ClassCastException in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier only positions against other views and draws nothing, yet bind
   * still requires it to be present by id.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final TextView btnCall;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * The view with id flow must be a com.nex3z FlowLayout, or the cast in its lookup throws
   * ClassCastException.
   */
  @NonNull
  public final FlowLayout flow;

  @NonNull
  public final ImageView ivFbBanner;

  @NonNull
  public final ImageView ivYoutubeBanner;

  /**
   * This and the two other included-layout fields hold child bindings that bind creates from each
   * include's root view.
   */
  @NonNull
  public final ItemHelpTutorialBinding layoutEarningTutorial;

  @NonNull
  public final ItemExpertSaheliContactBinding layoutExpertSaheli;

  @NonNull
  public final ItemNoNetworkBinding layoutNoNetworkRE;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvHelpTab;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvListTitle;

  private FragmentHelpTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull TextView btnCall,
      @NonNull ConstraintLayout clToolbar, @NonNull FlowLayout flow, @NonNull ImageView ivFbBanner,
      @NonNull ImageView ivYoutubeBanner, @NonNull ItemHelpTutorialBinding layoutEarningTutorial,
      @NonNull ItemExpertSaheliContactBinding layoutExpertSaheli,
      @NonNull ItemNoNetworkBinding layoutNoNetworkRE, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rcvHelpTab, @NonNull TextView tvHeading, @NonNull TextView tvLabel,
      @NonNull TextView tvListTitle) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.btnCall = btnCall;
    this.clToolbar = clToolbar;
    this.flow = flow;
    this.ivFbBanner = ivFbBanner;
    this.ivYoutubeBanner = ivYoutubeBanner;
    this.layoutEarningTutorial = layoutEarningTutorial;
    this.layoutExpertSaheli = layoutExpertSaheli;
    this.layoutNoNetworkRE = layoutNoNetworkRE;
    this.progressBar = progressBar;
    this.rcvHelpTab = rcvHelpTab;
    this.tvHeading = tvHeading;
    this.tvLabel = tvLabel;
    this.tvListTitle = tvListTitle;
  }

  /**
   * Returns the same root that was handed to bind, typed as ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, so the root
    // element's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_help_tab, parent, false);
    if (attachToParent) {
      // Attaching here rather than inside the inflater means bind always receives the inflated
      // root itself, not the parent it was added to.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Every failed lookup breaks out of this labeled block with id still set to the view it
    // wanted; success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.barrierBottom;
      // findViewById searches rootView and all its descendants and returns null when the id is
      // absent; the assignment also casts, so a view of another class throws ClassCastException
      // here.
      Barrier barrierBottom = rootView.findViewById(id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.btnCall;
      TextView btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.flow;
      FlowLayout flow = rootView.findViewById(id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.ivFbBanner;
      ImageView ivFbBanner = rootView.findViewById(id);
      if (ivFbBanner == null) {
        break missingId;
      }

      id = R.id.ivYoutubeBanner;
      ImageView ivYoutubeBanner = rootView.findViewById(id);
      if (ivYoutubeBanner == null) {
        break missingId;
      }

      // For an include, the id names the included layout's top view; that View, not the outer
      // tree, is what ItemHelpTutorialBinding.bind receives.
      id = R.id.layout_earning_tutorial;
      View layoutEarningTutorial = rootView.findViewById(id);
      if (layoutEarningTutorial == null) {
        break missingId;
      }
      ItemHelpTutorialBinding binding_layoutEarningTutorial = ItemHelpTutorialBinding.bind(layoutEarningTutorial);

      id = R.id.layout_expert_saheli;
      View layoutExpertSaheli = rootView.findViewById(id);
      if (layoutExpertSaheli == null) {
        break missingId;
      }
      ItemExpertSaheliContactBinding binding_layoutExpertSaheli = ItemExpertSaheliContactBinding.bind(layoutExpertSaheli);

      id = R.id.layout_noNetworkRE;
      View layoutNoNetworkRE = rootView.findViewById(id);
      if (layoutNoNetworkRE == null) {
        break missingId;
      }
      ItemNoNetworkBinding binding_layoutNoNetworkRE = ItemNoNetworkBinding.bind(layoutNoNetworkRE);

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcvHelpTab;
      RecyclerView rcvHelpTab = rootView.findViewById(id);
      if (rcvHelpTab == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = rootView.findViewById(id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvListTitle;
      TextView tvListTitle = rootView.findViewById(id);
      if (tvListTitle == null) {
        break missingId;
      }

      return new FragmentHelpTabBinding((ConstraintLayout) rootView, barrierBottom, btnCall,
          clToolbar, flow, ivFbBanner, ivYoutubeBanner, binding_layoutEarningTutorial,
          binding_layoutExpertSaheli, binding_layoutNoNetworkRE, progressBar, rcvHelpTab, tvHeading,
          tvLabel, tvListTitle);
    }
    // Example: if barrierBottom and btnCall resolve but clToolbar does not, id equals
    // R.id.clToolbar here and getResourceName yields a name of the form package:id/clToolbar;
    // later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
