/*
 * Shows a private group's details (name, member count, earnings and a list of levels) and lets the
 * user share the group from the level list. MeraSafarViewModel emits ViewState objects that
 * handleViewState turns into UI updates. The group-info response also starts a second request for
 * meta info, whose total replaces the earnings text. The adapter's click callbacks send most
 * shares through a CleverTap event followed by a WhatsApp, Facebook, SMS or clipboard share.
 * WhatsApp image sharing needs storage write permission, so its arguments are saved in fields and
 * the share is run again in onPermissionsGranted.
 */
package com.valmero.seller.ui.private_group_info

import android.Manifest
import android.app.DownloadManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.core.net.toUri

import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.models.network.response.mera_safar.ShareTemplate
import com.valmero.seller.ui.VideoActivity
import com.valmero.seller.ui.home.mera_safar.MeraSafarViewModel
import com.valmero.seller.ui.home.mera_safar.ViewState
import com.valmero.seller.ui.saheli_onboarding_group_preview.SaheliOnboardingGroupPreviewActivity
import com.valmero.seller.ui.sms_share.SmsSharingWithContactsActivity
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener

import com.clevertap.android.sdk.CleverTapAPI
import com.facebook.FacebookException

import kotlinx.android.synthetic.main.activity_private_group_info.*

import java.io.File
import io.reactivex.internal.functions.Functions
import pub.devrel.easypermissions.EasyPermissions
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog

/**
 * Serves as the level adapter's click listener and as the EasyPermissions callback target for the
 * storage request made when sharing images.
 */
class PrivateGroupInfoActivity : BaseActivity(), PrivateGroupInfoAdapter.ClickListener,
    EasyPermissions.PermissionCallbacks {

    private lateinit var viewModel: MeraSafarViewModel
    private var cleverTapApi: CleverTapAPI? = null
    lateinit var prefs: ValmeRoSharedPreferences
    /**
     * Holds the DownloadManager id of the final image enqueued by shareOnWhatsapp and stays 0
     * until an image share runs with permission granted.
     */
    private var lastImageDownloadId: Long = 0
    /**
     * Reassigned to a new list at the start of every shareOnWhatsapp call; reading it before the
     * first call throws UninitializedPropertyAccessException.
     */
    lateinit var result: ArrayList<Uri>
    private val WRITE_REQUEST_CODE_PHOTOS = 301
    /**
     * Holds the image URLs and text of the latest WhatsApp image share, so onPermissionsGranted
     * can repeat that share with the same arguments.
     */
    var mediaList = ArrayList<String>()
    var extraMessage = ""
    var copyToClipboardMsg =
        "Message copied to clipboard.  Please share it with your friends"
    /**
     * Created once for each activity instance; Facebook share results reach the registered
     * callback only because onActivityResult forwards to it.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()
    /**
     * Filled from the group-info response; until that arrives, the analytics events send these
     * initial values.
     */
    private var groupId: String? = ""
    private var earnings: Int? = 0
    private var groupName: String? = ""
    private var isGroupOwner: Boolean? = false


    companion object {
        /**
         * Carries no extras; the group being shown is whatever the view model's request returns.
         */
        fun createIntent(ctx: Context): Intent {
            return Intent(ctx, PrivateGroupInfoActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_private_group_info)
        cleverTapApi = getCleverTapInstance()
        viewModel =
            MeraSafarViewModel()

        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(this)

        // Errors on this stream go to ON_ERROR_MISSING, which RxJava reports as
        // OnErrorNotImplementedException through RxJavaPlugins instead of handling them here.
        disposable.add(
            viewModel.getViewStateObservable().subscribe(
                { state ->
                    handleViewState(state)
                },
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer()
            )
        )

        // The activity is passed both as context and as the click listener; handleViewState later
        // casts rvLevel.adapter to this type, so the adapter must stay a PrivateGroupInfoAdapter.
        rvLevel.setAdapter(PrivateGroupInfoAdapter(this, this, prefs))
        // The response comes back as a ContentPrivateGroupInfo state through the subscription
        // above.
        disposable.add(
            viewModel.getPrivateGroupInfoResponse()
        )

        ivClose.setSafeOnClickListener {
            finish()
        }

    }

    /**
     * Handles each ViewState subtype: Loading toggles the loader, the two content states fill
     * views, and Error picks between the no-network layout and a toast.
     */
    private fun handleViewState(state: ViewState) {
        if (state is ViewState.Loading) {
            if (state.loading) {
                showLoader(progressBarLoader)
            } else {
                hideLoader(progressBarLoader)
                // Hiding the no-network layout when loading ends clears an earlier network-error
                // screen once a later request finishes.
                layoutNoNetwork.visibility = View.GONE
            }
        } else if (state is ViewState.ContentPrivateGroupInfo) {

            val data = state.privateGroupInfoResponse.data
            data?.let {
                isGroupOwner = it.group_data.is_group_owner
                groupId = it.group_data.group_id
                groupName = it.group_data.group_name
                tvSaheliGroupName.text = groupName
                tvTotalMembers.text = "${it.group_data.member_count}"
                // This first value comes from group_earnings and is replaced by the meta
                // total_amount if the meta request at the next step succeeds.
                tvTotalEarning.text =
                    String.format(
                        getString(R.string.rs_price),
                        it.group_data.group_earnings
                    )
                (rvLevel.adapter as PrivateGroupInfoAdapter).levelList = it.levels


                // With a null group_id no meta request is made, and the earnings text keeps the
                // group_earnings value.
                it.group_data.group_id?.let { id ->
                    disposable.add(viewModel.getPrivateGroupMetaInfo(id))
                }
                // The inner it is the group id, not the response data; if group_id is null, a tap
                // does nothing.
                llMembers.setSafeOnClickListener { _ ->
                    it.group_data.group_id?.let {
                        startActivity(
                            SaheliOnboardingGroupPreviewActivity.createIntent(
                                this,
                                it
                            )
                        )
                    }

                }
            }

        } else if (state is ViewState.ContentPrivateGroupPreviewMeta) {
            // Both the meta response and its data are nullable; if either is null, the earnings
            // text is left as it was.
            val metaInfo = state.responseGroupPreviewMetaInfo?.data
            metaInfo?.let {
                tvTotalEarning.text =
                    String.format(
                        getString(R.string.rs_price), it.earnings.total_amount
                    )
            }
        } else if (state is ViewState.Error) {
            // A network error shows the full-screen layout, and any other error shows its message
            // as a toast.
            if (state.networkError)
                showNoNetwork()
            else
                showToast(state.msg)
        }
    }

    private fun showNoNetwork() {
        layoutNoNetwork.visibility = View.VISIBLE
    }

    /**
     * A null or empty image list falls back to a text-only share with no analytics event;
     * otherwise the event is pushed before the image download starts.
     */
    override fun onWhatsappSharedClicked(shareTemplate: ShareTemplate) {
        if (shareTemplate.imageList.isNullOrEmpty()) {
            shareMessageOnWhatsapp(shareTemplate.message)
        } else {
            val cleverTapInstance = getCleverTapInstance()
            CleverTapUtils.pushEvent(
                cleverTapInstance,
                "ns_share_group_preview",
                mapOf(
                    "source" to "whatsapp",
                    "group_id" to groupId,
                    "group_name" to groupName,
                    "earnings" to earnings
                )
            )
            shareOnWhatsapp(
                shareTemplate.imageList,
                shareTemplate.message
            )

        }


    }

    /**
     * No package is set on the intent, so the system chooser lists every app that accepts plain
     * text, not just WhatsApp.
     */
    private fun shareMessageOnWhatsapp(message: String?) {
        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_TEXT, message)
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(sharingIntent, "Share"))

    }

    override fun onFacebookSharedClicked(shareTemplate: ShareTemplate) {
        val cleverTapInstance = getCleverTapInstance()
        CleverTapUtils.pushEvent(
            cleverTapInstance,
            "ns_share_group_preview",
            mapOf(
                "source" to "facebook",
                "group_id" to groupId,
                "group_name" to groupName,
                "earnings" to earnings
            )
        )
        shareOnFacebook(shareTemplate)
    }

    private fun shareOnFacebook(shareTemplate: ShareTemplate) {

        // A null or empty link makes this a no-op, with no dialog and no toast.
        if (!shareTemplate.link.isNullOrEmpty()) {

            try {
                val builder = ShareLinkContent.Builder()
                builder.setQuote(shareTemplate.message)
                builder.setContentUrl(Uri.parse(shareTemplate.link))
                val linkContent = builder.build()
                val shareDialog = ShareDialog(this)
                // The callback is registered on the activity's single callbackManager, so it fires
                // only for results forwarded in onActivityResult.
                shareDialog.registerCallback(
                    callbackManager,
                    object : FacebookCallback<Sharer.Result> {
                        override fun onCancel() {
                            Toast.makeText(
                                this@PrivateGroupInfoActivity,
                                "onCancel",
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        override fun onError(error: FacebookException) {
                            Toast.makeText(
                                this@PrivateGroupInfoActivity,
                                "Opps! Some error occurred. Please try again",
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        override fun onSuccess(result: Sharer.Result) {
                            Toast.makeText(
                                this@PrivateGroupInfoActivity,
                                "onSuccess",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    })
                // Exceptions thrown while building or showing the dialog are caught here, and the
                // user sees an error message.
                shareDialog.show(linkContent, ShareDialog.Mode.AUTOMATIC)

            } catch (e: Exception) {
                Toast.makeText(
                    this@PrivateGroupInfoActivity,
                    "Opps! Some error occurred. Please try again",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Refreshes the level list each time the activity returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        rvLevel.adapter?.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onSmsSharedClicked() {

        val cleverTapInstance = getCleverTapInstance()
        CleverTapUtils.pushEvent(
            cleverTapInstance,
            "ns_share_group_preview",
            mapOf("source" to "sms", "group_id" to groupId, "group_name" to groupName, "earnings" to earnings)
        )
        shareMessage()
    }

    private fun shareMessage() {

        // A null groupId skips opening the SMS screen, while the initial empty string is passed
        // through.
        groupId?.let { groupId ->
            startActivity(SmsSharingWithContactsActivity.createIntent(this, 0, groupId))
        }

    }

    /**
     * The analytics event is pushed even when the message is null, in which case nothing is copied
     * and no toast appears.
     */
    private fun copyToClipboard(shareTemplate: ShareTemplate) {

        val cleverTapInstance = getCleverTapInstance()
        CleverTapUtils.pushEvent(
            cleverTapInstance,
            "ns_share_group_preview",
            mapOf(
                "source" to "link_share",
                "group_id" to groupId,
                "group_name" to groupName,
                "earnings" to earnings
            )
        )

        shareTemplate.message?.let {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The first argument is only the clip's label; the message itself is the copied text.
            val clip = ClipData.newPlainText("ValmeRo", it)
            clipboard.setPrimaryClip(clip)
            showToast(copyToClipboardMsg)
        }
    }

    override fun onLinkSharedClicked(shareTemplate: ShareTemplate) {
        copyToClipboard(shareTemplate)
    }

    override fun onVideoClicked(videoUrl: String) {
        startActivity(VideoActivity.createIntent(this, videoUrl))
    }

    /**
     * Downloads each image into a "Valmero Photos" folder under the app's external files directory
     * and returns the destination URIs in input order. Without the permission it asks for it and
     * returns an empty list.
     */
    private fun shareOnWhatsapp(imageUrls: List<String>?, text: String?): ArrayList<Uri> {
        // The cast requires the caller to pass an ArrayList; any other List type throws
        // ClassCastException here. A null text is stored as an empty string.
        mediaList = imageUrls as ArrayList<String>
        extraMessage = text ?: ""
        result = ArrayList()
        if (EasyPermissions.hasPermissions(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) {
            // The receiver is registered again on every call made while permission is held.
            registerReceiver(onDownloadComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))

            for ((index, imageUrl) in imageUrls.withIndex()) {
                val parentDirectory = "${getExternalFilesDir(null)?.absolutePath}"

                val parentDirectoryOfDownloads = parentDirectory + File.separator +

                        "Valmero Photos" + File.separator

                val file = File(parentDirectoryOfDownloads)
                if (!file.exists()) {
                    // mkdir creates only the last path level; the parent comes from
                    // getExternalFilesDir.
                    file.mkdir()
                }

                // An empty URL stops the loop after a text-only share. For example, with ["a.jpg",
                // "", "b.jpg"], a.jpg is enqueued, the text is shared, and b.jpg is never
                // requested.
                if (TextUtils.isEmpty(imageUrl)) {
                    shareMessageOnWhatsapp(text)
                    return result
                }

                val url = imageUrl.trim().toUri()

                if (url == null) {
                    shareMessageOnWhatsapp(text)
                    return result
                }
                // The file name is the URL's last path segment, e.g. pic.jpg for a URL ending in
                // /pic.jpg, so two URLs with the same last segment target the same file.
                val extensionDestination =
                    parentDirectoryOfDownloads + '/' + url.lastPathSegment


                val uri = "file://$extensionDestination".toUri()

                val request: DownloadManager.Request = DownloadManager.Request(url)
                    .setDestinationUri(uri)

                // Shows a system notification while each download is in progress.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)


                val downloadManager =
                    getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
                // Only the last download's id is kept so its completion can be detected
                if (index == imageUrls.size - 1) {
                    lastImageDownloadId = downloadManager!!.enqueue(request)
                } else {
                    downloadManager!!.enqueue(request)
                }
                // The URI is added once its download is enqueued, so the list matches the order of
                // imageUrls.
                result.add(uri)

            }
        } else {

            // EasyPermissions shows the R.string.read_photo rationale when needed and reports a
            // grant through onPermissionsGranted with this request code.
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.read_photo),
                WRITE_REQUEST_CODE_PHOTOS,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        return result
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // BaseActivity hands the result to EasyPermissions, which calls onPermissionsGranted once.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Only the photo request code is handled; after the analytics event, the share is run again
     * with the mediaList and extraMessage saved before the permission prompt.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        if (requestCode == WRITE_REQUEST_CODE_PHOTOS) {
            val cleverTapInstance = getCleverTapInstance()
            CleverTapUtils.pushEvent(
                cleverTapInstance,
                "permission_granted",
                mapOf("source" to "group_preview + contacts")
            )

            shareOnWhatsapp(mediaList, extraMessage)
        }
    }


}
