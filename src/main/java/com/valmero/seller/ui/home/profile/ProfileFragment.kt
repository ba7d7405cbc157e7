/*
 * Shows the seller profile screen and the flows started from it: profile details, earnings,
 * monthly income, contact sync and media sharing. Profile data comes from HomeActivityViewModel as
 * LiveData observed in onStart and is rendered by onProfileDetailsReceived. Earnings,
 * contact-update and income results come from NewSaheliProfileViewModel through one ViewState
 * stream subscribed in onCreate and routed by handleViewState. Contact writes pass through
 * checkReadContactsPermission, whose info dialog calls back showPermissionDialog, and
 * onRequestPermissionsResult replays the pending work. shareFiles queues DownloadManager
 * downloads, and a broadcast receiver shares the collected URIs once the last queued download
 * completes.
 */
package com.valmero.seller.ui.home.profile

import android.Manifest
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.button.MaterialButton
import com.valmero.seller.App
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.models.network.response.AccountResponse
import com.valmero.seller.models.network.response.ContactUpdate
import com.valmero.seller.models.network.response.ResponseReadPolicy
import com.valmero.seller.models.network.response.profile.ProfileResponse
import com.valmero.seller.ui.home.HomeActivityViewModel
import com.valmero.seller.ui.home.mera_safar.EarningBreakdownAdapter
import com.valmero.seller.ui.home.new_profile.NewSaheliProfileViewModel
import com.valmero.seller.ui.home.new_profile.ViewState
import com.valmero.seller.ui.home.profile.earnings.EarningDistributionActivity
import com.valmero.seller.ui.home.profile.edit_profile.EditProfileActivity
import com.valmero.seller.ui.home.whatsapp_customer.SearchWhatsappCustomerActivity
import com.valmero.seller.ui.home.whatsapp_referral.WhatsappReferralInfoActivity
import com.valmero.seller.ui.paytm.TransferIntoPaytmFragment
import com.valmero.seller.ui.read_policy.ReadPolicyFragment
import com.valmero.seller.ui.sms_share.DialogPermissionListener
import com.valmero.seller.ui.sms_share.InfoForPermissionDialogFragment
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener

import java.io.File

import pub.devrel.easypermissions.EasyPermissions

/**
 * Acts as the listener for the permission info dialog (showPermissionDialog, doOnDismiss), for
 * EasyPermissions, and for Level7IncomeAdapter month and penalty clicks.
 */
class ProfileFragment() : BaseFragment(), DialogPermissionListener, EasyPermissions.PermissionCallbacks,
    Level7IncomeAdapter.ClickListener {
    /**
     * Request code for the contact permissions, used by showPermissionDialog and matched in
     * onRequestPermissionsResult to replay the pending contact update.
     */
    private val WRITE_CONTACT_PERMISSION_REQUEST_CODE = 107
    /**
     * Request code for storage permission; a grant under this code re-runs shareFiles with the
     * stored mediaList and extraMessage.
     */
    private val WRITE_REQUEST_CODE_PHOTOS = 301
    /**
     * Created in onCreate; this fragment only uses its loadProfileDetails call.
     */
    private lateinit var viewModel: HomeActivityViewModel
    /**
     * Content URIs built by the latest shareFiles call. It is assigned before the receiver is
     * registered, so onDownloadComplete always finds it initialized.
     */
    lateinit var result: ArrayList<Uri>
    /**
     * Download id of the last URL enqueued by shareFiles; the receiver shares only when a
     * completed download carries this id, and ignores the others.
     */
    private var lastImageDownloadId: Long = 0
    /**
     * Keeps onDownloadComplete from being registered twice across repeated shareFiles calls, and
     * tells onDestroy whether to unregister it.
     */
    private var downloadReceiverRegistered = false
    /**
     * Message from the latest shareFiles call, reused by the permission retry and attached as
     * EXTRA_TEXT to the final share.
     */
    var extraMessage: String = ""
    /**
     * Set in onCreate; every analytics push goes through ?.let, so events are skipped while it is
     * null.
     */
    private var cleverTapApi: CleverTapAPI? = null
    lateinit var preferences: ValmeRoSharedPreferences
    /**
     * Source of the ViewState stream handled by handleViewState and target of all earnings, income
     * and contact-update requests.
     */
    private lateinit var saheliViewModel: NewSaheliProfileViewModel
    /**
     * Last contact update list received, kept so that onRequestPermissionsResult can run
     * handleToBeUpdatedContactsModel again after the permission dialog.
     */
    private var tobeUpdatedContactModel: List<ContactUpdate>? = null
    /**
     * Created once in onCreate and attached to rvIncomeHistory in onViewCreated; month tabs and
     * per-month orders are pushed into it from handleViewState.
     */
    private lateinit var incomeMonthAdapter: Level7IncomeAdapter
    /**
     * Created in onCreate and attached to rcvEarningBreakdown each time an earning summary
     * arrives.
     */
    private lateinit var earningBreakdownAdapter: EarningBreakdownAdapter

    /**
     * Returns true when both WRITE_CONTACTS and READ_CONTACTS are granted, or below API 23 where
     * no runtime check is made. Otherwise it opens the permission info dialog as a side effect and
     * returns false, so a false result means the permission flow has started and the caller must
     * wait for onRequestPermissionsResult.
     */
    private fun checkReadContactsPermission(): Boolean {
        // A detached fragment (no context or activity) returns false without showing any dialog.
        if (context != null && activity != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
                ) {
                    return true
                }

                // If the system says a rationale should be shown for either permission, the dialog
                // gets timing 1; otherwise timing 0.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.WRITE_CONTACTS
                    ) || ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.READ_CONTACTS
                    )
                ) openRequestPermissionInfoDialog(1, 1) else openRequestPermissionInfoDialog(
                    1,
                    0
                )
                // Returned after the dialog is shown; the caller's work is replayed later from
                // onRequestPermissionsResult.
                return false
            }
        } else {
            return false
        }
        // Reached only below API 23, where contact permissions are granted at install time.
        return true
    }

    /**
     * Does nothing for a null or empty list. Otherwise, once both contact permissions are held, it
     * saves the list to preferences and then syncs it. It is called both when a new list arrives
     * and after the contact permission result, so the sync only happens once the permission check
     * passes.
     */
    private fun handleToBeUpdatedContactsModel(contactUpdates: List<ContactUpdate>?) {
        if (contactUpdates != null) {
            if (contactUpdates.isNotEmpty()) {
                if (checkReadContactsPermission()) {
                    // The list must be an ArrayList at runtime, or this cast throws
                    // ClassCastException.
                    preferences.saveContactList(contactUpdates as ArrayList<ContactUpdate>)
                    syncContactList(contactUpdates)
                }
            }
        }
    }

    /**
     * Routes each emitted ViewState to the screen section it updates; Loading and unlisted states
     * change nothing. Every branch calls requireView, so the fragment's view must exist when a
     * state arrives. The requests are started from onStart, onViewCreated and user clicks, so the
     * view is already there when they start.
     */
    private fun handleViewState(viewState: ViewState) {
        when (viewState) {

            is ViewState.ContentTotalEarningsOldSaheli -> {
                // The rvList adapter is the OldSaheliTransactionAdapter set in onViewCreated,
                // which the casts rely on. The adapter is cleared before the new list is added, so
                // the reload on every onStart replaces the rows instead of appending duplicates.
                if (viewState.totalOldSaheliEarning.data.main_label_list != null) {
                    requireView().findViewById<RecyclerView>(R.id.rvList).visibility = View.VISIBLE
                    (requireView().findViewById<RecyclerView>(R.id.rvList)
                        .getAdapter() as OldSaheliTransactionAdapter).removeKeyValueList()
                    (requireView().findViewById<RecyclerView>(R.id.rvList)
                        .getAdapter() as OldSaheliTransactionAdapter).addKeyValueList(
                        viewState.totalOldSaheliEarning.data!!.main_label_list!!
                    );

                } else {
                    requireView().findViewById<RecyclerView>(R.id.rvList).visibility = View.GONE
                }

                // A null earning_summary hides the whole summary block in the else branch below.
                if (viewState.totalOldSaheliEarning.data.earning_summary != null) {

                    requireView().findViewById<View>(R.id.item_earning_summary).visibility =
                        View.VISIBLE

                    viewState.totalOldSaheliEarning.data?.earning_summary?.let {
                        val finalTotalEarningSummary = it
                        requireView().findViewById<TextView>(R.id.tvTotalEarning).setText(
                            finalTotalEarningSummary.total_earning
                        )
                        // The breakdown list is replaced only when earning_breakdown is non-null;
                        // otherwise the adapter keeps whatever list it had before.
                        requireView().findViewById<RecyclerView>(R.id.rcvEarningBreakdown)
                            .setAdapter(earningBreakdownAdapter)
                        it.earning_breakdown?.let {
                            earningBreakdownAdapter.earningBreakdownList = it
                        }

                        // The click handler captures this emission's summary; a later emission
                        // sets a new listener with fresh values.
                        requireView().findViewById<View>(R.id.btnBankTransfer)
                            .setSafeOnClickListener {
                                // Transfer is allowed only when allow_encashment is exactly true;
                                // false or null shows the error dialog with
                                // min_withdrawable_amount filled into the message.
                                if (finalTotalEarningSummary.allow_encashment == true) {
                                    cleverTapApi?.let {
                                        CleverTapUtils.pushEvent(
                                            it, "level_1_bank_transfer_clicked",
                                            mapOf(
                                                Pair(
                                                    "source",
                                                    "home"
                                                ),
                                                Pair("type", "profile"),

                                                )
                                        )
                                    }
                                    val transferIntoPaytmFragment =
                                        TransferIntoPaytmFragment.newInstance()
                                    // If the fragment has no fragmentManager, for example while
                                    // detached, the transfer dialog is silently not shown.
                                    fragmentManager?.let {
                                        transferIntoPaytmFragment.show(
                                            it,
                                            "TransferIntoPaytmFragment"
                                        )
                                    }
                                } else
                                    showErrorDialog(
                                        "PayTM transfer करने के लिए आपके पास ₹" + finalTotalEarningSummary.min_withdrawable_amount + " से ज़्यादा होना चाहिए। कमाने के लिए और लोगों को अपने ValmeRo ग्रुप में जोड़िये।"
                                    )
                            }
                    }
                }else{
                    requireView().findViewById<View>(R.id.item_earning_summary).visibility =
                        View.GONE

                }
            }

            is ViewState.Loading -> {
                // Nothing on screen reacts to the loading flag.
            }

            is ViewState.ContentToUpdateContactList -> {
                // Stores the list for a possible permission replay and hides the force-sync button
                // before trying the sync. The button is hidden even if the permission check then
                // fails.
                viewState.responseToUpdateContactList?.let {
                    it.data?.let { data ->
                        data.contact_updates?.let { contactUpdates ->
                            tobeUpdatedContactModel = contactUpdates
                            // The button becomes visible again only when a later profile load has
                            // show_force_sync true.
                            requireView().findViewById<MaterialButton>(R.id.btnForceSync)
                                .visibility = View.GONE
                            handleToBeUpdatedContactsModel(contactUpdates)
                        }
                    }
                }
            }

            is ViewState.ContentMonthsTabResponse -> {
                // Tabs are handed to addMonthsList; a null data or months_list leaves the adapter
                // unchanged.
                viewState.responseIncomeMonthTabs?.let {
                    it.data?.let {
                        it.months_list?.let {
                            incomeMonthAdapter.addMonthsList(it)
                        }
                    }
                }
            }
            is ViewState.ContentSpecificMonthIncomeResponse -> {
                // The position comes from onMonthClicked, passes through getIncomeForMonthAndYear,
                // and returns here, so the orders land under the month row that was tapped.
                viewState.responseIncomeForSpecificMonth?.let {
                    it.data?.let {
                        it.order_list?.let {
                            incomeMonthAdapter.addMonthIncomeList(it, viewState.position)

                        }
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Each field is written only when non-null, so a missing value leaves the previous text on
     * screen. For example, total_amount 1200 is shown as "₹1200", and order_count 5 is shown as
     * "5" followed by the orders suffix.
     */
    private fun onAccountsDetailsReceived(data: AccountResponse?) {

        data?.data?.let {
            it.month?.let {
                requireView().findViewById<TextView>(R.id.tvMonth).setText(it)
            }

            it.total_amount?.let {
                requireView().findViewById<TextView>(R.id.tvAmount).setText("₹" + it)

            }

            it.order_count?.let {
                requireView().findViewById<TextView>(R.id.tvOrders)
                    .setText("" + it + " ऑर्डर्स")

            }

        }

    }

    /**
     * Persists the user id and photo URL, pushes the CleverTap profile, and fills the name, photo
     * and phone views. When minimal_layout is present, it swaps in the minimal layout and returns
     * before any feature section is touched. Otherwise each optional section below is shown or
     * hidden from its flag or object. A null reseller_profile skips the first block, and every
     * later check then sees null, so all optional sections are hidden.
     */
    private fun onProfileDetailsReceived(data: ProfileResponse?) {
        if (data?.reseller_profile != null) {
            // A null or empty user_id keeps the id already stored in preferences.
            if (!data.reseller_profile?.user_id.isNullOrEmpty()) {
                preferences.userId = data.reseller_profile?.user_id
            }
            val cleverTapInstance =
                (requireActivity().application as App).getCleverTapInstance()
            val loggedInPhoneNumber: String? = preferences.loggedInPhoneNumber
            // The Identity value may be null when the profile has no user_id; it is passed on to
            // pushProfile as is.
            val attrMap = mapOf(
                Pair("Identity", data.reseller_profile?.user_id),
                Pair("contact_number", loggedInPhoneNumber)
            )
            CleverTapUtils.pushProfile(
                cleverTapInstance,
                attrMap,
                data.reseller_profile?.user_id
            )
            // The URL is stored only when non-empty. Glide below loads the stored value, so a
            // profile without a photo keeps showing the previously saved picture.
            if (data?.reseller_profile?.profile_photo != null && data.reseller_profile?.profile_photo?.length != 0) {
                preferences.profilePicUrl = data.reseller_profile?.profile_photo
            }

            requireView().findViewById<TextView>(R.id.tvSaheliName)
                .setText(data.reseller_profile?.display_name)
            requireView().findViewById<TextView>(R.id.tv_saheli_name_mt)
                .setText(data.reseller_profile?.display_name)

            // Without a context, neither avatar is loaded and the placeholders stay as they were.
            context?.let { itContext ->

                Glide.with(itContext)
                    .load(preferences.profilePicUrl)
                    .placeholder(R.drawable.ic_profile)
                    .into(requireView().findViewById<ImageView>(R.id.ivSaheliPic))
                Glide.with(itContext)
                    .load(preferences.profilePicUrl)
                    .placeholder(R.drawable.ic_profile)
                    .into(requireView().findViewById<ImageView>(R.id.ivSaheliPicMt))

            }
            requireView().findViewById<TextView>(R.id.tv_phone_mt)
                .setText(preferences.loggedInPhoneNumber)

            // The minimal layout replaces clProfileFirstChild; the else branch restores the full
            // layout when minimal_layout is absent.
            data.reseller_profile?.minimal_layout?.let { minimalLayout ->
                requireView().findViewById<View>(R.id.layoutMinimalLayout).visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.clProfileFirstChild).visibility =
                    View.GONE

                // A null total_kamai hides both the label and the amount; otherwise the amount is
                // formatted through the rs_price string resource.
                minimalLayout?.total_kamai?.let {
                    requireView().findViewById<TextView>(R.id.tvTotalIncome).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvTotalKamai).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvTotalKamai).setText(
                        String.format(
                            getString(R.string.rs_price),
                            minimalLayout?.total_kamai
                        )
                    )

                } ?: run {
                    requireView().findViewById<TextView>(R.id.tvTotalIncome).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tvTotalKamai).visibility = View.GONE
                }
                requireView().findViewById<TextView>(R.id.tvMessage)
                    .setText(minimalLayout?.message)
                // The minimal layout replaces the rest of the profile sections
                return

            } ?: run {
                requireView().findViewById<View>(R.id.layoutMinimalLayout).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.clProfileFirstChild).visibility =
                    View.VISIBLE
            }

        }

        // Only an explicit true shows the entry; null or false hides it. The click listener is set
        // again on every profile load.
        if (data?.reseller_profile?.show_whatsapp_customer == true) {
            requireView().findViewById<RelativeLayout>(R.id.rlWhatsappCustomer).visibility =
                View.VISIBLE
            requireView().findViewById<View>(R.id.rlWhatsappCustomer).setSafeOnClickListener {
                cleverTapApi?.let {
                    val loggedInPhoneNumber: String? = preferences.loggedInPhoneNumber
                    val loggedInContactName: String? = preferences.loggedInContactName
                    CleverTapUtils.pushEvent(
                        it,
                        "saheli_profile_customers_tab_clicked",
                        mapOf(
                            Pair("contact_number", loggedInPhoneNumber),
                            Pair("name", loggedInContactName),
                            Pair("source", "old_profile"),

                            )
                    )
                }
                context?.let {
                    startActivity(
                        SearchWhatsappCustomerActivity.createIntent(
                            it,
                            0
                        )
                    )
                }
            }
        } else {
            requireView().findViewById<RelativeLayout>(R.id.rlWhatsappCustomer).visibility =
                View.GONE
        }

        // The click requests the list with the force flag set to true. The result comes back
        // through the ViewState stream as ContentToUpdateContactList, which hides this button
        // again.
        if (data?.reseller_profile?.show_force_sync == true) {
            requireView().findViewById<MaterialButton>(R.id.btnForceSync).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.btnForceSync).setSafeOnClickListener {
                cleverTapApi?.let {
                    val loggedInPhoneNumber: String? = preferences.loggedInPhoneNumber
                    val loggedInContactName: String? = preferences.loggedInContactName
                    CleverTapUtils.pushEvent(
                        it,
                        "saheli_profile_force_sync_clicked",
                        mapOf(
                            Pair("contact_number", loggedInPhoneNumber),
                            Pair("name", loggedInContactName),
                            Pair("source", "old_profile"),

                            )
                    )
                }
                disposable.add(saheliViewModel.getToUpdateContactList(true))
            }
        } else {
            requireView().findViewById<MaterialButton>(R.id.btnForceSync).visibility = View.GONE
        }

        // When the permission check fails, the info dialog opens instead. After a grant,
        // onRequestPermissionsResult replays only the contact update, so removal runs on the next
        // tap.
        if (data?.reseller_profile?.show_remove_duplicate_contacts == true) {
            requireView().findViewById<MaterialButton>(R.id.btnRemoveDuplicateContacts).visibility =
                View.VISIBLE
            requireView().findViewById<View>(R.id.btnRemoveDuplicateContacts).setSafeOnClickListener {
                cleverTapApi?.let {
                    val loggedInPhoneNumber: String? = preferences.loggedInPhoneNumber
                    val loggedInContactName: String? = preferences.loggedInContactName
                    CleverTapUtils.pushEvent(
                        it,
                        "saheli_profile_remove_duplicate_clicked",
                        mapOf(
                            Pair("contact_number", loggedInPhoneNumber),
                            Pair("name", loggedInContactName),
                            Pair("source", "old_profile"),

                            )
                    )
                }
                if (checkReadContactsPermission()) {
                    removeDuplicateContacts()
                }
            }
        } else {
            requireView().findViewById<MaterialButton>(R.id.btnRemoveDuplicateContacts).visibility =
                View.GONE
        }

        // With no files, only the message text is shared through BaseActivity.shareMessage, which
        // needs the host activity to be a BaseActivity. With files, non-null media URLs are
        // collected and passed to shareFiles; a null message shares nothing. For example, three
        // entries with one null mediaUrl queue two downloads.
        data?.reseller_profile?.personal_referral?.let { personalReferral ->
            requireView().findViewById<MaterialButton>(R.id.btnInviteFriends).visibility =
                View.VISIBLE
            requireView().findViewById<View>(R.id.btnInviteFriends).setSafeOnClickListener {
                // Receives the captured referral object from this profile load, since the listener
                // is replaced on each reload.
                if (personalReferral.fileList.isNullOrEmpty()) {
                    personalReferral.message?.let { (activity as BaseActivity).shareMessage(it) }
                } else {
                    val mediaList = arrayListOf<String>()
                    personalReferral.message?.let { message ->
                        personalReferral.fileList.forEach {
                            it?.mediaUrl?.let { mediaUrl -> mediaList.add(mediaUrl) }
                        }
                        shareFiles(mediaList, message)
                    }
                }
            }
        } ?: run {
            requireView().findViewById<MaterialButton>(R.id.btnInviteFriends).visibility = View.GONE
        }

        // Example: count 3 shows "3 new Referrals", while count 0 keeps the row but hides the
        // count label.
        data?.reseller_profile?.referral?.let {
            requireView().findViewById<RelativeLayout>(R.id.rlReferrals).visibility = View.VISIBLE
            if (it.count > 0) {
                requireView().findViewById<TextView>(R.id.tvReferralCount).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvReferralCount).setText(
                    "${it.count} new Referrals"
                )
            } else {
                requireView().findViewById<TextView>(R.id.tvReferralCount).visibility = View.GONE

            }
            requireView().findViewById<View>(R.id.rlReferrals).setSafeOnClickListener {
                cleverTapApi?.let {
                    val loggedInPhoneNumber: String? = preferences.loggedInPhoneNumber
                    val loggedInContactName: String? = preferences.loggedInContactName
                    CleverTapUtils.pushEvent(
                        it,
                        "saheli_profile_referral_tab_clicked",
                        mapOf(
                            Pair("contact_number", loggedInPhoneNumber),
                            Pair("name", loggedInContactName),
                            Pair("source", "old_profile"),

                            )
                    )
                }
                context?.let {
                    startActivity(
                        WhatsappReferralInfoActivity.createIntent(
                            it,
                            0
                        )
                    )

                }

            }
        } ?: run {
            requireView().findViewById<RelativeLayout>(R.id.rlReferrals).visibility = View.GONE
        }

        // A null referral_details hides the section; the title and subtitle are written as given,
        // including nulls.
        data?.reseller_profile?.referral_details?.let {
            requireView().findViewById<ConstraintLayout>(R.id.clReferralDetails).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvRefferalTitle).setText(it?.title)
            requireView().findViewById<TextView>(R.id.tvRefferalSubTitle).setText(it?.sub_title)
        } ?: run {
            requireView().findViewById<ConstraintLayout>(R.id.clReferralDetails).visibility =
                View.GONE
        }


        // All three labels come from the same potential_earnings object, and the section is hidden
        // when it is null.
        data?.reseller_profile?.potential_earnings?.let {
            requireView().findViewById<ConstraintLayout>(R.id.clPotentialEarnings).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvPotentialEarningTitle).setText(it.title)
            requireView().findViewById<TextView>(R.id.tvNewCustomerLabel)
                .setText(it.new_customer_label)
            requireView().findViewById<TextView>(R.id.tvOldCustomerLabel)
                .setText(it.old_customer_label)
        } ?: run {
            requireView().findViewById<ConstraintLayout>(R.id.clPotentialEarnings).visibility =
                View.GONE
        }


    }

    /**
     * Opened from the clEarnings tap wired in onCreateView.
     */
    private fun openEarningDistribution() {
        val intent = Intent(activity, EarningDistributionActivity::class.java)
        startActivity(intent)
    }

    /**
     * Registers this fragment as the dialog's listener, so the dialog's confirm path reaches
     * showPermissionDialog. It sets permission type 1 and the given timing, and does nothing
     * without a fragmentManager.
     */
    private fun openRequestPermissionInfoDialog(type: Int, timing: Int) {
        val permissionInfoDialog = InfoForPermissionDialogFragment()
        permissionInfoDialog.setListener(this)
        permissionInfoDialog.setPermissionType(1);
        permissionInfoDialog.setTiming(timing)
        fragmentManager?.let {
            permissionInfoDialog.show(
                it,
                "InfoForPermissionDialogFragment"
            )
        }
    }

    public fun reloadProfileDetails() {
    }

    /**
     * Builds the view models, preferences and adapters before any view exists, because
     * onViewCreated reads preferences and attaches incomeMonthAdapter. The ViewState subscription
     * is made once per fragment instance and added to disposable.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if no CleverTap instance is returned, so cleverTapApi is non-null after
        // this line.
        cleverTapApi = getCleverTapInstance()!!
        viewModel = HomeActivityViewModel()
        saheliViewModel = NewSaheliProfileViewModel()
        // Must be set before onViewCreated, which reads loggedInPhoneNumber, and before any
        // profile data arrives.
        preferences = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(requireContext())
        incomeMonthAdapter = Level7IncomeAdapter(requireContext(), this)
        earningBreakdownAdapter = EarningBreakdownAdapter(requireContext())

        disposable.add(
            saheliViewModel.getViewStateObservable()
                .subscribe { viewState -> handleViewState(viewState) }
        )


    }

    /**
     * Inflates the layout and wires the three handlers that need no server data: edit profile,
     * earnings breakdown and app-link sharing.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_profile, container, false)
        val imageButton = view.findViewById<ImageButton>(R.id.ib_edit)
        imageButton.setSafeOnClickListener {
            val intent = Intent(activity, EditProfileActivity::class.java)
            startActivity(intent)
        }

        val clEarnings = view.findViewById<ConstraintLayout>(R.id.clEarnings)
        clEarnings.setSafeOnClickListener {
            openEarningDistribution()
        }

        view.findViewById<TextView>(R.id.tv_Share).setSafeOnClickListener {
            val share = Intent()
            share.type = "image/*"
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            share.action = Intent.ACTION_SEND
            share.type = "text/plain"
            share.putExtra(Intent.EXTRA_TEXT, preferences.appShareUrl)
            share.setPackage("com.whatsapp")
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                context?.startActivity(share)

            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(context, "Whatsapp is not been installed.", Toast.LENGTH_SHORT)
                    .show()
            }
        }
        return view
    }

    /**
     * Stores the list and message in fields so the permission retry and onDownloadComplete can
     * reuse them. The list must be an ArrayList, or the cast throws, and a null message throws at
     * the !!. The returned URIs are the planned destinations' content URIs. The downloads are only
     * queued when this returns, not finished.
     */
    fun shareFiles(mediaList: List<String>?, message: String?): ArrayList<Uri> {
        this.mediaList = mediaList as ArrayList<String>
        this.extraMessage = message!!
        result = arrayListOf<Uri>()
        // Without storage permission, the request is made, an empty list is returned, and
        // onRequestPermissionsResult re-runs this method with the stored fields after a grant.
        if (EasyPermissions.hasPermissions(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            // The receiver stays registered until onDestroy, so later batches reuse it.
            if (!downloadReceiverRegistered) {
                context?.registerReceiver(
                    onDownloadComplete,
                    IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                )
                downloadReceiverRegistered = true
            }
            for ((index, url) in mediaList.withIndex()) {
                val dir = "${requireContext().getExternalFilesDir(null)?.absolutePath}" +
                        "${File.separator}Valmero Photos${File.separator}"
                if (!File(dir).exists()) {
                    File(dir).mkdirs()
                }
                // An empty URL stops the loop and returns only the URIs built so far; downloads
                // already enqueued in this batch stay queued.
                if (TextUtils.isEmpty(url)) {
                    showToast("Download url not found!")
                    return result
                }
                val downloadUri = Uri.parse(url.trim())
                if (downloadUri == null) {
                    showToast("Download url not found!")
                    return result
                }

                // The file name is the url's last path segment, e.g. ".../media/pic1.jpg" is saved
                // as pic1.jpg under the "Valmero Photos" folder.
                val filePath = "file://" + dir + "/" + downloadUri.lastPathSegment

                val request = DownloadManager.Request(downloadUri).apply {
                    setDestinationUri(Uri.parse(filePath))
                    setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                }
                val downloadManager = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                // Only the last URL's id is kept. The share fires when that download completes,
                // whether or not the earlier ones have finished.
                if (index == mediaList.size - 1) {
                    lastImageDownloadId = downloadManager.enqueue(request)
                } else {
                    downloadManager.enqueue(request)
                }
                // The content URI points at the same file as the download destination, under the
                // "com.valmero.seller" FileProvider authority, so the receiving app can read it
                // with the granted permission.
                result.add(FileProvider.getUriForFile(requireContext(), "com.valmero.seller", File(dir + "/" + downloadUri.lastPathSegment)))
            }
            return result
        } else requestPermissions(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            WRITE_REQUEST_CODE_PHOTOS
        )
        return result
    }

    /**
     * Dispatches permission results by request code. Storage results retry the share, and contact
     * results replay the pending contact update.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == WRITE_REQUEST_CODE_PHOTOS) {
            // Retry only after a grant, otherwise a denial would request the permission again endlessly
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                shareFiles(mediaList, extraMessage)
            }
        }
        else if (requestCode == WRITE_CONTACT_PERMISSION_REQUEST_CODE) {
            // Runs whatever the result; handleToBeUpdatedContactsModel checks again, so if
            // permission is still missing, the info dialog opens once more.
            handleToBeUpdatedContactsModel(tobeUpdatedContactModel)
        }
    }

    /**
     * Holds the latest list passed to shareFiles, so the storage permission retry can pass it back
     * in.
     */
    private var mediaList: ArrayList<String> = arrayListOf()
    /**
     * Registered on the context by shareFiles and unregistered in onDestroy.
     */
    private val onDownloadComplete = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context, intent: Intent) {
            // -1 is the fallback when the broadcast carries no download id, and it never equals an
            // id returned by enqueue.
            val imageDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)

            // Sharing waits for the download enqueued last in the latest batch, then sends every
            // URI in result together with extraMessage.
            if (lastImageDownloadId == imageDownloadId) {
                shareMultipleFiles(result, extraMessage)
            }

        }
    }

    /**
     * Sends all URIs as EXTRA_STREAM with the message as EXTRA_TEXT through a chooser. The read
     * grant lets the chosen app open the FileProvider URIs. Any exception, including a missing
     * activity, is swallowed, so nothing is shown to the user on failure.
     */
    fun shareMultipleFiles(files: ArrayList<Uri>, message: String) {
        try {
            val share = Intent(Intent.ACTION_SEND_MULTIPLE)
            share.type = "*/*"
            share.putParcelableArrayListExtra(
                Intent.EXTRA_STREAM, files
            )
            share.putExtra(Intent.EXTRA_TEXT, message)
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(share, "Share"))
        } catch (ex: Exception) {
        }
    }

    /**
     * Called by InfoForPermissionDialogFragment; asks for both contact permissions at once, and
     * the result returns to onRequestPermissionsResult under
     * WRITE_CONTACT_PERMISSION_REQUEST_CODE.
     */
    override fun showPermissionDialog() {
        activity?.let {
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS),
                WRITE_CONTACT_PERMISSION_REQUEST_CODE
            )
        }
    }

    override fun doOnDismiss() {

    }

    /**
     * Unregisters before super.onDestroy while the context is still reachable, and resets the flag
     * so no second unregister is attempted.
     */
    override fun onDestroy() {
        if (downloadReceiverRegistered) {
            context?.unregisterReceiver(onDownloadComplete)
            downloadReceiverRegistered = false
        }
        super.onDestroy()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {

    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {

    }

    /**
     * Every start reloads total earnings and profile details. Earnings arrive through the
     * ViewState stream, and the profile through LiveData observed with the fragment as lifecycle
     * owner.
     */
    override fun onStart() {
        super.onStart()
        disposable.add(saheliViewModel.getTotalEarningsForOldSaheli())
        viewModel.loadProfileDetails().observe(this) { data ->
            onProfileDetailsReceived(data)
        }

    }

    /**
     * The OldSaheliTransactionAdapter must be attached before the first earnings state. This holds
     * because the earnings request starts in onStart, which runs after onViewCreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.rvList)
            .setAdapter(OldSaheliTransactionAdapter(requireContext()))
        requireView().findViewById<TextView>(R.id.tvPhone)
            .setText(preferences.loggedInPhoneNumber)

        requireView().findViewById<RecyclerView>(R.id.rvIncomeHistory)
            .setAdapter(incomeMonthAdapter)
        // Month tabs are requested once per view creation, and their result reaches
        // incomeMonthAdapter through handleViewState.
        updateIncomeList()

    }

    private fun updateIncomeList() {
        disposable.add(saheliViewModel.getMonthsTabsForIncome())

    }

    /**
     * An empty message shows nothing; otherwise a single-button alert is shown, and it only
     * dismisses.
     */
    fun showErrorDialog(msg: String) {
        if (msg.length > 0) {
            val alertDialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme).create()
            alertDialog.setTitle("Alert")
            alertDialog.setMessage(msg)
            alertDialog.setButton(
                DialogInterface.BUTTON_NEUTRAL,
                "OKAY"
            ) { dialog, _ -> dialog.dismiss() }
            alertDialog.show()
        }
    }

    /**
     * Called by Level7IncomeAdapter when a month is tapped. The row position travels with the
     * request so the response is inserted at that row.
     */
    override fun onMonthClicked(month: String, year: String, position: Int) {
        disposable.add(
            saheliViewModel.getIncomeForMonthAndYear(
                month,
                year,
                position
            )
        )
    }

    /**
     * Shows the policy dialog on the activity's supportFragmentManager; when the fragment is
     * detached and activity is null, nothing is shown.
     */
    override fun onViewPenaltyClicked(readPolicy: ResponseReadPolicy) {
        val readPolicyFragment =
            ReadPolicyFragment.newInstance(readPolicy)
        activity?.supportFragmentManager?.apply {
            readPolicyFragment.show(
                this,
                ReadPolicyFragment::class.java.simpleName
            )
        }

    }

    companion object

}
