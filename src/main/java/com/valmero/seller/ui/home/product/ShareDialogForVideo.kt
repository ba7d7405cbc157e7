/*
 * Shows a dialog that lets a seller share a product as a text link, a downloaded video file or a
 * downloaded photo, and logs an analytics event through CleverTapUtils for each share press. The
 * link button sends a plain-text share and copies a link to the clipboard straight away. The video
 * and photo buttons first check the storage permission, then enqueue a DownloadManager request and
 * record its id. The shared receiver onDownloadComplete matches each finished download against
 * those ids and then opens the share chooser with the FileProvider uri that the download method
 * already returned. Arguments come from newInstance and are read in onViewCreated.
 */
package com.valmero.seller.ui.home.product

import android.Manifest
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.button.MaterialButton
import com.valmero.seller.R
import com.valmero.seller.models.network.response.view_product.Media
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.setSafeOnClickListener
import pub.devrel.easypermissions.EasyPermissions
import java.io.File

class ShareDialogForVideo : DialogFragment() {
    /**
     * Host context captured in onAttach and used for toasts, system services and receiver
     * registration; onCreate also casts it to ViewProductActivity.
     */
    private var contextLocal: Context? = null
    private var productId: String? = null
    private var nameOfProduct: String? = null
    private var clickedVideoId: String? = null
    private var videoUri: Uri? = null
    /**
     * Content uri of the latest photo destination. Reading it before it has been assigned throws
     * UninitializedPropertyAccessException, which is why the branch for a url without a file name
     * checks isInitialized.
     */
    private lateinit var heroMediaUri: Uri
    private var uriList = ArrayList<Uri>()
    private var downloadVideoLink: String? = null
    private var productVideoLink: String? = null
    private var productLink: String? = null
    private var shareProductImageUrl: String? = ""
    /**
     * DownloadManager ids of the pending video and photo downloads. They start at 0 and each
     * enqueue overwrites them, so only the newest video or photo download leads to a share.
     */
    private var downloadVideoId: Long = 0
    private var lastImageDownloadId: Long = 0
    /**
     * Request codes passed to EasyPermissions so the video and photo permission prompts can be
     * told apart.
     */
    private val WRITE_REQUEST_CODE = 201
    private val WRITE_REQUEST_CODE_PHOTOS = 301

    private var cleverTapAPI: CleverTapAPI? = null
    /**
     * A receiver registered without a handler runs on the main thread, so it sees the videoUri and
     * heroMediaUri that the click handler assigned right after enqueueing. Example: if
     * downloadVideoId is 42 and the broadcast carries 42, the video progress row is hidden and
     * videoUri is shared; a broadcast with an unmatched id hides no progress row.
     */
    private val onDownloadComplete = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            //Fetching the download id received with the broadcast
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            //Checking if the received broadcast is for our enqueued download by matching download id
            if (downloadVideoId == id) {
                view!!.findViewById<LinearLayout>(R.id.llProgressVideo).visibility = View.GONE
                // videoUri is null when downloadVideoFile returned early, and in that case nothing
                // is shared.
                if (videoUri != null)
                    shareVideoFile(videoUri!!)

            } else if (lastImageDownloadId == id) {
                view!!.findViewById<LinearLayout>(R.id.llProgressImages).visibility = View.GONE
                shareImage(heroMediaUri)
            }
            // Both share buttons are re-enabled after any broadcast this receiver gets, whether or
            // not its id matched.
            view!!.findViewById<MaterialButton>(R.id.btnSharePhotos).isEnabled = true
            view!!.findViewById<MaterialButton>(R.id.btnShareVideo).isEnabled = true
        }

    }

    // method to download image from url
    private fun downloadImage(mUrl: String?): Uri {

        // Enqueues one photo into the app-specific external files directory under "Valmero
        // Photos". It returns the FileProvider uri of the destination at once, before the file
        // exists, and the receiver shares that uri when lastImageDownloadId completes.
        view!!.findViewById<LinearLayout>(R.id.llProgressImages).visibility = View.VISIBLE
        // The receiver is attached only once a download starts, and onDestroy unregisters it.
        contextLocal?.registerReceiver(
            onDownloadComplete,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
        var mydir: File? = null
        // getExternalFilesDir(null) points to storage that belongs to the app. If it returns null,
        // the string template turns the path into one that starts with the text "null".
        val path =
            "${
                requireContext().getExternalFilesDir(null)?.absolutePath
            }${File.separator}Valmero Photos${File.separator}"
        // Looking for the Directory inside
        mydir = File(path)
        if (!mydir.exists()) {
            // If Directory doesn't exist, create a new one
            mydir.mkdirs()
        }

        if (mUrl == null || TextUtils.isEmpty(mUrl)) {
            showToast("Download url not found!")
            return heroMediaUri
        }
        var uri: Uri? = null
        uri = Uri.parse(mUrl.trim())
        if (uri == null) {
            showToast("Download url not found!")
            return heroMediaUri
        }
        val name = uri.lastPathSegment
        if (name == null || name.isEmpty()) {
            return if (this::heroMediaUri.isInitialized) heroMediaUri else Uri.EMPTY
        }
        val file = "file://$path/$name"
        val request = DownloadManager.Request(uri)
        request.setDestinationUri(Uri.parse(file))
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        val downloadManager = contextLocal?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        lastImageDownloadId = downloadManager.enqueue(request)
        // getUriForFile throws IllegalArgumentException unless the authority com.valmero.seller
        // matches a declared FileProvider whose paths cover this directory.
        heroMediaUri = FileProvider.getUriForFile(requireContext(), "com.valmero.seller", File("$path/$name"))
        return heroMediaUri
    }

    /**
     * Returns the destinations' content uris in the order of medias, leaving out entries without a
     * file name. Both share buttons stay disabled until a completion broadcast arrives.
     */
    private fun downloadImages(medias: List<Media>): ArrayList<Uri> {
        view!!.findViewById<LinearLayout>(R.id.llProgressImages).visibility = View.VISIBLE
        view!!.findViewById<MaterialButton>(R.id.btnSharePhotos).isEnabled = false
        view!!.findViewById<MaterialButton>(R.id.btnShareVideo).isEnabled = false
        contextLocal?.registerReceiver(
            onDownloadComplete,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
        var list = ArrayList<Uri>()
        medias.forEachIndexed { index, media ->
            var mydir: File? = null
            val path =
                "${
                    requireContext().getExternalFilesDir(null)?.absolutePath
                }${File.separator}Valmero Photos${File.separator}"
            mydir = File(path)
            if (!mydir.exists()) {
                // If Directory doesn't exist, create a new one
                mydir.mkdirs()
            }
            if (media.src_url == null || TextUtils.isEmpty(media.src_url)) {
                showToast("Download url not found!")
                return list
            }
            var uri: Uri? = null
            uri = Uri.parse(media.src_url?.trim())
            if (uri == null) {
                showToast("Download url not found!")
                return list
            }
            val name = uri.lastPathSegment
            if (name == null || name.isEmpty()) {
                // Skip entries without a file name
                return@forEachIndexed
            }
            val file = "file://$path/$name"
            val request = DownloadManager.Request(uri)
            request.setDestinationUri(Uri.parse(file))
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            val downloadManager = contextLocal?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            if (index == medias.size - 1)
                lastImageDownloadId = downloadManager.enqueue(request)
            else
                downloadManager.enqueue(request)

            list.add(FileProvider.getUriForFile(requireContext(), "com.valmero.seller", File("$path/$name")))
        }
        return list
    }

    /**
     * Returns the local destination's content uri, or null when the url or its file name is
     * missing.
     */
    private fun downloadVideoFile(mUrl: String?): Uri? {
        // Disabling both buttons keeps a second download from starting before the receiver enables
        // them again.
        view!!.findViewById<LinearLayout>(R.id.llProgressVideo).visibility = View.VISIBLE
        view!!.findViewById<MaterialButton>(R.id.btnSharePhotos).isEnabled = false
        view!!.findViewById<MaterialButton>(R.id.btnShareVideo).isEnabled = false
        contextLocal?.registerReceiver(
            onDownloadComplete,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
        var mydir: File? = null
        // Videos go to a "Valmero Videos" folder beside the photos folder in the same app-specific
        // directory.
        val path =
            "${
                requireContext().getExternalFilesDir(null)?.absolutePath
            }${File.separator}Valmero Videos${File.separator}"
        // Looking for the Directory inside
        mydir = File(path)
        if (!mydir.exists()) {
            // If Directory doesn't exist, create a new one
            mydir.mkdirs()
        }

        if (mUrl == null || TextUtils.isEmpty(mUrl)) {
            showToast("Download url not found!")
            return null
        }
        var uri: Uri? = null
        uri = Uri.parse(mUrl.trim())
        if (uri == null) {
            showToast("Download url not found!")
            return null
        }
        val name = uri.lastPathSegment
        if (name == null || name.isEmpty()) {
            return null
        }
        val file = "file://$path/$name"
        val request = DownloadManager.Request(uri)
        request.setDestinationUri(Uri.parse(file))
        // From here on uri is the local destination's content uri, so callers get the file to
        // share, not the remote url.
        uri = FileProvider.getUriForFile(requireContext(), "com.valmero.seller", File("$path/$name"))
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        val downloadManager = contextLocal?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Storing the id is what lets onDownloadComplete recognise this download. A second tap
        // replaces the id, so only the latest video download is shared.
        downloadVideoId = downloadManager.enqueue(request)
        return uri
    }

    private fun shareImage(heroMediaUri: Uri) {
        try {
            view!!.findViewById<LinearLayout>(R.id.llProgressImages).visibility = View.GONE
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "*/*"
                putExtra(Intent.EXTRA_SUBJECT, "Image")
                putExtra(Intent.EXTRA_STREAM, heroMediaUri)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivity(Intent.createChooser(shareIntent, "Share"))
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("Unable to share the image")
        }
    }

    private fun shareMultipleImagesFiles(heroMediaUri: ArrayList<Uri>) {
        val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
            type = "*/*"
            putParcelableArrayListExtra(Intent.EXTRA_STREAM, heroMediaUri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivity(Intent.createChooser(shareIntent, "Share"))
    }

    /**
     * Works like shareImage but uses the video subject. It is called from the receiver once
     * downloadVideoId completes.
     */
    private fun shareVideoFile(videoUri: Uri) {

        try {
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "*/*"
                putExtra(Intent.EXTRA_SUBJECT, "Video")
                putExtra(Intent.EXTRA_STREAM, videoUri)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivity(Intent.createChooser(shareIntent, "Share"))
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("Unable to share the video")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        contextLocal = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast requires the host activity to be ViewProductActivity; any other host throws
        // ClassCastException here. The click handlers later use cleverTapAPI!!, so
        // getCleverTapInstance must have returned a non-null value.
        cleverTapAPI = (contextLocal as ViewProductActivity)?.getCleverTapInstance()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_fragment_share_video, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver was never
            // registered, as happens when the dialog closes without any download; that case is
            // caught here.
            contextLocal?.unregisterReceiver(onDownloadComplete)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val PRODUCT_LINK = "product_link"
        private const val REFERRAL_VIDEO_LINK = "share_video_link"
        private const val SHARE_PHOTO_LINK = "share_photos_link"
        private const val DOWNLOAD_VIDEO_LINK = "download_video_link"
        private const val PRODUCT_ID="product_id"
        private const val NAME_OF_PRODUCT="name_of_product"
        /**
         * Puts the links and product details into the argument bundle so they survive fragment
         * recreation; onViewCreated reads them back under the same keys.
         */
        fun newInstance(downloadVideoLink: String?, sharePhotosLink: String, productId: String?,nameOfProduct : String?,
                        shareVideoLink: String?): DialogFragment {
            val fragment = ShareDialogForVideo()
            val args = Bundle()
            args.putString(DOWNLOAD_VIDEO_LINK, downloadVideoLink)
            args.putString(SHARE_PHOTO_LINK, sharePhotosLink)
            args.putString(PRODUCT_ID,productId)
            args.putString(NAME_OF_PRODUCT,nameOfProduct)
            args.putString(REFERRAL_VIDEO_LINK, shareVideoLink)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With null arguments the fields keep their defaults, which are null links and an empty
        // shareProductImageUrl; a missing key reads back as null.
        val intent = arguments
        if (intent != null) {
            productLink = intent.getString(PRODUCT_LINK)
            productVideoLink = intent.getString(REFERRAL_VIDEO_LINK)
            shareProductImageUrl = intent.getString(SHARE_PHOTO_LINK)
            downloadVideoLink = intent.getString(DOWNLOAD_VIDEO_LINK)
            productId=intent.getString(PRODUCT_ID)
            nameOfProduct=intent.getString(NAME_OF_PRODUCT)
        }

        val btnShareProductLink = requireView().findViewById<View>(R.id.btnShareProductLink)
        btnShareProductLink.setSafeOnClickListener {
            // The event is logged before the chooser opens, so it counts button presses rather
            // than completed shares.
            CleverTapUtils.pushEvent(cleverTapAPI!!,"product link shared",
                mapOf(
                    PRODUCT_LINK to productVideoLink,
                    "source" to "dialog",
                    "name_of_product" to nameOfProduct,
                    "product_id" to productId,
                    "video_id" to clickedVideoId
                )
            )
            try {

                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Product Link")
                shareIntent.putExtra(Intent.EXTRA_TEXT, productVideoLink)
                startActivity(Intent.createChooser(shareIntent, "Share link"))
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(contextLocal, "Apps have not been installed.", Toast.LENGTH_SHORT).show()
            }
            // The clipboard gets productLink when given, else the shared text productVideoLink.
            val clipboard = contextLocal?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", productLink ?: productVideoLink)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(contextLocal, "Link is copied!", Toast.LENGTH_SHORT).show()
        }
        val btnShareVideo = requireView().findViewById<View>(R.id.btnShareVideo)
        btnShareVideo.setSafeOnClickListener {
            // Video sharing starts only when WRITE_EXTERNAL_STORAGE is already granted. The
            // analytics event is still pushed on each granted tap, even when downloadVideoLink is
            // null and nothing is downloaded.
            if (EasyPermissions.hasPermissions(
                    contextLocal!!,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                if(downloadVideoLink != null){
                    // The returned content uri is kept in videoUri for the receiver, which shares
                    // it once downloadVideoId completes.
                    videoUri = downloadVideoFile(downloadVideoLink!!)
                }

                CleverTapUtils.pushEvent(cleverTapAPI!!,"product video shared",
                    mapOf(
                        "media" to productVideoLink,
                        "source" to "dialog",
                        "name_of_product" to nameOfProduct,
                        "product_id" to productId,
                        "video_id" to clickedVideoId
                    )
                )
            } else {
                // Without the permission nothing is downloaded; EasyPermissions shows the
                // read_file rationale and asks for it with WRITE_REQUEST_CODE.
                EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.read_file),
                    WRITE_REQUEST_CODE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }
        val btnSharePhotos = requireView().findViewById<View>(R.id.btnSharePhotos)
        btnSharePhotos.setSafeOnClickListener {
            if (EasyPermissions.hasPermissions(
                    contextLocal!!,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {

                // The guard means downloadImage is only called from here with a non-empty url, and
                // its result replaces heroMediaUri for the receiver to share.
                if (!shareProductImageUrl.isNullOrEmpty()){
                    heroMediaUri = downloadImage(shareProductImageUrl)
                }

                CleverTapUtils.pushEvent(cleverTapAPI!!,"product photos shared",
                    mapOf(
                        "media" to shareProductImageUrl,
                        "source" to "dialog",
                        "name_of_product" to nameOfProduct,
                        "product_id" to productId,
                        "video_id" to clickedVideoId
                    )
                )
            } else {
                // The same permission request as for video, with the read_photo rationale and
                // WRITE_REQUEST_CODE_PHOTOS.
                EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.read_photo),
                    WRITE_REQUEST_CODE_PHOTOS,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }
    }

    /**
     * Shows a short toast on the context captured in onAttach; the download and share methods use
     * it for their error messages.
     */
    fun showToast(msg: String) {
        Toast.makeText(contextLocal, msg, Toast.LENGTH_SHORT).show()
    }
}
