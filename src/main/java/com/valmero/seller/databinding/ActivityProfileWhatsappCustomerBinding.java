/*
 * Builds a typed holder for the WhatsApp customer profile screen, covering its action buttons,
 * customer summary text, a tab strip and a NestedScrollViewPager under a ConstraintLayout root.
 * inflate creates the tree from activity_profile_whatsapp_customer and passes it to bind. bind
 * finds each required view by id and calls the private constructor only once every lookup has
 * succeeded. A missing view stops binding with an exception that names its resource id, so a
 * returned instance has all fields set.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.valmero.seller.R;
import com.valmero.seller.utils.NestedScrollViewPager;

/**
 * Immutable holder: after bind returns, each public field refers to a view in the same inflated
 * tree, and none of them is ever reassigned.
 */
public final class ActivityProfileWhatsappCustomerBinding {
  /**
   * The tree's root, exposed only through getRoot; it is the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAppLink;

  @NonNull
  public final MaterialButton btnEnrollInSaheli;

  @NonNull
  public final MaterialButton btnSendFollowUpMessage;

  @NonNull
  public final MaterialButton btnSendReferralLink;

  @NonNull
  public final MaterialButton btnSendReferralVideo;

  @NonNull
  public final MaterialButton btnSendTodaysLink;

  @NonNull
  public final MaterialButton btnSendTodaysProducts;

  @NonNull
  public final MaterialButton btnUnsubscribe;

  @NonNull
  public final ImageView ivBack;

  /**
   * Nested binding for the included no-network layout; its inner views are reached through this
   * object rather than through separate fields here.
   */
  @NonNull
  public final ItemNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llCustomerInfo;

  @NonNull
  public final LinearLayout llShareTodaysProductAndLinks;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayoutWC;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvOrdersCount;

  @NonNull
  public final TextView tvReferralCustomersCount;

  @NonNull
  public final TextView tvShareTodaysLink;

  @NonNull
  public final TextView tvShareTodaysProduct;

  @NonNull
  public final TextView tvShareTodaysProductAndLinks;

  /**
   * A NestedScrollViewPager from the app's utils package; bind treats it like any other required
   * view, and this class does not set it up further.
   */
  @NonNull
  public final NestedScrollViewPager viewPagerProfileWhatsapp;

  /**
   * Private so that only bind creates instances, and bind does so only after every lookup has
   * returned a non-null view; arguments are stored unchanged.
   */
  private ActivityProfileWhatsappCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAppLink, @NonNull MaterialButton btnEnrollInSaheli,
      @NonNull MaterialButton btnSendFollowUpMessage, @NonNull MaterialButton btnSendReferralLink,
      @NonNull MaterialButton btnSendReferralVideo, @NonNull MaterialButton btnSendTodaysLink,
      @NonNull MaterialButton btnSendTodaysProducts, @NonNull MaterialButton btnUnsubscribe,
      @NonNull ImageView ivBack, @NonNull ItemNoNetworkBinding layoutNoNetwork,
      @NonNull LinearLayout llButtons, @NonNull LinearLayout llCustomerInfo,
      @NonNull LinearLayout llShareTodaysProductAndLinks, @NonNull ProgressBar progressBar,
      @NonNull TabLayout tabLayoutWC, @NonNull TextView tvCustomerName,
      @NonNull TextView tvOrdersCount, @NonNull TextView tvReferralCustomersCount,
      @NonNull TextView tvShareTodaysLink, @NonNull TextView tvShareTodaysProduct,
      @NonNull TextView tvShareTodaysProductAndLinks,
      @NonNull NestedScrollViewPager viewPagerProfileWhatsapp) {
    this.rootView = rootView;
    this.btnAppLink = btnAppLink;
    this.btnEnrollInSaheli = btnEnrollInSaheli;
    this.btnSendFollowUpMessage = btnSendFollowUpMessage;
    this.btnSendReferralLink = btnSendReferralLink;
    this.btnSendReferralVideo = btnSendReferralVideo;
    this.btnSendTodaysLink = btnSendTodaysLink;
    this.btnSendTodaysProducts = btnSendTodaysProducts;
    this.btnUnsubscribe = btnUnsubscribe;
    this.ivBack = ivBack;
    this.layoutNoNetwork = layoutNoNetwork;
    this.llButtons = llButtons;
    this.llCustomerInfo = llCustomerInfo;
    this.llShareTodaysProductAndLinks = llShareTodaysProductAndLinks;
    this.progressBar = progressBar;
    this.tabLayoutWC = tabLayoutWC;
    this.tvCustomerName = tvCustomerName;
    this.tvOrdersCount = tvOrdersCount;
    this.tvReferralCustomersCount = tvReferralCustomersCount;
    this.tvShareTodaysLink = tvShareTodaysLink;
    this.tvShareTodaysProduct = tvShareTodaysProduct;
    this.tvShareTodaysProductAndLinks = tvShareTodaysProductAndLinks;
    this.viewPagerProfileWhatsapp = viewPagerProfileWhatsapp;
  }

  /**
   * Returns the top view of the bound tree, for example for setContentView.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the tree is inflated on its own and is not attached.
   */
  @NonNull
  public static ActivityProfileWhatsappCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; passing attachToParent as true requires a non-null parent,
   * since that parent is used to add the root.
   */
  @NonNull
  public static ActivityProfileWhatsappCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater choose layout params for it, while attachToRoot false
    // makes inflate return the layout's own root for binding.
    View root = inflater.inflate(R.layout.activity_profile_whatsapp_customer, parent, false);
    // Attaching by hand after inflation keeps root as the layout root whether or not the tree is
    // added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view under rootView by id in a fixed order, and throws at the first
   * one that is absent; rootView must be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityProfileWhatsappCustomerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Each step records its id before checking for null, so a break leaves id naming the view that
    // was missing; only the first gap in this order is reported.
    missingId: {
      id = R.id.btnAppLink;
      MaterialButton btnAppLink = rootView.findViewById(id);
      if (btnAppLink == null) {
        break missingId;
      }

      id = R.id.btnEnrollInSaheli;
      MaterialButton btnEnrollInSaheli = rootView.findViewById(id);
      if (btnEnrollInSaheli == null) {
        break missingId;
      }

      id = R.id.btnSendFollowUpMessage;
      MaterialButton btnSendFollowUpMessage = rootView.findViewById(id);
      if (btnSendFollowUpMessage == null) {
        break missingId;
      }

      id = R.id.btnSendReferralLink;
      MaterialButton btnSendReferralLink = rootView.findViewById(id);
      if (btnSendReferralLink == null) {
        break missingId;
      }

      id = R.id.btnSendReferralVideo;
      MaterialButton btnSendReferralVideo = rootView.findViewById(id);
      if (btnSendReferralVideo == null) {
        break missingId;
      }

      id = R.id.btnSendTodaysLink;
      MaterialButton btnSendTodaysLink = rootView.findViewById(id);
      if (btnSendTodaysLink == null) {
        break missingId;
      }

      id = R.id.btnSendTodaysProducts;
      MaterialButton btnSendTodaysProducts = rootView.findViewById(id);
      if (btnSendTodaysProducts == null) {
        break missingId;
      }

      id = R.id.btnUnsubscribe;
      MaterialButton btnUnsubscribe = rootView.findViewById(id);
      if (btnUnsubscribe == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutNoNetwork;
      // Looked up as a plain View because it is wrapped in its own binding right after.
      View layoutNoNetwork = rootView.findViewById(id);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      // The included sub-layout is resolved by its own binding class, so its children are not
      // looked up here.
      ItemNoNetworkBinding binding_layoutNoNetwork = ItemNoNetworkBinding.bind(layoutNoNetwork);

      id = R.id.llButtons;
      LinearLayout llButtons = rootView.findViewById(id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.llCustomerInfo;
      LinearLayout llCustomerInfo = rootView.findViewById(id);
      if (llCustomerInfo == null) {
        break missingId;
      }

      id = R.id.llShareTodaysProductAndLinks;
      LinearLayout llShareTodaysProductAndLinks = rootView.findViewById(id);
      if (llShareTodaysProductAndLinks == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tabLayoutWC;
      TabLayout tabLayoutWC = rootView.findViewById(id);
      if (tabLayoutWC == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvOrdersCount;
      TextView tvOrdersCount = rootView.findViewById(id);
      if (tvOrdersCount == null) {
        break missingId;
      }

      id = R.id.tvReferralCustomersCount;
      TextView tvReferralCustomersCount = rootView.findViewById(id);
      if (tvReferralCustomersCount == null) {
        break missingId;
      }

      id = R.id.tvShareTodaysLink;
      TextView tvShareTodaysLink = rootView.findViewById(id);
      if (tvShareTodaysLink == null) {
        break missingId;
      }

      id = R.id.tvShareTodaysProduct;
      TextView tvShareTodaysProduct = rootView.findViewById(id);
      if (tvShareTodaysProduct == null) {
        break missingId;
      }

      id = R.id.tvShareTodaysProductAndLinks;
      TextView tvShareTodaysProductAndLinks = rootView.findViewById(id);
      if (tvShareTodaysProductAndLinks == null) {
        break missingId;
      }

      id = R.id.viewPagerProfileWhatsapp;
      NestedScrollViewPager viewPagerProfileWhatsapp = rootView.findViewById(id);
      if (viewPagerProfileWhatsapp == null) {
        break missingId;
      }

      // Reached only if no lookup broke out, so every argument is non-null; the root is cast to
      // ConstraintLayout here.
      return new ActivityProfileWhatsappCustomerBinding((ConstraintLayout) rootView, btnAppLink,
          btnEnrollInSaheli, btnSendFollowUpMessage, btnSendReferralLink, btnSendReferralVideo,
          btnSendTodaysLink, btnSendTodaysProducts, btnUnsubscribe, ivBack, binding_layoutNoNetwork,
          llButtons, llCustomerInfo, llShareTodaysProductAndLinks, progressBar, tabLayoutWC,
          tvCustomerName, tvOrdersCount, tvReferralCustomersCount, tvShareTodaysLink,
          tvShareTodaysProduct, tvShareTodaysProductAndLinks, viewPagerProfileWhatsapp);
    }
    // Runs only after a break; for example, if btnAppLink is present but btnEnrollInSaheli is not,
    // id is R.id.btnEnrollInSaheli and the message ends with a name of the form
    // package:id/btnEnrollInSaheli.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
