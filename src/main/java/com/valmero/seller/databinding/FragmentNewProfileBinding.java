/*
 * Wraps the views of the fragment_new_profile layout so callers get typed references instead of
 * repeated lookups. Both inflate methods build the view tree and pass its root to bind, and bind
 * is the only place a binding object is constructed. bind looks up every required child by id, in
 * the order the fields are declared, and builds nested bindings for the two included layouts. Only
 * when every lookup succeeds does it call the private constructor, which stores each reference in
 * a final field. If any view is missing, bind throws instead, naming the first absent id.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.valmero.seller.R;
import com.valmero.seller.utils.NestedScrollViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentNewProfileBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind casts
   * whatever root it is given to NestedScrollView before storing it here.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final MaterialButton btnBankTransfer;

  @NonNull
  public final MaterialButton btnForceSync;

  @NonNull
  public final MaterialButton btnInviteFriends;

  @NonNull
  public final MaterialButton btnRemoveDuplicateContacts;

  @NonNull
  public final ConstraintLayout clBalance;

  @NonNull
  public final ConstraintLayout clIncome;

  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final ConstraintLayout clProfileFirstChild;

  /**
   * Holds a nested binding rather than a View: bind finds the view with id item_earning_summary
   * and hands it to ItemSaheliV3LedgerBinding.bind, so its children are reached through this
   * object.
   */
  @NonNull
  public final ItemSaheliV3LedgerBinding itemEarningSummary;

  @NonNull
  public final ImageView ivEarnMoney;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final CircleImageView ivProfile;

  /**
   * Like itemEarningSummary, a nested binding built from the view found under id
   * layout_minimal_layout.
   */
  @NonNull
  public final LayoutMinimalThingsBinding layoutMinimalLayout;

  @NonNull
  public final LinearLayout llReferralParent;

  @NonNull
  public final RelativeLayout rlReferrals;

  @NonNull
  public final RelativeLayout rlWhatsappCustomer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceIncome;

  @NonNull
  public final TextView tvBalanceInfo;

  @NonNull
  public final TextView tvEarnMoney;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReferralCount;

  @NonNull
  public final TextView tvReferralLabel;

  @NonNull
  public final TextView tvSaheli;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalIncome;

  @NonNull
  public final TextView tvTransferred;

  @NonNull
  public final TextView tvTransferredIncome;

  @NonNull
  public final TextView tvWhatsappCustomer;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final NestedScrollViewPager viewPagerProfile;

  private FragmentNewProfileBinding(@NonNull NestedScrollView rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrierBottom, @NonNull MaterialButton btnBankTransfer,
      @NonNull MaterialButton btnForceSync, @NonNull MaterialButton btnInviteFriends,
      @NonNull MaterialButton btnRemoveDuplicateContacts, @NonNull ConstraintLayout clBalance,
      @NonNull ConstraintLayout clIncome, @NonNull ConstraintLayout clProfile,
      @NonNull ConstraintLayout clProfileFirstChild,
      @NonNull ItemSaheliV3LedgerBinding itemEarningSummary, @NonNull ImageView ivEarnMoney,
      @NonNull ImageView ivEdit, @NonNull CircleImageView ivProfile,
      @NonNull LayoutMinimalThingsBinding layoutMinimalLayout,
      @NonNull LinearLayout llReferralParent, @NonNull RelativeLayout rlReferrals,
      @NonNull RelativeLayout rlWhatsappCustomer, @NonNull TabLayout tabLayout,
      @NonNull TextView tvBalance, @NonNull TextView tvBalanceIncome,
      @NonNull TextView tvBalanceInfo, @NonNull TextView tvEarnMoney, @NonNull TextView tvHelp,
      @NonNull TextView tvMobileNumber, @NonNull TextView tvName, @NonNull TextView tvReferralCount,
      @NonNull TextView tvReferralLabel, @NonNull TextView tvSaheli, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalIncome, @NonNull TextView tvTransferred,
      @NonNull TextView tvTransferredIncome, @NonNull TextView tvWhatsappCustomer,
      @NonNull View view1, @NonNull NestedScrollViewPager viewPagerProfile) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierBottom = barrierBottom;
    this.btnBankTransfer = btnBankTransfer;
    this.btnForceSync = btnForceSync;
    this.btnInviteFriends = btnInviteFriends;
    this.btnRemoveDuplicateContacts = btnRemoveDuplicateContacts;
    this.clBalance = clBalance;
    this.clIncome = clIncome;
    this.clProfile = clProfile;
    this.clProfileFirstChild = clProfileFirstChild;
    this.itemEarningSummary = itemEarningSummary;
    this.ivEarnMoney = ivEarnMoney;
    this.ivEdit = ivEdit;
    this.ivProfile = ivProfile;
    this.layoutMinimalLayout = layoutMinimalLayout;
    this.llReferralParent = llReferralParent;
    this.rlReferrals = rlReferrals;
    this.rlWhatsappCustomer = rlWhatsappCustomer;
    this.tabLayout = tabLayout;
    this.tvBalance = tvBalance;
    this.tvBalanceIncome = tvBalanceIncome;
    this.tvBalanceInfo = tvBalanceInfo;
    this.tvEarnMoney = tvEarnMoney;
    this.tvHelp = tvHelp;
    this.tvMobileNumber = tvMobileNumber;
    this.tvName = tvName;
    this.tvReferralCount = tvReferralCount;
    this.tvReferralLabel = tvReferralLabel;
    this.tvSaheli = tvSaheli;
    this.tvTotal = tvTotal;
    this.tvTotalIncome = tvTotalIncome;
    this.tvTransferred = tvTransferred;
    this.tvTransferredIncome = tvTransferredIncome;
    this.tvWhatsappCustomer = tvWhatsappCustomer;
    this.view1 = view1;
    this.viewPagerProfile = viewPagerProfile;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params suited to
    // that parent while leaving the actual attaching to the next step.
    View root = inflater.inflate(R.layout.fragment_new_profile, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same lookups as any externally supplied view.
    return bind(root);
  }

  @NonNull
  public static FragmentNewProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block ends in a return, so the code after it runs only when a break leaves the
    // block early on a failed lookup.
    missingId: {
      id = R.id.barrier;
      // findViewById searches rootView and its descendants and returns null when no view carries
      // the id, which is the case each check below handles.
      Barrier barrier = rootView.findViewById(R.id.barrier);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrierBottom;
      Barrier barrierBottom = rootView.findViewById(R.id.barrierBottom);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.btnBankTransfer;
      MaterialButton btnBankTransfer = rootView.findViewById(R.id.btnBankTransfer);
      if (btnBankTransfer == null) {
        break missingId;
      }

      // The id uses underscores while the field and local use camel case; the lookup key is the
      // id, not the Java name.
      id = R.id.btn_force_sync;
      MaterialButton btnForceSync = rootView.findViewById(R.id.btn_force_sync);
      if (btnForceSync == null) {
        break missingId;
      }

      id = R.id.btnInviteFriends;
      MaterialButton btnInviteFriends = rootView.findViewById(R.id.btnInviteFriends);
      if (btnInviteFriends == null) {
        break missingId;
      }

      id = R.id.btn_remove_duplicate_contacts;
      MaterialButton btnRemoveDuplicateContacts = rootView.findViewById(R.id.btn_remove_duplicate_contacts);
      if (btnRemoveDuplicateContacts == null) {
        break missingId;
      }

      id = R.id.clBalance;
      ConstraintLayout clBalance = rootView.findViewById(R.id.clBalance);
      if (clBalance == null) {
        break missingId;
      }

      id = R.id.clIncome;
      ConstraintLayout clIncome = rootView.findViewById(R.id.clIncome);
      if (clIncome == null) {
        break missingId;
      }

      id = R.id.clProfile;
      ConstraintLayout clProfile = rootView.findViewById(R.id.clProfile);
      if (clProfile == null) {
        break missingId;
      }

      id = R.id.clProfileFirstChild;
      ConstraintLayout clProfileFirstChild = rootView.findViewById(R.id.clProfileFirstChild);
      if (clProfileFirstChild == null) {
        break missingId;
      }

      id = R.id.item_earning_summary;
      View itemEarningSummary = rootView.findViewById(R.id.item_earning_summary);
      if (itemEarningSummary == null) {
        break missingId;
      }
      // The nested binding receives the included view as its own root, so its lookups are confined
      // to that subtree; it is built only after the null check above.
      ItemSaheliV3LedgerBinding binditemEarningSummary = ItemSaheliV3LedgerBinding.bind(itemEarningSummary);

      id = R.id.ivEarnMoney;
      ImageView ivEarnMoney = rootView.findViewById(R.id.ivEarnMoney);
      if (ivEarnMoney == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = rootView.findViewById(R.id.ivEdit);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      CircleImageView ivProfile = rootView.findViewById(R.id.ivProfile);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.layout_minimal_layout;
      View layoutMinimalLayout = rootView.findViewById(R.id.layout_minimal_layout);
      if (layoutMinimalLayout == null) {
        break missingId;
      }
      // Same pattern as the earning summary: the null check precedes the nested bind call.
      LayoutMinimalThingsBinding binding_layoutMinimalLayout = LayoutMinimalThingsBinding.bind(layoutMinimalLayout);

      id = R.id.llReferralParent;
      LinearLayout llReferralParent = rootView.findViewById(R.id.llReferralParent);
      if (llReferralParent == null) {
        break missingId;
      }

      id = R.id.rlReferrals;
      RelativeLayout rlReferrals = rootView.findViewById(R.id.rlReferrals);
      if (rlReferrals == null) {
        break missingId;
      }

      id = R.id.rlWhatsappCustomer;
      RelativeLayout rlWhatsappCustomer = rootView.findViewById(R.id.rlWhatsappCustomer);
      if (rlWhatsappCustomer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = rootView.findViewById(R.id.tvBalance);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceIncome;
      TextView tvBalanceIncome = rootView.findViewById(R.id.tvBalanceIncome);
      if (tvBalanceIncome == null) {
        break missingId;
      }

      id = R.id.tvBalanceInfo;
      TextView tvBalanceInfo = rootView.findViewById(R.id.tvBalanceInfo);
      if (tvBalanceInfo == null) {
        break missingId;
      }

      id = R.id.tvEarnMoney;
      TextView tvEarnMoney = rootView.findViewById(R.id.tvEarnMoney);
      if (tvEarnMoney == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = rootView.findViewById(R.id.tvHelp);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = rootView.findViewById(R.id.tvMobileNumber);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReferralCount;
      TextView tvReferralCount = rootView.findViewById(R.id.tvReferralCount);
      if (tvReferralCount == null) {
        break missingId;
      }

      id = R.id.tvReferralLabel;
      TextView tvReferralLabel = rootView.findViewById(R.id.tvReferralLabel);
      if (tvReferralLabel == null) {
        break missingId;
      }

      id = R.id.tvSaheli;
      TextView tvSaheli = rootView.findViewById(R.id.tvSaheli);
      if (tvSaheli == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(R.id.tvTotal);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalIncome;
      TextView tvTotalIncome = rootView.findViewById(R.id.tvTotalIncome);
      if (tvTotalIncome == null) {
        break missingId;
      }

      id = R.id.tvTransferred;
      TextView tvTransferred = rootView.findViewById(R.id.tvTransferred);
      if (tvTransferred == null) {
        break missingId;
      }

      id = R.id.tvTransferredIncome;
      TextView tvTransferredIncome = rootView.findViewById(R.id.tvTransferredIncome);
      if (tvTransferredIncome == null) {
        break missingId;
      }

      id = R.id.tvWhatsappCustomer;
      TextView tvWhatsappCustomer = rootView.findViewById(R.id.tvWhatsappCustomer);
      if (tvWhatsappCustomer == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      // Last lookup; because checks follow field order, when several views are missing only the
      // earliest one in this sequence is reported.
      id = R.id.viewPagerProfile;
      NestedScrollViewPager viewPagerProfile = rootView.findViewById(R.id.viewPagerProfile);
      if (viewPagerProfile == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a NestedScrollView; a different root type throws
      // ClassCastException here even after every child was found.
      return new FragmentNewProfileBinding((NestedScrollView) rootView, barrier, barrierBottom,
          btnBankTransfer, btnForceSync, btnInviteFriends, btnRemoveDuplicateContacts, clBalance,
          clIncome, clProfile, clProfileFirstChild, binditemEarningSummary, ivEarnMoney, ivEdit,
          ivProfile, binding_layoutMinimalLayout, llReferralParent, rlReferrals, rlWhatsappCustomer,
          tabLayout, tvBalance, tvBalanceIncome, tvBalanceInfo, tvEarnMoney, tvHelp, tvMobileNumber,
          tvName, tvReferralCount, tvReferralLabel, tvSaheli, tvTotal, tvTotalIncome, tvTransferred,
          tvTransferredIncome, tvWhatsappCustomer, view1, viewPagerProfile);
    }
    // id still holds the value assigned just before the failed check, that is, the first missing
    // view; for example, if tvHelp is absent, id equals R.id.tvHelp and getResourceName gives its
    // full package:id/tvHelp form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so callers wanting to recover from a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
