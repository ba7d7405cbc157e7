/*
 * Runs a profile and earnings screen: it shows the balance, two transaction tabs and
 * profile-driven actions, and can download and share referral media. Two data paths feed it: the
 * earnings view-state stream from NewSaheliProfileViewModel goes into handleViewState, and profile
 * LiveData from HomeActivityViewModel goes into onProfileDetailsReceived, and both write straight
 * into the inflated views. File sharing is a three-step chain: shareFiles queues DownloadManager
 * requests, onDownloadComplete waits for every queued id, and then shareMultipleFiles opens the
 * chooser. Contact actions first pass checkReadContactsPermission, and this fragment answers the
 * info dialog as its DialogPermissionListener. The companion keeps the TabLayout so the pending
 * tab title can be changed from outside the instance.
 */
package com.valmero.seller.ui.home.new_profile

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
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
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.valmero.seller.App
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.models.network.response.mera_safar.CumulativeEarning
import com.valmero.seller.models.network.response.profile.EarningSummaryProfile
import com.valmero.seller.models.network.response.profile.ProfileResponse
import com.valmero.seller.ui.home.HomeActivityViewModel
import com.valmero.seller.ui.home.TabAdapter
import com.valmero.seller.ui.home.mera_safar.EarningBreakdownAdapter
import com.valmero.seller.ui.home.profile.edit_profile.EditProfileActivity
import com.valmero.seller.ui.home.whatsapp_customer.SearchWhatsappCustomerActivity
import com.valmero.seller.ui.home.whatsapp_referral.WhatsappReferralInfoActivity
import com.valmero.seller.ui.paytm.TransferIntoPaytmFragment
import com.valmero.seller.ui.sms_share.DialogPermissionListener
import com.valmero.seller.ui.sms_share.InfoForPermissionDialogFragment
import com.valmero.seller.ui.sms_share.SmsSharingWithContactsActivity
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.NestedScrollViewPager
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener
import java.io.File
import java.util.ArrayList
import pub.devrel.easypermissions.EasyPermissions

/**
 * Acts as the permission info dialog's listener, so that dialog calls back into
 * showPermissionDialog and doOnDismiss here.
 */
class NewSaheliProfileFragment: BaseFragment(),DialogPermissionListener {
    /**
     * Request code passed with the contacts permission request in showPermissionDialog.
     */
    private val WRITE_CONTACT_PERMISSION_REQUEST_CODE = 107

    private lateinit var viewModel: NewSaheliProfileViewModel
    lateinit var prefs: ValmeRoSharedPreferences
    private lateinit var earningBreakdownAdapter: EarningBreakdownAdapter
    private lateinit var homeViewModel: HomeActivityViewModel
    lateinit var adapter: TabAdapter

    /**
     * Every analytics push in this class goes through a null-safe let, so events are silently
     * skipped while this is null.
     */
    internal var cleverTapApi: CleverTapAPI? = null
    /**
     * Set only when the host activity implements ActivityListener; otherwise it stays null and the
     * help link does nothing.
     */
    private var listener : ActivityListener? = null
    /**
     * Captured in onAttach and used as the Glide context; it must not be read before the fragment
     * is attached.
     */
    private lateinit var contextInternal: Context


    /**
     * Stores the context before delegating, so contextInternal is ready for any later lifecycle
     * step.
     */
    override fun onAttach(context: Context) {
        contextInternal = context
        super.onAttach(context)
    }

    /**
     * The cast is attempted on attach; a host that is not an ActivityListener throws
     * ClassCastException, which is swallowed, leaving listener null.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        try {
            this.listener =
                activity as ActivityListener
        } catch (ignored: ClassCastException) {
            //ignore
        }
    }

    /**
     * Builds the view models and adapter, then subscribes to view states, all before any view
     * exists. As a result, handleViewState must only receive states after onCreateView, because it
     * calls requireView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The non-null assertion throws if the instance lookup returns null, so creation fails
        // instead of running without analytics.
        cleverTapApi = getCleverTapInstance()!!


        viewModel = NewSaheliProfileViewModel()
        homeViewModel = HomeActivityViewModel()

        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(requireContext())

        earningBreakdownAdapter = EarningBreakdownAdapter(requireContext())

        // The subscription is held in the shared disposable container; every emitted state,
        // including those triggered later by getTotalEarnings and getToUpdateContactList, is
        // routed to handleViewState.
        disposable.add(
            viewModel.getViewStateObservable()
                .subscribe { viewState ->
                    handleViewState(viewState)
                })

    }

    /**
     * Renders each view state onto the current view. Loading and unknown states change nothing. A
     * contact-update state hides the force-sync button and syncs any returned contacts. A
     * total-earnings state fills the three amounts and switches the balance card between the
     * below-minimum and withdrawable styles.
     */
    private fun handleViewState(viewState: ViewState?) {
        when(viewState){
            is ViewState.Loading ->{
            }
            is ViewState.ContentToUpdateContactList ->{
                // The force-sync button is hidden whenever the response carries a contact_updates
                // list, even an empty one; the sync itself runs only for a non-empty list.
                if(viewState.responseToUpdateContactList != null && viewState.responseToUpdateContactList.data != null && viewState.responseToUpdateContactList.data!!.contact_updates != null){
                    requireView().findViewById<MaterialButton>(R.id.btn_force_sync).visibility = View.GONE
                    // The sync also waits on contacts permission; when it is missing,
                    // checkReadContactsPermission opens the info dialog, and these updates are not
                    // retried here.
                    if(viewState.responseToUpdateContactList.data!!.contact_updates!!.isNotEmpty()){
                        if (checkReadContactsPermission()) {
                            syncContactList(viewState.responseToUpdateContactList.data!!.contact_updates!!)
                        }
                    }
                }
            }
            is ViewState.ContentTotalEarnings ->{
                // The total and transferred amounts may be null and are formatted as given, while
                // the balance and minimum are plain Ints.
                val totalEarnings: Int? = viewState.totalEarning.data.total_earning
                val transferredEarnings: Int? = viewState.totalEarning.data.transferred_earning
                val balanceAmount: Int = viewState.totalEarning.data.balance_amount
                requireView().findViewById<TextView>(R.id.tvTotal).run {
                    text =
                        String.format(
                            getString(R.string.rs_price),
                            totalEarnings
                        )
                }
                // Null and zero are treated alike: a transferred amount of 0 hides the row, and
                // 250 shows it formatted with rs_price.
                if(transferredEarnings==null || transferredEarnings==0){
                    requireView().findViewById<TextView>(R.id.tvTransferredIncome).visibility = View.GONE
                }else{
                    requireView().findViewById<TextView>(R.id.tvTransferredIncome).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvTransferred).run {
                        text =
                            String.format(
                                getString(R.string.rs_price),
                                transferredEarnings
                            )
                    }
                }

                requireView().findViewById<TextView>(R.id.tvBalance).run {
                    text =
                        String.format(
                            getString(R.string.rs_price),
                            balanceAmount
                        )
                }

                // The minimum itself counts as withdrawable. With a minimum of 50, a balance of 40
                // takes the pink branch, which shows the earn-money link and hides the transfer
                // button; a balance of 50 takes the green branch, which shows the transfer button.
                if(balanceAmount < viewState.totalEarning.data.min_withdrawable_amount){
                    requireView().findViewById<ConstraintLayout>(R.id.clBalance).run {
                        setBackgroundResource(R.drawable.bg_pink_radius_4)
                    }
                    requireView().findViewById<TextView>(R.id.tvBalanceInfo).run {
                        setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.blaze_orange
                            )
                        )
                        text =
                            StringBuilder("पैसे निकलने के लिए कमाई कम से कम ").append(
                                String.format(
                                    getString(R.string.rs_price),
                                    viewState.totalEarning.data.min_withdrawable_amount
                                )
                            ).append(" करें। टास्क करें पैसे कमाएँ…")
                                .toString()
                    }
                    requireView().findViewById<TextView>(R.id.tvEarnMoney).visibility = View.VISIBLE
                    // Opens the contact SMS-sharing screen with 0 and an empty string as its extra
                    // arguments, after logging the click.
                    requireView().findViewById<View>(R.id.tvEarnMoney).setSafeOnClickListener {
                        cleverTapApi?.let { it1 ->
                            CleverTapUtils.pushEvent(
                                it1,
                                "ns_paise_kamaye_ledger_clicked"
                            )
                        }
                        startActivity(SmsSharingWithContactsActivity.createIntent(requireContext(), 0, ""))
                    }
                    requireView().findViewById<ImageView>(R.id.ivEarnMoney).visibility = View.VISIBLE
                    requireView().findViewById<MaterialButton>(R.id.btnBankTransfer).visibility = View.GONE
                }else{

                    // Withdrawable branch: this reverses every visibility the low-balance branch
                    // set, so either state can follow the other.
                    requireView().findViewById<ConstraintLayout>(R.id.clBalance).run {
                        setBackgroundResource(R.drawable.bg_green_radius_4)
                    }
                    requireView().findViewById<TextView>(R.id.tvBalanceInfo).run {
                        setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.apple
                            )
                        )
                        text = ("बैलेंस कमाई ").plus(
                            String.format(
                                getString(R.string.rs_price),
                                viewState.totalEarning.data.min_withdrawable_amount
                            )
                        ).plus(" \u0938\u0947 \u091c\u094d\u092f\u093e\u0926\u093e \u0939\u0948, Paytm \u0916\u093e\u0924\u0947 \u092e\u0947\u0902 \u091f\u094d\u0930\u093e\u0902\u0938\u092b\u0930 \u0915\u0930 \u0932\u0947\u0902!")
                    }
                    requireView().findViewById<TextView>(R.id.tvEarnMoney).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.ivEarnMoney).visibility = View.GONE
                    requireView().findViewById<MaterialButton>(R.id.btnBankTransfer).visibility = View.VISIBLE
                    // btnBankTransfer also receives a click handler in onProfileDetailsReceived
                    // when an earning summary exists, so the handler in effect depends on which of
                    // the two paths ran last.
                    requireView().findViewById<View>(R.id.btnBankTransfer).setSafeOnClickListener {
                        cleverTapApi?.let { it1 ->
                            CleverTapUtils.pushEvent(it1,"ns_transfer_initiated", hashMapOf("source" to "ledger"))
                        }
                        val transferFragment = TransferIntoPaytmFragment.newInstance()
                        // fragmentManager is null when the fragment is detached, in which case the
                        // transfer sheet is not shown.
                        fragmentManager?.let { it1 -> transferFragment.show(it1, "TransferIntoPaytmFragment") }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Inflates the layout and publishes its TabLayout into the companion field before returning
     * the view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_new_profile, container, false)
        // Writing the static field here lets updatePendingAmountTabTitle reach the tabs of the
        // most recently created view.
        tabLayoutTile = view.findViewById(R.id.tabLayout)
        return view
    }

    /**
     * Sets up the two tabs and the pager, starts the earnings request and observes profile
     * details; all lookups use requireView, which is valid from this point on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tab order fixes the indices used below: 0 is the success list and 1 is the pending list,
        // and updatePendingAmountTabTitle addresses tab 1.
        adapter = TabAdapter(childFragmentManager)
        adapter.addFragment(
            SucessTransactionFragment.newInstance(1),
            "कमाई अभी तक"
        )
        adapter.addFragment(
            PendingTransactionFragment.newInstance(1),
            "कमाई बाकी"
        )

        requireView().findViewById<NestedScrollViewPager>(R.id.viewPagerProfile).adapter = adapter

        // The same pager view is fetched as a ViewPager, so the NestedScrollViewPager set up above
        // must be a ViewPager for this listener and setupWithViewPager to apply.
        requireView().findViewById<ViewPager>(R.id.viewPagerProfile)?.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Only page selection is logged; positions 0 and 1 map to the two tabs added above,
            // and other positions are ignored.
            override fun onPageSelected(position: Int) {
                when(position){
                    0->{
                        cleverTapApi?.let { it1 -> CleverTapUtils.pushEvent(it1,"ns_kamai_abhi_tak_clicked") }
                    }
                    1->{
                        cleverTapApi?.let { it1 -> CleverTapUtils.pushEvent(it1,"ns_kamai_baaki_clicked") }
                    }
                }
            }

        })

        // Must run after the adapter is set so the tab titles come from the adapter's registered
        // titles.
        tabLayoutTile.setupWithViewPager(requireView().findViewById<ViewPager>(R.id.viewPagerProfile))

        // The result does not return here; it arrives as a ContentTotalEarnings state on the
        // stream subscribed in onCreate.
        disposable.add(viewModel.getTotalEarnings())

        // Tied to the view lifecycle, so this observer is removed when the view is destroyed.
        homeViewModel.loadProfileDetails().observe(viewLifecycleOwner, Observer {
            onProfileDetailsReceived(it)
        })

        requireView().findViewById<View>(R.id.tvHelp).setSafeOnClickListener {
            listener?.doOnHelpClicked()
        }
    }

    /**
     * Each start registers another observer owned by the fragment itself, in addition to the
     * view-lifecycle one; both deliver to onProfileDetailsReceived.
     */
    override fun onStart() {
        super.onStart()
        homeViewModel.loadProfileDetails().observe(this, Observer {
            onProfileDetailsReceived(it)
        })
    }

    /**
     * Content URIs built by shareFiles; onDownloadComplete shares this list, so it must be
     * assigned by shareFiles before any download completes.
     */
    lateinit var result: ArrayList<Uri>

    /**
     * Remembers the last requested URLs so shareFiles can run again after the storage permission
     * is granted.
     */
    private var mediaList : ArrayList<String> = ArrayList()
    var extraMessage : String = ""
    /**
     * Request code that onRequestPermissionsResult matches to resume a pending share.
     */
    private val WRITE_REQUEST_CODE_PHOTOS = 301
    /**
     * Download ids still in flight for the current batch; shareFiles fills it and the receiver
     * drains it.
     */
    private val pendingDownloadIds = HashSet<Long>()
    /**
     * Guards against registering the receiver twice and against unregistering it when it was never
     * registered.
     */
    private var isDownloadReceiverRegistered = false

    /**
     * Unregisters the download receiver only if shareFiles registered it, then resets the flag.
     */
    override fun onDestroy() {
        if (isDownloadReceiverRegistered) {
            context?.unregisterReceiver(onDownloadComplete)
            isDownloadReceiverRegistered = false
        }
        super.onDestroy()
    }

    // Shares the downloaded files once the last queued download has finished
    private val onDownloadComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context, intent: Intent) {
            val id: Long = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            // Only the broadcast that completes the last pending download starts the share;
            // earlier completions fall through. A broadcast without an id carries -1 and does not
            // match.
            if (pendingDownloadIds.remove(id) && pendingDownloadIds.isEmpty()) {
                shareMultipleFiles(result, extraMessage)
            }
        }
    }

    /**
     * Queues one download per URL into the app's external files folder and returns content URIs
     * for the target files in input order. Example: three URLs give three pending ids and three
     * URIs, and the chooser opens after the third download completes. Without storage permission
     * it returns an empty list and asks for permission; the grant callback calls this again with
     * the saved arguments.
     */
    internal fun shareFiles(fileUrls: List<String>?, extraMessage: String?): ArrayList<Uri> {
        // The cast throws unless the list really is an ArrayList; the caller below builds one. A
        // null list also fails here.
        this.mediaList = fileUrls as ArrayList<String>
        // A null message throws here.
        this.extraMessage = extraMessage!!
        result = ArrayList()

        // The permission check comes before registration, so a denied call registers no receiver.
        if (EasyPermissions.hasPermissions(requireContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // The receiver is registered once, on the first call that passes the permission check.
            if (!isDownloadReceiverRegistered) {
                context?.registerReceiver(
                    onDownloadComplete,
                    IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                )
                isDownloadReceiverRegistered = true
            }

            // The index is not used; URIs are appended in input order.
            for ((i: Int, item: String) in fileUrls.withIndex()) {
                // The folder path is rebuilt and created on each pass, before the entry is
                // validated.
                val mediaStorageDir =
                    requireContext().getExternalFilesDir(null)?.absolutePath + File.separator + "Valmero Photos" + File.separator

                if (!File(mediaStorageDir).exists()) {
                    File(mediaStorageDir).mkdirs()
                }

                // An empty entry ends the loop. Items before it stay queued, but their ids are
                // dropped, so this batch is not shared.
                if (TextUtils.isEmpty(item)) {
                    showToast("Download url not found!")
                    pendingDownloadIds.clear()
                    return result
                }

                // The URL is trimmed before parsing; its last path segment becomes the local file
                // name, so two URLs ending in the same segment target the same file.
                val uri = Uri.parse(item.trim())
                if (uri == null) {
                    showToast("Download url not found!")
                    pendingDownloadIds.clear()
                    return result
                }

                // DownloadManager takes a file-scheme destination, while sharing uses the
                // FileProvider URI built from the same path.
                val fileURL = "file://$mediaStorageDir/${uri.lastPathSegment}"

                // Each request shows a notification that stays after completion.
                val request = DownloadManager.Request(uri)
                request.setDestinationUri(Uri.parse(fileURL))

                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                val manager = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                // Every download id stays pending until its completion arrives; the receiver
                // shares once none is left.
                pendingDownloadIds.add(manager.enqueue(request))
                // The file's content URI is added as soon as the download is queued, not when it
                // finishes. Its position matches the item's position in the input.
                result.add(FileProvider.getUriForFile(requireContext(), "com.valmero.seller", File("$mediaStorageDir/${uri.lastPathSegment}")))
            }
        } else {
            // The result returns through onRequestPermissionsResult with
            // WRITE_REQUEST_CODE_PHOTOS, where the share is retried.
            requestPermissions(
                arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                WRITE_REQUEST_CODE_PHOTOS
            )
        }
        // On the permission path this list is empty because no downloads were queued.
        return result
    }

    /**
     * Any exception while building or launching the chooser is caught and reported with a toast,
     * so callers never see a failure. The read-URI grant covers the streams placed in the intent.
     */
    fun shareMultipleFiles(files: ArrayList<Uri>, message: String) {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND_MULTIPLE
            intent.type = "*/*"

            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files)
            intent.putExtra(Intent.EXTRA_TEXT, message)

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            startActivity(Intent.createChooser(intent, "Share"))
        } catch (e: Exception) {
            showToast("Unable to share files")
        }
    }

    /**
     * Resumes a deferred share when the storage permission is granted; a denial, or any other
     * request code, does nothing here.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the first grant result is checked, since only one permission is requested under
        // this code.
        if (requestCode == WRITE_REQUEST_CODE_PHOTOS) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                shareFiles(mediaList, extraMessage)
            }
        }
    }

    /**
     * Copies profile data into preferences and analytics, fills the header views, and then builds
     * either the minimal layout or the full set of optional sections. Each section is shown or
     * hidden from its own profile field, so a later response overrides an earlier one for that
     * section.
     */
    private fun onProfileDetailsReceived(response: ProfileResponse?) {
        // Returns with no changes when the response or its profile is missing.
        val profile = response?.reseller_profile ?: return

        // The user id is stored only when present; the analytics profile below is pushed even when
        // it is null.
        response.reseller_profile.user_id?.let { prefs.setUserId(it) }

        // Uses the App's CleverTap instance rather than the cleverTapApi field.
        CleverTapUtils.pushProfile((requireActivity().application as App).getCleverTapInstance(), hashMapOf(
            "Identity" to  response.reseller_profile?.user_id,
            "contact_number" to prefs.loggedInPhoneNumber
        ), response.reseller_profile.user_id)

        // A null or empty photo URL leaves the stored picture URL unchanged, so the images below
        // still load the last saved value.
        if (response.reseller_profile.profile_photo.isNullOrEmpty().not()) {
            prefs.setProfilePicUrl(response.reseller_profile.profile_photo)
        }

        // Without a display name, the name views and the saved name keep their previous values.
        if (response.reseller_profile?.display_name != null) {
            requireView().findViewById<TextView>(R.id.tvName)?.text =
                response.reseller_profile?.display_name
            requireView().findViewById<TextView>(R.id.tv_saheli_name_mt).text = response.reseller_profile?.display_name
            saveSaheliName(response.reseller_profile?.display_name)
        }

        requireView().findViewById<TextView>(R.id.tvMobileNumber)?.text =
            prefs.loggedInPhoneNumber
        requireView().findViewById<TextView>(R.id.tv_phone_mt).text = prefs.loggedInPhoneNumber

        // Both avatars load the stored URL, not the response field, and show ic_profile until it
        // loads or when it is missing.
        Glide.with(contextInternal).load(
            prefs.getProfilePicUrl()
        ).placeholder(R.drawable.ic_profile).into(requireView().findViewById<ImageView>(R.id.ivProfile))
        Glide.with(contextInternal).load(
            prefs.getProfilePicUrl()
        ).placeholder(R.drawable.ic_profile).into(requireView().findViewById<ImageView>(R.id.ivSaheliPicMt))

        // The edit action is attached on every response, before the layout branch, so it works in
        // both layouts.
        requireView().findViewById<View>(R.id.ivEdit).setSafeOnClickListener {
            val intent = Intent(activity, EditProfileActivity::class.java)
            startActivity(intent)
        }

        // The minimal layout returns early, so the force-sync, duplicate, WhatsApp, referral,
        // earnings and invite sections keep whatever state an earlier response left them in.
        if (profile.minimal_layout != null) {
            requireView().findViewById<View>(R.id.layout_minimal_layout).isVisible = true
            requireView().findViewById<ConstraintLayout>(R.id.clProfileFirstChild).isVisible = false
            requireView().findViewById<TextView>(R.id.tvTotalKamai).text = String.format(getString(R.string.rs_price), profile.minimal_layout.total_kamai)
            requireView().findViewById<TextView>(R.id.tvMessage).text = profile.minimal_layout.message
            return
        } else {
            requireView().findViewById<View>(R.id.layout_minimal_layout).isVisible = false
            requireView().findViewById<ConstraintLayout>(R.id.clProfileFirstChild).isVisible = true
        }

        // The button's result comes back through handleViewState, which hides it again once
        // contact updates are received.
        if (profile.show_force_sync) {
            requireView().findViewById<MaterialButton>(R.id.btn_force_sync).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.btn_force_sync).setSafeOnClickListener {
                cleverTapApi?.let { it1 ->
                    CleverTapUtils.pushEvent(
                        it1,
                        "saheli_profile_force_sync_clicked",
                        hashMapOf(
                            "contact_number" to prefs.loggedInPhoneNumber,
                            "name" to prefs.loggedInContactName,
                            "source" to "new_profile"
                        )
                    )
                }

                // The true argument is passed to the contact-list request, and the response
                // arrives as ContentToUpdateContactList.
                disposable.add(viewModel.getToUpdateContactList(true))
            }
        } else {
            requireView().findViewById<MaterialButton>(R.id.btn_force_sync).visibility = View.GONE
        }

        // A null flag is treated as false.
        if (profile.show_remove_duplicate_contacts != null && profile.show_remove_duplicate_contacts == true) {
            requireView().findViewById<MaterialButton>(R.id.btn_remove_duplicate_contacts).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.btn_remove_duplicate_contacts).setSafeOnClickListener {
                cleverTapApi?.let { it1 ->
                    CleverTapUtils.pushEvent(
                        it1,
                        "saheli_profile_remove_duplicate_clicked",
                        hashMapOf(
                            "contact_number" to prefs.loggedInPhoneNumber,
                            "name" to prefs.loggedInContactName,
                            "source" to "new_profile"
                        )
                    )
                }

                // Without contacts permission, the info dialog opens and the duplicate removal is
                // not run on this click.
                if(checkReadContactsPermission())
                    removeDuplicateContacts()
            }
        } else {
            requireView().findViewById<MaterialButton>(R.id.btn_remove_duplicate_contacts).visibility =
                View.GONE
        }

        // Each optional section below follows the same pattern: show it and attach a click that
        // logs an event and then navigates, or hide it.
        if (profile.show_whatsapp_customer) {
            requireView().findViewById<RelativeLayout>(R.id.rlWhatsappCustomer).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.rlWhatsappCustomer).setSafeOnClickListener {
                cleverTapApi?.let { it1 ->
                    CleverTapUtils.pushEvent(
                        it1,
                        "saheli_profile_customers_tab_clicked",
                        hashMapOf(
                            "contact_number" to prefs.loggedInPhoneNumber,
                            "name" to prefs.loggedInContactName,
                            "source" to "new_profile"
                        )
                    )
                }

                context?.let { context ->
                    startActivity(SearchWhatsappCustomerActivity.createIntent(context, 0))
                }
            }
        } else {
            requireView().findViewById<RelativeLayout>(R.id.rlWhatsappCustomer).visibility =
                View.GONE
        }

        // The count text appears only for a positive count; for example, 2 reads "2 new
        // Referrals", and 0 hides the label while keeping the row.
        if (profile.referral != null) {
            requireView().findViewById<RelativeLayout>(R.id.rlReferrals).visibility = View.VISIBLE
            if (profile.referral.count > 0) {
                requireView().findViewById<TextView>(R.id.tvReferralCount).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvReferralCount).text = profile.referral.count.toString() + " new Referrals"
            } else {
                requireView().findViewById<TextView>(R.id.tvReferralCount).visibility = View.GONE
            }
            requireView().findViewById<View>(R.id.rlReferrals).setSafeOnClickListener {
                cleverTapApi?.let { it1 ->
                    CleverTapUtils.pushEvent(
                        it1,
                        "saheli_profile_referral_tab_clicked",
                        hashMapOf(
                            "contact_number" to prefs.loggedInPhoneNumber,
                            "name" to prefs.loggedInContactName,
                            "source" to "new_profile"
                        )
                    )
                }

                context?.let { context ->
                    startActivity(WhatsappReferralInfoActivity.createIntent(context, 0))
                }
            }
        } else {
            requireView().findViewById<RelativeLayout>(R.id.rlReferrals).visibility = View.GONE
        }

        // The earning_summary value is captured when the listener is created, so a tap uses the
        // allow_encashment and minimum from this response.
        if (profile.earning_summary != null) {
            requireView().findViewById<View>(R.id.item_earning_summary).visibility = View.VISIBLE

            val earningSummary: EarningSummaryProfile? = profile.earning_summary

            if (earningSummary != null) {
                requireView().findViewById<TextView>(R.id.tvTotalEarning).text = earningSummary.total_earning

                val rcvEarningBreakdown: RecyclerView = requireView().findViewById(R.id.rcvEarningBreakdown)
                // The same adapter instance is reused across responses; a null breakdown leaves
                // its previous list in place.
                rcvEarningBreakdown.adapter = earningBreakdownAdapter
                val earningBreakdownList: List<CumulativeEarning>? = earningSummary.earning_breakdown
                if (earningBreakdownList != null)
                    earningBreakdownAdapter.earningBreakdownList = earningBreakdownList

                // Transfer is allowed by the server flag rather than by comparing amounts; when it
                // is refused, the dialog text includes min_withdrawable_amount.
                requireView().findViewById<View>(R.id.btnBankTransfer).setSafeOnClickListener {
                    if (earningSummary?.allow_encashment == true) {
                        cleverTapApi?.let { it1 -> CleverTapUtils.pushEvent(it1,"ns_transfer_initiated", hashMapOf("source" to "home","type" to "success")) }

                        val transferFragment = TransferIntoPaytmFragment.newInstance()
                        fragmentManager?.let { it1 -> transferFragment.show(it1, "TransferIntoPaytmFragment") }
                    } else {
                        showErrorDialog("PayTM transfer \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0906\u092a\u0915\u0947 \u092a\u093e\u0938 \u20b9${earningSummary?.min_withdrawable_amount} \u0938\u0947 \u091c\u093c\u094d\u092f\u093e\u0926\u093e \u0939\u094b\u0928\u093e \u091a\u093e\u0939\u093f\u090f\u0964 \u0915\u092e\u093e\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0914\u0930 \u0932\u094b\u0917\u094b\u0902 \u0915\u094b \u0905\u092a\u0928\u0947 ValmeRo \u0917\u094d\u0930\u0941\u092a \u092e\u0947\u0902 \u091c\u094b\u0921\u093c\u093f\u092f\u0947\u0964")
                    }
                }
            }
        } else {
            requireView().findViewById<View>(R.id.item_earning_summary).visibility = View.GONE
        }

        // The invite action shares plain text when there are no files, and downloads and shares
        // media otherwise; nothing happens unless a message is present.
        if (profile.personal_referral != null) {
            requireView().findViewById<MaterialButton>(R.id.btnInviteFriends).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.btnInviteFriends).setSafeOnClickListener {
                // Text-only path: the host activity is cast to BaseActivity to share the message.
                if (profile.personal_referral.fileList == null || profile.personal_referral.fileList.isEmpty()) {
                    if (profile.personal_referral.message != null) {
                        (activity as BaseActivity).shareMessage(profile.personal_referral.message)
                    }
                } else {
                    if (profile.personal_referral.fileList != null && profile.personal_referral.message != null) {
                        val fileList: MutableList<String> = ArrayList()
                        // Null items and items without a mediaUrl are skipped; if none remain,
                        // shareFiles queues nothing, so the receiver never starts a share.
                        for (item in profile.personal_referral.fileList) {
                            if (item == null)
                                continue
                            item.mediaUrl ?: continue
                            fileList.add(item.mediaUrl)
                        }
                        shareFiles(fileList, profile.personal_referral.message)
                    }
                }
            }
        } else {
            requireView().findViewById<MaterialButton>(R.id.btnInviteFriends).visibility = View.GONE
        }
    }

    /**
     * A null name leaves the stored name unchanged.
     */
    private fun saveSaheliName(name: String?) {
        if (name != null) {
            prefs.setSaheliName(name)
        }
    }

    /**
     * Shows a single-button alert for a non-empty message; an empty string shows nothing.
     */
    internal fun showErrorDialog(errorString: String) {
        if (errorString.length > 0) {
            val alertDialogBuilder: AlertDialog.Builder =
                AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
            val alertDialog: AlertDialog = alertDialogBuilder.create()
            alertDialog.setTitle("Alert")
            alertDialog.setMessage(errorString)
            alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OKAY") { dialog, which -> dialog.dismiss() }
            alertDialog.show()
        }
    }

    /**
     * Returns true only when both WRITE_CONTACTS and READ_CONTACTS are held. On versions below M
     * they count as granted, because those permissions are given at install time. When detached it
     * returns false without prompting. When permission is missing, it opens the info dialog and
     * returns false, so the caller's action is skipped.
     */
    private fun checkReadContactsPermission(): Boolean {
        if (context == null || activity == null)
            return false
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_CONTACTS
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_CONTACTS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                true
            } else {
                // The timing argument is 1 when the system says a rationale should be shown for
                // either permission, and 0 otherwise, as on a first request.
                if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),Manifest.permission.WRITE_CONTACTS) || ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),Manifest.permission.READ_CONTACTS)) {
                    openRequestPermissionInfoDialog(1, 1)
                } else {
                    openRequestPermissionInfoDialog(1, 0)
                }
                false
            }
        } else {
            true
        }
    }

    /**
     * Builds the permission info dialog with this fragment as its listener; the dialog is shown
     * only while a fragment manager is available.
     */
    private fun openRequestPermissionInfoDialog(permissionType: Int, timing: Int) {
        val fragment = InfoForPermissionDialogFragment()
        fragment.listener = this
        fragment.permissionType = 1
        fragment.timing = timing
        fragmentManager?.let { fragment.show(it, "InfoForPermissionDialogFragment") }
    }

    /**
     * Dismissing the info dialog leaves everything as it is; the caller has already returned
     * false.
     */
    override fun doOnDismiss() {
        //do nothing
    }

    /**
     * Requests both contact permissions through the activity, so the result goes to the activity's
     * callback; this fragment's onRequestPermissionsResult acts only on the storage request code.
     */
    override fun showPermissionDialog() {
        activity?.let {
            ActivityCompat.requestPermissions(
                it,
                arrayOf(Manifest.permission.WRITE_CONTACTS,Manifest.permission.READ_CONTACTS),
                WRITE_CONTACT_PERMISSION_REQUEST_CODE
            )
        }
    }

    /**
     * Passes a new fragment instance and a title to the adapter's removeFragment; whether a tab is
     * removed depends on how TabAdapter matches them.
     */
    fun removeEarningPendingTillNowTab() {
        adapter.removeFragment(
            PendingTransactionFragment(),
            "कमाई बाकी "
        )
    }

    fun removeEarningEarnedTillNowTab() {
        adapter.removeFragment(
            SucessTransactionFragment(),
            "कमाई अभी तक"
        )
    }

    /**
     * Holds the tab layout statically so other classes can update the pending tab without a
     * fragment reference.
     */
    companion object{
        /**
         * Set in onCreateView; reading it before any view has been created throws
         * UninitializedPropertyAccessException.
         */
        lateinit var  tabLayoutTile : TabLayout
        /**
         * Rewrites the title of tab 1, the pending tab: 0 gives the plain title and 3 appends
         * "[3]". Nothing changes when tab 1 does not exist.
         */
        fun updatePendingAmountTabTitle(pendingAmount : Int){
            tabLayoutTile.getTabAt(1)?.let {
                if(pendingAmount == 0)
                    it.setText(
                        "कमाई बाकी"
                    )
                else
                    it.setText(
                        "कमाई बाकी [$pendingAmount]"
                    )
            }
        }
    }
}
