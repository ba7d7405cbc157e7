/*
 * Shows a seller's group progress screen (group name, level and earning bands, member progress, a
 * banner, share tasks and an earnings summary) and lets the seller share referral content to
 * WhatsApp, Facebook or SMS. onCreate builds the view model and subscribes handleViewState to its
 * view-state stream. onViewCreated attaches the three list adapters and starts the two loads, and
 * each content state is rendered by setGeneralDataForLevel1 or setEarningDataForLevel1, which cast
 * those same adapters back. The WhatsApp path queues image downloads with DownloadManager, tracks
 * their ids in pendingDownloadIds and lets onDownloadComplete open a multi-file share chooser once
 * the last one finishes; shareType, mediaList, extraMessage and result carry a share request
 * across that broadcast and the permission callback.
 */
package com.valmero.seller.ui.home.mera_safar

import android.Manifest
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.valmero.seller.R
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.models.network.response.mera_safar.MeraSafarResponse
import com.valmero.seller.models.network.response.mera_safar.ShareToPlatformData
import com.valmero.seller.models.network.response.mera_safar.TotalEarningResponse
import com.valmero.seller.ui.paytm.TransferIntoPaytmFragment
import com.valmero.seller.ui.sms_share.SmsSharingWithContactsActivity
import com.valmero.seller.ui.VideoActivity
import com.valmero.seller.ui.webview.WebViewActivity
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.TextThumbSeekbar
import com.valmero.seller.utils.setSafeOnClickListener
import com.valmero.seller.utils.ValmeRoSharedPreferences

import com.clevertap.android.sdk.CleverTapAPI

import java.io.File
import java.util.ArrayList
import com.bumptech.glide.Glide
import io.reactivex.internal.functions.Functions
import pub.devrel.easypermissions.EasyPermissions
import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.widget.ShareDialog
import androidx.appcompat.app.AlertDialog

/**
 * Acts as the click listener for both TasksAdapter and ImageBannerAdapter, so share buttons inside
 * the task list route into the same onWhatsappSharedClicked, onFacebookSharedClicked and
 * onSmsSharedClicked handlers that the single-task card uses.
 */
class MeraSafarFragment : BaseFragment(), TasksAdapter.ClickListener, ImageBannerAdapter.ClickListener {
    /**
     * Assigned in onCreate and first used in onViewCreated; the fragment lifecycle runs onCreate
     * before onViewCreated, so the lateinit is set by then.
     */
    private lateinit var viewModel: MeraSafarViewModel
    /**
     * Declared nullable, but onCreate assigns it with !!, so after onCreate it holds an instance;
     * callers still go through ?.let.
     */
    private var cleverTapApi: CleverTapAPI? = null
    /**
     * Message text sent as EXTRA_TEXT with the shared files; shareOnWhatsapp stores it here so the
     * download receiver and a permission retry can reuse it after the original call has returned.
     */
    var extraMessage = ""
    /**
     * One request code serves both permission paths (shareOnWhatsapp and
     * DownloadImagesForFacebook), so onRequestPermissionsResult tells them apart by shareType, not
     * by code.
     */
    private val WRITE_REQUEST_CODE_PHOTOS = 301
    /**
     * 0 selects the WhatsApp path and 1 the Facebook path. shareOnWhatsapp sets 0 and
     * onFacebookSharedClicked sets 1; onDownloadComplete and onRequestPermissionsResult read it to
     * decide what to do next.
     */
    private var shareType: Int = 0

    /**
     * Holds the id that DownloadImagesForFacebook got from enqueueing the last link of its list.
     */
    private var lastImageDownloadId: Long = 0

    // Ids of WhatsApp-path downloads that have been queued and not yet reported complete.
    private val pendingDownloadIds = HashSet<Long>()

    /**
     * The links of the most recent download call, kept so a permission grant can rerun
     * shareOnWhatsapp with the same list.
     */
    private var mediaList = ArrayList<String>()
    /**
     * One manager per fragment instance; every ShareDialog registers its callback here, and
     * onActivityResult forwards results to it so those callbacks fire.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    /**
     * The URIs of the current download batch. Each download call replaces it with a new list, and
     * the receiver and permission callback read whichever list was assigned last.
     */
    lateinit var result: ArrayList<Uri>

    /**
     * Assigned in onCreate; read for the language, the logged-in phone number and name, the access
     * token and the static customer base URL.
     */
    lateinit var prefs: ValmeRoSharedPreferences

    /**
     * Gives each list its adapter before any data arrives, because the render methods fetch these
     * adapters and cast them to exactly these types. The two loads start only after this, since
     * rendering calls requireView().
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tasks scroll horizontally; this list is shown only when there is more than one task.
        requireView().findViewById<RecyclerView>(R.id.rcvTasks).apply {
            layoutManager =
                    LinearLayoutManager(
                            requireContext(),
                            LinearLayoutManager.HORIZONTAL,
                            false
                    )
            adapter = TasksAdapter(requireContext(), this@MeraSafarFragment)
        }

        // Horizontal banner list; it receives image_list when the group exists and the list is
        // non-empty.
        requireView().findViewById<RecyclerView>(R.id.rcvBanner).apply {
            layoutManager =
                    LinearLayoutManager(
                            requireContext(),
                            LinearLayoutManager.HORIZONTAL,
                            false
                    )
            adapter = ImageBannerAdapter(requireContext(), this@MeraSafarFragment)
        }
        // Only the adapter is set here; setEarningDataForLevel1 casts it back to
        // EarningBreakdownAdapter.
        requireView().findViewById<RecyclerView>(R.id.rcvEarningBreakdown).apply {
            adapter = EarningBreakdownAdapter(requireContext())
        }

        // Both disposables go into the base fragment's disposable container. Results come back
        // through the view-state stream subscribed in onCreate, not as return values.
        disposable.add(viewModel.getMeraSafarResponse())
        disposable.add(viewModel.getMeraSafarEarningResponse())

    }

    /**
     * Sets up the Facebook SDK, analytics, preferences and view model, and subscribes to view
     * states before onViewCreated starts any request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initializes the Facebook SDK up front so the ShareDialog instances built later in
        // shareToFacebook and shareOnFacebook have an initialized SDK.
        FacebookSdk.sdkInitialize(FacebookSdk.getApplicationContext())
        // The !! throws a NullPointerException here if no instance is returned, so a missing
        // analytics instance fails fragment creation.
        cleverTapApi = getCleverTapInstance()!!
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(requireContext())
        viewModel = MeraSafarViewModel()

        // onNext goes to handleViewState. Errors go to RxJava's ON_ERROR_MISSING handler, which
        // reports them to RxJavaPlugins; completion and subscription are no-ops. The subscription
        // is held in disposable with the request subscriptions.
        disposable.add(
                viewModel.getViewStateObservable().subscribe(
                        { handleViewState(it) },
                        Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer()
                )
        )
        // Uses the stored language for analytics, or "en" when none is saved.
        prefs.selectedLanguage?.let { CleverTapUtils.setLanguage(it) } ?: CleverTapUtils.setLanguage("en")
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_mera_safar, container, false)
    }

    /**
     * Routes each view state to the UI. Loading shows or hides the progress bar, and both branches
     * hide the no-network layout. The two content states call their render methods, and any other
     * state is ignored.
     */
    private fun handleViewState(viewState: ViewState) {
        when (viewState) {
            is ViewState.Loading -> {
                if (viewState.loading) {
                    showLoader(requireView().findViewById(R.id.progressBarLoader))
                    requireView().findViewById<View>(R.id.layout_no_network).visibility = View.GONE
                } else {
                    hideLoader(requireView().findViewById(R.id.progressBarLoader))
                    requireView().findViewById<View>(R.id.layout_no_network).visibility = View.GONE
                }
            }
            is ViewState.ContentMeraSafar -> {

                setGeneralDataForLevel1(viewState.meraSafarResponse)

            }
            is ViewState.ContentMeraSafarEarning -> {

                setEarningDataForLevel1(viewState.meraSafarEarningResponse)

            }

            else -> {

            }
        }
    }

    /**
     * Fills the earnings card: the total, the transferred row, the transfer button's click action
     * and the breakdown list. Every lookup uses requireView(), so this must only run while the
     * view exists.
     */
    private fun setEarningDataForLevel1(response: TotalEarningResponse) {
        requireView().findViewById<TextView>(R.id.tvTotalEarning).text =
                String.format(
                        getString(R.string.rs_price),
                        response.data.total_earning
                )

        // The transferred row appears only for a non-null, non-zero amount. For example, 150 shows
        // the row with the formatted rs_price, while 0 or null hides it.
        if (response.data.transferred_earning != null) {
            if (response.data.transferred_earning != 0) {

                requireView().findViewById<LinearLayout>(R.id.llTransferredEarning).visibility =
                        View.VISIBLE

                requireView().findViewById<TextView>(R.id.tvTransferredEarning).text =
                        String.format(
                                getString(R.string.rs_price),
                                response.data.transferred_earning
                        )
            } else {
                requireView().findViewById<LinearLayout>(R.id.llTransferredEarning).visibility =
                        View.GONE
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.llTransferredEarning).visibility =
                    View.GONE
        }

        // Picks the button's click action by balance. With balance 120 and minimum 100 the button
        // is made visible and a click opens the transfer dialog. With balance 80 a click logs a
        // failure event and shows the minimum-amount alert. This branch leaves visibility as it
        // was.
        if (response.data.balance_amount >= response.data.min_withdrawable_amount) {

            requireView().findViewById<MaterialButton>(R.id.btnBankTransfer).apply {
                visibility = View.VISIBLE
            }
            // The success path logs ns_transfer_initiated with type success before opening the
            // transfer sheet.
            requireView().findViewById<View>(R.id.btnBankTransfer).setSafeOnClickListener {
                cleverTapApi?.let {
                    CleverTapUtils.pushEvent(
                            it,
                            "ns_transfer_initiated",
                            mapOf(
                                    "source" to "home",
                                    "type" to "success"
                            )
                    )
                }
                val transferIntoPaytmFragment = TransferIntoPaytmFragment.newInstance()
                // fragmentManager is null when the fragment is not attached, and in that case the
                // transfer sheet is not shown.
                fragmentManager?.let {
                    transferIntoPaytmFragment.show(
                            it,
                            TransferIntoPaytmFragment::class.java.simpleName
                    )
                }
            }
        } else {

            // Below the minimum the button stays clickable, but it only logs a failure event and
            // explains the threshold.
            requireView().findViewById<View>(R.id.btnBankTransfer).setSafeOnClickListener {

                cleverTapApi?.let {
                    CleverTapUtils.pushEvent(
                            it,
                            "ns_transfer_initiated",
                            mapOf(
                                    "source" to "home",
                                    "type" to "failure"
                            )
                    )
                }
                // The alert text embeds min_withdrawable_amount from this response, so it always
                // quotes the current threshold.
                showErrorDialog("PayTM transfer करने के लिए आपके पास ₹${response.data.min_withdrawable_amount} से ज़्यादा होना चाहिए। कमाने के लिए और लोगों को अपने ValmeRo ग्रुप में जोड़िये।")
            }
        }
        // Null and empty breakdowns both hide the list; otherwise the whole list is handed to the
        // adapter set up in onViewCreated.
        if (response.data.earning_breakdown == null || response.data.earning_breakdown.isNullOrEmpty()
        ) {

            view?.findViewById<RecyclerView>(R.id.rcvEarningBreakdown)?.visibility =
                    View.GONE
        } else {

            (requireView().findViewById<RecyclerView>(R.id.rcvEarningBreakdown)
                    .adapter as EarningBreakdownAdapter)
                    .earningBreakdownList = response.data.earning_breakdown
        }
    }

    /**
     * Logs the share with its message and link, then starts the download. The list that
     * shareOnWhatsapp returns is not used here, because onDownloadComplete shares the files once
     * they finish.
     */
    override fun onWhatsappSharedClicked(shareToPlatform: ShareToPlatformData) {
        cleverTapApi?.let {
            CleverTapUtils.pushEvent(
                    it,
                    "ns_refer_share",
                    mapOf(
                            "source" to "whatsapp",
                            "message" to shareToPlatform.message,
                            "link" to shareToPlatform.link
                    )
            )
        }
        shareOnWhatsapp(shareToPlatform.imageList, shareToPlatform.message)
    }

    /**
     * Sets shareType to 1 before sharing, so a download broadcast arriving later does not open the
     * WhatsApp chooser. The Facebook share itself sends the link and message, not images.
     */
    override fun onFacebookSharedClicked(shareToPlatform: ShareToPlatformData) {
        cleverTapApi?.let {
            CleverTapUtils.pushEvent(
                    it,
                    "ns_refer_share",
                    mapOf(
                            "source" to "facebook",
                            "message" to shareToPlatform.message,
                            "link" to shareToPlatform.link
                    )
            )
        }
        shareType = 1
        shareToFacebook(shareToPlatform)
    }

    /**
     * shareToPlatform only feeds the analytics event here; the contacts screen is started with the
     * fixed arguments 0 and "".
     */
    override fun onSmsSharedClicked(shareToPlatform: ShareToPlatformData) {

        cleverTapApi?.let {
            CleverTapUtils.pushEvent(
                    it,
                    "ns_refer_share",
                    mapOf(
                            "source" to "sms",
                            "message" to shareToPlatform.message,
                            "link" to shareToPlatform.link
                    )
            )
        }

        startActivity(
                SmsSharingWithContactsActivity.createIntent(
                        requireContext(),
                        0,
                        ""
                )
        )
    }

    override fun onImageBannerClicked() {

    }

    /**
     * Renders the group header. The level-2 views follow is_level2_visible on every call, while
     * everything after the next check runs only when is_group_created is true, so with no group
     * the other views keep their previous or layout state.
     */
    private fun setGeneralDataForLevel1(response: MeraSafarResponse) {

        // tvUpperEarning is hidden along with the level-2 section, so the upper earning band shows
        // only when level 2 is visible.
        if (response.response?.is_level2_visible == true) {
            requireView().findViewById<LinearLayout>(R.id.llLevel2).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvTargetMemberCount).visibility =
                    View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvUpperEarning).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.llLevel2).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvTargetMemberCount).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvUpperEarning).visibility = View.GONE
        }
        if (response.response?.is_group_created == true) {

                // A null or empty image_list hides the banner; otherwise the adapter receives the
                // list.
                if (response.response.image_list == null || response.response.image_list!!.isEmpty()) {

                    requireView().findViewById<RecyclerView>(R.id.rcvBanner).visibility = View.GONE
                } else {

                    (requireView().findViewById<RecyclerView>(R.id.rcvBanner).adapter as ImageBannerAdapter)
                            .imageList = response.response.image_list!!
                }

                // The task count picks the layout. Zero tasks hides both the list and the card.
                // Exactly one task fills the single task card and hides the list. Two or more hide
                // the card and fill the horizontal list.
                if (response.response.tasks == null || response.response.tasks!!.isEmpty()) {

                    requireView().findViewById<RecyclerView>(R.id.rcvTasks).visibility = View.GONE
                    requireView().findViewById<CardView>(R.id.cvTaskCard).visibility = View.GONE
                } else {
                    if (response.response.tasks!!.size == 1) {
                        requireView().findViewById<CardView>(R.id.cvTaskCard).visibility =
                                View.VISIBLE
                        val oneTask = response.response.tasks!![0]
                        requireView().findViewById<TextView>(R.id.tvTitle).text =
                                oneTask.task_name
                        requireView().findViewById<TextView>(R.id.tvVideoHint).text =
                                oneTask.sub_text
                        requireView().findViewById<MaterialButton>(R.id.btnShare).text =
                                oneTask.button_text
                        requireView().findViewById<View>(R.id.ivPlayVideo).setSafeOnClickListener {
                            // The video opens only when the task has a source URL; without one,
                            // tapping play does nothing.
                            val srcUrl = oneTask.video.srcUrl
                            if (srcUrl != null) {
                                context?.let {
                                    it.startActivity(
                                            VideoActivity.createIntent(
                                                    requireContext(),
                                                    srcUrl
                                            )
                                    )
                                }
                            }
                        }
                        // An "sms" task shows a hint row built from contact_count and
                        // estimated_earning, e.g. 25 contacts and 100 read as "25 … = ₹100 …" via
                        // rs_price. Any other type shows task_help in tvEarningInfo instead.
                        if (oneTask.type == "sms") {
                            requireView().findViewById<TextView>(R.id.tvWhatsApp1).text = oneTask.contact_count.toString()
                            requireView().findViewById<TextView>(R.id.tvWhatsApp2).text = " कॉन्टैक्ट "
                            requireView().findViewById<TextView>(R.id.tvWhatsApp5).text = " = "
                            context?.getString(R.string.rs_price)?.let {
                                requireView().findViewById<TextView>(R.id.tvWhatsApp3).text = String.format(
                                    it,
                                    oneTask.estimated_earning
                                )
                            }
                            requireView().findViewById<TextView>(R.id.tvWhatsApp4).text = " कमाई"
                            requireView().findViewById<TextView>(R.id.tvEarningInfo).visibility = View.GONE
                            requireView().findViewById<LinearLayout>(R.id.llWhatsappHint).visibility = View.VISIBLE
                        } else {
                            requireView().findViewById<TextView>(R.id.tvEarningInfo).visibility = View.VISIBLE
                            requireView().findViewById<LinearLayout>(R.id.llWhatsappHint).visibility = View.GONE
                            requireView().findViewById<TextView>(R.id.tvEarningInfo).text = oneTask.task_help
                        }
                        // The button dispatches on the task type: "whatsapp", "fb" and "sms" go to
                        // their share handlers. Any other type, or a task with no
                        // share_to_platform, does nothing on click.
                        requireView().findViewById<View>(R.id.btnShare).setSafeOnClickListener {
                            when (oneTask.type) {
                                "whatsapp" -> {
                                    oneTask.share_to_platform?.let {
                                        onWhatsappSharedClicked(
                                                it
                                        )
                                    }
                                }
                                "fb" -> {
                                    oneTask.share_to_platform?.let {
                                        onFacebookSharedClicked(
                                                it
                                        )
                                    }
                                }
                                "sms" -> {
                                    oneTask.share_to_platform?.let { onSmsSharedClicked(it) }
                                }
                            }
                        }
                        requireView().findViewById<RecyclerView>(R.id.rcvTasks).visibility =
                            View.GONE



                    } else {

                        requireView().findViewById<CardView>(R.id.cvTaskCard).visibility =
                            View.GONE

                        requireView().findViewById<RecyclerView>(R.id.rcvTasks).visibility =
                            View.VISIBLE

                        (requireView().findViewById<RecyclerView>(R.id.rcvTasks).adapter as TasksAdapter)
                            .tasks = response.response.tasks!!

                    }
                }

                // Level labels come from response.level's lower and upper limits; the earning
                // labels below use the same limits from response.earning, formatted with
                // rs_price_per_month.
                requireView().findViewById<TextView>(R.id.tvLowerLevel).text =
                    "Level ${response.response?.level?.lower_limit}"
                requireView().findViewById<TextView>(R.id.tvUpperLevel).text =
                    "Level ${response.response?.level?.upper_limit}"

                requireView().findViewById<TextView>(R.id.tvLowerEarning).text =
                    String.format(
                        getString(R.string.rs_price_per_month),
                        response.response.earning?.lower_limit
                    )

                requireView().findViewById<TextView>(R.id.tvUpperEarning).text =
                    String.format(
                        getString(R.string.rs_price_per_month),
                        response.response.earning?.upper_limit
                    )

                requireView().findViewById<TextView>(R.id.tvSaheliGroupName).text =
                    response.response.group_data?.group_name
                // Member count and target are built inline in Hindi text, next to the seek bar
                // that shows the same count.
                requireView().findViewById<TextView>(R.id.tvGroupMemberCount).text =
                    "${response.response?.group_data?.member_count} ग्रुप मेंबर"
                requireView().findViewById<TextView>(R.id.tvTargetMemberCount).text =
                    "टारगेट: ${response.response?.level?.target}" + " मेंबर"
                // Progress is an integer percent of the target, computed only when both level and
                // member_count are present. For example, 15 members of a 60 target gives 1500 / 60
                // = 25, and 7 of 60 gives 700 / 60 = 11 after truncation.
                response.response.level?.let { level ->
                    val target = level.target
                    response.response.group_data?.member_count?.let { totalCurrentMem ->
                        val progress = (totalCurrentMem * 100) / target
                        requireView().findViewById<TextThumbSeekbar>(R.id.seekBar)
                            .setProgress(progress)
                    }
                }
                // The thumb label shows the raw member count, or "0" when it is missing.
                if (response.response.group_data?.member_count == null) {
                    requireView().findViewById<TextThumbSeekbar>(R.id.seekBar).setText("0")
                } else {
                    requireView().findViewById<TextThumbSeekbar>(R.id.seekBar)
                        .setText(response.response.group_data?.member_count.toString())
                }

                // Glide loads the group thumbnail and the cover image straight from group_data's
                // URLs into the two image views.
                Glide.with(requireContext())
                    .load(response.response.group_data?.thumbnail_url)
                    .into(requireView().findViewById<ImageView>(R.id.ivResellerProfile))

                Glide.with(requireContext())
                    .load(response.response.group_data?.bg_cover?.src_url)
                    .into(requireView().findViewById<ImageView>(R.id.ivHeader))

                // The seek bar only displays progress, so touches are swallowed
                requireView().findViewById<TextThumbSeekbar>(R.id.seekBar)
                    .setOnTouchListener { _, _ ->
                        true
                    }

                // Opening level 2 logs ns_level_2_clicked first, then starts the level-2 activity.
                requireView().findViewById<View>(R.id.llLevel2).setSafeOnClickListener {

                    cleverTapApi?.let { CleverTapUtils.pushEvent(it, "ns_level_2_clicked") }

                    startActivity(MeraSafarLevel2Activity.createIntent(requireContext()))
                }

                // The group card logs the caller's phone number, name and the conversation id,
                // then opens the group's web page.
                requireView().findViewById<View>(R.id.cvGroupInfo).setSafeOnClickListener {
                    cleverTapApi?.let {

                        CleverTapUtils.pushEvent(
                            it,
                            "ns_home_page_group_clicked",
                            mapOf(
                                "contact_number" to prefs.loggedInPhoneNumber,
                                "name" to prefs.loggedInContactName,
                                "conversation_id" to response.response.group_data?.conversation_id
                            )
                        )
                    }
                    // The web page opens only when all of these hold: there is an access token,
                    // group_data and its conversation_id are present, and the config has a
                    // customer base URL. If any is missing, the click only logs.
                    if (!prefs.accessToken.isNullOrEmpty()) {
                        if (response.response.group_data != null) {
                            response.response.group_data?.conversation_id?.let { conversationId ->
                                var customerBaseUrl =
                                    prefs.config?.config?.staticContent?.customer_base_url
                                // The page URL is the base URL followed directly by
                                // "saheli-group-activity/<id>?platform=android", e.g. id 42
                                // appends "saheli-group-activity/42?platform=android". The base
                                // must therefore end with a slash to form a separate path segment.
                                if (customerBaseUrl != null) {
                                    customerBaseUrl =
                                        customerBaseUrl + "saheli-group-activity/$conversationId?platform=android"

                                    startActivity(
                                        WebViewActivity.createIntent(
                                            requireContext(),
                                            customerBaseUrl,
                                            false
                                        )
                                    )
                                }
                            }
                        }

                    }

                }
            }

    }

    /**
     * Shares the link with the message as its quote through a new ShareDialog. The outcome comes
     * back through callbackManager, which onActivityResult feeds, and ends in a toast. AUTOMATIC
     * mode lets the SDK choose how the dialog is presented.
     */
    private fun shareToFacebook(shareToPlatform: ShareToPlatformData) {
        val content = ShareLinkContent.Builder()
            .apply {
                setQuote(shareToPlatform.message)
                setContentUrl(Uri.parse(shareToPlatform.link))
            }
            .build()

        val shareDialog = ShareDialog(this)
        shareDialog.registerCallback(
            callbackManager,
            object : FacebookCallback<Sharer.Result> {
                override fun onSuccess(sharerResult: Sharer.Result) {
                    Toast.makeText(context, "Success", Toast.LENGTH_SHORT).show()
                }

                override fun onCancel() {
                    Toast.makeText(context, "Cancel", Toast.LENGTH_SHORT).show()
                }

                override fun onError(error: FacebookException) {
                    Toast.makeText(
                        context,
                        "Opps! Some error occurred. Please try again",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
        shareDialog.show(
            content,
            ShareDialog.Mode.AUTOMATIC
        )

    }


    /**
     * Prepares a multi-image WhatsApp share. It sets shareType to 0 and logs the click, then
     * stores the links and message for later use. With storage permission it registers
     * onDownloadComplete and queues one download per link, returning their content URIs in link
     * order. Without permission it requests it and returns an empty list;
     * onRequestPermissionsResult then calls this method again.
     */
    private fun shareOnWhatsapp(list: List<String>?, extraMessage: String?): ArrayList<Uri> {
        shareType = 0
        getCleverTapInstance()?.let {
            CleverTapUtils.pushEvent(
                    it,
                    "saheli_refer_share_clicked",
                    mapOf("source" to "whatsapp")
            )
        }

        // The caller must pass a non-null ArrayList; a null or any other List implementation makes
        // this cast throw.
        mediaList = list as ArrayList<String>
        // A null message throws here, so callers must supply one.
        this.extraMessage = extraMessage!!

        // A fresh list per call, so URIs from an earlier batch are not shared again.
        result = ArrayList<Uri>()

        // Checking permission for write external storage
        if (EasyPermissions.hasPermissions(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

            // The receiver listens for every DownloadManager completion broadcast;
            // onDownloadComplete filters them by the ids kept in pendingDownloadIds.
            context?.registerReceiver(
                onDownloadComplete,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )

            for (link in list) {
                // Files go to a "Valmero Photos" folder under the app's external files directory,
                // which is created on first use.
                var path = requireContext().getExternalFilesDir(null)?.absolutePath + File.separator + "Valmero Photos" + File.separator
                val dirPathObj = File(path)
                if (!dirPathObj.exists())
                    dirPathObj.mkdirs()


                if (TextUtils.isEmpty(link)) {
                    showToast("Download url not found!")
                    // Returns at the first empty link. Earlier links stay enqueued and in result,
                    // but their ids are dropped from pendingDownloadIds, so this batch triggers no
                    // share.
                    pendingDownloadIds.clear()
                    return result
                }
                val urlImage = Uri.parse(link.trim())
                if (urlImage == null) {
                    showToast("Download url not found!")
                    pendingDownloadIds.clear()
                    return result
                }
                // The file name is the link's last path segment. A link ending in "/img/42.jpg" is
                // saved as 42.jpg in the "Valmero Photos" folder, so two links with the same last
                // segment target the same file.
                path = "file://" + path + '/' + urlImage.lastPathSegment

                // Each request saves to the file URI built above and keeps a system notification
                // visible while downloading and after it completes.
                val request = DownloadManager.Request(urlImage)
                request.setDestinationUri(Uri.parse(path))
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

                val manager = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                // Every download id stays pending until its completion arrives; the receiver
                // shares once none is left.
                pendingDownloadIds.add(manager.enqueue(request))
                // The file's content URI is added as soon as the request is queued, before the file
                // exists. result therefore lists every queued file in link order.
                result.add(FileProvider.getUriForFile(requireContext(), "com.valmero.seller", File("$dirPathObj/${urlImage.lastPathSegment}")))
            }


        } else {
            // Uses the fragment's own permission request, so the answer arrives in this fragment's
            // onRequestPermissionsResult with WRITE_REQUEST_CODE_PHOTOS.
            requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    WRITE_REQUEST_CODE_PHOTOS
            )
        }

        return result
    }

    /**
     * Same download flow as shareOnWhatsapp, with two differences: shareType and extraMessage are
     * left unchanged, and a missing permission goes through EasyPermissions.requestPermissions with the read_photo string.
     */
    fun DownloadImagesForFacebook(list: List<String>?): ArrayList<Uri> {
        // Keeps the links for reuse and starts a new URI list, as the WhatsApp path does.
        mediaList = list as ArrayList<String>

        result = ArrayList<Uri>()

        // Checking permission for write external storage
        if (EasyPermissions.hasPermissions(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            context?.registerReceiver(
                onDownloadComplete,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )

            // cnt counts links visited so the last one can be recognized. With three links, cnt
            // reaches 3 == mediaList.size on the third, and only that enqueue's id goes into
            // lastImageDownloadId.
            var cnt = 0
            for (link in list) {
                cnt++
                var path = requireContext().getExternalFilesDir(null)?.absolutePath + File.separator + "Valmero Photos" + File.separator
                val dirPathObj = File(path)
                if (!dirPathObj.exists())
                    dirPathObj.mkdirs()


                // An empty or unparsable link stops the loop and returns only the URIs added so
                // far; earlier downloads stay queued.
                if (TextUtils.isEmpty(link)) {
                    showToast("Download url not found!")
                    return result
                }
                val urlImage = Uri.parse(link.trim())
                if (urlImage == null) {
                    showToast("Download url not found!")
                    return result
                }
                path = "file://" + path + '/' + urlImage.lastPathSegment

                val request = DownloadManager.Request(urlImage)
                request.setDestinationUri(Uri.parse(path))
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

                val manager = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                if (cnt == mediaList.size) {
                    lastImageDownloadId = manager.enqueue(request)
                } else {
                    manager.enqueue(request)
                }
                result.add(Uri.parse(path))
            }


        } else {
            // EasyPermissions shows the read_photo rationale when needed, and the grant result
            // comes back to onRequestPermissionsResult under the same request code.
            EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.read_photo),
                    WRITE_REQUEST_CODE_PHOTOS,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

        return result
    }

    // Shares the downloaded images once the last queued download has finished
    private val onDownloadComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val referenceId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            // Only the broadcast that completes the last pending download triggers the share; the
            // others fall through. A missing EXTRA_DOWNLOAD_ID reads as -1, which DownloadManager
            // does not use as an id. With three links, the first two completions are ignored and
            // the last one to finish shares all three URIs in result.
            if (pendingDownloadIds.remove(referenceId) && pendingDownloadIds.isEmpty()) {
                // Only the WhatsApp path shares on completion. With shareType 1, the last
                // completion empties the pending set and nothing is opened.
                if (shareType == 0) {
                    shareMultipleFiles(result, extraMessage)
                }
            }

        }

    }


    /**
     * Handles answers to both permission requests under WRITE_REQUEST_CODE_PHOTOS and picks the
     * follow-up by shareType. For shareType 1, the current result list is passed to
     * shareOnFacebook.
     */
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == WRITE_REQUEST_CODE_PHOTOS) {
            // The retry runs only when the permission was granted. It goes back through
            // shareOnWhatsapp, which checks the permission again itself.
            if (shareType == 0 && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                shareOnWhatsapp(mediaList, extraMessage)
            } else if (shareType == 1) {
                shareOnFacebook(result)
            }
        }
    }

    /**
     * Unregisters the download receiver when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            // Android throws IllegalArgumentException when the receiver was never registered, e.g.
            // when no download was started, and that case is caught here.
            context?.unregisterReceiver(onDownloadComplete)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

    }

    /**
     * Opens a chooser for any app that accepts several streams of any type, with the message as
     * text. FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read the FileProvider URIs.
     */
    fun shareMultipleFiles(files: ArrayList<Uri>, message: String) {
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
        intent.type = "*/*"
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files)
        intent.putExtra(Intent.EXTRA_TEXT, message)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, "Share"))
    }

    /**
     * Logs a Facebook share click, then shares the first image of the list as a photo post through
     * a ShareDialog whose callbacks are registered on callbackManager.
     */
    private fun shareOnFacebook(list: ArrayList<Uri>) {

        getCleverTapInstance()?.let {
            CleverTapUtils.pushEvent(
                    it,
                    "saheli_refer_share_clicked",
                    mapOf("source" to "facebook")
            )
        }
        try {
            // Only the first URI is shared. An empty list or an unreadable file throws here, and
            // that exception is handled by the catch below.
            val image: Bitmap = MediaStore.Images.Media.getBitmap(context?.contentResolver, list[0])
            val photo = SharePhoto.Builder()
                    .setBitmap(image)
                    .build()
            val content = SharePhotoContent.Builder()
                    .addPhoto(photo)
                    .build()

            val shareDialog = ShareDialog(this)
            shareDialog.registerCallback(
                    callbackManager,
                    object : FacebookCallback<Sharer.Result> {
                        override fun onSuccess(sharerResult: Sharer.Result) {
                            Toast.makeText(context, "Success", Toast.LENGTH_SHORT).show()
                        }

                        override fun onCancel() {
                            Toast.makeText(context, "Cancel", Toast.LENGTH_SHORT).show()
                        }

                        override fun onError(error: FacebookException) {
                            Toast.makeText(
                                    context,
                                    "Opps! Some error occurred. Please try again",
                                    Toast.LENGTH_SHORT
                            ).show()
                        }
                    })
            // Any exception thrown while building or showing the dialog ends in the same error
            // toast as a failed share.
            shareDialog.show(
                    content,
                    ShareDialog.Mode.AUTOMATIC
            )
        } catch (ex: Exception) {
            // Sharing failures are reported to the user
            Toast.makeText(
                    context,
                    "Opps! Some error occurred. Please try again",
                    Toast.LENGTH_SHORT
            ).show()
        }

    }

    /**
     * Forwards every activity result to callbackManager, which dispatches it to the
     * FacebookCallback registered by shareToFacebook or shareOnFacebook.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Shows a modal alert titled "Alert" with a single neutral OKAY button that dismisses it. An
     * empty message shows nothing.
     */
    private fun showErrorDialog(message: String) {
        if(message.isNotEmpty() && message.length>0){
            val alertDialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme).create()
            alertDialog.setTitle("Alert")
            alertDialog.setMessage(message)
            alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OKAY") { dialog, which ->
                dialog.dismiss()
            }
            alertDialog.show()
        }
    }

}
