/*
 * Shows an invite screen whose bonus and winnings cards are filled from a view-model state stream,
 * and lets the seller share an invite through WhatsApp, SMS or Facebook. onCreate subscribes
 * handleViewState to the view model, and onResume asks for fresh data, so each return to the
 * screen re-renders the cards and rebinds the three share buttons. A WhatsApp share with images
 * checks storage permission, enqueues every image with DownloadManager into a folder under the
 * app's external files directory, and builds FileProvider URIs in the same order. The
 * onDownloadComplete receiver starts the multi-file share once every pending id of that batch has
 * completed. Facebook shares use ShareDialog, whose result returns through onActivityResult to the
 * shared callbackManager.
 */
package com.valmero.seller.ui.invite_via_whatsapp_sms

import android.Manifest
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog

import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.models.network.response.Facebook
import com.valmero.seller.ui.sms_share.SmsSharingWithContactsActivity
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener

import kotlinx.android.synthetic.main.activity_invite_via_whatsapp_sms.*

import pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks

import java.io.File
import pub.devrel.easypermissions.EasyPermissions

class InviteViaWhatsappAndSmsActivity : BaseActivity(), PermissionCallbacks {
    /**
     * Set to null in onDestroy; every analytics push goes through ?.let, so a click after that
     * pushes no event.
     */
    private  var cleverTapApi: CleverTapAPI? = null
    private lateinit var viewModel: InviteViaWhatsappAndSmsViewModel
    /**
     * Taken from the latest loaded data. While it is null, the WhatsApp and Facebook clicks skip
     * the broadcast-activity call and the SMS button starts nothing.
     */
    private  var groupId: String? = null
    lateinit var prefs: ValmeRoSharedPreferences
    /**
     * Created once per activity, so the callback registered on each ShareDialog gets the result
     * that onActivityResult forwards here.
     */
    private val callbackManager : CallbackManager = CallbackManager.Factory.create()
    /**
     * Ids of the current batch's DownloadManager requests. It is cleared at the start of each
     * image share, so completions from an earlier batch no longer count.
     */
    private val pendingDownloadIds = HashSet<Long>()
    /**
     * Assigned only in shareOnWhatsapp and read by the receiver. It holds content URIs in the same
     * order as mediaList.
     */
    lateinit var result:ArrayList<Uri>
    /**
     * The message sent along with the files once the batch has finished downloading.
     */
    var extraMessage :String = ""
    private var source: String? = ""
    var mediaList: ArrayList<String> = arrayListOf()
    /**
     * Request code passed to EasyPermissions when storage permission is missing.
     */
    private val WRITE_REQUEST_CODE_PHOTOS = 301

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invite_via_whatsapp_sms)
        FacebookSdk.sdkInitialize(FacebookSdk.getApplicationContext())
        cleverTapApi = CleverTapAPI.getDefaultInstance(applicationContext)
        viewModel = InviteViaWhatsappAndSmsViewModel()
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(this)
        // Subscribed here, before onResume triggers the first load.
        disposable.add(viewModel.getViewStateObservable().subscribe(this::handleViewState))
        source = intent.getStringExtra(SOURCE)
        ivBack.setSafeOnClickListener {
            finish()
        }
        setData()
        // The Facebook card shows only if the flag was already true on entry, and the flag is then
        // set to true. A first visit with the flag unset or false hides the card, and every later
        // visit shows it.
        if (prefs.isInviteFacebookToBeSeen == true) {
            clFacebookShare.visibility = View.VISIBLE
        } else {
            clFacebookShare.visibility = View.GONE
        }
        prefs.isInviteFacebookToBeSeen = true
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a share screen reloads the shared or pending
        // status labels.
        disposable.add(viewModel.getInviteViaWhatsappAndSmsData())
    }

    private fun handleViewState(state: ViewState) {
        when (state) {
            is ViewState.Loading -> {
                // When loading ends, the no-network layout is hidden as well as the loader.
                if (state.loading) {
                    showLoader(progressBar)
                } else {
                    hideLoader(progressBar)
                    layoutNoNetwork.visibility = View.GONE
                }
            }
            is ViewState.ContentInviteViaWhatsappAndSmsData -> {
                // If the response or its data is null, the screen is left unchanged.
                state.responseInviteViaWhatsappAndSms?.data.let { data ->
                    if (data != null) {
                        groupId = data.group_id
                        tvGroupCreateLabel.text = data.bonus?.group_create_label
                        //first order bonus whatsapp status
                        if (data.bonus?.whatsapp?.is_whatsapp_shared == true) {
                            ivWhatsappShareStatus.setBackgroundResource(R.drawable.ic_green_check_12)
                            tvWhatsappShareLabel.text = data.bonus?.whatsapp?.claim_completed_label
                            tvPlus.visibility = View.GONE
                            llFirstOrderAmountSms.visibility = View.GONE
                            llWhatsappShareStatus.setBackgroundColor(resources.getColor(R.color.hint_of_green))
                        } else {
                            ivWhatsappShareStatus.setBackgroundResource(R.drawable.ic_red_star_12)
                            tvWhatsappShareLabel.text = data.bonus?.whatsapp?.claim_pending_label
                            llWhatsappShareStatus.setBackgroundColor(resources.getColor(R.color.chablis))
                        }

                        //sms bonus sms status
                        if (data.bonus?.sms?.is_sms_shared == true) {
                            ivSmsShareStatus.setBackgroundResource(R.drawable.ic_green_check_12)
                            tvSmsShareLabel.text = data.bonus?.sms?.claim_completed_label
                            llSmsShareStatus.setBackgroundColor(resources.getColor(R.color.hint_of_green))
                        } else {
                            ivSmsShareStatus.setBackgroundResource(R.drawable.ic_red_star_12)
                            tvSmsShareLabel.text = data.bonus?.sms?.claim_pending_label
                            llSmsShareStatus.setBackgroundColor(resources.getColor(R.color.chablis))
                        }

                        // bonus section visibility
                        if (data.bonus?.whatsapp?.is_whatsapp_shared == true && data.bonus?.sms?.is_sms_shared == true) {
                            clBonus.visibility = View.GONE
                            tvBonusLabel.visibility = View.GONE

                        }

                        //bonus section visibility
                        if (data.bonus?.is_bonus_card_visible == false) {
                            clBonus.visibility = View.GONE
                            tvBonusLabel.visibility = View.GONE
                        }

                        // Listeners are rebound on each content state and capture that state's
                        // data, so a click shares the latest loaded message.
                        btnWhatsappShare.setSafeOnClickListener {
                            cleverTapApi?.let {
                                CleverTapUtils.pushEvent(
                                    it,
                                    "ns_whatsapp_share_clicked",
                                    hashMapOf(
                                        "contact_number" to prefs.loggedInPhoneNumber,
                                        "name" to prefs.loggedInContactName,
                                        "source" to source
                                    )
                                )
                            }
                            groupId?.let {
                                viewModel.createWhatsappInviteBroadcastActivity(it)
                            }
                            // The download path is taken only when the message object exists and
                            // its image list is non-empty. Otherwise only the text is shared, even
                            // if the message is null.
                            val medialist=data.bonus?.whatsapp?.whatsapp_share_msg?.imageList
                            if(data.bonus?.whatsapp?.whatsapp_share_msg!=null && !medialist.isNullOrEmpty()){
                                shareOnWhatsapp(medialist,data.bonus?.whatsapp?.whatsapp_share_msg?.message)
                            }else {
                                shareMessageOnWhatsapp(data.bonus?.whatsapp?.whatsapp_share_msg?.message)
                            }

                        }
                        btnSmsShare.setSafeOnClickListener {
                            cleverTapApi?.let {
                                CleverTapUtils.pushEvent(
                                    it,
                                    "ns_sms_share_clicked",
                                    hashMapOf(
                                        "contact_number" to prefs.loggedInPhoneNumber,
                                        "name" to prefs.loggedInContactName,
                                        "source" to source
                                    )
                                )
                            }
                            // The contact-sharing screen opens only when groupId is known;
                            // otherwise the click only logs the event.
                            var intent: Intent? = null
                            groupId?.let {
                                intent = SmsSharingWithContactsActivity.createIntent(
                                    this,
                                    0,
                                    it
                                )
                            }
                            intent?.let { startActivity(it) }
                        }
                        btnFacebookShare.setSafeOnClickListener {
                            cleverTapApi?.let {
                                CleverTapUtils.pushEvent(
                                    it,
                                    "ns_fb_share_clicked",
                                    hashMapOf(
                                        "contact_number" to prefs.loggedInPhoneNumber,
                                        "name" to prefs.loggedInContactName,
                                        "source" to source
                                    )
                                )
                            }
                            groupId?.let {
                                viewModel.createFacebookInviteBroadcastActivity(it)
                            }
                            // A null Facebook message or an empty link makes shareOnFacebook do
                            // nothing.
                            shareOnFacebook(data.bonus?.facebook?.facebook_share_msg)
                        }

                        val winningsImageUrl = data.winnings?.background_image?.src_url
                        Glide.with(this).load(winningsImageUrl).into(ivWinningBackground)
                        val bonusImageUrl = data.bonus?.background_image?.src_url
                        Glide.with(this).load(bonusImageUrl).into(ivBonusBackground)

                        tvFirstOrderAmountWhatsapp.text =
                            data.bonus?.whatsapp?.whatsapp_share.toString()
                        tvFirstOrderAmountSms.text = data.bonus?.sms?.sms_share.toString()
                        tvToolbarTitle.text = data.title
                        val winnings = data.winnings
                        // A false or null flag makes the join row INVISIBLE, so it keeps its
                        // space. The purchase container below becomes GONE instead.
                        if (winnings?.is_join_group_label_visible == true) {
                            tvJoinGroupAmount.visibility = View.VISIBLE
                            tvJoinGroupLabel.visibility = View.VISIBLE
                            llJoinGroupInvite.visibility = View.VISIBLE
                            tvJoinGroupAmount.text = data.winnings?.join_group.toString()
                            tvJoinGroupLabel.text = data.winnings?.join_group_label

                        } else {
                            tvJoinGroupAmount.visibility = View.INVISIBLE
                            tvJoinGroupLabel.visibility = View.INVISIBLE
                            llJoinGroupInvite.visibility = View.INVISIBLE

                        }
                        if (winnings?.is_group_purchase_label_visible == true) {
                            tvFirstOrderAmount.visibility = View.VISIBLE
                            tvFirstOrderLabel.visibility = View.VISIBLE
                            llFirstOrderInvite.visibility = View.VISIBLE
                            tvFirstOrderAmount.text = data.winnings?.first_order.toString()
                            tvFirstOrderLabel.text = data.winnings?.group_purchase_label
                        } else {
                            tvFirstOrderAmount.visibility = View.INVISIBLE
                            tvFirstOrderLabel.visibility = View.INVISIBLE
                            llFirstOrderInvite.visibility = View.GONE
                        }
                        // hide winnings card when neither label visibility is given
                        if (winnings?.is_join_group_label_visible == null
                            && data.winnings?.is_group_purchase_label_visible == null
                        ) {
                            cvWinnings.visibility = View.GONE
                            tvWinningLabel.visibility = View.GONE
                        }
                        // hide winnings card when both labels are hidden
                        if (winnings?.is_join_group_label_visible == false
                            && data.winnings?.is_group_purchase_label_visible == false
                        ) {
                            cvWinnings.visibility = View.GONE
                            tvWinningLabel.visibility = View.GONE
                        }
                    }
                }

            }
            is ViewState.Error -> {
                // Network errors raise no toast here; other errors show their message.
                if (!state.networkError) {
                    showToast(state.msg)
                }
            }
            else -> {}
        }
    }
    /**
     * Fixed labels set before any data arrives. The two bonus status labels are later replaced by
     * the server's claim labels.
     */
    private fun setData() {
        tvWinningLabel.text = "आपके इनाम"
        tvBonusLabel.text = "बोनस"
        tvWhatsappShare.text = "WhatsApp शेयर"
        tvSmsShare.text = "SMS शेयर"
        tvFacebookShare.text = "Facebook शेयर"
        tvWhatsappShareLabel.text = "बोनस"
        tvSmsShareLabel.text = "बोनस"
        btnWhatsappShare.text = "शेयर"
        btnSmsShare.text = "शेयर"


    }

    /**
     * Targets the WhatsApp package named in resources and wraps the intent in a chooser. A null
     * text is put as a null extra.
     */
    private fun shareMessageOnWhatsapp(text: String?) {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.setPackage(getString(R.string.whatsapp_package))
        sharingIntent.putExtra(Intent.EXTRA_TEXT, text)
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(sharingIntent, "Share"))
    }

    private fun shareOnFacebook(facebook: Facebook?) {
        val url = facebook?.link
        // Without a link nothing is shared. The message becomes the quote attached to the link.
        if (!url.isNullOrEmpty()) {
            try {
                val builder:ShareLinkContent.Builder = ShareLinkContent.Builder()
                builder.setQuote(facebook?.message)
                builder.setContentUrl(Uri.parse(facebook?.link))
                val content = builder.build()
                val shareDialog: ShareDialog = ShareDialog(this)
                // A new dialog and callback are made on each click. The callback fires only
                // because onActivityResult forwards results to callbackManager.
                shareDialog.registerCallback(callbackManager, object : FacebookCallback<Sharer.Result> {
                    override fun onCancel() {
                        Toast.makeText(this@InviteViaWhatsappAndSmsActivity, "Cancel", Toast.LENGTH_SHORT).show()
                    }

                    override fun onError(error: FacebookException) {
                        Toast.makeText(
                            this@InviteViaWhatsappAndSmsActivity,
                            "Opps! Some error occurred. Please try again",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    override fun onSuccess(result: Sharer.Result) {
                        Toast.makeText(this@InviteViaWhatsappAndSmsActivity, "Success", Toast.LENGTH_SHORT).show()
                    }
                })

                // AUTOMATIC lets the SDK pick how the dialog is shown.
                shareDialog.show(
                    content,
                    ShareDialog.Mode.AUTOMATIC
                )
            } catch (e: Exception) {
                Log.d("eee", e.localizedMessage)
            }
        }
    }


    /**
     * Returns result, which at return holds the URIs of the files enqueued so far; the share
     * itself happens later in the receiver. Without permission, it requests it and returns an
     * empty list without sharing anything.
     */
    private fun shareOnWhatsapp(mediaList: List<String>, extraMessage: String?):ArrayList<Uri> {
        this.mediaList = mediaList as ArrayList<String>
        // A missing message is shared as empty text.
        this.extraMessage = extraMessage ?: ""
        result = ArrayList()
        // Clearing here ties the receiver to this batch only.
        pendingDownloadIds.clear()
        if (EasyPermissions.hasPermissions(this@InviteViaWhatsappAndSmsActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // The receiver is registered on each call that has permission, before any request is
            // enqueued.
            registerReceiver(
                onDownloadComplete,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )
            for ((index, media) in mediaList.withIndex()) {
                // Every item is written to the same folder under the app's external files
                // directory, which is created if it is missing.
                val path =
                    getExternalFilesDir(null)?.absolutePath + File.separator + "Valmero Photos" + File.separator
                if (!File(path).exists()) {
                    File(path).mkdirs()
                }
                // The first empty entry ends the loop and shares text only. Downloads already
                // enqueued for earlier entries keep running, and their ids are dropped, so they
                // start no share.
                if(TextUtils.isEmpty(media)){
                    pendingDownloadIds.clear()
                    shareMessageOnWhatsapp(extraMessage) // Provide only text if link is empty
                    return result
                }
                val uri: Uri = Uri.parse(media.trim())
                if(uri==null){
                    pendingDownloadIds.clear()
                    shareMessageOnWhatsapp(extraMessage) // Provide only text if link is empty
                    return result
                }
                // Files are named by the URL's last path segment, so two URLs ending in the same
                // name, such as .../a/img.jpg and .../b/img.jpg, both map to img.jpg.
                val file = "file://" + path + "/" + uri.lastPathSegment

                val destinationUri = Uri.parse(file)
                val request: DownloadManager.Request = DownloadManager.Request(uri)
                request.setDestinationUri(destinationUri)
                // The system shows a download notification that stays after completion.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                val downloadManager = this.getSystemService(DOWNLOAD_SERVICE) as DownloadManager
                // Every item's id is kept, and the receiver waits for all of them. The
                // order of result follows the order of mediaList.
                pendingDownloadIds.add(downloadManager.enqueue(request))
                // The URI is built from the destination path before the download finishes, and the
                // receiver shares it only after completion. The authority must match a
                // FileProvider the app declares.
                result.add(FileProvider.getUriForFile(this, "com.valmero.seller", File(path + "/" + uri.lastPathSegment)))
            }

        } else {
            EasyPermissions.requestPermissions(
                this@InviteViaWhatsappAndSmsActivity,
                getString(R.string.read_photo),
                WRITE_REQUEST_CODE_PHOTOS,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

        return result
    }

    /**
     * Sends every URI as EXTRA_STREAM with the message as text. The read-permission flag lets
     * WhatsApp open the content URIs.
     */
    fun shareMultipleFilesOnWhatsapp(files: ArrayList<Uri>, message:String) {
        val sharingIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
        sharingIntent.type = "*/*"
        sharingIntent.setPackage(getString(R.string.whatsapp_package))
        sharingIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files)
        sharingIntent.putExtra(Intent.EXTRA_TEXT, message)
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(sharingIntent, "Share"))
    }

    /**
     * Example: a batch with ids {11, 12, 13}. Completing 11 and 12 only removes them; 13 empties
     * the set and starts the share. A late id 7 from an older batch is not in the set, so remove
     * is false and nothing happens.
     */
    override var onDownloadComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context, intent: Intent) {
            // A broadcast without the id extra gives -1, which is never a pending download id.
            val referenceId: Long = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            // The share starts only once every download of the batch has completed, so WhatsApp
            // is opened once per batch.
            if (pendingDownloadIds.remove(referenceId) && pendingDownloadIds.isEmpty()) {
                shareMultipleFilesOnWhatsapp(result,extraMessage)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, analytics pushes from any pending click are skipped.
        cleverTapApi?.let {
            cleverTapApi = null
        }
    }

    /**
     * Forwarding to callbackManager is what delivers the Facebook share result to the dialog's
     * callback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
    companion object {
        private  const val GROUP_ID = "group_id"
        private const val SOURCE = "source"
        /**
         * Builds the launch intent. onCreate reads the source extra, which is then sent with every
         * share-click event.
         */
        fun createIntent(
                ctx: Context,
                groupId: String? = null,
                source: String? = "",
        ): Intent {
            val intent = Intent(ctx, InviteViaWhatsappAndSmsActivity::class.java)
            intent.putExtra(GROUP_ID, groupId)
            intent.putExtra(SOURCE, source)
            return intent
        }
    }
}
