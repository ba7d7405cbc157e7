/*
 * Loads one product by id, shows its images, videos, price, size, color and description, and
 * offers ways to share links, copy text and download media. onCreate takes the id from the intent,
 * or from the short_id of a passed entity, and observes ViewProductViewModel.getProductDetails;
 * onProductDetailsReceived then binds each response and wires every button. Photo and video
 * downloads go through the system DownloadManager, and the id of the last enqueued request is kept
 * so onDownloadComplete can hide the progress row and share uriList once that request ends. On
 * Android Q and later, the download-photos button instead saves images through MediaStore and
 * OkHttp in a coroutine. Storage permission is asked for through EasyPermissions with two request
 * codes, and onPermissionsGranted resumes the matching download from the fields saved before the
 * request.
 */
package com.valmero.seller.ui.home.product

import android.Manifest
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.databinding.ActivityViewProductBinding
import com.valmero.seller.models.network.response.ProductInformation
import com.valmero.seller.models.network.response.view_product.Media
import com.valmero.seller.models.network.response.view_product.ResponseViewEntities
import com.valmero.seller.models.network.response.view_product.Video
import com.valmero.seller.ui.MediaAndStatusShareDialogFragment
import com.valmero.seller.ui.VideoActivity
import com.valmero.seller.ui.createOrder.CreateOrderForCustomerActivity
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener
import com.valmero.seller.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import pub.devrel.easypermissions.EasyPermissions
import java.io.File
import java.io.IOException
import java.util.ArrayList

/**
 * Acts as delegate for both the image and video view holders, and receives the EasyPermissions
 * grant callback that restarts a download after the user allows storage access.
 */
class ViewProductActivity : BaseActivity(), ProductImagesViewHolder.Delegate,
    ProductVideoViewHolder.Delegate, EasyPermissions.PermissionCallbacks {

    /**
     * Made with a plain constructor in onCreate, so each new creation of the activity gets a new
     * view model and a new product request.
     */
    private lateinit var vm: ViewProductViewModel
    internal lateinit var binding: ActivityViewProductBinding
    /**
     * Entity passed under the "selectedProductEntity" extra. It is read only for its short_id, as
     * a fallback id, and for its title in the video-download permission path.
     */
    private var selectedEntity: ResponseViewEntities? = null
    /**
     * Media list kept across a permission request, so onPermissionsGranted can start the same
     * photo download again. It is filled by the download-photos click and by sharePhotos.
     */
    private var photosArrayList: ArrayList<Media> = arrayListOf()
    /**
     * Hero image url: the hero_media preview_url when its type is "video", otherwise the src_url
     * of the first media item. It feeds the single-image view and the video adapter.
     */
    private var heroMediaUrl = ""
    /**
     * Uris returned by the last photo download call. onDownloadComplete shares this list, so it
     * must be assigned before the last request finishes.
     */
    private var uriList: ArrayList<Uri> = arrayListOf()
    /**
     * Assigned only inside downloadVideo, and only when the url has a last path segment.
     */
    private lateinit var heroMediaUri: Uri
    /**
     * Latest non-null product response. Click handlers use the parameter of the same name that
     * they capture, not this field.
     */
    private var fetchedEntity: ResponseViewEntities? = null
    /**
     * Video url saved before a permission request, so the WRITE_REQUEST_CODE branch of
     * onPermissionsGranted can download it once access is granted.
     */
    private var downloadUrl: String? = ""

    /**
     * Shared preferences wrapper, used here to add each loaded product to the recent-products
     * list.
     */
    lateinit var prefs: ValmeRoSharedPreferences

    /**
     * Intent extras sent along with analytics events. getStringExtra gives null when an extra is
     * missing, so these can be null after onCreate.
     */
    private var source: String? = ""
    private var query: String? = ""
    /**
     * Starts as the intent id, then is replaced by short_id from each response. It is the key the
     * view model request uses.
     */
    private var productId: String? = ""
    private var productName: String? = ""
    /**
     * product_referral_shortlink of the response, appended directly to summary_without_deeplink
     * when a product link is shared or copied.
     */
    private var shareableLink: String? = ""
    /**
     * Request code for a single video download. onPermissionsGranted uses it to take the video
     * path.
     */
    private val WRITE_REQUEST_CODE = 201
    /**
     * Request code for every photo download path. onPermissionsGranted uses it to restart the
     * photo download.
     */
    private val WRITE_REQUEST_CODE_PHOTOS = 301
    /**
     * Id of the last request enqueued in a batch. With three urls, only the third enqueue result
     * is stored here, so the receiver shares after that one completes even if the first two are
     * still running.
     */
    private var lastImageDownloadId: Long = 0
    /**
     * True only after the download-photos click; the description, link and share-photo buttons
     * reset it. onPermissionsGranted uses it to choose between two photo download calls.
     */
    private var downloadAllImageWithText = false

    /**
     * Registered by the download helpers and downloadVideo, and unregistered in onDestroy. It
     * reacts to every completed system download, so it filters by id first.
     */
    override var onDownloadComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent
        ) { //Fetching the download id received with the broadcast
            // A broadcast without the id extra yields -1, which only matches if
            // lastImageDownloadId holds -1.
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            //Checking if the received broadcast is for our enqueued download by matching download id

            if (lastImageDownloadId == id) {
                // Runs on the main thread as a normal broadcast callback, so touching the view
                // here is allowed.
                binding.llProgressImages.visibility = View.GONE
                // Shares the whole uriList, not only the file that just finished, along with the
                // inherited extraShareMessage.
                shareMultipleFiles(uriList, extraShareMessage)
            }
        }
    }

    /**
     * MediaStore images collection that downloadQ inserts rows into. Q and later name the external
     * volume explicitly; older releases use the fixed external content uri.
     */
    internal val collection: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
    } else {
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }

    /**
     * One client for the whole activity, used by downloadQ for blocking requests on the IO
     * dispatcher.
     */
    internal val okHttpClient = OkHttpClient()

    /**
     * Logs the share event, opens a share chooser with the summary followed directly by
     * shareableLink, copies that same text to the clipboard, and shows a copied toast. For
     * example, summary "Cotton shirt " and link "s1" give the text "Cotton shirt s1".
     */
    private fun shareProductLink(entities: ResponseViewEntities) {
        CleverTapUtils.pushEvent(
            cleverTapDefaultInstance, "product link shared", mapOf<String, Any?>(
                "product_link" to (entities.data?.summary_without_deeplink + shareableLink),
                "source" to "page",
                "name_of_product" to entities.data?.content?.title,
                "product_id" to entities.data?.short_id,
                "has_videos" to !entities.data?.videos.isNullOrEmpty(),
                "query_searched" to query
            )
        )
        // When no app can take ACTION_SEND, a toast is shown instead, and the method goes on to
        // the clipboard copy.
        try {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, "Product Link")
                putExtra(Intent.EXTRA_TEXT, entities.data?.summary_without_deeplink + shareableLink)
            }

            startActivity(Intent.createChooser(sendIntent, "Share link"))
        } catch (anf: ActivityNotFoundException) {
            Toast.makeText(this, "Apps have not been installed.", Toast.LENGTH_SHORT).show()
        }
        // The copy runs whether or not the chooser opened, and any exception from it is ignored.
        try {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?
            val clip =
                ClipData.newPlainText("label", entities.data?.summary_without_deeplink + shareableLink)
            clipboard?.setPrimaryClip(clip)
        } catch (e: Exception) {
        }
        // Shown after every call, even if the clipboard copy failed.
        Toast.makeText(this, "Link is copied!", Toast.LENGTH_SHORT).show()
    }

    /**
     * Same flow as shareProductLink, but it shares and copies leader_cust_product_link alone and
     * logs customer_type "leaderboard". The button that calls it is visible only when that link is
     * not empty.
     */
    private fun shareProductLinkToLeaderboardCustomer(entities: ResponseViewEntities) {
        CleverTapUtils.pushEvent(
            cleverTapDefaultInstance, "product link shared", mapOf<String, Any?>(
                "product_link" to (entities.data?.leader_cust_product_link),
                "customer_type" to "leaderboard",
                "source" to "page",
                "name_of_product" to entities.data?.content?.title,
                "product_id" to entities.data?.short_id,
                "has_videos" to !entities.data?.videos.isNullOrEmpty(),
                "query_searched" to query
            )
        )
        // A missing share target gives a toast here; the clipboard copy below still runs.
        try {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, "Product Link")
                putExtra(Intent.EXTRA_TEXT, entities.data?.leader_cust_product_link)
            }

            startActivity(Intent.createChooser(sendIntent, "Share link"))
        } catch (anf: ActivityNotFoundException) {
            Toast.makeText(this, "Apps have not been installed.", Toast.LENGTH_SHORT).show()
        }
        // Clipboard errors are ignored, and the copied toast is shown regardless.
        try {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?
            val clip =
                ClipData.newPlainText("label", entities.data?.leader_cust_product_link)
            clipboard?.setPrimaryClip(clip)
        } catch (e: Exception) {
        }
        Toast.makeText(this, "Link is copied!", Toast.LENGTH_SHORT).show()
    }

    /**
     * Same flow as shareProductLink, but it uses wm_cust_product_link with customer_type
     * "valmero". Its button is hidden when that link is null or empty.
     */
    private fun shareProductLinkToValmeroCustomer(entities: ResponseViewEntities) {
        CleverTapUtils.pushEvent(
            cleverTapDefaultInstance, "product link shared", mapOf<String, Any?>(
                "product_link" to (entities.data?.wm_cust_product_link),
                "customer_type" to "valmero",
                "source" to "page",
                "name_of_product" to entities.data?.content?.title,
                "product_id" to entities.data?.short_id,
                "has_videos" to !entities.data?.videos.isNullOrEmpty(),
                "query_searched" to query
            )
        )
        // A missing share target gives a toast, and the method then copies the link.
        try {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, "Product Link")
                putExtra(Intent.EXTRA_TEXT, entities.data?.wm_cust_product_link)
            }

            startActivity(Intent.createChooser(sendIntent, "Share link"))
        } catch (anf: ActivityNotFoundException) {
            Toast.makeText(this, "Apps have not been installed.", Toast.LENGTH_SHORT).show()
        }
        // Copy failures are ignored; the toast below is shown regardless.
        try {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?
            val clip =
                ClipData.newPlainText("label", entities.data?.wm_cust_product_link)
            clipboard?.setPrimaryClip(clip)
        } catch (e: Exception) {
        }
        Toast.makeText(this, "Link is copied!", Toast.LENGTH_SHORT).show()
    }

    /**
     * Same flow as shareProductLink, but it uses app_link_for_customer with customer_type
     * "app_link customer". Its button shows only when that link is not empty.
     */
    private fun shareLinkToCustomer(entities: ResponseViewEntities) {
        CleverTapUtils.pushEvent(
            cleverTapDefaultInstance, "product link shared", mapOf<String, Any?>(
                "product_link" to (entities.data?.app_link_for_customer),
                "customer_type" to "app_link customer",
                "source" to "page",
                "name_of_product" to entities.data?.content?.title,
                "product_id" to entities.data?.short_id,
                "has_videos" to !entities.data?.videos.isNullOrEmpty(),
                "query_searched" to query
            )
        )
        // A missing share target gives a toast, and the method then copies the link.
        try {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, "Product Link")
                putExtra(Intent.EXTRA_TEXT, entities.data?.app_link_for_customer)
            }

            startActivity(Intent.createChooser(sendIntent, "Share link"))
        } catch (anf: ActivityNotFoundException) {
            Toast.makeText(this, "Apps have not been installed.", Toast.LENGTH_SHORT).show()
        }
        // Copy failures are ignored; the toast below is shown regardless.
        try {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?
            val clip =
                ClipData.newPlainText("label", entities.data?.app_link_for_customer)
            clipboard?.setPrimaryClip(clip)
        } catch (e: Exception) {
        }
        Toast.makeText(this, "Link is copied!", Toast.LENGTH_SHORT).show()
    }

    /**
     * Stores the list first, so a later permission grant can reuse it. With storage permission it
     * copies the product link, logs the event and downloads every media item, with the receiver
     * sharing once the last one finishes. Without permission it only asks, using the photos
     * request code.
     */
    private fun sharePhotos(entities: ResponseViewEntities, photosArrayList: ArrayList<Media>) {
        // The status button passes this same field back in, so it holds what the download-photos
        // click last stored; before that click it is the initial empty list.
        this.photosArrayList = photosArrayList
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            try {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?
                val clip =
                    ClipData.newPlainText(
                        "label",
                        entities.data?.summary_without_deeplink + shareableLink
                    )
                clipboard?.setPrimaryClip(clip)
            } catch (e: Exception) {
            }
            Toast.makeText(this, "Link is copied!", Toast.LENGTH_SHORT).show()
            CleverTapUtils.pushEvent(
                cleverTapDefaultInstance, "product photos shared", mapOf<String, Any?>(
                    "media" to this.photosArrayList,
                    "product_link" to entities.data?.summary_without_deeplink + shareableLink,
                    "source" to "page",
                    "name_of_product" to entities.data?.content?.title,
                    "product_id" to entities.data?.short_id,
                    "has_videos" to !entities.data?.videos.isNullOrEmpty(),
                    "query_searched" to query
                )
            )
            // An empty list takes the early branch of downloadMediaImages, which shares only
            // extraShareMessage and returns shareResult.
            uriList = downloadMediaImages(this.photosArrayList, true)

        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.read_file), WRITE_REQUEST_CODE_PHOTOS, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * Thin wrapper used by onPermissionsGranted. It always registers the receiver, so the
     * completed download leads to sharing.
     */
    private fun downloadAllImagesAndGetUri(list: List<Media>) {
        uriList = downloadMediaImages(list, true)
    }

    private fun downloadImagesByUrl(list: List<String?>?, callBroadcast: Boolean): ArrayList<Uri> {
        // Stays empty when permission is missing, so callers then get an empty list back while the
        // permission dialog is shown.
        var uri = arrayListOf<Uri>()
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Shown before the work starts. On the null-url exits below it is left visible until
            // the receiver or a later call hides it.
            binding.llProgressImages.visibility = View.VISIBLE


            // With no urls, only the extra message is shared, and only if it is not blank. The
            // caller gets shareResult instead of an empty list.
            if (list.isNullOrEmpty()) {
                if (!extraShareMessage.isNullOrBlank()) {
                    shareMessage(extraShareMessage)
                }
                return shareResult
            } else {

                // Registering with the download-complete filter is what lets onDownloadComplete
                // see the batch finish; with false, no share follows the downloads.
                if (callBroadcast) {
                    registerReceiver(
                        onDownloadComplete,
                        IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    )
                }
                // Counts every list position, including skipped items, so it can be compared with
                // list.size - 1 to find the last position.
                var counter = 0
                list.forEach { item ->
                    val imagesFolder =
                        getExternalFilesDir(null)?.absolutePath + File.separator + "Valmero Photos" + File.separator
                    if (!File(imagesFolder).exists()) {
                        File(imagesFolder).mkdirs()
                    }
                    // A null or empty url ends the whole loop at once and returns the uris
                    // gathered so far. Later urls are not enqueued.
                    if (item == null || TextUtils.isEmpty(item)) {
                        showToast("Download url not found!")
                        return uri
                    }
                    item.let {
                        val trimmedUrl = Uri.parse(it.trim())
                        if (trimmedUrl == null) {
                            showToast("Download url not found!")
                            return uri
                        }
                        val fileName = trimmedUrl.lastPathSegment
                        // A url with no last path segment is skipped, but counter is still
                        // incremented, so the last-position test stays aligned with the list.
                        if (fileName.isNullOrEmpty()) return@let

                        // The folder string already ends with a separator, so for a name like
                        // "a.jpg" the path contains "//a.jpg", which file paths treat as one
                        // separator.
                        val output =
                            "file://" + imagesFolder + "/" + fileName
                        val request =
                            DownloadManager.Request(trimmedUrl)
                        request.setDestinationUri(Uri.parse(output))
                        request.setNotificationVisibility(
                            DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                        ) // Visibility of the download Notification

                        val downloadManager =
                            getSystemService(DOWNLOAD_SERVICE) as DownloadManager
                        // Only the request at the final position stores its id. If that item was
                        // skipped above, lastImageDownloadId keeps its earlier value.
                        if (counter == list.size - 1) {
                            lastImageDownloadId =
                                downloadManager.enqueue(request) // enqueue puts the download request in the queue.
                        } else {
                            downloadManager.enqueue(request)
                        }
                        // Uri added right after enqueue, while the file is still being fetched.
                        uri.add(Uri.parse(output))
                    }
                    counter++
                }


            }


        } else {
            // Asks with the photos request code; onPermissionsGranted then restarts from
            // photosArrayList, not from the list passed here.
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.read_file), WRITE_REQUEST_CODE_PHOTOS, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        return uri
    }

    /**
     * Same rules as downloadImagesByUrl, but it reads src_url from each Media and lists the files'
     * content uris. Files go under the app's Movies folder, and the progress row is hidden on every
     * early exit.
     */
    private fun downloadMediaImages(
        list: List<Media>?,
        callBroadcast: Boolean
    ): ArrayList<Uri> {
        // Stays empty when permission is missing, so callers get an empty list while the
        // permission dialog is shown.
        var uri = arrayListOf<Uri>()
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            binding.llProgressImages.visibility = View.VISIBLE


            if (list.isNullOrEmpty()) {
                if (!extraShareMessage.isNullOrBlank()) {
                    shareMessage(extraShareMessage)
                }
                // Hidden here because no download will follow to trigger the receiver.
                binding.llProgressImages.visibility = View.GONE
                return shareResult
            } else {

                if (callBroadcast) {
                    registerReceiver(
                        onDownloadComplete,
                        IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    )
                }
                var counter = 0
                list.forEach { item ->
                    val imagesFolder =
                        getExternalFilesDir(Environment.DIRECTORY_MOVIES)?.absolutePath + File.separator + "Valmero Photos" + File.separator
                    if (!File(imagesFolder).exists()) {
                        File(imagesFolder).mkdirs()
                    }
                    // A media item with a null or empty src_url ends the whole loop and returns
                    // the uris built before it.
                    if (TextUtils.isEmpty(item.src_url)) {
                        showToast("Download url not found!")
                        binding.llProgressImages.visibility = View.GONE
                        return uri
                    }
                    item.src_url?.let {
                        val trimmedUrl = Uri.parse(it.trim())
                        if (trimmedUrl == null) {
                            showToast("Download url not found!")
                            binding.llProgressImages.visibility = View.GONE
                            return uri
                        }
                        val fileName = trimmedUrl.lastPathSegment
                        // Skips only this item. counter still advances, so the last-position test
                        // below stays correct.
                        if (fileName.isNullOrEmpty()) return@let

                        val output =
                            "file://" + imagesFolder + "/" + fileName
                        val request =
                            DownloadManager.Request(trimmedUrl)
                        request.setDestinationUri(Uri.parse(output))
                        request.setNotificationVisibility(
                            DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                        ) // Visibility of the download Notification

                        val downloadManager =
                            getSystemService(DOWNLOAD_SERVICE) as DownloadManager
                        // Only the request at the last list position stores its id for the
                        // receiver.
                        if (counter == list.size - 1) {
                            lastImageDownloadId =
                                downloadManager.enqueue(request) // enqueue puts the download request in the queue.
                        } else {
                            downloadManager.enqueue(request)
                        }
                        // Gives a content uri through the provider authority "com.valmero.seller".
                        // FileProvider throws IllegalArgumentException when the file path is not
                        // covered by that provider's configured paths.
                        uri.add(FileProvider.getUriForFile(this, "com.valmero.seller", File(imagesFolder, fileName)))
                    }
                    counter++
                }


            }


        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.read_file), WRITE_REQUEST_CODE_PHOTOS, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        return uri
    }

    /**
     * Copy of downloadMediaImages for releases before Q. It writes to a "Valmero Photos" folder at
     * the root of shared external storage, so it needs the write permission checked above.
     */
    private fun downloadMediaImagesForLessThanQ(
        list: List<Media>?,
        callBroadcast: Boolean
    ): ArrayList<Uri> {
        // Stays empty when permission is missing, and callers then get an empty list.
        var uri = arrayListOf<Uri>()
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            binding.llProgressImages.visibility = View.VISIBLE


            if (list.isNullOrEmpty()) {
                if (!extraShareMessage.isNullOrBlank()) {
                    shareMessage(extraShareMessage)
                }
                binding.llProgressImages.visibility = View.GONE
                return shareResult
            } else {

                if (callBroadcast) {
                    registerReceiver(
                        onDownloadComplete,
                        IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    )
                }
                var counter = 0
                list.forEach { item ->
                    val imagesFolder =
                        Environment.getExternalStorageDirectory().absolutePath + File.separator + "Valmero Photos" + File.separator
                    if (!File(imagesFolder).exists()) {
                        File(imagesFolder).mkdirs()
                    }
                    // An item without a src_url stops the loop and hides the progress row before
                    // returning.
                    if (TextUtils.isEmpty(item.src_url)) {
                        showToast("Download url not found!")
                        binding.llProgressImages.visibility = View.GONE
                        return uri
                    }
                    item.src_url?.let {
                        val trimmedUrl = Uri.parse(it.trim())
                        if (trimmedUrl == null) {
                            binding.llProgressImages.visibility = View.GONE
                            showToast("Download url not found!")
                            return uri
                        }
                        val fileName = trimmedUrl.lastPathSegment
                        // Skips items whose url has no last path segment, but counter still
                        // advances past them.
                        if (fileName.isNullOrEmpty()) return@let

                        val output =
                            "file://" + imagesFolder + "/" + fileName
                        val request =
                            DownloadManager.Request(trimmedUrl)
                        request.setDestinationUri(Uri.parse(output))
                        request.setNotificationVisibility(
                            DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                        ) // Visibility of the download Notification

                        val downloadManager =
                            getSystemService(DOWNLOAD_SERVICE) as DownloadManager
                        // Only the final position stores its id; earlier ones are enqueued without
                        // keeping an id.
                        if (counter == list.size - 1) {
                            lastImageDownloadId =
                                downloadManager.enqueue(request) // enqueue puts the download request in the queue.
                        } else {
                            downloadManager.enqueue(request)
                        }
                        // The content uri points at where the file will be written, not at a
                        // finished file.
                        uri.add(FileProvider.getUriForFile(this, "com.valmero.seller", File(imagesFolder, fileName)))
                    }
                    counter++
                }


            }


        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.read_file), WRITE_REQUEST_CODE_PHOTOS, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        return uri
    }

    // Saves the image at the given url into the shared images collection and returns its uri
    private suspend fun downloadQ(url: String): Uri? = withContext(Dispatchers.IO) {
        // Trimmed once, and the same string is used for the display name and for the request, so
        // both refer to the same url.
        val trimmedUrl = url.trim()
        val values = ContentValues().apply {
            // The file name is the url's last path segment and may be null when the url has no
            // path.
            put(MediaStore.Images.Media.DISPLAY_NAME, Uri.parse(trimmedUrl).lastPathSegment)
            // Every saved file is labeled image/jpeg, whatever the server returns.
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH is a Q-and-later column, which matches the only caller, the Q branch
            // of the download-photos click.
            put(
                MediaStore.Images.Media.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + File.separator + "Valmero Photos"
            )
        }
        // A null result from insert skips the network call, and the method returns null.
        val savedUri = contentResolver.insert(collection, values)
        if (savedUri != null) {
            // execute blocks the current thread, which is the IO dispatcher here. An IOException
            // from it reaches the caller, which catches it per url.
            okHttpClient.newCall(Request.Builder().url(trimmedUrl).build()).execute().use { response ->
                if (!response.isSuccessful) {
                    // Removes the row made by insert when the response is not successful, so a
                    // failed fetch leaves no saved entry.
                    contentResolver.delete(savedUri, null, null)
                    return@withContext null
                }
                // If the body or the output stream is null, nothing is copied and the inserted uri
                // is still returned.
                response.body?.byteStream()?.use { input ->
                    contentResolver.openOutputStream(savedUri)?.use { output ->
                        input.copyTo(output)
                    }
                }
            }
        }
        savedUri
    }


    fun downloadVideo(videoUrl: String?): Uri {


        registerReceiver(
            onDownloadComplete,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )

        val imagesFolder =
            getExternalFilesDir(null)?.absolutePath + File.separator + "Valmero Videos" + File.separator
        if (!File(imagesFolder).exists()) {
            File(imagesFolder).mkdirs()
        }
        // On a null or empty url it only shows a toast and then returns heroMediaUri as it is.
        if (videoUrl == null || TextUtils.isEmpty(videoUrl)) {
            showToast("Download url not found!")
        } else {
            val trimmedUrl = Uri.parse(videoUrl.trim())
            if (trimmedUrl == null) {
                showToast("Download url not found!")
                return heroMediaUri
            }
            val fileName = trimmedUrl.lastPathSegment
            // A url with no last path segment enqueues nothing and leaves heroMediaUri unchanged.
            if (!fileName.isNullOrEmpty()) {
                val output = "file://" + imagesFolder + "/" + fileName
                val request = DownloadManager.Request(trimmedUrl)
                request.setDestinationUri(Uri.parse(output))
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED) // Visibility of the download Notification

                val downloadManager =
                    getSystemService(DOWNLOAD_SERVICE) as DownloadManager
                lastImageDownloadId =
                    downloadManager.enqueue(request) // enqueue puts the download request in the queue.

                heroMediaUri = Uri.parse(output)
            }
        }
        return heroMediaUri
    }

    /**
     * Logs a video-download event, then enqueues the video into a videos folder under the app's
     * external files directory. It neither registers the receiver nor stores the request id, so
     * finishing is shown only by the system notification.
     */
    private fun downloadVideoFile(videoUrl: String?, productId: String?, nameOfProduct: String?) {
        CleverTapUtils
            .pushEvent(cleverTapDefaultInstance, "product video downloaded", mapOf(
                "video_id" to videoUrl,
                "media" to videoUrl,
                "source" to source,
                "name_of_product" to nameOfProduct,
                "product_id" to productId
            ))
        val imagesFolder =
            getExternalFilesDir(null)?.absolutePath + File.separator + "Valmero Videos" + File.separator
        if (!File(imagesFolder).exists()) {
            File(imagesFolder).mkdirs()
        }
        // A null or empty url ends with a toast; nothing is enqueued.
        if (videoUrl == null || TextUtils.isEmpty(videoUrl)) {
            showToast("Download url not found!")
        } else {
            val trimmedUrl = Uri.parse(videoUrl.trim())
            if (trimmedUrl == null) {
                showToast("Download url not found!")
                return
            }
            val fileName = trimmedUrl.lastPathSegment
            // A url with no last path segment returns without any message.
            if (fileName.isNullOrEmpty()) return

            val output = "file://" + imagesFolder + "/" + fileName
            val request = DownloadManager.Request(trimmedUrl)
            request.setDestinationUri(Uri.parse(output))
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED) // Visibility of the download Notification

            val downloadManager =
                getSystemService(DOWNLOAD_SERVICE) as DownloadManager

            // The returned id is not kept, so onDownloadComplete ignores this download's
            // completion.
            downloadManager.enqueue(request) // enqueue puts the download request in the queue.
        }
    }

    /**
     * Sets up the binding, view model and preferences, reads the intent extras, and starts
     * observing product details when an id is known.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewProductBinding.inflate(layoutInflater)
        setContentView(binding.root)
        vm = ViewProductViewModel()
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(this)

        // Any exception while reading extras is ignored, so the fields read before it keep their
        // new values and the rest keep their defaults.
        try {
            productId = intent.getStringExtra("product_id")
            selectedEntity = intent.getParcelableExtra("selectedProductEntity")
            source = intent.getStringExtra("source")
            query = intent.getStringExtra("query")
        } catch (e: Exception) {

        }

        binding.ibBack.setSafeOnClickListener {
            finish()
        }


        // The passed entity's short_id is the fallback id. The "Product not found" toast appears
        // only when both the extra and the entity are missing.
        if (productId.isNullOrEmpty()) {
            selectedEntity?.let {
                productId = it.data?.short_id

            } ?: showToast("Product not found")
        }

        // With no id at all, no request is made and the screen stays at its initial layout.
        productId?.let {
            // Observed with the activity as lifecycle owner, so every emission, including null,
            // re-runs the full binding below.
            vm.getProductDetails(it).observe(this) {
                onProductDetailsReceived(it)
            }
        }
    }

    /**
     * Binds one response to the screen. Non-null data fills every section and attaches all click
     * listeners, capturing this response. Null shows the not-found view. The WhatsApp,
     * product-link and download buttons are then set for both cases.
     */
    private fun onProductDetailsReceived(fetchedEntity: ResponseViewEntities?) {
        if (fetchedEntity != null) {
            // Each emission repeats all binding and listener setup, so a later response replaces
            // the earlier listeners.
            this.fetchedEntity = fetchedEntity
            binding.progressBar.visibility = View.GONE
            binding.nsvProfile.visibility = View.VISIBLE
            binding.tvProductNotFound.visibility = View.GONE
            // Every non-null response is saved to the recent-products list, including repeated
            // emissions for the same product.
            prefs.saveRecentProductInList(fetchedEntity)
            // Replaces the intent id with the server short_id, which the analytics and the
            // video-download path then use.
            productId = fetchedEntity.data?.short_id
            shareableLink = fetchedEntity.data?.product_referral_shortlink
            if (fetchedEntity.data?.hero_media?.type == "video") {
                // The !! operators throw if hero_media or its preview_url is null while the type
                // is "video".
                heroMediaUrl = fetchedEntity.data!!.hero_media!!.preview_url!!
            } else {
                if (fetchedEntity.data?.media.isNullOrEmpty().not()) {

                    fetchedEntity.data?.media?.get(0)?.src_url?.let {
                        heroMediaUrl = it
                    }
                }
            }
            if (fetchedEntity.data?.media.isNullOrEmpty().not()) {
                // Exactly one media item goes into the single image view through Glide; two or
                // more fill a horizontal list.
                if (fetchedEntity.data?.media?.size == 1) {
                    binding.rvProductImages.visibility = View.GONE
                    binding.ivProductImage.visibility = View.VISIBLE
                    // Loads heroMediaUrl, which for a video hero is its preview_url rather than
                    // the one media item's src_url.
                    Glide.with(this).asBitmap().load(heroMediaUrl)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                binding.ivProductImage.setImageBitmap(resource)
                            }
                        })
                } else {
                    binding.rvProductImages.visibility = View.VISIBLE
                    binding.ivProductImage.visibility = View.GONE
                    binding.rvProductImages.layoutManager =
                        LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                    binding.rvProductImages.adapter = ProductImagesAdapter(this)
                    val imagesList = arrayListOf<String>()

                    // Only src_url values go to the image adapter; the other Media fields are not
                    // passed on.
                    fetchedEntity.data?.media?.forEach {
                        imagesList.add(it.src_url)
                    }
                    (binding.rvProductImages.adapter as ProductImagesAdapter).addProductImagesList(
                        imagesList
                    )
                }
            }

            productName = fetchedEntity.data?.content?.title
            binding.tvToolbarTitle.text = fetchedEntity.data?.content?.title
            binding.tvDescription.text = fetchedEntity.data?.content?.description
            // The size section appears only when size_text is set. Its share button first follows
            // size_share_message, but the show_copy_size check further down decides its final
            // visibility.
            if (fetchedEntity.data?.content?.size_text != null) {
                binding.clSize.visibility = View.VISIBLE
                binding.tvSize.text = fetchedEntity.data!!.content!!.size_text
                if (fetchedEntity.data!!.content!!.size_share_message != null) {
                    binding.btnShareSize.visibility = View.VISIBLE
                } else {
                    binding.btnShareSize.visibility = View.GONE
                }
                // The listener is attached even when the button is hidden; it shares
                // size_share_message as plain text.
                binding.btnShareSize.setSafeOnClickListener {
                    val sendIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, fetchedEntity.data?.content?.size_share_message)
                    }
                    startActivity(Intent.createChooser(sendIntent, "Share"))
                }
            } else {
                binding.clSize.visibility = View.GONE
            }

            // Same rules as the size section, using color_text and color_share_message, with
            // show_copy_color later deciding the button's final visibility.
            if (fetchedEntity.data?.content?.color_text != null) {
                binding.clColor.visibility = View.VISIBLE
                binding.tvColor.text = fetchedEntity.data!!.content!!.color_text
                if (fetchedEntity.data!!.content!!.color_share_message != null) {
                    binding.btnShareColor.visibility = View.VISIBLE
                } else {
                    binding.btnShareColor.visibility = View.GONE
                }
                binding.btnShareColor.setSafeOnClickListener {
                    val sendIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, fetchedEntity.data?.content?.color_share_message)
                    }
                    startActivity(Intent.createChooser(sendIntent, "Share"))
                }
            } else {
                binding.clColor.visibility = View.GONE
            }

            // These flag checks run after the message checks above, so they win. For example, a
            // non-null size_share_message with show_copy_size false leaves the size share button
            // hidden.
            if (fetchedEntity.data?.buttons_visibility?.show_copy_description != null && fetchedEntity.data!!.buttons_visibility!!.show_copy_description!!) {
                binding.btnCopyDescription.visibility = View.VISIBLE
            } else {
                binding.btnCopyDescription.visibility = View.GONE
            }
            if (fetchedEntity.data?.buttons_visibility?.show_copy_size != null && fetchedEntity.data!!.buttons_visibility!!.show_copy_size!!) {
                binding.btnShareSize.visibility = View.VISIBLE
            } else {
                binding.btnShareSize.visibility = View.GONE
            }
            if (fetchedEntity.data?.buttons_visibility?.show_copy_color != null && fetchedEntity.data!!.buttons_visibility!!.show_copy_color!!) {
                binding.btnShareColor.visibility = View.VISIBLE
            } else {
                binding.btnShareColor.visibility = View.GONE
            }

            // Copies the description under the clip label "description". Clipboard errors are
            // ignored, and the toast shows either way.
            binding.btnCopyDescription.setSafeOnClickListener {
                downloadAllImageWithText = false
                CleverTapUtils
                    .pushEvent(cleverTapDefaultInstance, "description_copied", mapOf(
                    "description" to fetchedEntity.data?.content?.description,
                    "product_name" to productName,
                    "product_id" to productId
                ))
                try {
                    val clipboard =
                        getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?
                    val clip = ClipData.newPlainText(
                        "description",
                        fetchedEntity.data?.content?.description
                    )
                    clipboard?.setPrimaryClip(clip)
                } catch (e: Exception) {
                }

                Toast.makeText(this, "Description is copied!", Toast.LENGTH_SHORT)
                    .show()
            }

            // Logs the click, marks the with-text mode, recomputes heroMediaUrl, and stores the
            // media list so a permission grant can restart from it. Then it saves every image,
            // through MediaStore on Q and later or through DownloadManager before Q.
            binding.btnDownloadPhotos.setSafeOnClickListener {
                CleverTapUtils.pushEvent(cleverTapDefaultInstance, "download_all_photos_clicked", mapOf(
                    "product_name"  to productName ,
                    "product_id"  to productId
                ))
                downloadAllImageWithText = true


                // Same hero rule as at load time: preview_url for a video hero, otherwise the
                // first media src_url.
                if (fetchedEntity.data?.hero_media?.type == "video") {
                    heroMediaUrl = fetchedEntity.data!!.hero_media!!.preview_url!!
                } else {
                    if (fetchedEntity.data?.media.isNullOrEmpty().not()) {

                        fetchedEntity.data?.media?.get(0)?.src_url?.let {
                            heroMediaUrl = it
                        }
                    }
                }
                // A missing media list becomes an empty list.
                this.photosArrayList =
                    fetchedEntity.data?.media?.let { ArrayList(it) } ?: arrayListOf()

                if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // On Q and later, images go through MediaStore in a coroutine and are shared
                    // once all have been saved, without the download receiver.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Hidden while saving so it cannot start a second batch; the main-thread
                        // block below shows it again.
                        binding.btnDownloadPhotos.visibility = View.GONE
                        // Downloads run one after another. A url whose insert or fetch fails is
                        // left out of the shared list, so a partial set can be shared.
                        GlobalScope.launch(Dispatchers.IO) {
                            val savedUris = arrayListOf<Uri>()
                            // Images are saved one after another in list order, and only items
                            // with a non-null src_url are tried.
                            fetchedEntity.data?.media?.forEach { media ->
                                media.src_url?.let { url ->
                                    try {
                                        downloadQ(url)?.let { savedUris.add(it) }
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                            // UI changes and the share call must run on the main thread, so the
                            // block switches back after saving.
                            withContext(Dispatchers.Main) {
                                binding.llProgressImages.visibility = View.GONE
                                binding.btnDownloadPhotos.visibility = View.VISIBLE
                                shareMultipleFiles(savedUris, extraShareMessage)
                            }
                        }
                    } else {
                        // With callBroadcast true, the receiver hides the progress row and shares
                        // the files once the last download finishes.
                        uriList = downloadMediaImagesForLessThanQ(fetchedEntity.data?.media, true)
                    }
                } else {
                    EasyPermissions.requestPermissions(
                        this,
                        getString(R.string.read_file), WRITE_REQUEST_CODE_PHOTOS, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }
            }

            // The status share button shows only when show_share_status is true; it passes the
            // stored photosArrayList to sharePhotos.
            if (fetchedEntity.data?.buttons_visibility?.show_share_status != null && fetchedEntity.data!!.buttons_visibility!!.show_share_status!!) {
                binding.btnShareStatus.visibility = View.VISIBLE
                binding.btnShareStatus.setSafeOnClickListener {
                    sharePhotos(fetchedEntity, this.photosArrayList)
                }
            } else {
                binding.btnShareStatus.visibility = View.GONE
            }

            // Logs the click, collects whatsapp.imageList and opens
            // MediaAndStatusShareDialogFragment. An older instance under the same tag is removed
            // in the same transaction, so at most one is attached.
            binding.btnShareToWhatsapp.setSafeOnClickListener {
                CleverTapUtils.pushEvent(cleverTapDefaultInstance, "share_product_photo_clicked", mapOf(
                    "product_name"  to productName ,
                    "product_id"  to productId
                ))
                downloadAllImageWithText = false

                val imageList = arrayListOf<String>()
                fetchedEntity.data?.whatsapp?.imageList?.forEach {
                    imageList.add(it)
                }

                // The transaction is built before the lookup, so removing the old dialog and
                // adding the new one commit together.
                val ft = supportFragmentManager.beginTransaction()
                val prev: Fragment? =
                    supportFragmentManager.findFragmentByTag(MediaAndStatusShareDialogFragment::class.java.simpleName)
                if (prev != null) {
                    ft.remove(prev)
                }

                val newDialogFragment: Fragment = MediaAndStatusShareDialogFragment.newInstance(
                    imageList, "", "", "", false, 2, null, ""
                )
                if (!newDialogFragment.isAdded && !newDialogFragment.isVisible) {
                    ft.add(
                        newDialogFragment,
                        MediaAndStatusShareDialogFragment::class.java.simpleName
                    )
                    ft.commit()
                }
            }

            // Logs the click and shares and copies the summary plus shareableLink through
            // shareProductLink.
            binding.btnShare.setSafeOnClickListener {
                CleverTapUtils.pushEvent(cleverTapDefaultInstance, "share_product_link", mapOf(
                    "product_name"  to productName ,
                    "product_id"  to productId
                ))
                downloadAllImageWithText = false
                shareProductLink(fetchedEntity)
            }
            // Each customer-link button is visible only when its link is non-null and non-empty,
            // which matches the link its click handler shares.
            if (fetchedEntity.data?.wm_cust_product_link.isNullOrEmpty()) {
                binding.btnShareLinkToValmeroCustomers.visibility = View.GONE
            } else {
                binding.btnShareLinkToValmeroCustomers.visibility = View.VISIBLE
            }
            if (fetchedEntity.data?.leader_cust_product_link.isNullOrEmpty()) {
                binding.btnShareLinkToLeaderBoardCustomers.visibility = View.GONE
            } else {
                binding.btnShareLinkToLeaderBoardCustomers.visibility = View.VISIBLE
            }
            if (fetchedEntity.data?.app_link_for_customer.isNullOrEmpty()) {
                binding.btnShareAppLinkwithCustomers.visibility = View.GONE
            } else {
                binding.btnShareAppLinkwithCustomers.visibility = View.VISIBLE
            }
            // The server's create_order text is both the visibility switch and the button label.
            if (fetchedEntity.data?.create_order.isNullOrEmpty()) {
                binding.btnCreateOrder.visibility = View.GONE
            } else {
                binding.btnCreateOrder.text = fetchedEntity.data?.create_order
                binding.btnCreateOrder.visibility = View.VISIBLE
            }
            binding.btnShareLinkToValmeroCustomers.setSafeOnClickListener {
                CleverTapUtils.pushEvent(cleverTapDefaultInstance, "share_link_valmero_customers", mapOf(
                    "product_name"  to productName ,
                    "product_id"  to productId
                ))
                shareProductLinkToValmeroCustomer(fetchedEntity)
            }
            binding.btnShareLinkToLeaderBoardCustomers.setSafeOnClickListener {
                shareProductLinkToLeaderboardCustomer(fetchedEntity)
            }
            binding.btnShareAppLinkwithCustomers.setSafeOnClickListener {
                shareLinkToCustomer(fetchedEntity)
            }
            binding.btnCreateOrder.setSafeOnClickListener {
                CleverTapUtils.pushEvent(cleverTapDefaultInstance, "create_order_for_customer", mapOf(
                    "product_name"  to productName ,
                    "product_id"  to productId
                ))
                // Builds the order seed from the product and its sku_data, with quantity fixed at
                // 1 and single quantity, then opens the create-order screen. Nothing happens when
                // data is null.
                fetchedEntity.data?.let {
                    val productInformation = ProductInformation(
                        customer_product_short_id = it.short_id,
                        customer_sku_short_id = it.sku_data?.short_id,
                        productUrl = it.hero_media?.src_url,
                        productTitle = it.content!!.title!!,
                        productPrice = it.sku_data?.mrp.toString(),
                        productOfferPrice = it.sku_data?.selling_price.toString(),
                        quantity = 1,
                        currentSellingPrice = it.sku_data?.selling_price,
                        isMultipleQuantity = false
                    )
                    startActivity(CreateOrderForCustomerActivity.createIntent(this, productInformation))
                }
            }
            // MRP and selling price both use the rs_price format string; the MRP is drawn struck
            // through.
            binding.tvProductMrp.text =
                String.format(getString(R.string.rs_price), fetchedEntity.data?.sku_data?.mrp)
            binding.tvProductMrp.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvProductPrice.text =
                String.format(
                    getString(R.string.rs_price),
                    fetchedEntity.data?.sku_data?.selling_price
                )
            val videosList = fetchedEntity.data?.videos
            var hasVideos = false
            var videosSize = 0
            // A null or empty videos list hides the video grid, and the event below then logs
            // has_videos false with a count of 0.
            if (videosList.isNullOrEmpty()) {
                binding.rvProductsVideo.visibility = View.GONE
            } else {
                hasVideos = true
                videosSize = fetchedEntity.data?.videos?.size ?: 0
                binding.rvProductsVideo.visibility = View.VISIBLE
                // Two-column grid. The adapter gets the media list, link, id, name and hero url
                // before any videos are added, so its view holders have them when bound.
                binding.rvProductsVideo.layoutManager = GridLayoutManager(this, 2)
                binding.rvProductsVideo.adapter =
                    ProductVideoAdapter(this).apply {
                        // A missing media list is passed as an empty list.
                        setPhotosList(fetchedEntity.data?.media?.let { ArrayList(it) } ?: arrayListOf())
                        shareableLink?.let { setProductLink(it) }
                        fetchedEntity.data!!.short_id?.let { setProductId(it) }
                        setProductName(fetchedEntity.data!!.content!!.title)
                        setProductHeroMediaUrl(heroMediaUrl)
                    }

                videosList.let {
                    (binding.rvProductsVideo.adapter as ProductVideoAdapter).addProductVideosList(
                        it
                    )
                }
            }

            // Logged once per non-null emission, with the video flag and count worked out above.
            CleverTapUtils.pushEvent(cleverTapDefaultInstance, "product page opened", mapOf(
                "source" to source,
                "name_of_product" to fetchedEntity.data?.content?.title,
                "product_id" to fetchedEntity.data?.short_id,
                "has_videos"  to hasVideos ,
                "videos_count"  to videosSize ,
                "query_searched" to query
            ))
        }
        else {
            // A null response shows the not-found view, and no listeners are attached.
            binding.nsvProfile.visibility = View.GONE
            binding.tvProductNotFound.visibility = View.VISIBLE
        }
        // Runs for null responses too; the safe calls then evaluate to false and hide the button.
        if (fetchedEntity?.data?.whatsapp != null) {
            binding.btnShareToWhatsapp.visibility = View.VISIBLE
        } else {
            binding.btnShareToWhatsapp.visibility = View.GONE
        }

        // Only an explicit true shows the product-link button; null or false hides it.
        if (fetchedEntity?.data?.show_product_link == true) {
            binding.btnShare.visibility = View.VISIBLE
        } else {
            binding.btnShare.visibility = View.GONE
        }


        // Set last, so the download button is visible after every emission, even when the product
        // was not found.
        binding.btnDownloadPhotos.visibility = View.VISIBLE
    }


    /**
     * Public suspend wrapper around the private downloadQ, with the same null result when insert
     * or the fetch fails.
     */
    suspend fun downloadImageForQ(url: String): Uri? {
        return downloadQ(url)
    }

    /**
     * Hides the progress row and shares one uri through a chooser. The read-grant flag lets the
     * chosen app open a content uri from this app's provider.
     */
    private fun shareImage(uri: Uri) {
        binding.llProgressImages.visibility = View.GONE
        val shareIntent = Intent(android.content.Intent.ACTION_SEND)
        shareIntent.type = "*/*"
        shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Image")
        shareIntent.putExtra(android.content.Intent.EXTRA_STREAM, uri)
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(
            Intent.createChooser(
                shareIntent,
                "Share"
            )
        )
    }

    /**
     * Logs a "video played" event with position and referral link, then opens VideoActivity on the
     * watermarked url.
     */
    override fun onItemClick(position: Int, productVideo: Video, productId: String, productName: String) {
        val url = productVideo.watermark_src_url
        CleverTapUtils .pushEvent(cleverTapDefaultInstance, "video played", mapOf(
            "video_id" to productVideo.watermark_src_url,
            "source"  to this.source ,
            "name_of_product" to productName,
            "product_id"  to productId,
            "videos_position" to position,
            "media" to productVideo.watermark_src_url,
            "product_link" to productVideo.referral_deeplink,
            "query_searched" to query
        ))
        startActivity(VideoActivity.createIntent(this, url))
    }

    /**
     * Saves the url first so the permission callback can use it, then downloads right away when
     * storage access is already granted.
     */
    override fun onDownloadVideoClicked(watermarkSrcUrl: String, productId: String, nameOfProduct: String) {
        downloadUrl = watermarkSrcUrl
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            downloadVideoFile(watermarkSrcUrl, productId, nameOfProduct)
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.read_file), WRITE_REQUEST_CODE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * Keeps the url so a later WRITE_REQUEST_CODE grant downloads this video.
     */
    override fun setDownloadLink(watermarkSrcUrl: String) {
        downloadUrl = watermarkSrcUrl
    }

    /**
     * Image clicks from the image view holder are accepted and ignored.
     */
    override fun onItemClick(productImage: String) {
    }


    /**
     * Called by EasyPermissions after a grant. It hides the progress row, then restarts the photo
     * download from photosArrayList or the video download from downloadUrl, based on the request
     * code.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        binding.llProgressImages.visibility = View.GONE
        if (requestCode == WRITE_REQUEST_CODE_PHOTOS) {
            // downloadAllImageWithText is true only after the download-photos click. Both paths
            // register the receiver, which hides the progress row and shares on completion.
            if (downloadAllImageWithText) {
                // In with-text mode an empty list starts nothing, so no message is shared.
                if (photosArrayList.size > 0) {
                    uriList = downloadMediaImages(photosArrayList, true)
                }
            } else {
                // Otherwise even an empty list is passed on, and downloadMediaImages then shares
                // only extraShareMessage.
                downloadAllImagesAndGetUri(
                    photosArrayList
                )
            }
        } else if (requestCode == WRITE_REQUEST_CODE) {
            if (downloadUrl != null) {
                if (EasyPermissions.hasPermissions(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    // Uses the productId field and the title from the intent entity, not from the
                    // fetched response.
                    downloadVideoFile(downloadUrl!!, productId, selectedEntity?.data?.content?.title)
                }
            }
        }
    }

    /**
     * Unregisters the download receiver when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that was never
            // registered, which happens when no download was started; it is caught here.
            unregisterReceiver(onDownloadComplete)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }
}
