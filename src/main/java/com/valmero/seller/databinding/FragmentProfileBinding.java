/*
 * Gives a fragment direct references to the named views of fragment_profile so they need no
 * repeated lookups. An instance comes from inflate, which builds the layout, or from bind, which
 * takes an existing view tree; inflate ends by calling bind, and bind alone calls the private
 * constructor. bind finds each required view by id and wraps the two included sub-layouts in their
 * own binding classes. If any of those views is absent, bind throws instead of returning a partial
 * object, so every public field is non-null once an instance exists. The instance holds nothing
 * but these final references, and none of them changes after construction.
 */
package com.valmero.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.valmero.seller.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Layout:     fragment_profile.xml
 * Binding:    FragmentProfileBinding
 * File:       com.valmero.seller.databinding.FragmentProfileBinding
 */
public final class FragmentProfileBinding implements ViewBinding {
    /**
     * Kept private and reachable only through getRoot. bind casts the view it receives to this
     * type, so the layout's outer element has to be a NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Public, final and non-null, like every field below: the constructor sets each one once from
     * a view that bind found in the tree under rootView.
     */
    @NonNull
    public final MaterialButton btnForceSync;

    @NonNull
    public final MaterialButton btnInviteFriends;

    @NonNull
    public final MaterialButton btnRemoveDuplicateContacts;

    @NonNull
    public final androidx.cardview.widget.CardView cardView2;

    @NonNull
    public final ConstraintLayout clEarnings;

    @NonNull
    public final ConstraintLayout clIncome;

    @NonNull
    public final ConstraintLayout clPotentialEarnings;

    @NonNull
    public final ConstraintLayout clProfile;

    @NonNull
    public final ConstraintLayout clProfileFirstChild;

    @NonNull
    public final ConstraintLayout clReferralDetails;

    /**
     * Looked up under the resource id ib_edit, whose spelling differs from this field name, so
     * searching the layout for the field name will not find it.
     */
    @NonNull
    public final ImageButton ibEdit;

    /**
     * Holds a binding object for an included layout rather than a View. bind finds the include
     * under item_earning_summary and passes it to ItemSaheliV3LedgerBinding.bind, so the included
     * views are reached through this object.
     */
    @NonNull
    public final ItemSaheliV3LedgerBinding itemEarningSummary;

    @NonNull
    public final CircleImageView ivSaheliPic;

    /**
     * Holds a binding object for an included layout, made the same way as itemEarningSummary but
     * with LayoutMinimalThingsBinding.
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
    public final RecyclerView rvIncomeHistory;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvNewCustomerLabel;

    @NonNull
    public final TextView tvOldCustomerLabel;

    @NonNull
    public final TextView tvOrders;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPotentialEarningTitle;

    @NonNull
    public final TextView tvReferralCount;

    @NonNull
    public final TextView tvReferralLabel;

    @NonNull
    public final TextView tvRefferalSubTitle;

    @NonNull
    public final TextView tvRefferalTitle;

    @NonNull
    public final TextView tvSaheli;

    @NonNull
    public final TextView tvSaheliName;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvWhatsappCustomer;

    /**
     * Private, so bind is the only caller, and bind has already rejected every null. The
     * constructor itself only stores its arguments and performs no checks.
     */
    private FragmentProfileBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton btnForceSync,
            @NonNull MaterialButton btnInviteFriends, @NonNull MaterialButton btnRemoveDuplicateContacts,
            @NonNull androidx.cardview.widget.CardView cardView2, @NonNull ConstraintLayout clEarnings,
            @NonNull ConstraintLayout clIncome, @NonNull ConstraintLayout clPotentialEarnings,
            @NonNull ConstraintLayout clProfile, @NonNull ConstraintLayout clProfileFirstChild,
            @NonNull ConstraintLayout clReferralDetails, @NonNull ImageButton ibEdit,
            @NonNull ItemSaheliV3LedgerBinding itemEarningSummary, @NonNull CircleImageView ivSaheliPic,
            @NonNull LayoutMinimalThingsBinding layoutMinimalLayout, @NonNull LinearLayout llReferralParent,
            @NonNull RelativeLayout rlReferrals, @NonNull RelativeLayout rlWhatsappCustomer,
            @NonNull RecyclerView rvIncomeHistory, @NonNull RecyclerView rvList, @NonNull TextView textView11,
            @NonNull TextView textView14, @NonNull TextView textView6, @NonNull TextView tvAmount,
            @NonNull TextView tvMonth, @NonNull TextView tvNewCustomerLabel, @NonNull TextView tvOldCustomerLabel,
            @NonNull TextView tvOrders, @NonNull TextView tvPhone, @NonNull TextView tvPotentialEarningTitle,
            @NonNull TextView tvReferralCount, @NonNull TextView tvReferralLabel,
            @NonNull TextView tvRefferalSubTitle, @NonNull TextView tvRefferalTitle, @NonNull TextView tvSaheli,
            @NonNull TextView tvSaheliName, @NonNull TextView tvShare, @NonNull TextView tvWhatsappCustomer) {
        this.rootView = rootView;
        this.btnForceSync = btnForceSync;
        this.btnInviteFriends = btnInviteFriends;
        this.btnRemoveDuplicateContacts = btnRemoveDuplicateContacts;
        this.cardView2 = cardView2;
        this.clEarnings = clEarnings;
        this.clIncome = clIncome;
        this.clPotentialEarnings = clPotentialEarnings;
        this.clProfile = clProfile;
        this.clProfileFirstChild = clProfileFirstChild;
        this.clReferralDetails = clReferralDetails;
        this.ibEdit = ibEdit;
        this.itemEarningSummary = itemEarningSummary;
        this.ivSaheliPic = ivSaheliPic;
        this.layoutMinimalLayout = layoutMinimalLayout;
        this.llReferralParent = llReferralParent;
        this.rlReferrals = rlReferrals;
        this.rlWhatsappCustomer = rlWhatsappCustomer;
        this.rvIncomeHistory = rvIncomeHistory;
        this.rvList = rvList;
        this.textView11 = textView11;
        this.textView14 = textView14;
        this.textView6 = textView6;
        this.tvAmount = tvAmount;
        this.tvMonth = tvMonth;
        this.tvNewCustomerLabel = tvNewCustomerLabel;
        this.tvOldCustomerLabel = tvOldCustomerLabel;
        this.tvOrders = tvOrders;
        this.tvPhone = tvPhone;
        this.tvPotentialEarningTitle = tvPotentialEarningTitle;
        this.tvReferralCount = tvReferralCount;
        this.tvReferralLabel = tvReferralLabel;
        this.tvRefferalSubTitle = tvRefferalSubTitle;
        this.tvRefferalTitle = tvRefferalTitle;
        this.tvSaheli = tvSaheli;
        this.tvSaheliName = tvSaheliName;
        this.tvShare = tvShare;
        this.tvWhatsappCustomer = tvWhatsappCustomer;
    }

    /**
     * Returns the narrower NestedScrollView type instead of View. It is the same object that was
     * passed to bind.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes no parent. The inflated tree then takes no layout parameters from a parent and is
     * attached nowhere, so the caller must place getRoot() itself.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when attaching is requested. Given a parent, the inflater
        // still builds layout parameters from it, and it returns the layout's own root rather than
        // the parent, which is the view bind needs to cast.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        // When attachToParent is true, parent must be non-null because it is dereferenced here.
        // The view is added before bind runs, so if bind throws, the view stays attached to
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view tree built from fragment_profile, whether inflated here or elsewhere. If
     * the root holds every id but is not a NestedScrollView, the cast in the final return throws
     * ClassCastException, and this happens only after all lookups have succeeded.
     */
    @NonNull
    public static FragmentProfileBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id in id before searching. A break therefore skips the return with
        // id still naming the missing view, and the code after the block reports it. Lookups run
        // in the same order as the fields and stop at the first absent view, so only one missing
        // id is reported even when several are absent.
        missingId: {
            id = R.id.btnForceSync;
            // findViewById searches rootView and all its descendants, and the assignment to the
            // declared type is an unchecked cast. An id that sits on a view of another class fails
            // here with ClassCastException, not with the missing-view message.
            MaterialButton btnForceSync = rootView.findViewById(id);
            if (btnForceSync == null) {
                break missingId;
            }

            id = R.id.btnInviteFriends;
            MaterialButton btnInviteFriends = rootView.findViewById(id);
            if (btnInviteFriends == null) {
                break missingId;
            }

            id = R.id.btnRemoveDuplicateContacts;
            MaterialButton btnRemoveDuplicateContacts = rootView.findViewById(id);
            if (btnRemoveDuplicateContacts == null) {
                break missingId;
            }

            id = R.id.cardView2;
            androidx.cardview.widget.CardView cardView2 = rootView.findViewById(id);
            if (cardView2 == null) {
                break missingId;
            }

            id = R.id.clEarnings;
            ConstraintLayout clEarnings = rootView.findViewById(id);
            if (clEarnings == null) {
                break missingId;
            }

            id = R.id.clIncome;
            ConstraintLayout clIncome = rootView.findViewById(id);
            if (clIncome == null) {
                break missingId;
            }

            id = R.id.clPotentialEarnings;
            ConstraintLayout clPotentialEarnings = rootView.findViewById(id);
            if (clPotentialEarnings == null) {
                break missingId;
            }

            id = R.id.clProfile;
            ConstraintLayout clProfile = rootView.findViewById(id);
            if (clProfile == null) {
                break missingId;
            }

            id = R.id.clProfileFirstChild;
            ConstraintLayout clProfileFirstChild = rootView.findViewById(id);
            if (clProfileFirstChild == null) {
                break missingId;
            }

            id = R.id.clReferralDetails;
            ConstraintLayout clReferralDetails = rootView.findViewById(id);
            if (clReferralDetails == null) {
                break missingId;
            }

            id = R.id.ib_edit;
            ImageButton ibEdit = rootView.findViewById(id);
            if (ibEdit == null) {
                break missingId;
            }

            id = R.id.item_earning_summary;
            // Held as a plain View. Once the null check passes, it is wrapped in the next
            // statement and only the wrapper is kept.
            View itemEarningSummary = rootView.findViewById(id);
            if (itemEarningSummary == null) {
                break missingId;
            }
            // Only the wrapper reaches the constructor, and this class does not keep the raw View
            // found under item_earning_summary.
            ItemSaheliV3LedgerBinding binditemEarningSummary = ItemSaheliV3LedgerBinding.bind(itemEarningSummary);

            id = R.id.ivSaheliPic;
            CircleImageView ivSaheliPic = rootView.findViewById(id);
            if (ivSaheliPic == null) {
                break missingId;
            }

            id = R.id.layoutMinimalLayout;
            View layoutMinimalLayout = rootView.findViewById(id);
            if (layoutMinimalLayout == null) {
                break missingId;
            }
            // Follows the same steps as the earning summary include: the view is found as a View,
            // checked for null, then wrapped in LayoutMinimalThingsBinding before construction.
            LayoutMinimalThingsBinding binblayoutMinimalLayout = LayoutMinimalThingsBinding.bind(layoutMinimalLayout);

            id = R.id.llReferralParent;
            LinearLayout llReferralParent = rootView.findViewById(id);
            if (llReferralParent == null) {
                break missingId;
            }

            id = R.id.rlReferrals;
            RelativeLayout rlReferrals = rootView.findViewById(id);
            if (rlReferrals == null) {
                break missingId;
            }

            id = R.id.rlWhatsappCustomer;
            RelativeLayout rlWhatsappCustomer = rootView.findViewById(id);
            if (rlWhatsappCustomer == null) {
                break missingId;
            }

            id = R.id.rvIncomeHistory;
            RecyclerView rvIncomeHistory = rootView.findViewById(id);
            if (rvIncomeHistory == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.textView11;
            TextView textView11 = rootView.findViewById(id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.textView14;
            TextView textView14 = rootView.findViewById(id);
            if (textView14 == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = rootView.findViewById(id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvMonth;
            TextView tvMonth = rootView.findViewById(id);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.tvNewCustomerLabel;
            TextView tvNewCustomerLabel = rootView.findViewById(id);
            if (tvNewCustomerLabel == null) {
                break missingId;
            }

            id = R.id.tvOldCustomerLabel;
            TextView tvOldCustomerLabel = rootView.findViewById(id);
            if (tvOldCustomerLabel == null) {
                break missingId;
            }

            id = R.id.tvOrders;
            TextView tvOrders = rootView.findViewById(id);
            if (tvOrders == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tvPotentialEarningTitle;
            TextView tvPotentialEarningTitle = rootView.findViewById(id);
            if (tvPotentialEarningTitle == null) {
                break missingId;
            }

            id = R.id.tvReferralCount;
            TextView tvReferralCount = rootView.findViewById(id);
            if (tvReferralCount == null) {
                break missingId;
            }

            id = R.id.tvReferralLabel;
            TextView tvReferralLabel = rootView.findViewById(id);
            if (tvReferralLabel == null) {
                break missingId;
            }

            id = R.id.tvRefferalSubTitle;
            TextView tvRefferalSubTitle = rootView.findViewById(id);
            if (tvRefferalSubTitle == null) {
                break missingId;
            }

            id = R.id.tvRefferalTitle;
            TextView tvRefferalTitle = rootView.findViewById(id);
            if (tvRefferalTitle == null) {
                break missingId;
            }

            id = R.id.tvSaheli;
            TextView tvSaheli = rootView.findViewById(id);
            if (tvSaheli == null) {
                break missingId;
            }

            id = R.id.tvSaheliName;
            TextView tvSaheliName = rootView.findViewById(id);
            if (tvSaheliName == null) {
                break missingId;
            }

            // The id is tv_Share. It is one of three ids in this method, together with ib_edit and
            // item_earning_summary, whose spelling differs from the variable name.
            id = R.id.tv_Share;
            TextView tvShare = rootView.findViewById(id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tvWhatsappCustomer;
            TextView tvWhatsappCustomer = rootView.findViewById(id);
            if (tvWhatsappCustomer == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order exactly. Many of them share
            // the type TextView or ConstraintLayout, so a swapped pair still compiles but stores
            // the wrong views; keep the two lists aligned when editing.
            return new FragmentProfileBinding((NestedScrollView) rootView, btnForceSync, btnInviteFriends,
                    btnRemoveDuplicateContacts, cardView2, clEarnings, clIncome, clPotentialEarnings, clProfile,
                    clProfileFirstChild, clReferralDetails, ibEdit, binditemEarningSummary, ivSaheliPic,
                    binblayoutMinimalLayout, llReferralParent, rlReferrals, rlWhatsappCustomer, rvIncomeHistory,
                    rvList, textView11, textView14, textView6, tvAmount, tvMonth, tvNewCustomerLabel,
                    tvOldCustomerLabel, tvOrders, tvPhone, tvPotentialEarningTitle, tvReferralCount, tvReferralLabel,
                    tvRefferalSubTitle, tvRefferalTitle, tvSaheli, tvSaheliName, tvShare, tvWhatsappCustomer);
        }
        // Only reached after a break. getResourceName returns "package:type/entry", so a missing
        // tvPhone gives the message "Missing required view with ID: com.valmero.seller:id/tvPhone".
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, which keeps the @NonNull contract. getResourceName
        // itself throws Resources.NotFoundException if id has no resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
