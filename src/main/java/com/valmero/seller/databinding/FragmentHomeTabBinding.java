/*
 * Gives the fragment_home_tab screen typed access to twenty-two children under a FrameLayout root.
 * Two of those children are included layouts wrapped in their own bindings. inflate turns
 * R.layout.fragment_home_tab into a view tree and delegates to bind. bind resolves each id in the
 * order the fields are declared and returns only when all are found; otherwise it throws with the
 * resource name of the first absent one. The constructor is private, so bind is the single place
 * instances come from.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.valmero.seller.R;

public final class FragmentHomeTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnGotIt;

  @NonNull
  public final ConstraintLayout clHomeHeader;

  @NonNull
  public final ConstraintLayout clTabs;

  @NonNull
  public final ConstraintLayout clUpgrade;

  /**
   * Distinct from rootView, which is also a FrameLayout: this one is found by the id emptyLayout
   * inside the tree.
   */
  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivTeam;

  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final LinearLayout llButton;

  /**
   * Despite the ll prefix, this holds an ItemHomeCallScheduleBinding built from the include with
   * id llCallSchedule, not a LinearLayout.
   */
  @NonNull
  public final ItemHomeCallScheduleBinding llCallSchedule;

  @NonNull
  public final LinearLayout llCoins;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvUpgradeLevel;

  /**
   * ShapeableImageView is the Material Components ImageView subclass; the view with id sivProfile
   * must be one, or the cast in its lookup throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView sivProfile;

  /**
   * This class only looks up tabLayout and viewPager; it does not link them to each other.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCoinLabel;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTeamLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * The androidx ViewPager2 is stored as found; no adapter is set on it here.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Receives views that bind has already verified; each argument is stored unchanged in a final
   * field.
   */
  private FragmentHomeTabBinding(@NonNull FrameLayout rootView, @NonNull TextView btnGotIt,
      @NonNull ConstraintLayout clHomeHeader, @NonNull ConstraintLayout clTabs,
      @NonNull ConstraintLayout clUpgrade, @NonNull FrameLayout emptyLayout,
      @NonNull ImageView ivBadge, @NonNull ImageView ivTeam,
      @NonNull ItemNoNetworkBinding layoutNoNetwork, @NonNull LinearLayout llButton,
      @NonNull ItemHomeCallScheduleBinding llCallSchedule, @NonNull LinearLayout llCoins,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvUpgradeLevel,
      @NonNull ShapeableImageView sivProfile, @NonNull TabLayout tabLayout,
      @NonNull TextView tvCoinLabel, @NonNull TextView tvCoins, @NonNull TextView tvLabel,
      @NonNull TextView tvName, @NonNull TextView tvTeamLabel, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.clHomeHeader = clHomeHeader;
    this.clTabs = clTabs;
    this.clUpgrade = clUpgrade;
    this.emptyLayout = emptyLayout;
    this.ivBadge = ivBadge;
    this.ivTeam = ivTeam;
    this.layoutNoNetwork = layoutNoNetwork;
    this.llButton = llButton;
    this.llCallSchedule = llCallSchedule;
    this.llCoins = llCoins;
    this.progressBar = progressBar;
    this.rvUpgradeLevel = rvUpgradeLevel;
    this.sivProfile = sivProfile;
    this.tabLayout = tabLayout;
    this.tvCoinLabel = tvCoinLabel;
    this.tvCoins = tvCoins;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvTeamLabel = tvTeamLabel;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater ignores layout_ attributes on the root element, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_tab, parent, false);
    if (attachToParent) {
      // parent is dereferenced only when attachToParent is true, so a call with a null parent
      // requires the flag to be false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break skips straight to the throw below with id left at the failed lookup, and the return
    // inside this block is the only way out on success.
    missingId: {
      id = R.id.btnGotIt;
      TextView btnGotIt = rootView.findViewById(id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.clHomeHeader;
      ConstraintLayout clHomeHeader = rootView.findViewById(id);
      if (clHomeHeader == null) {
        break missingId;
      }

      id = R.id.clTabs;
      ConstraintLayout clTabs = rootView.findViewById(id);
      if (clTabs == null) {
        break missingId;
      }

      id = R.id.clUpgrade;
      ConstraintLayout clUpgrade = rootView.findViewById(id);
      if (clUpgrade == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      FrameLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.ivBadge;
      ImageView ivBadge = rootView.findViewById(id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ivTeam;
      ImageView ivTeam = rootView.findViewById(id);
      if (ivTeam == null) {
        break missingId;
      }

      // Resolved as a plain View because an include's id marks the included layout's top view,
      // whose class this code does not assume; ItemNoNetworkBinding.bind then wraps it.
      id = R.id.layout_no_network;
      View layoutNoNetwork = rootView.findViewById(id);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

      id = R.id.llButton;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.llCallSchedule;
      View llCallSchedule = rootView.findViewById(id);
      if (llCallSchedule == null) {
        break missingId;
      }
      // If ItemHomeCallScheduleBinding.bind throws for its own children, that exception leaves
      // this method directly rather than through the missingId path.
      ItemHomeCallScheduleBinding binding_llCallSchedule = ItemHomeCallScheduleBinding.bind(llCallSchedule);

      id = R.id.llCoins;
      LinearLayout llCoins = rootView.findViewById(id);
      if (llCoins == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvUpgradeLevel;
      RecyclerView rvUpgradeLevel = rootView.findViewById(id);
      if (rvUpgradeLevel == null) {
        break missingId;
      }

      id = R.id.sivProfile;
      ShapeableImageView sivProfile = rootView.findViewById(id);
      if (sivProfile == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCoinLabel;
      TextView tvCoinLabel = rootView.findViewById(id);
      if (tvCoinLabel == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView tvCoins = rootView.findViewById(id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTeamLabel;
      TextView tvTeamLabel = rootView.findViewById(id);
      if (tvTeamLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the cast of the root to FrameLayout is
      // the last check and throws ClassCastException if the layout's top element is another type.
      return new FragmentHomeTabBinding((FrameLayout) rootView, btnGotIt, clHomeHeader, clTabs,
          clUpgrade, emptyLayout, ivBadge, ivTeam, binding_layoutNoNetwork, llButton,
          binding_llCallSchedule, llCoins, progressBar, rvUpgradeLevel, sivProfile, tabLayout,
          tvCoinLabel, tvCoins, tvLabel, tvName, tvTeamLabel, tvTitle, viewPager);
    }
    // Example: if everything through tabLayout resolves but tvCoinLabel is absent, id still equals
    // R.id.tvCoinLabel when this line runs, so the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
