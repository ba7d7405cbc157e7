/*
 * Shows a featured page or a collection chosen by intent extras and lets the seller share its link
 * content or its media. onCreate reads the extras, subscribes to the view model's view states and
 * asks the view model for page or collection data. A content state fills the toolbar title and
 * either one image view or a horizontal image list. Both share buttons pass a file list and a
 * message to one decision: text alone when there are no files, otherwise the message goes to the
 * clipboard and the files are downloaded through DownloadManager. The download ids are held in
 * pendingDownloadIds, and the completion receiver calls shareMultipleFiles with the collected URIs
 * once the last one finishes.
 */
package com.valmero.seller.ui.home.mall.view_featured_collection

import android.Manifest
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.clevertap.android.sdk.CleverTapAPI
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.models.network.response.ResponseTodayFeaturedAndCollection
import com.valmero.seller.ui.home.product.ProductImagesAdapter
import com.valmero.seller.ui.home.product.ProductImagesViewHolder
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener

import kotlinx.android.synthetic.main.activity_today_collection_featured.*
import kotlinx.android.synthetic.main.item_no_network.*

import java.io.File
import java.util.ArrayList

/**
 * Implements ProductImagesViewHolder.Delegate so that ProductImagesAdapter(this) can report image
 * taps; onItemClick has an empty body, so taps change nothing on this screen.
 */
class ViewFeaturedOrCollectionActivity : BaseActivity(), ProductImagesViewHolder.Delegate {
    private lateinit var viewModel: ViewFeaturedOrCollectionViewModel
    /**
     * The three fields below start as empty strings, but onCreate overwrites them with
     * getStringExtra, which gives null for a missing extra.
     */
    private var identifier: String? = ""
    private var type: String? = ""
    private var source: String? = ""
    /**
     * Content URIs of the files in the current download batch, set by sharePhotosWithUrlAndText
     * and read by the receiver when the batch completes.
     */
    private var uriList: ArrayList<Uri> = ArrayList()

    lateinit var prefs: ValmeRoSharedPreferences

    private var cleverTapAPI: CleverTapAPI? = null
    /**
     * Ids of the downloads in the current batch. They are cleared when a batch starts and removed
     * one at a time as completion broadcasts arrive.
     */
    private val pendingDownloadIds = HashSet<Long>()
    /**
     * Keeps the urls from the last media share so a permission grant can retry with them.
     */
    private var photosUrlArrayList: ArrayList<String> = ArrayList()
    private val WRITE_REQUEST_CODE_PHOTOS = 301

    companion object {
        const val TYPE = "type"
        const val SOURCE = "source"
        const val IDENTIFIER = "identifier"

        /**
         * Only the type values "page" and "collection" make callInitialisationAPIs start a load.
         */
        fun createIntent(ctx: Context, Id: String, type: String, source: String): Intent {
            return Intent(ctx, ViewFeaturedOrCollectionActivity::class.java).apply {
                putExtra(TYPE, type)
                putExtra(IDENTIFIER, Id)
                putExtra(SOURCE, source)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_today_collection_featured)
        viewModel = ViewFeaturedOrCollectionViewModel()
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(this)
        cleverTapAPI = getCleverTapInstance()
        // The subscription is in place before callInitialisationAPIs runs, so states emitted for
        // that first request reach handleViewState.
        disposable.add(viewModel.getViewStateObservable()
                .subscribe { viewState ->
                    handleViewState(viewState)
                })

        type = intent.getStringExtra(TYPE)
        identifier = intent.getStringExtra(IDENTIFIER)
        source = intent.getStringExtra(SOURCE)

        // finish() does not return from onCreate, so the loading call below still runs. For a null
        // identifier its let blocks send no request.
        if (identifier?.isBlank() != false) {
            //identifier is null or blank
            finish()
        }
        callInitialisationAPIs()

        // Retry repeats the same request chosen by type and identifier.
        btnRetry.setSafeOnClickListener {
            callInitialisationAPIs()
        }

        ib_back.setSafeOnClickListener {
            finish()
        }


    }

    /**
     * Any other type, including null, requests nothing and the screen keeps its empty layout.
     */
    private fun callInitialisationAPIs() {
        when (type) {
            "page" -> {
                identifier?.let { viewModel.getTodayFeaturedPageData(it) }
            }
            "collection" -> {
                identifier?.let { viewModel.getTodayCollectionPageData(it) }
            }
        }
    }

    /**
     * A Loading state with loading false also hides the no-network layout. Content states fill the
     * screen, and every other state is ignored.
     */
    private fun handleViewState(viewState: ViewState) {
        when (viewState) {
            is ViewState.Loading -> {
                if (viewState.loading) {
                    showLoader(progress_bar_loader)
                } else {
                    hideLoader(progress_bar_loader)
                    layoutNoNetwork.visibility = View.GONE
                }
            }

            is ViewState.ContentTodayFeaturedPageData -> {
                initialiseViewForFeaturedPage(viewState.featuredPageData)
            }

            is ViewState.ContentTodayCollectionPageData -> {
                initialiseViewForCollectionPage(viewState.collectionPageData)
            }

            else -> {}
        }
    }

    /**
     * Featured and collection responses share one type, so both wrappers hand off to the same
     * setup.
     */
    private fun initialiseViewForCollectionPage(collectionPageData: ResponseTodayFeaturedAndCollection) {
        initialiseViewForFeaturedAndCollectionPage(collectionPageData)
    }

    private fun initialiseViewForFeaturedAndCollectionPage(featuredPageData: ResponseTodayFeaturedAndCollection) {
        val imageList = featuredPageData.data?.display_image_list
        if (!imageList.isNullOrEmpty()) {
            // Exactly one image goes into ivProductImage through Glide. Two or more go into a
            // horizontal RecyclerView. For a null or empty list neither view's visibility is
            // changed.
            if (imageList.size == 1) {
                rvProductImages.visibility = View.GONE
                ivProductImage.visibility = View.VISIBLE
                // DiskCacheStrategy.RESOURCE keeps the decoded, transformed image in the disk
                // cache rather than the source data.
                Glide.with(this)
                        .asBitmap()
                        .load(featuredPageData.data!!.display_image_list!![0])
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                            ) {
                                ivProductImage.setImageBitmap(resource)
                            }
                        })
            } else {
                rvProductImages.visibility = View.VISIBLE
                ivProductImage.visibility = View.GONE
                rvProductImages.layoutManager =
                        LinearLayoutManager(
                                this, LinearLayoutManager.HORIZONTAL,
                                false
                        )
                // A new adapter is built each time a content state arrives, so the list shows only
                // the latest response's images.
                rvProductImages.adapter = ProductImagesAdapter(this)
                featuredPageData.data?.display_image_list?.let {
                    (rvProductImages.adapter as ProductImagesAdapter).addProductImagesList(
                            it
                    )
                }
            }
        }
        // A null title sets null text, which leaves the toolbar title blank.
        tv_toolbar_title.text = featuredPageData.data?.title

        // Each listener captures this response. A later content state replaces both listeners. The
        // link button uses shareable_link and the media button uses whatsapp.
        btnShareLink.setSafeOnClickListener {
            val shareableContent = featuredPageData.data?.shareable_link
            val imageList = shareableContent?.fileList
            val message = shareableContent?.message
            decideWhatToSendDependingUponData(imageList, message)
        }

        btnShareMedia.setSafeOnClickListener {
            val whatsappContent = featuredPageData.data?.whatsapp
            val imageList = whatsappContent?.fileList
            val message = whatsappContent?.message
            decideWhatToSendDependingUponData(imageList, message)
        }

    }

    /**
     * Traced cases: no files and message "Hi" gives shareMessage("Hi"); no files and a null
     * message does nothing; files with a blank or null message does nothing; files with a message
     * goes to sharePhotosWithUrlAndText. Only null is checked on the text-only path, so an empty
     * message is still shared.
     */
    private fun decideWhatToSendDependingUponData(imageList: ArrayList<String>?, message: String?) {
        if (imageList.isNullOrEmpty()) {
            if (message != null) {
                extraShareMessage = message
                shareMessage(extraShareMessage)
            }
        } else {
            //Image list is not empty
            if (!message.isNullOrBlank()) {
                sharePhotosWithUrlAndText(message, imageList)
            }
        }
    }

    private fun initialiseViewForFeaturedPage(featuredPageData: ResponseTodayFeaturedAndCollection) {
        initialiseViewForFeaturedAndCollectionPage(featuredPageData)
    }

    override fun onItemClick(productImage: String) {

    }

    /**
     * Both arguments are stored before the permission check so that onRequestPermissionsResult can
     * reuse them after a grant.
     */
    private fun sharePhotosWithUrlAndText(
            extraShareMessage: String,
            photosUrlArrayList: ArrayList<String>
    ) {
        this.extraShareMessage = extraShareMessage
        this.photosUrlArrayList = photosUrlArrayList

        val isWritePermissionGranted = ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
        if (isWritePermissionGranted) {
            // The message is copied to the clipboard and a toast confirms it before any download
            // starts.
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText("label", this.extraShareMessage)
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(this, "Message is copied!", Toast.LENGTH_SHORT).show()
            // Passing true registers the completion receiver, and the returned URIs become the
            // list the receiver later shares.
            uriList = downloadImagesByUrl(photosUrlArrayList, true)
        } else {
            ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    WRITE_REQUEST_CODE_PHOTOS
            )
        }
    }

    /**
     * Checks storage permission again. An empty or null url list shares only the message and
     * returns shareResult. Otherwise each url is enqueued with DownloadManager into the app's
     * "Store Photos" folder, and the matching FileProvider URIs are collected in order.
     */
    private fun downloadImagesByUrl(urls: List<String?>?, checkLastDownloadedId: Boolean): ArrayList<Uri> {
        val imagesList = ArrayList<Uri>()
        val isWriteExternalPermissionGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        if (isWriteExternalPermissionGranted) {
            if (urls == null || urls.isEmpty()) {
                if (!extraShareMessage.isNullOrBlank()) {
                    shareMessage(extraShareMessage)
                }
                return shareResult
            } else {
                if (checkLastDownloadedId) {
                    // The receiver is registered on every call that passes true.
                    registerReceiver(onDownloadComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
                }
            }
            // Ids left from an earlier batch are dropped, so the receiver waits only for this
            // batch.
            pendingDownloadIds.clear()
            for ((i, url) in urls.withIndex()) {
                // The folder path is rebuilt on each pass because it is overwritten below with the
                // full file URI.
                var path = getExternalFilesDir(null)?.absolutePath + File.separator + "Store Photos" + File.separator
                val directory = File(path)
                if (!directory.exists()) {
                    directory.mkdirs()
                }
                // A null or empty url takes the same early exit as an unparsable one.
                if (url != null && !TextUtils.isEmpty(url)) {
                    val downloadUrl: Uri? = Uri.parse(url.trim())
                    if (downloadUrl != null) {
                        val filename = downloadUrl.lastPathSegment
                        if (!filename.isNullOrEmpty()) {
                            path = "file://$path/$filename"
                            val request = DownloadManager.Request(downloadUrl)
                            request.setDestinationUri(Uri.parse(path))
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                            val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                            // the pending download ids tell the receiver when to share
                            pendingDownloadIds.add(downloadManager.enqueue(request))
                            // The URI is created at enqueue time, before the file has been
                            // written. The authority string has to match a FileProvider declared
                            // for the app.
                            imagesList.add(FileProvider.getUriForFile(this, "com.valmero.seller", File(directory, filename)))
                        }
                    } else {
                        // Stops at the first unusable url. The downloads enqueued so far keep
                        // running and only their URIs are returned; their ids are dropped, so
                        // they start no share.
                        showToast("Download url not found!")
                        pendingDownloadIds.clear()
                        return imagesList
                    }
                } else {
                    showToast("Download url not found!")
                    pendingDownloadIds.clear()
                    return imagesList
                }
            }
        } else {
            // Without permission, the request is made here and an empty list is returned.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), WRITE_REQUEST_CODE_PHOTOS)
        }
        return imagesList
    }

    /**
     * Example: with ids {11, 12} pending, the broadcast for 11 leaves {12} and nothing is shared.
     * The broadcast for 12 empties the set and shares uriList. A broadcast for an unrelated id 99
     * removes nothing.
     */
    override var onDownloadComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            //check if the broadcast message is for our Enqueued download
            val referenceId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            // The share starts once every enqueued download has completed. A missing extra
            // reads as -1, which matches no enqueued download.
            if (pendingDownloadIds.remove(referenceId) && pendingDownloadIds.isEmpty()) {
                shareMultipleFiles(uriList, extraShareMessage)
            }
        }
    }

    /**
     * If the request is cancelled, grantResults can be empty. firstOrNull then gives null, so no
     * retry happens.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Retries with the urls and message stored by sharePhotosWithUrlAndText, only when granted.
        if (requestCode == WRITE_REQUEST_CODE_PHOTOS && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            downloadAndShareOnWhatsapp(photosUrlArrayList, this.extraShareMessage)
        }

    }
}
