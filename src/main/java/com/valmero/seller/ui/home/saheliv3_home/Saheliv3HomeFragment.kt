/*
 * Runs the home screen: it builds a Saheliv3HomeAdapter on a RecyclerView, asks
 * Saheliv3HomeViewModel for home data and renders each ViewState the view model emits (loading,
 * content or error). The adapter's clicks come back through the listener overrides, which start
 * activities, push CleverTap events or add fragments over R.id.container. Referral rows load more
 * pages through repeated requests, tracked by mReferralPageNumber and isReferralPaginationUsed,
 * and reloadHomePage resets both. WhatsApp sharing enqueues each media URL with DownloadManager,
 * and a broadcast receiver waits for every enqueued id before it opens a multi-file chooser.
 * Facebook sharing uses the SDK's ShareDialog with one CallbackManager fed from onActivityResult,
 * and a content flag in the response can start a report of which listed packages are installed.
 */
package com.valmero.seller.ui.home.saheliv3_home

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
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.clevertap.android.sdk.CleverTapAPI
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.widget.ShareDialog
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.models.network.request.RequestAlertCompetitorsApps
import com.valmero.seller.models.network.response.MediaObject
import com.valmero.seller.models.network.response.ResponseReadPolicy
import com.valmero.seller.models.network.response.mera_safar.ShareToPlatformData
import com.valmero.seller.ui.MediaAndStatusShareDialogFragment
import com.valmero.seller.ui.MediaWithStatusShareDialogFragment
import com.valmero.seller.ui.VideoActivity
import com.valmero.seller.ui.home.profile.ProfileActivity
import com.valmero.seller.ui.home.training.TrainingActivity
import com.valmero.seller.ui.home.videos.VideosListActivity
import com.valmero.seller.ui.home.whatsapp_customer.SearchWhatsappCustomerActivity
import com.valmero.seller.ui.home.work_manager.WorkManagerActivity
import com.valmero.seller.ui.paytm.TransferIntoPaytmFragment
import com.valmero.seller.ui.read_policy.ReadPolicyFragment
import com.valmero.seller.ui.sapv5Tasks.HorizontalProductAdapter
import com.valmero.seller.ui.sapv5Tasks.Sapv5ChooseAndShareActivity
import com.valmero.seller.ui.share_todays_products.ShareTodaysProductFragment
import com.valmero.seller.ui.share_todays_products.TodayOffersTabFragment
import com.valmero.seller.ui.sms_share.SmsSharingWithContactsActivity
import com.valmero.seller.ui.webview.WebViewActivity
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import java.io.File
import pub.devrel.easypermissions.EasyPermissions

/**
 * Passed to Saheliv3HomeAdapter as two of its constructor arguments in onViewCreated, so adapter
 * clicks land in the on...Clicked overrides below.
 */
class Saheliv3HomeFragment : BaseFragment(), Saheliv3HomeClickListener,
    EasyPermissions.PermissionCallbacks, HorizontalProductAdapter.ClickListener,
    MediaWithStatusShareDialogFragment.ShareSuccess {

    companion object {
        /**
         * Used both when asking for storage permission in shareOnWhatsapp and when matching the
         * answer in onRequestPermissionsResult; the value only has to match itself.
         */
        private val WRITE_REQUEST_CODE_PHOTOS = 301
        /**
         * Sent as the section key to getv3HomeData when more referral rows are wanted, and matched
         * as a substring of each component's type in handleViewState.
         */
        private val REFERRAL = "referral"
    }

    /**
     * Created in onViewCreated; handleViewState and reloadHomePage write widget and referral rows
     * into it.
     */
    private lateinit var adapter: Saheliv3HomeAdapter
    /**
     * Set in onCreate; every event push goes through ?.let, so a null value only skips analytics.
     */
    private var cleverTapApi: CleverTapAPI? = null
    /**
     * Stored in onAttach so onViewCreated can hand a non-null Context to the adapter.
     */
    private lateinit var contextInternal: Context
    /**
     * Becomes true on the first referral expand click; from then on content states only append
     * referral rows instead of replacing the whole widget list.
     */
    private var isReferralPaginationUsed = false
    /**
     * Next referral page to request. It starts at 0, rises in handleViewState for each referral
     * component reporting more data, and reloadHomePage sets it back to 0.
     */
    private var mReferralPageNumber = 0
    /**
     * Made directly in onCreate; its view-state subscription is held in disposable, which the
     * requests also join.
     */
    private lateinit var viewModel: Saheliv3HomeViewModel

    //1 : Facebook
    //0 : Whatsapp
    private var shareType = 0
    /**
     * FileProvider uris of the current WhatsApp batch, rebuilt by each shareOnWhatsapp call and
     * read by the download receiver, and by shareOnFacebook after a permission grant.
     */
    lateinit var result: ArrayList<Uri>

    /**
     * Passing results to callbackManager is what lets the ShareDialog callbacks registered in
     * shareToFacebook and shareOnFacebook run.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * One manager serves every ShareDialog this fragment opens; onActivityResult feeds it.
     */
    private val callbackManager = CallbackManager.Factory.create()
    /**
     * Message of the current WhatsApp batch, kept so the receiver and the permission retry can
     * reuse it.
     */
    private var extraMessage = ""
    /**
     * URLs of the current WhatsApp batch, kept so onRequestPermissionsResult can call
     * shareOnWhatsapp again with them.
     */
    private var mediaList = ArrayList<String>()

    /**
     * Result comes from whether getPackageInfo throws: a package the PackageManager cannot find
     * throws NameNotFoundException and gives false, and a normal return gives true.
     */
    private fun appInstalledOrNot(packageName: String): Boolean {
        try {
            context?.packageManager?.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        } catch (e: Exception) {
            return false
        }
        return true
    }

    /**
     * Assigned in onCreate and read for the one-time notice flag, the onboarding type and the
     * remote config.
     */
    lateinit var prefs : ValmeRoSharedPreferences
    /**
     * Default package list; updateInstallAppsToBackend replaces it with the list from the stored
     * config when that value is non-null.
     */
    private var competitorPackageNames = listOf(
            "com.meesho.supply",
            "shop101.directlink",
            "com.norbsoft.oriflame.businessapp"
    )

    override fun onAttach(context: Context) {
        contextInternal = context
        super.onAttach(context)
    }

    /**
     * DownloadManager ids still awaited for the current batch. Each shareOnWhatsapp call clears
     * it, so completions of an earlier batch fail remove() and never trigger a share.
     */
    private val pendingImageDownloadIds = HashSet<Long>()
    /**
     * Keeps the receiver from being registered twice across batches and tells onDestroy whether
     * there is anything to unregister.
     */
    private var isDownloadReceiverRegistered = false

    override fun onAttendMeetingButtonClicked() {
        context?.let {
            startActivity(SeeMeetingTimeSlotsActivity.createIntent(it))
        }
    }

    /**
     * isEligible comes from the adapter row. True logs the event and shows the transfer dialog
     * fragment; false shows an alert that names requiredAmount, e.g. 100 gives "₹100".
     */
    override fun onBankTrasferClicked(isEligible: Boolean, requiredAmount: Int) {
        if (isEligible) {
            cleverTapApi?.let {
                CleverTapUtils.pushEvent(
                    it, "level_1_bank_transfer_clicked", hashMapOf(
                        "source" to "home",
                        "type" to "success"
                    )
                )
            }
            val transferFragment = TransferIntoPaytmFragment.newInstance()
            fragmentManager?.let { transferFragment.show(it, "TransferIntoPaytmFragment") }
        } else {
            showErrorDialog("PayTM transfer करने के लिए आपके पास ₹$requiredAmount से ज़्यादा होना चाहिए। कमाने के लिए और लोगों को अपने ValmeRo ग्रुप में जोड़िये।")
        }
    }

    /**
     * Registered lazily by shareOnWhatsapp on DownloadManager.ACTION_DOWNLOAD_COMPLETE and
     * unregistered in onDestroy.
     */
    private val onDownloadComplete = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context, intent: Intent) {
            // This receiver hears every completed download. Only when every id enqueued for the
            // current batch has completed, while shareType is still 0, does it start the share, so
            // one batch opens the chooser once.
            val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            // With pending ids {11, 12}, the completion of 11 leaves {12} and nothing happens; the
            // completion of 12 empties the set and starts the share. An id not in the set fails
            // remove() and short-circuits the rest.
            if (pendingImageDownloadIds.remove(downloadId) && pendingImageDownloadIds.isEmpty() && shareType == 0) {
                shareMultipleFiles(result, extraMessage)
            }
        }
    }


    override fun onClickChooseAndShare() {
        startActivity(Sapv5ChooseAndShareActivity.createIntent(requireContext(), "home page"))
    }

    override fun onClickLedgerPage() {
        startActivity(ProfileActivity.createIntent(requireContext()))
    }

    override fun onClickReadPolicy(readPolicy: ResponseReadPolicy) {
        val readPolicyFragment = ReadPolicyFragment.newInstance(readPolicy)
        fragmentManager?.let {
            readPolicyFragment.show(
                it,
                "ReadPolicyFragment"
            )
        }
    }

    override fun onClickShareTodayProduct(listModal: ArrayList<MediaObject?>?, whatsapp_message: String?) {
        shareTodayProductOnWhatsApp(listModal, whatsapp_message)
    }

    /**
     * The fragment is added on top of the home screen rather than replacing it, and the back-stack
     * entry makes Back remove it and show home again.
     */
    override fun onClickTodaysOffers(index: Int) {
        cleverTapApi?.let { CleverTapUtils.pushEvent(it, "home_page_todays_products_clicked") }
        val fragment: Fragment = TodayOffersTabFragment.newInstance(index)
        activity?.supportFragmentManager?.let { fragmentManager ->
            fragmentManager.beginTransaction()
                .apply {
                    add(R.id.container, fragment, fragment.javaClass.simpleName)
                    addToBackStack(TodayOffersTabFragment::class.java.simpleName)
                }
                .commit()
        }
    }

    override fun onCompleteTrainingButtonClicked() {
        context?.let {
            startActivity(TrainingActivity.createIntent(it))
        }
    }

    /**
     * The view-state subscription is set up here, before onViewCreated sends the first request, so
     * the first Loading state is not missed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cleverTapApi = getCleverTapInstance()!!
        viewModel = Saheliv3HomeViewModel()
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(requireContext())
        disposable.add(viewModel.viewStateObservable.subscribe { state ->
            handleViewState(state)
            })
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_v3_home, container, false)
    }

    /**
     * Unregistering in onDestroy rather than onDestroyView keeps downloads that finish after the
     * view is gone still able to start the share.
     */
    override fun onDestroy() {
        if (isDownloadReceiverRegistered) {
            context?.unregisterReceiver(onDownloadComplete)
            isDownloadReceiverRegistered = false
        }
        super.onDestroy()
    }

    override fun onFacebookSharedClicked(shareToPlatform: ShareToPlatformData) {
        cleverTapApi?.let {
            CleverTapUtils.pushEvent(
                it, "sapv3_task_clicked", hashMapOf(
                    "source" to "facebook",
                    "message" to shareToPlatform.message,
                    "link" to shareToPlatform.link
                )
            )
        }

        // Setting 1 here means later download completions do not start a WhatsApp share, because
        // the receiver checks for 0. It also routes a permission grant to shareOnFacebook.
        shareType = 1
        shareToFacebook(shareToPlatform)
    }

    /**
     * Form opening goes through the installed-app notice first; the WebView opens only after the
     * report call in either branch.
     */
    override fun onFillFormClicked(formUrl: String) {
        showAppShareWarningForFormFill(formUrl)
    }

    override fun onProductClicked(productId: String, skuId: String) {

    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {

    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {

    }

    /**
     * Asks for page mReferralPageNumber of the referral section only; the flag makes
     * handleViewState append the rows rather than rebuild the list.
     */
    override fun onReferralExpandClicked() {
        isReferralPaginationUsed = true
        disposable.add(viewModel.getv3HomeData(REFERRAL, mReferralPageNumber))
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Runs again only when the user granted the permission. For WhatsApp the permission check
        // inside shareOnWhatsapp decides again whether to download.
        if (requestCode == WRITE_REQUEST_CODE_PHOTOS && grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (shareType == 0) {
                shareOnWhatsapp(mediaList, extraMessage)
            } else if (shareType == 1) {
                shareOnFacebook(result)
            }
        }
    }

    /**
     * Same activity as onWhatsappCustomerClicked, started with 1 instead of 0.
     */
    override fun onSaheliProgramClicked() {
        context?.let {
            startActivity(SearchWhatsappCustomerActivity.createIntent(it, 1))
        }
    }

    override fun onShareSuccess() {
    }

    override fun onSmsSharedClicked() {
        cleverTapApi?.let {
            CleverTapUtils.pushEvent(it, "sapv3_task_clicked", hashMapOf(
                    "source" to "sms"
            ))
        }
        startActivity(
            SmsSharingWithContactsActivity.createIntent(
                requireContext(),
                3
            )
        )
    }

    override fun onSurveyClicked(link: String) {
        cleverTapApi?.let {
            CleverTapUtils.pushEvent(it, "sapv3_survey_clicked", hashMapOf(
                    "link" to link
            ))
        }
        startActivity(WebViewActivity.createIntent(requireContext(), link, false))
    }

    override fun onTodaysProductsClicked() {
        cleverTapApi?.let {
            CleverTapUtils.pushEvent(it, "level_1_home_product_widget_clicked", hashMapOf(
                    "source" to "home",
                    "type" to "success"
            ))
        }
        val fragment: Fragment = ShareTodaysProductFragment.newInstance(0)

        activity?.supportFragmentManager?.let { fragmentManager ->
            fragmentManager.beginTransaction()
                .apply {
                    add(R.id.container, fragment, fragment.javaClass.simpleName)
                    addToBackStack(ShareTodaysProductFragment::class.java.simpleName)
                }
                .commit()
        }
    }

    override fun onUploadVideoSectionClicked() {
        context?.let {
            startActivity(VideosListActivity.createIntent(it))
        }
    }

    override fun onVideoTemplateClicked(videoUrl: String) {
        startActivity(VideoActivity.createIntent(requireContext(), videoUrl))
    }

    /**
     * The adapter gets this fragment for two of its listener parameters and the Context saved in
     * onAttach. The empty key with page 0 asks for the full home data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = Saheliv3HomeAdapter(this, this, contextInternal)
        getView()?.findViewById<RecyclerView>(R.id.rcvV3Home)!!.adapter = adapter
        getView()?.findViewById<RecyclerView>(R.id.rcvV3Home)!!.layoutManager =
            LinearLayoutManager(context)

        disposable.add(viewModel.getv3HomeData("", 0));
    }

    override fun onWhatsappCustomerClicked() {
        context?.let {
            startActivity(SearchWhatsappCustomerActivity.createIntent(it, 0))
        }
    }

    override fun onWhatsappSharedClicked(shareToPlatform: ShareToPlatformData) {
        cleverTapApi?.let {
            CleverTapUtils.pushEvent(
                it, "sapv3_task_clicked", hashMapOf(
                    "source" to "whatsapp",
                    "message" to shareToPlatform.message,
                    "link" to shareToPlatform.link
                )
            )
        }

        shareOnWhatsapp(shareToPlatform.imageList, shareToPlatform.message)
    }

    override fun onWorkManagerClicked() {
        context?.let {
            startActivity(WorkManagerActivity.createIntent(it))
        }
    }

    /**
     * Maps each ViewState to the screen. Loading true shows the loader; Loading false hides the
     * loader and the no-network layout. Content fills or extends the adapter. Error shows the
     * no-network layout for network failures and otherwise a toast with the message.
     */
    private fun handleViewState(state: ViewState) {
        if (state is ViewState.Loading) {
            if (state.loading) {
                (activity as BaseActivity).showLoader(view?.findViewById(R.id.progressBar))

            } else {
                view?.findViewById<View>(R.id.layoutNoNetworkRE)!!.visibility = View.GONE
                (activity as BaseActivity).hideLoader(view?.findViewById(R.id.progressBar))
            }
        } else if (state is ViewState.Content) {
            view?.findViewById<View>(R.id.layoutNoNetworkRE)!!.visibility = View.GONE
            val list = state.saheliv3HomeResponse.data?.level_components
            // A null component list leaves the screen unchanged, including the installed-app
            // check.
            if (list != null) {
                // A true check_competitors_apps flag starts the installed-app report, after the
                // one-time notice if it has not been accepted yet.
                if (state.saheliv3HomeResponse.data.check_competitors_apps ?: false) {
                    showAppShareWarning()
                }
                if (list.isNotEmpty()) {
                    view?.findViewById<RecyclerView>(R.id.rcvV3Home)!!
                        .setVisibility(View.VISIBLE)
                    // After an expand click, only components whose type contains "referral" are
                    // read, and their list and hasMore go to addReferralList. A component with
                    // null hasMore adds nothing.
                    if (isReferralPaginationUsed) {
                        list.forEachIndexed { index, _ ->
                            if (list[index].type?.contains(REFERRAL) == true) {
                                list[index].referral?.apply {
                                    meta.hasMore?.let {
                                        adapter.addReferralList(
                                            this.list,
                                            it
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        // Without pagination the whole component list is handed to the adapter as
                        // home widgets.
                        adapter.addV3homeWidgetList(list)
                    }

                    // The page counter rises once for each referral component reporting hasMore
                    // true. Example: the first load has one such component, so the counter goes 0
                    // → 1, and the next expand asks for page 1.
                    list.forEachIndexed { index, _ ->
                        if (list[index].type?.contains(REFERRAL) == true) {
                            if (null != list[index].referral?.meta?.hasMore && list[index].referral?.meta?.hasMore!!) {
                                mReferralPageNumber += 1
                            }
                        }
                    }
                }
            }
        } else if (state is ViewState.Error) {
            if (state.networkError) {
                showNoNetwork()
            } else {
                showToast(state.msg)
            }
        }
    }

    /*
     Reload the sap home page
     */
    fun reloadHomePage() {
        // The flags are reset and the widget list cleared before the new request, so the coming
        // Content state rebuilds the list from page 0.
        isReferralPaginationUsed = false
        mReferralPageNumber = 0
        adapter.clearWidgetList()
        disposable.add(viewModel.getv3HomeData("", 0));
    }

    /**
     * Builds link content from the task's message (as quote) and link. AUTOMATIC lets the Facebook
     * SDK choose how to show it, and the callbacks only show a toast.
     */
    private fun shareToFacebook(data: ShareToPlatformData) {
        val content = ShareLinkContent.Builder().apply {
            setQuote(data.message)
            setContentUrl(Uri.parse(data.link))
        }.build()
        val shareDialog = ShareDialog(this)
        shareDialog.registerCallback(callbackManager, object : FacebookCallback<Sharer.Result> {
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

            override fun onSuccess(result: Sharer.Result) {
                Toast.makeText(context, "Success", Toast.LENGTH_SHORT).show()
            }
        })
        shareDialog.show(content, ShareDialog.Mode.AUTOMATIC)
    }

    /**
     * Shares only the first uri, decoded into a Bitmap through MediaStore. Any exception, such as
     * an empty list or a file that cannot be read, ends the call with no dialog and no message.
     */
    private fun shareOnFacebook(uris: ArrayList<Uri>) {
        try {
            val bitmap: Bitmap =
                MediaStore.Images.Media.getBitmap(context?.contentResolver, uris[0])
            val photo = SharePhoto.Builder()
                .setBitmap(bitmap)
                .build()
            val content = SharePhotoContent.Builder()
                .addPhoto(photo)
                .build()
            val shareDialog = ShareDialog(this)
            shareDialog.registerCallback(callbackManager, object : FacebookCallback<Sharer.Result> {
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

                override fun onSuccess(result: Sharer.Result) {
                    Toast.makeText(context, "Success", Toast.LENGTH_SHORT).show()
                }
            })

            shareDialog.show(content, ShareDialog.Mode.AUTOMATIC)
        } catch (e: Exception) {

        }
    }


    /**
     * Starts a WhatsApp batch. With storage permission, it enqueues every URL and returns the
     * FileProvider uris at once, before the files exist; the receiver shares them once all
     * downloads complete. Without permission, it requests it and returns an empty list, and
     * onRequestPermissionsResult calls it again.
     */
    private fun shareOnWhatsapp(medias: List<String>?, message: String?): ArrayList<Uri> {
        // Resetting to 0 re-enables the receiver's share check after an earlier Facebook share.
        shareType = 0
        mediaList = medias as ArrayList<String>
        extraMessage = message!!
        result = ArrayList()
        // Ids from an earlier batch are dropped so only this batch's downloads count toward the
        // share.
        pendingImageDownloadIds.clear()
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Registration happens only on the permission-granted path and only once per fragment,
            // guarded by the flag.
            if (!isDownloadReceiverRegistered) {
                context?.registerReceiver(
                    onDownloadComplete,
                    IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                )
                isDownloadReceiverRegistered = true
            }
            medias.forEachIndexed { index, media ->
                var downloadUrl = ""
                // Files go in a fixed subfolder of the app's external files directory, e.g.
                // "/storage/x/files/" plus that folder name and a separator.
                var dest = requireContext().getExternalFilesDir(null)?.absolutePath.plus(File.separator)
                val dirPath = dest.plus("Valmero Photos").plus(File.separator)

                val dir : File = File(dirPath)
                if (!dir.exists()) {
                    dir.mkdirs()
                }

                // An empty entry stops the whole batch. Clearing the pending ids means downloads
                // already enqueued still finish, but none of them can start the share.
                if (TextUtils.isEmpty(media)) {
                    pendingImageDownloadIds.clear()
                    showToast("Download url not found!")
                    return result
                }
                downloadUrl = media.trim()
                val fileUri: Uri? = Uri.parse(downloadUrl)
                if (fileUri == null) {
                    pendingImageDownloadIds.clear()
                    showToast("Download url not found!")
                    return result
                }
                val fileName = fileUri.lastPathSegment
                dest = "file://" + dirPath + "/" + fileName
                val request = DownloadManager.Request(fileUri)
                request.setDestinationUri(Uri.parse(dest))
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                val downloadManager =
                    context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                // Every id is kept, because the receiver waits for all of them before sharing.
                pendingImageDownloadIds.add(downloadManager.enqueue(request))
                // getUriForFile needs this authority to match a FileProvider the app declares,
                // with a path entry covering this folder; otherwise it throws
                // IllegalArgumentException.
                result.add(FileProvider.getUriForFile(requireContext(), "com.valmero.seller", File("$dirPath/$fileName")))
            }
            return result
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                WRITE_REQUEST_CODE_PHOTOS
            )
            return result
        }

    }

    /**
     * Logs the click, collects the non-null mediaUrl values and hands them with the message to
     * MediaWithStatusShareDialogFragment, which does the sharing itself rather than this
     * fragment's download path.
     */
    private fun shareTodayProductOnWhatsApp(listModal: ArrayList<MediaObject?>?, whatsapp_message: String?) {
        cleverTapApi?.let {
            CleverTapUtils.pushEvent(
                it, "sapv5_share_todays_product_clicked", hashMapOf(
                    "source" to "home page",
                    "onboarding_type" to prefs.getOnboardingv5Type()
                )
            )
        }
        var mediaList = ArrayList<String>()
        listModal?.forEach {
            if (it?.mediaUrl != null) {
                mediaList.add(it.mediaUrl!!)
            }
        }

        var ft: FragmentTransaction? = activity?.supportFragmentManager?.beginTransaction()
        val prev: Fragment? =
            activity?.supportFragmentManager?.findFragmentByTag(MediaWithStatusShareDialogFragment::class.java.simpleName)
        // An earlier dialog with the same tag is removed in the same transaction that adds the new
        // one, so only one copy is shown.
        if (prev != null) {
            ft?.remove(prev)
        }
        var mediaWithStatusShareDialogFragment =
            MediaWithStatusShareDialogFragment.newInstance(mediaList, whatsapp_message, "", "", false, 1, null, "") as MediaWithStatusShareDialogFragment

        // Registers this fragment so the dialog can report a finished share back through
        // onShareSuccess.
        mediaWithStatusShareDialogFragment.setShareSuccess(this)

        if (!mediaWithStatusShareDialogFragment.isAdded && !mediaWithStatusShareDialogFragment.isVisible) {
            // Container id 0 adds the dialog fragment without placing it in a view.
            // commitAllowingStateLoss lets the commit go through even after the activity has saved
            // its state.
            ft?.add(0, mediaWithStatusShareDialogFragment, MediaWithStatusShareDialogFragment::class.java.simpleName)
            ft?.commitAllowingStateLoss()
        }
    }

    fun shareMultipleFiles(files: ArrayList<Uri>, message: String) {
        try {
            val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
            intent.type = "*/*";
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files)
            intent.putExtra(Intent.EXTRA_TEXT, message)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(intent, "Share"))
        } catch (e: Exception) {
            showToast("Opps! Some error occurred. Please try again")
        }
    }


    /**
     * An empty message shows no dialog.
     */
    private fun showErrorDialog(msg: String) {
        if (msg.isNotEmpty()) {
            val errorDialog: AlertDialog =
                AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme).create()
            errorDialog.setTitle("Alert")
            errorDialog.setMessage(msg)
            errorDialog.setButton(
                AlertDialog.BUTTON_NEUTRAL,
                "OKAY",
                DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
            errorDialog.show()
        }
    }

    private fun showNoNetwork() {
        view?.findViewById<View>(R.id.layoutNoNetworkRE)!!.visibility = View.VISIBLE
    }

    /**
     * On the first call it shows a non-cancelable notice; the report and the shown flag happen
     * only when Okay is pressed. Once the flag is set, later calls report straight away.
     */
    private fun showAppShareWarning() {
        if (prefs.isAppShareWaningShown() == false) {
            val warningDialog: AlertDialog =
                AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                    .setCancelable(false)
                    .setMessage("We will check apps available on the phone and upload it to our server for security check.")
                    .setPositiveButton("Okay") { dialogInterface, i ->
                        updateInstallAppsToBackend()
                        prefs.setAppShareWarningShown(true)
                    }
                    .create()
            warningDialog.show()
        } else {
            updateInstallAppsToBackend()
        }
    }


     /**
      * Same notice rule as showAppShareWarning, but each branch also opens formUrl in
      * WebViewActivity with true after the report call.
      */
     private fun showAppShareWarningForFormFill(formUrl: String) {
      if (prefs.isAppShareWaningShown() == false) {
             val warningDialog: AlertDialog =
                     AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                         .setCancelable(false)
                         .setMessage("We will check apps available on the phone and upload it to our server for security check.")
                         .setPositiveButton("Okay") { dialogInterface, i ->
                            updateInstallAppsToBackend()
                            context?.let {
                                startActivity(WebViewActivity.createIntent(it, formUrl, true))
                             }
                             prefs.setAppShareWarningShown(true)
                         }
                         .create()
             warningDialog.show()
         } else {

             updateInstallAppsToBackend()
             context?.let {
                 startActivity(WebViewActivity.createIntent(it, formUrl, true))
             }

         }
     }

    /**
     * Checks each configured package name with appInstalledOrNot and sends the installed subset to
     * the view model. A non-empty name list always sends a request, even when none are installed;
     * an empty list sends nothing.
     */
    private fun updateInstallAppsToBackend() {
        this.competitorPackageNames =
            prefs.getConfig()?.config?.staticContent?.competitors_package_names
                ?: competitorPackageNames;
        val installCompetitorsApps = ArrayList<String>()
        if (competitorPackageNames.isNotEmpty()) {
            for (competitorPackageName in competitorPackageNames) {
                if (appInstalledOrNot(competitorPackageName)) {
                    installCompetitorsApps.add(competitorPackageName)
                }
            }
            viewModel.alertCompetitorsInstallApps(
                RequestAlertCompetitorsApps(
                    installed_competitors = installCompetitorsApps
                )
            )
        }
    }
 }
