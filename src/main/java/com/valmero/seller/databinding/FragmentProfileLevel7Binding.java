/*
 * Gives typed access to the views of the level seven profile layout, whose root is a
 * ConstraintLayout. inflate builds the tree from the layout resource and defers to bind. bind
 * looks each child up by ID in order and either returns an instance or throws, naming the first
 * absent required ID. Unlike the required views, the three tab item lookups never stop the
 * binding, so code that reads those fields has to allow for null.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.valmero.seller.R;

/**
 * Holds references to the views of the level seven profile layout. All fields except the tab items
 * are non-null once bind returns; the tab items are replaced by tabs at inflation and may be null.
 */
public final class FragmentProfileLevel7Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSaheliPic;

  @NonNull
  public final LinearLayout llIncomeProgressTabs;

  @NonNull
  public final FrameLayout profiletabsContainer;

  @Nullable
  public final TabItem tabBonus;

  @NonNull
  public final TabLayout tabHeaderIncomeProgress;

  @Nullable
  public final TabItem tabIncomeGrowth;

  @Nullable
  public final TabItem tabPenalty;

  @NonNull
  public final TextView tvNamaste;

  @NonNull
  public final View view;

  /**
   * Reachable only from bind. The nullable tab items are stored exactly as found, null included.
   */
  private FragmentProfileLevel7Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSaheliPic, @NonNull LinearLayout llIncomeProgressTabs,
      @NonNull FrameLayout profiletabsContainer, @Nullable TabItem tabBonus,
      @NonNull TabLayout tabHeaderIncomeProgress, @Nullable TabItem tabIncomeGrowth,
      @Nullable TabItem tabPenalty, @NonNull TextView tvNamaste, @NonNull View view) {
    this.rootView = rootView;
    this.ivSaheliPic = ivSaheliPic;
    this.llIncomeProgressTabs = llIncomeProgressTabs;
    this.profiletabsContainer = profiletabsContainer;
    this.tabBonus = tabBonus;
    this.tabHeaderIncomeProgress = tabHeaderIncomeProgress;
    this.tabIncomeGrowth = tabIncomeGrowth;
    this.tabPenalty = tabPenalty;
    this.tvNamaste = tvNamaste;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileLevel7Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileLevel7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; attaching happens below. A true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_level_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileLevel7Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block exits early on the first missing required ID, leaving that ID in id for
    // the message after the block.
    missingId: {
      id = R.id.ivSaheliPic;
      ImageView ivSaheliPic = rootView.findViewById(id);
      if (ivSaheliPic == null) {
        break missingId;
      }

      id = R.id.llIncomeProgressTabs;
      LinearLayout llIncomeProgressTabs = rootView.findViewById(id);
      if (llIncomeProgressTabs == null) {
        break missingId;
      }

      id = R.id.profiletabsContainer;
      FrameLayout profiletabsContainer = rootView.findViewById(id);
      if (profiletabsContainer == null) {
        break missingId;
      }

      // The three tab items are replaced by tabs at inflation, so they are looked up but not
      // required.
      id = R.id.tabBonus;
      TabItem tabBonus = rootView.findViewById(id);

      id = R.id.tabHeaderIncomeProgress;
      // The tab layout itself stays required, even though the item lookups around it are not.
      TabLayout tabHeaderIncomeProgress = rootView.findViewById(id);
      if (tabHeaderIncomeProgress == null) {
        break missingId;
      }

      id = R.id.tabIncomeGrowth;
      TabItem tabIncomeGrowth = rootView.findViewById(id);

      id = R.id.tabPenalty;
      TabItem tabPenalty = rootView.findViewById(id);

      id = R.id.tvNamaste;
      TextView tvNamaste = rootView.findViewById(id);
      if (tvNamaste == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all six required lookups succeed; any of the three tab items may still
      // be null here.
      return new FragmentProfileLevel7Binding((ConstraintLayout) rootView, ivSaheliPic,
          llIncomeProgressTabs, profiletabsContainer, tabBonus, tabHeaderIncomeProgress,
          tabIncomeGrowth, tabPenalty, tvNamaste, view);
    }
    // For example, a layout without tvNamaste leaves id at R.id.tvNamaste, and the thrown message
    // ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
