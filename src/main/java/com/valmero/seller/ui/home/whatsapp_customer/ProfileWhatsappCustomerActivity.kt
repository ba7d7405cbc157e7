/*
 * Shows one customer's profile, loaded by contact id, with Orders and Referrals tabs and buttons
 * that send that customer text, links or a video through WhatsApp Business. onCreate subscribes to
 * the view model and requests the contact info. handleViewState then fills the header, tab counts
 * and button visibility, and wires each send button to the fetched data. A video share reuses a
 * file already in the app's external files dir; otherwise it asks for storage permission or queues
 * a DownloadManager download, and the completion broadcast triggers the share. Sends of today's
 * products and today's link are recorded per day in preferences, and setShareHint reads those
 * records.
 */
package com.valmero.seller.ui.home.whatsapp_customer

import android.Manifest
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.viewpager.widget.ViewPager

import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.models.TodaysProductDataLocal
import com.valmero.seller.models.TodaysProductShareLinkLocal
import com.valmero.seller.models.TodaysShareData
import com.valmero.seller.models.network.response.ContactUpdate
import com.valmero.seller.models.network.response.whatsapp_customer.WhatsappContactInfoData
import com.valmero.seller.ui.MediaAndStatusShareDialogFragment
import com.valmero.seller.ui.home.TabAdapter
import com.valmero.seller.ui.sms_share.DialogPermissionListener
import com.valmero.seller.ui.sms_share.InfoForPermissionDialogFragment
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.NestedScrollViewPager
import com.valmero.seller.utils.setSafeOnClickListener
import com.valmero.seller.utils.ValmeRoSharedPreferences

import com.clevertap.android.sdk.Logger
import com.clevertap.android.sdk.CleverTapAPI
import pub.devrel.easypermissions.EasyPermissions

import kotlinx.android.synthetic.main.activity_profile_whatsapp_customer.*

import java.io.File
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date

/**
 * Implements DialogPermissionListener so the InfoForPermissionDialogFragment opened here can call
 * back into showPermissionDialog and doOnDismiss.
 */
class ProfileWhatsappCustomerActivity : BaseActivity(), DialogPermissionListener {
    lateinit var prefs: ValmeRoSharedPreferences
    /**
     * Called when the permission info dialog is dismissed. It does nothing, so contact updates
     * stay pending in unsubscribeContact.
     */
    override fun doOnDismiss() {
    }

    /**
     * Collects every contact update received from the view model. onPermissionsGranted resends it
     * to handleToBeUpdatedContactsModel once the contact permissions arrive.
     */
    private val unsubscribeContact = ArrayList<ContactUpdate>()
    /**
     * Called from the info dialog. It requests read and write contacts together under
     * WRITE_CONTACT_PERMISSION_REQUEST_CODE, the code onPermissionsGranted matches to retry the
     * contact sync.
     */
    override fun showPermissionDialog() {
        // request contact permissions
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_CONTACTS,Manifest.permission.READ_CONTACTS), WRITE_CONTACT_PERMISSION_REQUEST_CODE)
    }

    companion object {
        private const val WRITE_CONTACT_PERMISSION_REQUEST_CODE = 107

        const val CONTACT_ID = "CONTACT_ID"
        const val SOURCE = "SOURCE"
        const val SHOW_SHARE_HINT = "SHOW_SHARE_HINT"
        /**
         * Lives in the companion object, so all instances share it and each onCreate reassigns it.
         * The tab title updaters read tabs 0 and 1 from it.
         */
        lateinit var tabLayoutTile: TabLayout

        /**
         * Builds the launch intent. If showShareHint is passed as null, getBooleanExtra in
         * onCreate falls back to false.
         */
        fun createIntent(ctx: Context, id: String, source: Int, showShareHint: Boolean? = false): Intent {
            return Intent(ctx, ProfileWhatsappCustomerActivity::class.java).apply {
                putExtra(CONTACT_ID, id)
                putExtra(SOURCE, source)
                putExtra(SHOW_SHARE_HINT, showShareHint)
            }
        }
    }
    lateinit var adapter: TabAdapter
    /**
     * Read from the CONTACT_ID extra. When it is null, no info request is made and the pager gets
     * no fragments.
     */
    private var contactId: String? = ""
    private val WRITE_REQUEST_CODE = 201
    var cleverTapApi: CleverTapAPI? = null
    var referralVideoUrl: String? = ""
    /**
     * The id returned by the last enqueue. The completion receiver compares it with each
     * broadcast's id, so only this activity's latest download leads to a share.
     */
    private var downloadVideoId: Long = 0
    /**
     * Tracks registration so the receiver is registered once, however many downloads start.
     */
    private var isDownloadReceiverRegistered = false
    /**
     * Content Uri of the file being downloaded. It is set inside downloadVideoFile before enqueue
     * returns control, so the receiver can share it.
     */
    private var videoUri: Uri? = null
    private var referralVideoName: String? = ""
    /**
     * Phone number of the customer from the contact info. Both share methods do nothing while it
     * is null or blank, and the per-day share records store it.
     */
    private var customer_number: String? = ""
    private var source: Int = 0
    private var showShareHint: Boolean = false
    private lateinit var viewModel: WhatsappCustomerViewModel
    /**
     * Text attached to a video share. It is set by the today's products and app link buttons and
     * read later by shareVideoFile. A referral video share therefore carries whichever of those
     * messages was set last, or "Video" if neither was.
     */
    private var message: String? = null

    /**
     * DownloadManager broadcasts completion for every download on the device, so only the id saved
     * from this activity's last enqueue leads to sharing. The file shared is videoUri, the
     * destination's content Uri recorded when that download was queued.
     */
    override var onDownloadComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing id becomes -1, which never equals a real enqueue id.
            val id: Long = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            Logger.d("Inside onComplete $id")
            if (downloadVideoId == id) {
                Logger.d("Inside onComplete if $id")
                videoUri?.let {
                    shareVideoFile(it)
                }
            } else {
                Logger.d("Inside onComplete else $id")
            }

        }
    }

    // checks the contact permissions and shows an info dialog when they are missing
    private fun checkReadContactsPermission(): Boolean {
        // Before Android M, permissions are granted at install time, so the method returns true
        // without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val writePermissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS)
            val readPermissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
            if (writePermissionCheck == PackageManager.PERMISSION_GRANTED
                && readPermissionCheck == PackageManager.PERMISSION_GRANTED
            ) {
                return true
            } else {
                // The info dialog gets timing 0 when neither permission needs a rationale, and 1
                // when either does.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_CONTACTS) && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
                    openRequestPermissionInfoDialog(1, 0)
                } else {
                    openRequestPermissionInfoDialog(1, 1)
                }
                return false
            }
        } else {
            return true
        }

    }

    /**
     * The dialog gets this activity as its listener, so its buttons reach showPermissionDialog or
     * doOnDismiss here.
     */
    private fun openRequestPermissionInfoDialog(permissionType: Int, timing: Int) {
        val fragment = InfoForPermissionDialogFragment()
        fragment.setListener(this)
        fragment.setPermissionType(permissionType)
        fragment.setTiming(timing)
        fragment.show(supportFragmentManager, "InfoForPermissionDialogFragment")
    }

    /**
     * Queues the video into the app's external files dir under "Storefront Videos" and returns the
     * destination's content Uri, or null when the url is null or empty. The completion receiver is
     * registered here, so it exists only after a download was attempted.
     */
    private fun downloadVideoFile(videoUrl: String?, videoName: String): Uri? {
        Logger.d("Inside downloadVideoFile $videoUrl && $videoName")

        // The receiver is registered before the first enqueue so that a fast completion broadcast
        // is not missed. onDestroy unregisters it.
        if (!isDownloadReceiverRegistered) {
            registerReceiver(onDownloadComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
            isDownloadReceiverRegistered = true
        }

        // This is the same folder that the button handlers check for a cached copy. A file
        // downloaded here is shared directly on the next tap, with no new download.
        val path = "${getExternalFilesDir(null)?.absolutePath}${File.separator}${"Storefront Videos"}${File.separator}"
        if (!File(path).exists()) {
            File(path).mkdirs()
        }
        // Both null and empty urls end here. For example, the app link button stores "" when the
        // first file has no media_url, so tapping it shows this toast.
        if (videoUrl == null || TextUtils.isEmpty(videoUrl)) {
            showToast("Download url not found!")
            return null
        } else {
            val absoluteVideoUrl = Uri.parse(videoUrl.trim())
            if (absoluteVideoUrl == null) {
                showToast("Download url not found!")
                return null
            } else {
                val filename = "file://$path/$videoName"
                val request = DownloadManager.Request(absoluteVideoUrl)
                    .setDestinationUri(Uri.parse(filename))
                // The authority must match a FileProvider declared for the app, or getUriForFile
                // throws.
                val videoFileUri = FileProvider.getUriForFile(this, "com.valmero.seller", File("$path/$videoName"))

                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

                val downloadManager =
                    getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                // get download service and enqueue file
                downloadVideoId = downloadManager.enqueue(request)
                Logger.d("Inside downloadVideoFile $videoFileUri && $downloadVideoId")
                videoUri = videoFileUri
                return videoFileUri

            }
        }
    }

    /**
     * Order matters here. The tab layout reference is set before any view state can update tab
     * titles, and the view state subscription exists before the first info request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_profile_whatsapp_customer)

        tabLayoutTile = findViewById(R.id.tabLayoutWC)
        cleverTapApi = CleverTapAPI.getDefaultInstance(applicationContext)
        viewModel = WhatsappCustomerViewModel()
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(this)
        contactId = intent.getStringExtra(CONTACT_ID)
        showShareHint = intent.getBooleanExtra(SHOW_SHARE_HINT, false)

        // handleViewState receives each state emitted by the view model. onDestroy clears the
        // subscription.
        disposable.add(viewModel.viewStateObservable.subscribe { viewState -> handleViewState(viewState) })


        contactId?.let { viewModel.getWhatsappContactInfo(it) }

        adapter = TabAdapter(supportFragmentManager)

        // The order fragments are added sets the tab positions: Orders at 0, Referrals at 1.
        // onPageSelected and both tab title updaters rely on those indexes.
        contactId?.let {
            adapter.addFragment(CustomerOrdersFragment.newInstance(it, source = source), "Orders")
            adapter.addFragment(
                CustomerReferralFragment.newInstance(
                    it,
                    source = source
                ), "Referrals"
            )

        }
        findViewById<NestedScrollViewPager>(R.id.viewPagerProfileWhatsapp).adapter = adapter
        findViewById<NestedScrollViewPager>(R.id.viewPagerProfileWhatsapp)?.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageScrollStateChanged(state: Int) {}

                // Sends an analytics event for each tab switch, naming the selected tab by its
                // position.
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> {
                            cleverTapApi?.let {
                                CleverTapUtils.pushEvent( it,
                                    "customer_tab_toggle", mapOf(
                                        "contact_number" to prefs.loggedInPhoneNumber,
                                        "name" to prefs.loggedInContactName,
                                        "tab" to "orders"
                                    )
                                )
                            }

                        }
                        1 -> {
                            cleverTapApi?.let {
                                CleverTapUtils.pushEvent( it,
                                    "customer_tab_toggle", mapOf(
                                        "contact_number" to prefs.loggedInPhoneNumber,
                                        "name" to prefs.loggedInContactName,
                                        "tab" to "referral"
                                    )
                                )
                            }

                        }
                    }
                }
            })

        // Builds the tabs from the pager's adapter, so tab titles start as the fragment titles
        // until the counts arrive.
        tabLayoutTile.setupWithViewPager(findViewById<NestedScrollViewPager>(R.id.viewPagerProfileWhatsapp))


        findViewById<ImageView>(R.id.ivBack).setSafeOnClickListener {

            finish()

        }

    }

    /**
     * unregisterReceiver throws IllegalArgumentException when no download registered the receiver.
     * The catch covers that case.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
        try {
            unregisterReceiver(onDownloadComplete)
        } catch (e: IllegalArgumentException) { e.printStackTrace() }
    }

    /**
     * Loading, enrolment, contact updates and contact info each have a branch. Any other state is
     * ignored.
     */
    private fun handleViewState(viewState: ViewState) {
        when(viewState) {
            is ViewState.Loading -> {
                // When loading ends, the no-network layout is also hidden.
                if (viewState.loading) showLoader(progressBar) else {
                    hideLoader(progressBar)
                    layoutNoNetwork.visibility = View.GONE
                }
            }

            is ViewState.ContentUserInSaheliProgram -> {
                // After enrolment, the info is fetched again, so the next
                // ContentWhatsappContactInfo state redraws the buttons.
                Toast.makeText(this, "Contact Added!", Toast.LENGTH_SHORT).show()
                contactId?.let { viewModel.getWhatsappContactInfo(it) }
            }

            is ViewState.ContentToUpdateContactList -> {
                // Updates are stored in unsubscribeContact before the sync is tried. If the sync
                // waits for contact permissions, onPermissionsGranted can replay them.
                if (viewState.responseToUpdateContactList?.data?.contact_updates != null) {
                    unsubscribeContact.addAll( viewState.responseToUpdateContactList.data?.contact_updates!!)
                    btnUnsubscribe.visibility = View.GONE
                    handleToBeUpdatedContactsModel(viewState.responseToUpdateContactList.data?.contact_updates)
                }
            }

            is ViewState.ContentWhatsappContactInfo -> {
                val whatsappContactInfoData = viewState.whatsappContactInfoResponse.data

                if (whatsappContactInfoData != null) {

                    customer_number = whatsappContactInfoData.customer_number
                    tvCustomerName.text =  whatsappContactInfoData.customer_name

                    if (whatsappContactInfoData.referred_customers_count != null) {
                        // The count is shown in the tab title as text; 3 gives "Referrals [3]". A
                        // null count leaves the tab title unchanged and hides the header line.
                        updateReferralsCountTabTitle(whatsappContactInfoData?.referred_customers_count.toString())
                        tvReferralCustomersCount.text = "${whatsappContactInfoData.referred_customers_count} Referral Customers"

                    } else {
                        tvReferralCustomersCount.visibility=View.GONE
                    }

                    if (whatsappContactInfoData.orders_count != null) {
                        updateOrdersCountTabTitle(whatsappContactInfoData?.orders_count.toString())
                        tvOrdersCount.text = "${whatsappContactInfoData.orders_count} Orders"
                    } else {
                        tvOrdersCount.visibility=View.GONE
                    }

                    // The button shows only for an explicit true. Null and false both hide it.
                    if (whatsappContactInfoData.unsubscribe_whatsapp != null
                        && whatsappContactInfoData.unsubscribe_whatsapp == true) {
                        btnUnsubscribe.visibility = View.VISIBLE
                    } else {
                        btnUnsubscribe.visibility = View.GONE
                    }

                    // An enrollable customer sees only the enrol button. Both referral buttons are
                    // hidden, and setVisibilityOfButtons is skipped, so the other send buttons
                    // keep their current visibility.
                    if (whatsappContactInfoData.enrollable_as_whatsapp_reseller == true) {

                        findViewById<MaterialButton>(R.id.btnEnrollInSaheli).setSafeOnClickListener {
                                 contactId?.let {  viewModel.putUserInSaheliProgram(it) }

                        }
                        btnEnrollInSaheli.visibility = View.VISIBLE
                        btnSendReferralLink.visibility = View.GONE
                        btnSendReferralVideo.visibility = View.GONE

                    } else {
                        btnEnrollInSaheli.visibility = View.GONE

                        setVisibilityOfButtons(whatsappContactInfoData)
                    }

                    // Captured once per info response. The referral link, today's products,
                    // today's link, follow-up and app link handlers all report this same value in
                    // their events.
                    val referralLink = whatsappContactInfoData.referral_link_msg
                    findViewById<MaterialButton>(R.id.btnSendReferralLink).setSafeOnClickListener {
                        // A null or blank link makes the tap do nothing: no event, clipboard copy
                        // or share.
                        if (!referralLink.isNullOrBlank()) {

                            cleverTapApi?.let {
                                CleverTapUtils.pushEvent( it,
                                    "send_referral_message_clciked", mapOf(
                                        "contact_number" to prefs.loggedInPhoneNumber,
                                        "link" to referralLink
                                    )
                                )
                            }

                            // The message is copied to the clipboard as well as passed in the
                            // share intent.
                            val clipboard =
                                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            val clip =
                                ClipData.newPlainText("Storefront", referralLink)
                            clipboard.setPrimaryClip(clip)

                            showToast("Message is copied!")

                            shareMessageViaIntent(referralLink)


                        }
                    }

                    val referralVideo = whatsappContactInfoData.share_referral_video
                    // Stored in fields, not locals, because onPermissionsGranted reads them to
                    // start the download after storage permission is granted.
                    referralVideoUrl = referralVideo?.video_src_url
                    referralVideoName = referralVideo?.video_name

                    findViewById<MaterialButton>(R.id.btnSendReferralVideo).setSafeOnClickListener {
                        // With no video name, there is no file path to check or download to, so
                        // the tap does nothing.
                        if (!referralVideoName.isNullOrBlank()) {

                            cleverTapApi?.let {
                                CleverTapUtils.pushEvent( it,
                                    "send_referral_video_clicked", mapOf(
                                        "contact_number" to prefs.loggedInPhoneNumber,
                                        "video_id" to "$referralVideoUrl : $referralVideoName"
                                    )
                                )
                            }

                            val mFilePath = "${getExternalFilesDir(null)?.absolutePath}${File.separator}${"Storefront Videos"}${File.separator}$referralVideoName"
                            // A cached file from an earlier download is shared at once. Otherwise
                            // the download's completion receiver shares it.
                            if (File(mFilePath).absoluteFile.exists()) {
                                shareVideoFile(FileProvider.getUriForFile(this, "com.valmero.seller", File(mFilePath)))

                            } else {

                                // Without storage permission, only the request is made. The
                                // download starts from onPermissionsGranted with the url and name
                                // saved above.
                                if (!EasyPermissions.hasPermissions(
                                        this,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    )
                                ) {

                                    EasyPermissions.requestPermissions(
                                        this,
                                        getString(R.string.read_file),
                                        WRITE_REQUEST_CODE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    )
                                } else {
                                    if (referralVideoUrl != null && !referralVideoName.isNullOrBlank()) {
                                        videoUri =
                                            downloadVideoFile(referralVideoUrl, referralVideoName!!)

                                    }

                                }


                            }
                        }

                    }

                    findViewById<MaterialButton>(R.id.btnSendTodaysProducts).setSafeOnClickListener {

                        Logger.d("Inside btnSendTodaysProducts click")

                        // Builds today's date as "dd.MM.yyyy" with java.time on API 26 and up and
                        // with SimpleDateFormat below. The share records and setShareHint compare
                        // this same text.
                        val date : String = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ){
                            val current = LocalDateTime.now()

                            val formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
                            val formatted = current.format(formatter)
                            formatted.toString()
                        } else {
                            val dateObj =  Date()
                            val formatter = SimpleDateFormat("dd.MM.yyyy")
                            val formatted = formatter.format(dateObj)
                            formatted.toString()
                        }

                        // Saved in the field so that a video share reads this message.
                        message = whatsappContactInfoData?.todays_products?.message

                        // Keeps one record per day of the numbers sent today's products. A missing
                        // record, or one from another day, is replaced by a new list holding only
                        // this customer.
                        if (prefs.getTodaysProductData() == null) {
                            customer_number?.let {customerNumber ->
                                val todaysShareData =
                                    TodaysShareData(mutableListOf(customerNumber))
                                prefs.setTodaysProductData(TodaysProductDataLocal(date, todaysShareData))

                            }
                        } else {
                            if (prefs.getTodaysProductData()?.date != date) {
                                customer_number?.let {customerNumber ->
                                    val todaysShareData =
                                        TodaysShareData(mutableListOf(customerNumber))
                                    prefs.setTodaysProductData(TodaysProductDataLocal(date, todaysShareData))
                                }

                            } else {
                                // Same day: this customer is added to the stored list, so a record
                                // [A] becomes [A, B]. A number already present is added again;
                                // setShareHint only checks membership, so repeats do not change
                                // the hint.
                                val customerNumbers = prefs.getTodaysProductData()?.data?.customerNumbers
                                customer_number?.let { customerNumber ->
                                    customerNumbers.let {
                                        customerNumbers?.add(customerNumber)
                                    }
                                }
                                customer_number?.let {
                                    val todaysShareData = TodaysShareData(customerNumbers)

                                    prefs.setTodaysProductData(
                                        TodaysProductDataLocal(
                                            date,
                                            todaysShareData
                                        )
                                    )
                                }

                            }

                        }
                            val referralLink = whatsappContactInfoData.referral_link_msg
                            cleverTapApi?.let {
                                CleverTapUtils.pushEvent( it,
                                    "send_todays_products_clicked", mapOf(
                                        "contact_number" to prefs.loggedInPhoneNumber,
                                        "link" to referralLink
                                    )
                                )
                            }

                            // The record is saved before setShareHint runs, so the hint already
                            // counts this send.
                            prefs.refreshSearchWhatsappPage = true
                            setShareHint()

                            // Only non-empty media urls go to the share dialog; null entries and
                            // empty urls are skipped.
                            val mediaUrls = ArrayList<String>()
                            whatsappContactInfoData.todays_products?.file_list?.forEach {
                                if (!it?.media_url.isNullOrEmpty()) {
                                    it?.media_url?.let { mediaUrls.add(it) }
                                }
                            }

                            val fragmentManager = supportFragmentManager
                            val fragmentTransaction = fragmentManager.beginTransaction()
                            // Any earlier share dialog with the same tag is removed in the same
                            // transaction that adds the new one, so only one stays attached.
                            val prev =
                                fragmentManager.findFragmentByTag(
                                    MediaAndStatusShareDialogFragment::class.java.simpleName
                                )
                            if (prev != null) {
                                fragmentTransaction.remove(prev)
                            }

                            val newDialogFragment = MediaAndStatusShareDialogFragment.newInstance(
                                mediaUrls,
                                message,
                                "com.whatsapp.w4b",
                                customer_number,
                                true,
                                2,
                                null,
                                ""
                            )
                            if (!newDialogFragment.isAdded && !newDialogFragment.isVisible) {
                                fragmentTransaction.add(
                                    newDialogFragment,
                                    MediaAndStatusShareDialogFragment::class.java.simpleName
                                )
                                // Allowing state loss lets the commit go through even if the
                                // activity state was already saved, where commit would throw.
                                fragmentTransaction.commitAllowingStateLoss()
                            }

                    }

                    findViewById<MaterialButton>(R.id.btnSendTodaysLink).setSafeOnClickListener {

                        val date : String = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ){
                            val current = LocalDateTime.now()

                            val formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
                            val formatted = current.format(formatter)
                            formatted.toString()
                        } else {
                            val dateObj =  Date()
                            val formatter = SimpleDateFormat("dd.MM.yyyy")
                            val formatted = formatter.format(dateObj)
                            formatted.toString()
                        }
                        // Follows the same per-day rules as today's products, but with its own
                        // preference record.
                        if (prefs.getTodaysSahreLinkProductData() == null) {
                            customer_number?.let {customerNumber ->
                                val todaysShareData =
                                    TodaysShareData(mutableListOf(customerNumber))
                                prefs.setTodaysShareLinkData(TodaysProductShareLinkLocal(date, todaysShareData))

                            }
                        } else {
                            if (prefs.getTodaysSahreLinkProductData()?.date != date) {
                                customer_number?.let {customerNumber ->
                                    val todaysShareData =
                                        TodaysShareData(mutableListOf(customerNumber))
                                    prefs.setTodaysShareLinkData(TodaysProductShareLinkLocal(date, todaysShareData))
                                }

                            } else {
                                val customerNumbers = prefs.getTodaysSahreLinkProductData()?.data?.customerNumbers
                                customer_number?.let { customerNumber ->
                                    customerNumbers.let {
                                        customerNumbers?.add(customerNumber)
                                    }
                                }
                                customer_number?.let {
                                    val todaysShareData = TodaysShareData(customerNumbers)

                                    prefs.setTodaysShareLinkData(
                                        TodaysProductShareLinkLocal(
                                            date,
                                            todaysShareData
                                        )
                                    )
                                }

                            }

                        }
                        val referralLink = whatsappContactInfoData.referral_link_msg
                        cleverTapApi?.let {
                            CleverTapUtils.pushEvent( it,
                                "send_share_link_clicked", mapOf(
                                    "contact_number" to prefs.loggedInPhoneNumber,
                                    "link" to referralLink
                                )
                            )
                        }
                        setShareHint()
                        prefs.refreshSearchWhatsappPage = true
                        // Unlike today's products, the link is sent as plain text, with no media
                        // dialog.
                        shareMessageViaIntent(whatsappContactInfoData?.todays_link?.message)
                    }

                        findViewById<MaterialButton>(R.id.btnSendFollowUpMessage).setSafeOnClickListener {
                            val referralLink = whatsappContactInfoData.referral_link_msg
                            cleverTapApi?.let {
                                CleverTapUtils.pushEvent( it,
                                "send_follow_up_clicked", mapOf(
                                    "contact_number" to prefs.loggedInPhoneNumber,
                                    "link" to referralLink
                                )
                            )
                        }
                            // The follow-up message is sent as plain text. If followup is null,
                            // EXTRA_TEXT is null.
                            shareMessageViaIntent(whatsappContactInfoData?.followup?.message)
                    }

                    findViewById<MaterialButton>(R.id.btnUnsubscribe).setSafeOnClickListener {
                        // Only the view model call is made here; the screen changes through the
                        // states it emits.
                        contactId?.let {  viewModel.unsubscribeWhatsapp(it) }

                    }

                    findViewById<MaterialButton>(R.id.btnAppLink).setSafeOnClickListener {
                        cleverTapApi?.let {
                            CleverTapUtils.pushEvent( it,
                                "send_app_link_clicked", mapOf(
                                    "contact_number" to prefs.loggedInPhoneNumber,
                                    "link" to referralLink
                                )
                            )
                        }

                        // The app link overwrites message and both video fields. A later referral
                        // video share or permission grant therefore uses these values.
                        message = whatsappContactInfoData?.app_link?.message
                        referralVideoUrl = whatsappContactInfoData?.app_link?.file_list?.getOrNull(0)?.media_url ?: ""
                        referralVideoName = whatsappContactInfoData?.app_link?.file_list?.getOrNull(0)?.file_name ?: ""
                        // With no files, the app link message is sent as text. Otherwise only the
                        // first file is used, and a blank file_name makes the tap do nothing.
                        if (whatsappContactInfoData?.app_link?.file_list.isNullOrEmpty()) {
                            shareMessageViaIntent(whatsappContactInfoData?.app_link?.message)
                        } else {
                            if (!referralVideoName.isNullOrBlank()) {
                                val mFilePath = "${getExternalFilesDir(null)?.absolutePath}${File.separator}${"Storefront Videos"}${File.separator}$referralVideoName"
                                if (File(mFilePath).absoluteFile.exists()) {
                                    shareVideoFile(FileProvider.getUriForFile(this, "com.valmero.seller", File(mFilePath)))

                                } else {

                                    if (!EasyPermissions.hasPermissions(
                                            this,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                                        )
                                    ) {

                                        EasyPermissions.requestPermissions(
                                            this,
                                            getString(R.string.read_file),
                                            WRITE_REQUEST_CODE,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                                        )
                                    } else {
                                        if (referralVideoUrl != null && !referralVideoName.isNullOrBlank()) {
                                            videoUri = downloadVideoFile(
                                                referralVideoUrl,
                                                referralVideoName!!
                                            )

                                        }

                                    }


                                }
                            }

                        }
                    }
                }


            }
            else -> {}

        }
    }
    /**
     * getPackageInfo throws NameNotFoundException when the package cannot be found, which is
     * reported as not installed.
     */
    private fun isAppInstalled(packageName: String): Boolean {
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }

    }

    /**
     * Does nothing for a null or empty list. Without contact permission,
     * checkReadContactsPermission shows the info dialog and the list waits in unsubscribeContact.
     */
    private fun handleToBeUpdatedContactsModel(data: List<ContactUpdate>?) {
        if (!data.isNullOrEmpty()) {

            if (checkReadContactsPermission()) {

                // The list is saved to preferences before syncContactList runs.
                prefs.saveContactList(data as ArrayList<ContactUpdate>)
                val newData = data as ArrayList<ContactUpdate?>
                syncContactList(newData)
            }
        }
    }

    /**
     * Scans today's records for this customer. Neither sent: the combined prompt shows. Both sent:
     * the row is hidden. Only the link sent: the products prompt shows. Only products sent: the
     * link prompt shows.
     */
    private fun setShareHint() {
        if (showShareHint) {
            val date : String = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ){
                val current = LocalDateTime.now()

                val formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
                val formatted = current.format(formatter)
                formatted.toString()
            } else {
                val dateObj =  Date()
                val formatter = SimpleDateFormat("dd.MM.yyyy")
                val formatted = formatter.format(dateObj)
                formatted.toString()
            }
            var productShareHint = false
            var productLinkShareHint = false
            // A record from a previous day counts as not sent. Only today's date matches.
            if (prefs.getTodaysProductData() != null) {
                // currently going day exist
                if (prefs.getTodaysProductData()?.date == date) {
                    val list = prefs.getTodaysProductData()?.data?.customerNumbers
                    list?.let {l->
                        for (item in l) {
                            if (customer_number == item) {
                                productShareHint = true
                            }
                        }
                    }

                }
            }

            if (prefs.getTodaysSahreLinkProductData() != null) {
                // currently going day exist
                if (prefs.getTodaysSahreLinkProductData()?.date == date) {
                    val list = prefs.getTodaysSahreLinkProductData()?.data?.customerNumbers
                    list?.let {l->
                        for (item in l) {
                            if (customer_number == item) {
                                productLinkShareHint = true
                            }
                        }
                    }

                }
            }
            if (!productShareHint && !productLinkShareHint) {
                llShareTodaysProductAndLinks.visibility = View.VISIBLE
                tvShareTodaysProductAndLinks.visibility = View.VISIBLE
                tvShareTodaysProduct.visibility = View.GONE
                tvShareTodaysLink.visibility = View.GONE
            } else if (productShareHint && productLinkShareHint) {
                llShareTodaysProductAndLinks.visibility = View.GONE

            } else if (productLinkShareHint) {
                llShareTodaysProductAndLinks.visibility = View.VISIBLE
                tvShareTodaysProductAndLinks.visibility = View.GONE
                tvShareTodaysProduct.visibility = View.VISIBLE
                tvShareTodaysLink.visibility = View.GONE
            } else {
                llShareTodaysProductAndLinks.visibility = View.VISIBLE
                tvShareTodaysProductAndLinks.visibility = View.GONE
                tvShareTodaysLink.visibility = View.VISIBLE
                tvShareTodaysProduct.visibility = View.GONE
            }
        } else {
            // Screens opened without the hint extra never show the row.
            llShareTodaysProductAndLinks.visibility = View.GONE

        }
    }

    /**
     * Each send button is shown only when its part of the response is non-null. For example, a
     * null followup hides btnSendFollowUpMessage.
     */
    private fun setVisibilityOfButtons(whatsappContactInfoData: WhatsappContactInfoData?) {
        if (whatsappContactInfoData?.share_referral_video != null) {
            btnSendReferralVideo.visibility = View.VISIBLE
        } else {
            btnSendReferralVideo.visibility = View.GONE
        }

        if (whatsappContactInfoData?.referral_link_msg != null) {
            btnSendReferralLink.visibility = View.VISIBLE
        } else {
            btnSendReferralLink.visibility = View.GONE
        }

        // The hint is recomputed only when a today's link section exists.
        if (whatsappContactInfoData?.todays_link != null
            && whatsappContactInfoData.todays_link != null) {
            setShareHint()
        }


        if (whatsappContactInfoData?.todays_link != null) {
            btnSendTodaysLink.visibility = View.VISIBLE
        } else {
            btnSendTodaysLink.visibility = View.GONE
        }

        if (whatsappContactInfoData?.todays_products != null) {
            btnSendTodaysProducts.visibility = View.VISIBLE
        } else {
            btnSendTodaysProducts.visibility = View.GONE
        }

        if (whatsappContactInfoData?.followup != null) {
            btnSendFollowUpMessage.visibility = View.VISIBLE
        } else {
            btnSendFollowUpMessage.visibility = View.GONE
        }

        if (whatsappContactInfoData?.app_link != null) {
            btnAppLink.visibility = View.VISIBLE
        } else {
            btnAppLink.visibility = View.GONE
        }
    }

    fun shareMessageViaIntent(message: String?) {
        if (!customer_number.isNullOrBlank()) {
            if (isAppInstalled("com.whatsapp.w4b")) {
                val number = customer_number?.replace("+", "")?.replace(" ", "")
                // Created with the MAIN action, then switched to ACTION_SEND below. Only the final
                // action and package matter when it starts.
                val intent = Intent("android.intent.action.MAIN")
                intent.putExtra("jid", "$number@s.whatsapp.net")
                intent.putExtra(Intent.EXTRA_TEXT, message)
                intent.action = Intent.ACTION_SEND
                intent.setPackage("com.whatsapp.w4b")
                intent.type = "text/plain"
                startActivity(intent)
            } else {
                showToast("Whatsapp Business is not currently installed on your phone")
            }
        }
    }

    /**
     * Called for a cached file or from the download receiver, always with a content Uri.
     */
    private fun shareVideoFile(videoUri: Uri) {
        Logger.d("Inside shareVideoFile $videoUri")
        if (!customer_number.isNullOrBlank()) {
                if (isAppInstalled("com.whatsapp.w4b")) {
                    val number = customer_number?.replace("+", "")?.replace(" ", "")
                    val share = Intent("android.intent.action.MAIN")

                    share.type = "*/*"

                    share.action = Intent.ACTION_SEND
                    share.putExtra(Intent.EXTRA_STREAM, videoUri)
                    // The read grant lets the target app open the FileProvider Uri, which is not
                    // readable by other apps without it.
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    share.putExtra("jid", "$number@s.whatsapp.net")
                    // The caption comes from the message field, shared with the today's products
                    // and app link buttons.
                    if (message != null) {
                        share.putExtra(Intent.EXTRA_TEXT, message )
                    } else {
                        share.putExtra(Intent.EXTRA_TEXT, "Video" )
                    }
                    share.setPackage("com.whatsapp.w4b")
                    startActivity(share)
                } else {
                    showToast("Whatsapp Business is not currently installed on your phone")
                }


        }
    }

    /**
     * Tab 0 is Orders. A null or empty count restores the plain title.
     */
    private fun updateOrdersCountTabTitle(ordersCount: String?) {
        val tab = tabLayoutTile.getTabAt(0)

        tab?.let {
            if (ordersCount.isNullOrEmpty())
                it.setText("Orders")
            else
                it.setText("Orders [$ordersCount]")
        }
    }

    /**
     * Tab 1 is Referrals, and it follows the same rule as the orders title.
     */
    private fun updateReferralsCountTabTitle(referralsCount: String?) {
        val tab = tabLayoutTile.getTabAt(1)
        tab?.let {
            if (referralsCount.isNullOrEmpty())
                it.setText("Referrals")
            else
                it.setText("Referrals [$referralsCount]")
        }
    }

    /**
     * Storage permission resumes the download with the video url and name last stored in the
     * fields. Contact permission replays every update collected in unsubscribeContact.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        if (requestCode == WRITE_REQUEST_CODE) {
            // The same guard as the click handlers applies, so a name cleared in the meantime
            // starts no download.
            if (referralVideoUrl != null && !referralVideoName.isNullOrBlank()) {
                videoUri = downloadVideoFile(
                    referralVideoUrl,
                    referralVideoName!!
                )
            }
        } else if (requestCode == WRITE_CONTACT_PERMISSION_REQUEST_CODE) {
            handleToBeUpdatedContactsModel(unsubscribeContact)
        }
    }


}
