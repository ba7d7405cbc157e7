/*
 * Shows a product group page: it fetches product widgets through NewProductViewModel, renders them
 * with NewProductAdapter in a paged RecyclerView, and handles the adapter's callbacks for sizes,
 * colours, combos, media, sharing, downloads and order creation. onCreate reads the intent extras,
 * subscribes handleViewState to the view model's state stream and makes the first
 * getProductGroupById call. Later pages come from a scroll listener that sends the cursor returned
 * with each response. Picking a size or colour replaces skuId and reloads from the first page, and
 * a response that carries an alternate SKU id starts another reload with that id before anything
 * is submitted to the adapter. Share actions log an analytics event, open a send chooser and copy
 * the same text to the clipboard; download actions either queue files through DownloadManager or
 * write them into MediaStore.
 */
package com.valmero.seller.new_saheli_ui.product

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
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.button.MaterialButton
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.models.network.response.CustomerSkuItem
import com.valmero.seller.models.network.response.ProductInformation
import com.valmero.seller.models.network.response.view_product.Media
import com.valmero.seller.models.new_network.NewProductData
import com.valmero.seller.models.new_network.ProductEntitiesItem
import com.valmero.seller.models.new_network.ProductWidgetsItem
import com.valmero.seller.new_saheli_ui.product.adapters.NewProductAdapter
import com.valmero.seller.new_saheli_ui.product.adapters.NewProductSizeAdapter
import com.valmero.seller.new_saheli_ui.product.adapters.ProductColorPickerAdapter
import com.valmero.seller.new_saheli_ui.product.adapters.ProductComboAdapter
import com.valmero.seller.new_saheli_ui.product.view_model.NewProductViewModel
import com.valmero.seller.new_saheli_ui.product.view_model.ViewState
import com.valmero.seller.ui.MediaAndStatusShareDialogFragment
import com.valmero.seller.ui.VideoActivity
import com.valmero.seller.ui.createOrder.CreateOrderForCustomerActivity
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request

import okio.buffer
import okio.sink

import pub.devrel.easypermissions.EasyPermissions

/**
 * onCreate passes the activity to NewProductAdapter for its listener arguments, so every adapter
 * callback below lands here. The EasyPermissions callbacks bring storage grants back to
 * onPermissionsGranted.
 */
class NewProductActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener,
    NewProductSizeAdapter.OnClickProductSize,
    ProductComboAdapter.OnProductComboClick, NewProductAdapter.OnProductClickListner,
    ProductColorPickerAdapter.OnClickProductColorPickerListener,
    NewProductViewPagerFragment.OnClickedProductMedia,
    NewProductAdapter.SaheliLegacyClickListener,
    EasyPermissions.PermissionCallbacks {

    /**
     * The extra keys are written by createIntent and read back one for one in onCreate, so a key
     * changed here changes what onCreate finds.
     */
    companion object {
        /**
         * Request code used only by checkContactPermission with the platform permission dialog;
         * onRequestPermissionsResult only passes its result on to super.
         */
        private const val CONTACT_PERMISSION = 101

        private const val PRODUCT_GROUP_ID = "product_group_id1"
        private const val SKU_ID = "sku_id"
        private const val VIDEO_ID = "video_id"
        private const val GROUP_ID = "group_id"
        private const val SOURCE = "source"

        /**
         * skuId defaults to an empty string rather than null, so a caller that leaves it out still
         * gets an empty skuId in onCreate. The other optional values are written even when null
         * and read back as null.
         */
        fun createIntent(
            ctx: Context,
            productGroupId: String,
            skuId: String? = "",
            videoId: String? = null,
            groupId: String? = null,
            source: String? = null
        ) = Intent(ctx, NewProductActivity::class.java).apply {
            putExtra(PRODUCT_GROUP_ID, productGroupId)
            putExtra(SKU_ID, skuId)
            putExtra(VIDEO_ID, videoId)
            putExtra(GROUP_ID, groupId)
            putExtra(SOURCE, source)
        }
    }

    /**
     * Assigned in onCreate before the first fetch; handleViewState and the Content branch use it
     * to hold the current data and list.
     */
    private lateinit var adapter: NewProductAdapter
    /**
     * Holds the last widget of type product_bundler found while scanning a Content response.
     */
    private var bundleProductWidgetsItem: ProductWidgetsItem? = null
    /**
     * Index of the colour picker entity whose colour equals skuData.colour. If several match, the
     * last one wins; if none match, the previous value stays.
     */
    private var selectedColorPosition = 0
    /**
     * Taken from skuData.quantity on the first page of a load without an alternate SKU, or 0 when
     * that is missing.
     */
    private var availableQuantity = 0
    private lateinit var layoutManager: LinearLayoutManager
    private var groupId: String? = null
    private var productGroupId: String? = null
    private var skuId: String? = null
    private var videoId: String? = null
    private var source: String? = null
    /**
     * Pagination cursor copied from the response meta after each Content state. A fresh load
     * resets it to an empty string, and a null or blank value stops the scroll listener from
     * asking for more pages.
     */
    private var cursorId: String? = null
    /**
     * Counts Content responses that carry details; getProductGroupById resets it to 0 on a fresh
     * load.
     */
    private var pageNo = 0
    /**
     * Set true before every request and cleared by Content or Error, so the scroll listener sends
     * at most one page request at a time.
     */
    private var isLoading: Boolean = false
    private lateinit var viewModel: NewProductViewModel
    /**
     * Widgets gathered across all pages of the current load; a non-paginated Content state clears
     * it before new widgets are added.
     */
    private var mProductWidgets: ArrayList<ProductWidgetsItem> = ArrayList()
    /**
     * Data object of the first page of a load. After each page its productWidgets is replaced with
     * a copy of mProductWidgets, so it always holds every page seen so far.
     */
    private var newProductData: NewProductData? = null
    /**
     * Set to true when the reseller data has a preview video URL; nothing in this class sets it
     * back.
     */
    private var hasVideo: Boolean? = false
    private var quantity = 1
    private var productName: String? = null
    private var productImage: String? = null
    /**
     * Armed by an order calculation result; onBackPressed uses it to swallow one back press.
     */
    private var handleBackPressed = false
    /**
     * sellingPrice, quantity and mrp start from skuData on the first page and are overwritten with
     * combo values by onProductComboClick.
     */
    private var sellingPrice = 0
    private var sellingPricePerUnit: String? = null
    private var mrp = 0
    private var couponValue = "0"
    private var clevertapCouponCode = ""
    private var clevertapShortId = ""
    private var isCouponFound = false
    private var customerSkuItems: ArrayList<CustomerSkuItem>? = ArrayList()
    private var effectivePriceDisplayString: String? = null
    private var cleverTapApi: CleverTapAPI? = null
    var wishListLength = 0
    /**
     * True until the first widget page of a fresh load has been read; it gates the one-time
     * copying of price, title, coupon and wishlist fields.
     */
    private var firstTimeCall = true
    /**
     * Refreshed from skuData.effectivePrice on every Content response, pages included, falling
     * back to 0.
     */
    private var effectivePrice = 0
    private var normalPrice = 0
    private var showSize = false
    private lateinit var prefs: ValmeRoSharedPreferences
    /**
     * Reset to true by each fresh load and cleared once a response with content arrives.
     */
    private var productOpenedEvent = true
    /**
     * useTempPrice, temCurrentSellingPrice, tempQuantity and tempMrp keep the values that were in
     * place just before a combo click overwrote them.
     */
    private var useTempPrice = false
    var temCurrentSellingPrice = 0
    var tempQuantity = 1
    private var tempMrp = 0
    /**
     * File URI of the last video queued by downloadVideo; it is returned unchanged when a later
     * call gets an unusable URL.
     */
    private var heroMediaUri: Uri = Uri.EMPTY
    /**
     * Checked once at the end of onCreate to decide whether to ask for contact permission.
     */
    private var isFromDeeplink = false
    private var productWidgetsItem: ProductWidgetsItem? = null
    private var productBundleEntities: List<ProductEntitiesItem> = ArrayList()
    /**
     * Chooses how onPermissionsGranted resumes after a storage grant: true resumes the
     * download-all path, false resumes the share path through downloadAllImagesAndGetUri.
     */
    private var downloadAllImageWithText = false
    /**
     * The URIs that onDownloadComplete shares; only downloadAllImagesAndGetUri fills it.
     */
    private var uriList = ArrayList<Uri>()
    /**
     * Media list kept by onDownloadAllPhotos so that a later storage grant can download the same
     * items.
     */
    private var photosArrayList = ArrayList<Media>()
    /**
     * One request code for every storage permission request in this class, matched in
     * onPermissionsGranted.
     */
    private val WRITE_REQUEST_CODE_PHOTOS = 301

    /**
     * Holding either contact permission skips the request. When neither is held, only
     * WRITE_CONTACTS is requested under CONTACT_PERMISSION.
     */
    private fun checkContactPermission() {
        val hasAny = (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED)
        if (!hasAny) {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.WRITE_CONTACTS
                ), CONTACT_PERMISSION
            )
        }
    }

    /**
     * Public entry that uses the same VideoActivity launch as media video clicks.
     */
    fun playResellerVideo(videoUrl: String) {
        openVideoActivityProduct(videoUrl)
    }

    /**
     * Replaces uriList with the queued files' URIs and registers the completion receiver, so
     * onDownloadComplete shares this list once the last queued id finishes. Without permission the
     * list becomes empty and a request is shown instead.
     */
    private fun downloadAllImagesAndGetUri(list: List<Media>) {
        uriList = downloadMediaImages(list, true)
    }

    // keep an id for download action
    private var lastImageDownloadId = 0L


    /**
     * Queues one DownloadManager request per media item into the app's external Movies folder and
     * returns the files' content URIs in list order. Without storage permission it only asks for
     * it and returns an empty list. A null or empty list shares just the extra message, if any. With
     * needReceiver, the completion receiver is registered before anything is queued, so the last
     * download cannot finish unobserved.
     */
    private fun downloadMediaImages(
        list: List<Media>?,
        needReceiver: Boolean
    ): ArrayList<Uri> {
        // Gets one URI for each item whose URL has a non-empty last path segment; items without
        // one are skipped and add no URI.
        val uri = ArrayList<Uri>()

        // Permission is checked on every call. In the else branch nothing is queued, and
        // onPermissionsGranted runs the download again after a grant.
        if (EasyPermissions.hasPermissions(
                this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            // An empty or null list returns shareResult instead of the local list, after sharing
            // the extra message when it has text.
            if (list.isNullOrEmpty()) {
                if (!extraShareMessage.isNullOrBlank()) {
                    shareMessage(extraShareMessage)
                }

                return shareResult
            }
            if (needReceiver) {
                registerReceiver(
                    onDownloadComplete,
                    IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                )
            }
            // withIndex is needed so that the last item's enqueue id can be told apart from the
            // others.
            for ((index, item) in list.withIndex()) {
                // Folder under the app-specific external Movies directory, rebuilt for each item;
                // mkdirs creates any missing parent folders too.
                val appInternalMediaDir =
                    getExternalFilesDir(Environment.DIRECTORY_MOVIES)?.absolutePath +
                            File.separator + "Acme Photos" + File.separator
                if (!File(appInternalMediaDir).exists())
                    File(appInternalMediaDir).mkdirs()
                // An item with an empty src_url stops the loop and returns the URIs gathered so
                // far; downloads already queued keep running.
                if (TextUtils.isEmpty(item.src_url)) {
                    showToast("Download url not found!")
                    return uri
                }
                val trimUrl = item.src_url.orEmpty().trim()
                val url = Uri.parse(trimUrl)
                    ?: run {
                        showToast("Download url not found!")
                        return uri
                    }

                url.lastPathSegment?.takeIf { it.isNotEmpty() }?.let {
                    val filePath = "file://${appInternalMediaDir}/${it}"
                    val request = DownloadManager.Request(url).apply {
                        setDestinationUri(Uri.parse(filePath))
                        setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    }
                    val manager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    // Only the last item's id is stored, because onDownloadComplete compares each
                    // finished id with lastImageDownloadId alone.
                    if (index == list.size - 1)
                        lastImageDownloadId = manager.enqueue(request)
                    else
                        manager.enqueue(request)
                    // The content URI is built at enqueue time, before the file exists.
                    // FileProvider throws IllegalArgumentException if the authority or folder
                    // doesn't match a configured provider path.
                    uri.add(FileProvider.getUriForFile(this, "com.valmero.seller", File(appInternalMediaDir, it)))
                }
            }
        } else {
            // The rationale text comes from R.string.read_file; the grant comes back through
            // onPermissionsGranted with WRITE_REQUEST_CODE_PHOTOS.
            EasyPermissions.requestPermissions(
                this@NewProductActivity,
                getString(R.string.read_file),
                WRITE_REQUEST_CODE_PHOTOS,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

        return uri
    }

    private fun downloadMediaImagesForLessThanQ(
        list: List<Media>?,
        needReceiver: Boolean
    ): ArrayList<Uri> {
        val uri = ArrayList<Uri>()

        if (EasyPermissions.hasPermissions(
                this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            if (list.isNullOrEmpty()) {
                if (!extraShareMessage.isNullOrBlank()) {
                    shareMessage(extraShareMessage)
                }

                return shareResult
            }
            if (needReceiver) {
                registerReceiver(
                    onDownloadComplete,
                    IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                )
            }
            for ((index, item) in list.withIndex()) {
                // getExternalStorageDirectory points at the shared storage root, which is why
                // WRITE_EXTERNAL_STORAGE is checked first on these older versions.
                val appInternalMediaDir =
                    Environment.getExternalStorageDirectory().absolutePath + File.separator + "Acme Photos" + File.separator
                if (!File(appInternalMediaDir).exists())
                    File(appInternalMediaDir).mkdirs()
                if (TextUtils.isEmpty(item.src_url)) {
                    showToast("Download url not found!")
                    return uri
                }
                val trimUrl = item.src_url.orEmpty().trim()
                val url = Uri.parse(trimUrl)
                    ?: run {
                        showToast("Download url not found!")
                        return uri
                    }

                url.lastPathSegment?.takeIf { it.isNotEmpty() }?.let {
                    val filePath = "file://${appInternalMediaDir}/${it}"
                    val request = DownloadManager.Request(url).apply {
                        setDestinationUri(Uri.parse(filePath))
                        setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    }
                    val manager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    if (index == list.size - 1)
                        lastImageDownloadId = manager.enqueue(request)
                    else
                        manager.enqueue(request)
                    uri.add(Uri.parse(filePath))
                }
            }
        } else {
            EasyPermissions.requestPermissions(
                this@NewProductActivity,
                getString(R.string.read_file),
                WRITE_REQUEST_CODE_PHOTOS,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

        return uri
    }


    /**
     * MediaStore table that downloadQ inserts into: the external volume's image URI on Android Q
     * and later, otherwise EXTERNAL_CONTENT_URI. It is computed once, when the activity is
     * constructed.
     */
    val collection =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(
                MediaStore.VOLUME_EXTERNAL
            )
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
    /**
     * One client per activity instance, reused for every downloadQ call.
     */
    val okHttpClient = OkHttpClient()

    // Downloads an image into MediaStore and returns the Uri of the new entry.
    private suspend fun downloadQ(url: String?) = withContext(Dispatchers.IO) {
        // The display name is the URL's last path segment; for example ".../img/b.jpg" becomes
        // "b.jpg".
        val filename = Uri.parse(url).lastPathSegment
        // execute blocks, which is why the whole body runs inside withContext(Dispatchers.IO).
        okHttpClient.newCall(
            Request.Builder()
                .url(url!!)
                .build()
        ).execute().also {
            // A non-success response is closed and then thrown as an exception; the loop in
            // onDownloadAllPhotos catches it, so only that item is skipped.
            if (!it.isSuccessful) {
                it.close()
                throw RuntimeException("OkHttp failed for some reason")
            }
        }.use { response ->
            val values = ContentValues().also {
                it.put(
                    MediaStore.Images.Media.DISPLAY_NAME,
                    filename
                )
                it.put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    "Pictures/Sample"
                )
                // The MIME type is always image/jpeg, whatever the response actually contains.
                it.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                it.put(MediaStore.Images.Media.IS_PENDING, 1)
            }
            // insert returns null when MediaStore refuses the row, which leads to the
            // RuntimeException below. Otherwise also hands back the inserted Uri, which becomes
            // the result of withContext.
            contentResolver
                .insert(collection, values)
                ?.also { uri ->
                    contentResolver.openOutputStream(uri)?.use { out ->
                        out.sink().buffer().run {
                            // writeAll copies the whole body into the output stream; a missing
                            // body leaves an empty entry.
                            response.body?.source()?.let { writeAll(it) }
                            close()
                        }
                    }
                    // The values are cleared so that the update sends only IS_PENDING 0, which
                    // publishes the finished image.
                    values.clear()
                    values.put(
                        MediaStore.Images.Media.IS_PENDING,
                        0
                    )
                    contentResolver
                        .update(uri, values, null, null)
                } ?: throw RuntimeException("MediaStore failed for some reason")
        }
    }

    /**
     * Set by onDownloadAllPhotos to the hero video's preview URL or to the first media item's URL.
     */
    private var heroMediaUrl: String? = ""
    /**
     * Public wrapper around downloadQ; it must be called from a coroutine and does its work on the
     * IO dispatcher.
     */
    suspend fun downloadImageForQ(url: String?): Uri {
        return downloadQ(url)
    }

    /**
     * Registers the completion receiver, queues one download into a videos folder under the app's
     * external files root, and returns heroMediaUri. On an empty URL or empty path segment the
     * earlier heroMediaUri is returned unchanged.
     */
    fun downloadVideo(url: String?): Uri {
        registerReceiver(
            onDownloadComplete,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
        val appInternalMediaDir =
            getExternalFilesDir(null)?.absolutePath + File.separator + "Acme Videos" + File.separator
        if (!File(appInternalMediaDir).exists())
            File(appInternalMediaDir).mkdirs()

        if (url.isNullOrEmpty()) {
            showToast("Download url not found!")
            return heroMediaUri
        }

        val url = Uri.parse(url.trim())
            ?: run {
                showToast("Download url not found!")
                return heroMediaUri
            }

        url.lastPathSegment?.takeIf { it.isNotEmpty() }?.let {
            val filePath = "file://${appInternalMediaDir}/${it}"
            val request = DownloadManager.Request(url).apply {
                setDestinationUri(Uri.parse(filePath))
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            }
            // The new id replaces lastImageDownloadId, so this video's completion would trigger
            // the share in onDownloadComplete unless the caller puts the previous id back, as
            // onDownloadAllPhotos does.
            lastImageDownloadId =
                (getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
            heroMediaUri = Uri.parse(filePath)
        }
        return heroMediaUri
    }

    /**
     * The analytics event is sent before the URL is checked, so it is logged even when nothing is
     * queued. No receiver is registered and no id is stored, so finishing this download starts no
     * share.
     */
    private fun downloadVideoFile(url: String?, productId: String?, productName: String?) {
        // The same URL goes into both video_id and media.
        val pair = arrayOf<Pair<String, Any?>>(
            Pair("video_id", url),
            Pair("media", url),
            Pair("source", source),
            Pair("name_of_product", productName),
            Pair("product_id", productId)
        )
        val body = pair.toMap()
        CleverTapUtils.pushEvent(cleverTapDefaultInstance, "product video downloaded", body)
        val appInternalMediaDir =
            getExternalFilesDir(null)?.absolutePath + File.separator + "Acme Videos" + File.separator
        if (!File(appInternalMediaDir).exists())
            File(appInternalMediaDir).mkdirs()

        if (url.isNullOrEmpty()) {
            showToast("Download url not found!")
            return
        }

        val url = Uri.parse(url.trim())
            ?: run {
                showToast("Download url not found!")
                return
            }

        url.lastPathSegment?.takeIf { it.isNotEmpty() }?.let {
            val filePath = "file://${appInternalMediaDir}/${it}"
            val request = DownloadManager.Request(url).apply {
                setDestinationUri(Uri.parse(filePath))
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            }
            (getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
        }
    }

    /**
     * A non-paginated call clears the cursor, page count and first-call flags so that the response
     * is treated as a new first page. A paginated call keeps cursorId and sends it. The returned
     * subscription is added to disposable, and results arrive through handleViewState.
     */
    private fun getProductGroupById(isPaginated: Boolean) {
        this@NewProductActivity.isLoading = true
        if (!isPaginated) {
            cursorId = ""
            pageNo = 0
            firstTimeCall = true
            productOpenedEvent = true
        }

        disposable.add(
            viewModel.getProductGroupById(
                productGroupId,
                skuId,
                videoId,
                "",
                cursorId,
                isPaginated
            )
        )
    }

    /**
     * Turns each state from the view model into view changes; only Content changes the widget list
     * and the saved product fields.
     */
    private fun handleViewState(viewState: ViewState) {
        when (viewState) {
            is ViewState.Loading -> {
                // Loading false also hides the not-available and no-network views and stops the
                // swipe spinner, so an earlier error view is cleared by the next completed load.
                if (viewState.loading) {
                    showLoader(findViewById(R.id.progressBar))
                } else {
                    findViewById<SwipeRefreshLayout>(R.id.srlNewProduct).isRefreshing = false
                    hideLoader(findViewById(R.id.progressBar))
                    findViewById<View>(R.id.itemNotAvailable).visibility = View.GONE
                    findViewById<View>(R.id.layoutNoNetwork).visibility = View.GONE
                }
            }

            is ViewState.Content -> {
                isLoading = false
                findViewById<SwipeRefreshLayout>(R.id.srlNewProduct).visibility = View.VISIBLE
                findViewById<SwipeRefreshLayout>(R.id.srlNewProduct).isRefreshing = false

                // On a fresh load the view pool, the gathered widgets and the adapter's data are
                // cleared, so rows from the previous SKU don't mix with the new page.
                if (!viewState.isPaginated) {
                    findViewById<RecyclerView>(R.id.rvProducts).recycledViewPool.clear()
                    mProductWidgets.clear()
                    adapter.newProductData = null
                }

                val responseProductDetails = viewState.responseProductDetails
                // A Content state without details shows the not-available view and changes nothing
                // else.
                if (responseProductDetails != null) {
                    // A null cursor from the server ends paging, since the scroll listener
                    // requires a non-blank cursorId.
                    cursorId = responseProductDetails.meta?.cursorId
                    pageNo++
                    effectivePrice = responseProductDetails.data?.skuData?.effectivePrice ?: 0
                    responseProductDetails.data?.let {
                        it.productWidgets?.let { widgets ->
                            mProductWidgets.addAll(widgets.filterNotNull())

                            if (firstTimeCall) {
                                firstTimeCall = false
                                newProductData = it
                                // Default image from the first SKU media entry; the product_media
                                // scan further down may replace it.
                                productImage = newProductData?.skuData?.media?.get(0)?.srcUrl.orEmpty()
                                if (newProductData?.content != null && productOpenedEvent) {
                                    productOpenedEvent = false
                                }
                                // When an alternate SKU id is present the field copying is
                                // skipped, because a reload with that id follows straight away.
                                if (newProductData?.alternateSkuId == null) {
                                    newProductData?.let {

                                        sellingPrice = it.skuData?.sellingPrice ?: 0
                                        quantity = 1
                                        mrp = it.skuData?.mrp ?: 0
                                        // setPlaceOrderData also adds the paging scroll listener,
                                        // so later pages are only requested when the first page
                                        // includes productPlaceOrder.
                                        it.productPlaceOrder?.let {
                                            setPlaceOrderData(it)
                                        }

                                        normalPrice = it.skuData?.sellingPrice ?: 0
                                        availableQuantity = it.skuData?.quantity ?: 0
                                        productName = it.content?.title
                                        findViewById<TextView>(R.id.tvProductName).text =
                                            it.content?.title
                                        // A missing coupon leaves isCouponFound false, couponValue
                                        // "0" and both coupon codes empty.
                                        isCouponFound = it.coupon != null
                                        couponValue = it.coupon?.discount ?: "0"
                                        clevertapCouponCode = it.coupon?.code ?: ""
                                        clevertapShortId = it.coupon?.shortId ?: ""
                                        customerSkuItems = it.customerSkus
                                        wishListLength = it.wishlistLength ?: 0
                                        it.resellerData?.resellerMedia?.previewVideoUrl?.let {
                                            hasVideo = true
                                        }
                                    }
                                }
                            }
                            // A new ArrayList is assigned, so later changes to mProductWidgets
                            // don't show up in newProductData until the next page copies them
                            // again.
                            newProductData?.productWidgets = ArrayList(mProductWidgets)

                            // An alternate SKU id switches skuId and starts a fresh load; nothing
                            // is submitted to the adapter for this response.
                            newProductData?.alternateSkuId?.let {
                                skuId = it
                                getProductGroupById(false)
                            } ?: run {
                                // The adapter gets the combined data first, then a new List copy
                                // of the gathered widgets.
                                adapter.newProductData = newProductData
                                adapter.submitList(mProductWidgets.toList())
                                // Every gathered widget is scanned again on each page, so values
                                // found on later pages replace ones from earlier pages.
                                newProductData?.let {
                                    it.productWidgets?.let {
                                        it.filterNotNull().forEach {
                                            // If the first media entity is a video, the second
                                            // entity's image is used; for example [video,
                                            // image(x)] gives x, and [video] alone gives null. An
                                            // empty list falls back to the first customer SKU's
                                            // image.
                                            if (it.type == "product_media") {
                                                it.productEntities?.let {
                                                    productImage = if (it.isNotEmpty()) {
                                                        if (it[0].type == "video") {
                                                            it.getOrNull(1)?.image?.srcUrl
                                                        } else {
                                                            it[0].image?.srcUrl
                                                        }
                                                    } else {
                                                        newProductData?.customerSkus?.get(0)?.srcUrl
                                                    }
                                                }
                                            }
                                            if (it.type == "product_bundler") {
                                                bundleProductWidgetsItem = it
                                                it.productEntities?.let {
                                                    productBundleEntities = it
                                                }
                                            }
                                            if (it.type == "product_size_picker") {
                                                showSize = true
                                            }
                                            // Example: entities with colours red, blue, green and
                                            // a skuData colour of blue give selectedColorPosition
                                            // 1.
                                            if (it.type == "product_color_picker") {
                                                it.productEntities?.let {
                                                    it.forEachIndexed { index, item ->
                                                        if (item.colour == newProductData?.skuData?.colour) {
                                                            selectedColorPosition = index
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    findViewById<View>(R.id.itemNotAvailable).visibility = View.VISIBLE
                }
            }

            is ViewState.Error -> {
                // A network error shows the no-network view; any other error shows not-available.
                // Both clear isLoading, so paging can try again.
                isLoading = false
                findViewById<SwipeRefreshLayout>(R.id.srlNewProduct).isRefreshing = false
                if (viewState.networkError)
                    showNoNetwork()
                else
                    findViewById<View>(R.id.itemNotAvailable).visibility = View.VISIBLE
            }

            is ViewState.ContentOrderCalculation -> {
                // Once order calculation data arrives, productImage is loaded into ivProduct and
                // the next back press is swallowed.
                viewState.responseOrderCalculation?.let {
                    it.orderCalculationData?.let {
                        Glide
                            .with(this)
                            .load(productImage)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .placeholder(R.drawable.ic_image_loader)
                            .into(findViewById<ImageView>(R.id.ivProduct))
                        handleBackPressed = true
                    }
                }
            }
            else -> {}
        }
    }

    private fun openVideoActivityProduct(videoUrl: String) {
        startActivity(VideoActivity.createIntent(this@NewProductActivity, videoUrl))
    }


    /**
     * Adds a scroll listener to rvProducts and saves the place-order widget and its price string.
     */
    private fun setPlaceOrderData(productPlaceOrder: ProductWidgetsItem) {
        // Loads the next page once the list is scrolled past half of its items
        findViewById<RecyclerView>(R.id.rvProducts).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Example: 4 visible children, 10 items (half is 5) and first visible position 2
                // give 4 + 2 = 6 ≥ 5, so the next page is requested if nothing is loading and the
                // cursor isn't blank.
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount / 2
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                // At least two children must be visible before paging is considered.
                if (visibleItemCount > 1) {
                    if (!isLoading
                        && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                        && firstVisibleItemPosition >= 0
                    ) {
                        if (!cursorId.isNullOrBlank()) {
                            getProductGroupById(true)
                        }
                    }
                }
            }
        })
        // The only caller in this class runs inside newProductData?.let, so these fields are set
        // when it is called from there.
        newProductData?.let {
            this@NewProductActivity.productWidgetsItem = productPlaceOrder
            effectivePriceDisplayString =
                productPlaceOrder.effectivePriceDisplayString
        }
    }

    /**
     * Logs the share, offers the customer app link through a chooser, then copies the same link to
     * the clipboard. The "Link is copied!" toast shows even when the chooser or the clipboard
     * fails.
     */
    private fun shareLinkToCustomer(wid: ProductWidgetsItem) {
        val pair = arrayOf<Pair<String, Any?>>(
            Pair("product_link", wid.app_link_for_customer),
            Pair("customer_type", "app_link customer"),
            Pair("source", "page"),
            Pair("name_of_product", wid.content.title),
            Pair("product_id", wid.shortId),
            Pair("has_videos", wid.videos.isNullOrEmpty())
        )

        val body = pair.toMap()
        CleverTapUtils.pushEvent(cleverTapDefaultInstance, "product link shared", body)
        val intent = Intent()
        // When no app can handle ACTION_SEND a toast is shown, and the clipboard copy below still
        // runs.
        try {
            intent.action = Intent.ACTION_SEND
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, "Product Link")
            intent.putExtra(Intent.EXTRA_TEXT, wid.app_link_for_customer)
            startActivity(Intent.createChooser(intent, "Share link"))
        } catch (e: ActivityNotFoundException) {
            android.widget.Toast.makeText(
                this@NewProductActivity,
                "Apps have not been installed.",
                android.widget.Toast.LENGTH_SHORT
            ).show()
        }
        // Clipboard errors are caught and dropped, so the confirmation toast below is always
        // shown.
        try {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText(
                "label",
                wid.app_link_for_customer
            )
            clipboard?.setPrimaryClip(clip)
        } catch (exp: Exception) {
        }
        android.widget.Toast.makeText(
            this@NewProductActivity,
            "Link is copied!",
            android.widget.Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * The shared text is summary_without_deeplink directly followed by product_referral_shortlink,
     * with no separator; the same string is used for the event, the intent and the clipboard.
     */
    private fun shareProductLink(wid: ProductWidgetsItem) {
        val pair = arrayOf<Pair<String, Any?>>(
            Pair("product_link", wid.summary_without_deeplink + wid.product_referral_shortlink),
            Pair("source", "page"),
            Pair("name_of_product", wid.content.title),
            Pair("product_id", wid.shortId),
            Pair("has_videos", wid.videos.isNullOrEmpty())
        )

        val body = pair.toMap()
        CleverTapUtils.pushEvent(cleverTapDefaultInstance, "product link shared", body)

        val intent = Intent()
        try {
            intent.action = Intent.ACTION_SEND
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, "Product Link")
            intent.putExtra(
                Intent.EXTRA_TEXT,
                wid.summary_without_deeplink + wid.product_referral_shortlink
            )
            startActivity(Intent.createChooser(intent, "Share link"))
        } catch (e: ActivityNotFoundException) {
            android.widget.Toast.makeText(
                this@NewProductActivity,
                "Apps have not been installed.",
                android.widget.Toast.LENGTH_SHORT
            ).show()
        }
        try {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText(
                "label",
                wid.summary_without_deeplink + wid.product_referral_shortlink
            )
            clipboard?.setPrimaryClip(clip)
        } catch (exp: Exception) {
        }
        android.widget.Toast.makeText(
            this@NewProductActivity,
            "Link is copied!",
            android.widget.Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Same flow as shareLinkToCustomer, using leader_cust_product_link and the customer type
     * "leaderboard".
     */
    private fun shareProductLinkToLeaderboardCustomer(wid: ProductWidgetsItem) {
        val pair = arrayOf<Pair<String, Any?>>(
            Pair("product_link", wid.leader_cust_product_link),
            Pair("customer_type", "leaderboard"),
            Pair("source", "page"),
            Pair("name_of_product", wid.content.title),
            Pair("product_id", wid.shortId),
            Pair("has_videos", wid.videos.isNullOrEmpty())
        )

        val body = pair.toMap()
        CleverTapUtils.pushEvent(cleverTapDefaultInstance, "product link shared", body)
        val intent = Intent()
        try {
            intent.action = Intent.ACTION_SEND
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, "Product Link")
            intent.putExtra(Intent.EXTRA_TEXT, wid.leader_cust_product_link)
            startActivity(Intent.createChooser(intent, "Share link"))
        } catch (e: ActivityNotFoundException) {
            android.widget.Toast.makeText(
                this@NewProductActivity,
                "Apps have not been installed.",
                android.widget.Toast.LENGTH_SHORT
            ).show()
        }
        try {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText(
                "label",
                wid.leader_cust_product_link
            )
            clipboard?.setPrimaryClip(clip)
        } catch (exp: Exception) {
        }
        android.widget.Toast.makeText(
            this@NewProductActivity,
            "Link is copied!",
            android.widget.Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Same flow as shareLinkToCustomer, using wm_cust_product_link and its own customer type.
     */
    private fun shareProductLinkToValmeroCustomer(wid: ProductWidgetsItem) {
        val pair = arrayOf<Pair<String, Any?>>(
            Pair("product_link", wid.wm_cust_product_link),
            Pair("customer_type", "acme"),
            Pair("source", "page"),
            Pair("name_of_product", wid.content.title),
            Pair("product_id", wid.shortId),
            Pair("has_videos", wid.videos.isNullOrEmpty())
        )

        val body = pair.toMap()
        CleverTapUtils.pushEvent(cleverTapDefaultInstance, "product link shared", body)
        val intent = Intent()
        try {
            intent.action = Intent.ACTION_SEND
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, "Product Link")
            intent.putExtra(Intent.EXTRA_TEXT, wid.wm_cust_product_link)
            startActivity(Intent.createChooser(intent, "Share link"))
        } catch (e: ActivityNotFoundException) {
            android.widget.Toast.makeText(
                this@NewProductActivity,
                "Apps have not been installed.",
                android.widget.Toast.LENGTH_SHORT
            ).show()
        }
        try {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText(
                "label",
                wid.wm_cust_product_link
            )
            clipboard?.setPrimaryClip(clip)
        } catch (exp: Exception) {
        }
        android.widget.Toast.makeText(
            this@NewProductActivity,
            "Link is copied!",
            android.widget.Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Only shows the view; a later Loading state with loading false hides it again.
     */
    private fun showNoNetwork() {
        findViewById<View>(R.id.layoutNoNetwork).visibility = View.VISIBLE
    }

    /**
     * Copies an adapter-supplied phrase and shows "Copied!" even if the clipboard call threw.
     */
    override fun copyString(phrase: String) {
        try {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText(
                "phrase",
                phrase
            )
            clipboard?.setPrimaryClip(clip)
        } catch (exp: Exception) {
        }
        android.widget.Toast.makeText(
            this@NewProductActivity,
            "Copied!",
            android.widget.Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * After an order calculation result the first back press only clears the flag and the second
     * one runs the default back action; without that result, back acts as usual.
     */
    override fun onBackPressed() {
        if (handleBackPressed) handleBackPressed = !handleBackPressed
        else super.onBackPressed()
    }

    /**
     * Scrolls the list to the adapter position the colour fab gives.
     */
    override fun onClickMoreColorFab(position: Int) {
        findViewById<RecyclerView>(R.id.rvProducts).smoothScrollToPosition(position)
    }

    /**
     * The list is scrolled to the top before the fresh load for the chosen SKU, so the new first
     * page is shown from its start.
     */
    override fun onClickProductColorPickerListener(skuIdLocal: String) {
        findViewById<RecyclerView>(R.id.rvProducts).smoothScrollToPosition(0)
        skuId = skuIdLocal
        getProductGroupById(false)
    }

    /**
     * Opens the full-screen viewer on the widget's media entities. When the first entity is a
     * video the index is shifted down by one; for example mediaPosition 1 opens index 0. A bad
     * widgetPosition or a failed ArrayList cast is caught and printed.
     */
    override fun onClickProductMediaImage(mediaPosition: Int, widgetPosition: Int) {
        try {
            newProductData?.productWidgets?.get(widgetPosition)?.productEntities?.takeIf {
                it.isNotEmpty()
            }
                ?.let {
                    val entities = it as ArrayList<ProductEntitiesItem>

                    if (entities[0].type == "video")
                        startActivity(
                            FullImageProductActivity.createIntent(
                                this@NewProductActivity,
                                mediaPosition - 1,
                                entities
                            )
                        )
                    else
                        startActivity(
                            FullImageProductActivity.createIntent(
                                this@NewProductActivity,
                                mediaPosition,
                                entities
                            )
                        )
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the URL is used; both positions are ignored.
     */
    override fun onClickProductMediaVideo(
        mediaPosition: Int,
        widgetPosition: Int,
        videoUrl: String
    ) {
        openVideoActivityProduct(videoUrl)
    }

    /**
     * Same reload as a colour pick, but without scrolling to the top.
     */
    override fun onClickProductSize(skuIdLocal: String) {
        skuId = skuIdLocal
        getProductGroupById(false)
    }

    /**
     * Order matters: the view model and the state subscription exist before any fetch, the extras
     * are read before getProductGroupById uses them, and the adapter and layoutManager are set
     * before Content states touch them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_product)

        findViewById<SwipeRefreshLayout>(R.id.srlNewProduct).setOnRefreshListener(this)

        findViewById<ImageButton>(R.id.ibBack).setSafeOnClickListener { finish() }

        prefs = ValmeRoSharedPreferences(this)
        prefs.sharePrefs
        cleverTapApi = getCleverTapInstance()
        viewModel = NewProductViewModel()

        // The state subscription is added to disposable together with the fetch subscriptions.
        disposable.add(
            viewModel.getViewStateObservable()
                .subscribe { handleViewState(it) }
        )

        skuId = intent.getStringExtra(SKU_ID)
        productGroupId = intent.getStringExtra(PRODUCT_GROUP_ID)
        videoId = intent.getStringExtra(VIDEO_ID)
        groupId = intent.getStringExtra(GROUP_ID)
        source = intent.getStringExtra(SOURCE)

        adapter = NewProductAdapter(
            this, this,
            prefs, this,
            this,
            this,
            this,
            this,
            this
        )
        findViewById<RecyclerView>(R.id.rvProducts).adapter = adapter

        // The RecyclerView's layout manager must already be a LinearLayoutManager from the layout,
        // otherwise this cast throws.
        layoutManager =
            (findViewById<RecyclerView>(R.id.rvProducts).layoutManager as LinearLayoutManager)
        // First, non-paginated fetch using the skuId from the intent.
        getProductGroupById(false)

        findViewById<MaterialButton>(R.id.btnProductName).setOnClickListener {
            findViewById<RecyclerView>(R.id.rvProducts).smoothScrollToPosition(0)
        }
        if (isFromDeeplink)
            checkContactPermission()


    }

    /**
     * Builds the order payload from the widget and the current effectivePrice, passing it as both
     * the price string and the integer price, with quantity 1, then opens the create-order screen.
     */
    override fun onCreateOrder(widget: ProductWidgetsItem) {
        val pair = arrayOf<Pair<String, Any?>>(
            Pair("product_name", productName),
            Pair("product_id", productGroupId)

        )
        CleverTapUtils.pushEvent(cleverTapDefaultInstance, "create_order_for_customer", pair.toMap())
        var productInformation = ProductInformation(
            widget.shortId,
            skuId,
            widget.hero_media?.src_url,
            widget.content.title,
            widget.skuData?.mrp.toString(),
            effectivePrice.toString(),
            1,
            effectivePrice, false
        )
        startActivity(
            CreateOrderForCustomerActivity.createIntent(
                this@NewProductActivity,
                productInformation
            )
        )
    }

    /**
     * Saves the media list and the download-all flag, then downloads every media item when storage
     * permission is held. On Android Q and later each image goes into MediaStore and every other
     * type goes through downloadVideo; older versions queue everything with
     * downloadMediaImagesForLessThanQ without a share receiver. Without permission, a request is
     * shown, and onPermissionsGranted repeats the download through downloadMediaImages.
     */
    override fun onDownloadAllPhotos(widget: ProductWidgetsItem) {
        val pair = arrayOf<Pair<String, Any?>>(
            Pair("product_name", productName),
            Pair("product_id", productGroupId)

        )
        CleverTapUtils.pushEvent(cleverTapDefaultInstance, "download_all_photos_clicked", pair.toMap())

        downloadAllImageWithText = true
        if (widget.hero_media?.type == "video") {
            heroMediaUrl = widget.hero_media?.preview_url
        } else {
            widget.media?.let { mediaList ->
                if (mediaList.isNotEmpty())
                    heroMediaUrl = mediaList[0].src_url
            }
        }
        // Kept so that onPermissionsGranted can download the same list after a grant.
        photosArrayList = widget.media as ArrayList<Media>
        if (EasyPermissions.hasPermissions(
                this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                // Items are handled one after another in a single IO coroutine; a failure on one
                // item is printed and the loop moves on.
                GlobalScope.launch(Dispatchers.IO) {
                    widget.media.forEach { mediaItem ->
                        try {
                            if (mediaItem.type.equals("image")) {
                                downloadImageForQ(mediaItem.src_url)
                            } else {
                                // downloadVideo overwrites lastImageDownloadId, so the previous id
                                // is put back to stop this video's completion from triggering the
                                // share in onDownloadComplete.
                                val previousDownloadId = lastImageDownloadId
                                downloadVideo(mediaItem.src_url)
                                lastImageDownloadId = previousDownloadId
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            } else {
                downloadMediaImagesForLessThanQ(widget.media, false)
            }

        } else {
            EasyPermissions.requestPermissions(
                this@NewProductActivity,
                getString(R.string.read_file),
                WRITE_REQUEST_CODE_PHOTOS,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * Reacts to every DownloadManager completion broadcast, but shares uriList with
     * extraShareMessage only when the finished id equals lastImageDownloadId; -1 is used when the
     * broadcast carries no id.
     */
    override var onDownloadComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (lastImageDownloadId == id) {
                shareMultipleFiles(
                    uriList,
                    extraShareMessage
                )
            }
        }
    }

    /**
     * Only WRITE_REQUEST_CODE_PHOTOS is handled. With the download-all flag set and a non-empty
     * list, the files are queued without a receiver and the URIs are thrown away; otherwise
     * downloadAllImagesAndGetUri fills uriList and registers the share receiver.
     */
    override fun onPermissionsGranted(requestCode: Int, list: MutableList<String>) {
        when (requestCode) {
            WRITE_REQUEST_CODE_PHOTOS -> {
                if (downloadAllImageWithText) {
                    if (photosArrayList.size > 0) {
                        downloadMediaImages(photosArrayList, false)
                    }
                } else
                    downloadAllImagesAndGetUri(photosArrayList)
            }
        }
    }


    /**
     * The current price, MRP and quantity are first saved into the temp fields, then replaced with
     * the combo's values (quantity 1 and prices 0 when missing). The order screen is then opened
     * with the combo payload and its flag set to true.
     */
    override fun onProductComboClick(
        productEntitiesItem: ProductEntitiesItem,
        position: Int,
        index: Int
    ) {
        temCurrentSellingPrice = sellingPrice
        tempMrp = mrp
        useTempPrice = true
        quantity = productEntitiesItem.quantity ?: 1
        tempQuantity = quantity
        sellingPrice = productEntitiesItem.sellingPrice ?: 0
        mrp = productEntitiesItem.actualSellingPrice ?: 0
        sellingPricePerUnit = productEntitiesItem.sellingPricePerUnit

        var productInformation = ProductInformation(
            productGroupId, skuId, productImage, productName,
            mrp.toString(), sellingPricePerUnit, quantity, sellingPrice, true
        )

        startActivity(
            CreateOrderForCustomerActivity.createIntent(
                this@NewProductActivity,
                productInformation
            )
        )
    }

    /**
     * A pull-to-refresh reloads the current skuId from the first page.
     */
    override fun onRefresh() {
        getProductGroupById(false)
    }

    /**
     * Only passes the result on to the superclass.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onShareAppLinkToCustomers(widget: ProductWidgetsItem) {
        shareLinkToCustomer(widget)
    }

    override fun onShareLinkToLeaderboardCustomers(widget: ProductWidgetsItem) {
        shareProductLinkToLeaderboardCustomer(widget)
    }

    /**
     * Logs its own event before shareProductLinkToValmeroCustomer logs the shared-link event, so
     * one tap records two events.
     */
    override fun onShareLinkToValmeroCustomers(widget: ProductWidgetsItem) {
        val pair = arrayOf<Pair<String, Any?>>(
            Pair("product_name", productName),
            Pair("product_id", widget.shortId)
        )
        CleverTapUtils.pushEvent(
            cleverTapDefaultInstance,
            "share_link_valmero_customers",
            pair.toMap()
        )
        shareProductLinkToValmeroCustomer(widget)
    }

    /**
     * Clears the download-all flag so that a later storage grant follows the share path in
     * onPermissionsGranted.
     */
    override fun onShareProductLink(widget: ProductWidgetsItem) {
        val pair = arrayOf<Pair<String, Any?>>(
            Pair("product_name", productName),
            Pair("product_id", productGroupId)
        )
        CleverTapUtils.pushEvent(cleverTapDefaultInstance, "share_product_link", pair.toMap())
        downloadAllImageWithText = false
        shareProductLink(widget)
    }

    /**
     * Logs the click, copies the widget's image list and shows the media share dialog for it. In
     * the same transaction any dialog already present under the same tag is removed before the new
     * one is added with container id 0, so no view container is involved.
     */
    override fun onShareProductPhoto(widget: ProductWidgetsItem) {
        val pair = arrayOf<Pair<String, Any?>>(
            Pair("product_name", productName),
            Pair("product_id", productGroupId)
        )
        CleverTapUtils.pushEvent(
            cleverTapDefaultInstance,
            "share_product_photo_clicked",
            pair.toMap()
        )
        downloadAllImageWithText = false
        var imageList: ArrayList<String> = ArrayList()
        widget.whatsapp?.imageList?.forEach {
            imageList.add(it)
        }

        with(supportFragmentManager) {
            beginTransaction().apply {
                val prev = findFragmentByTag(MediaAndStatusShareDialogFragment::class.java.simpleName)
                if (prev != null) {
                    remove(prev)
                }

                // Apart from the image list, this call passes empty strings, false, 2 and null;
                // onShareStatus passes a message and a package name in the matching places.
                val mediaShareDialog = MediaAndStatusShareDialogFragment.newInstance(
                    imageList,
                    "",
                    "",
                    "",
                    false,
                    2,
                    null,
                    ""
                )

                if (!mediaShareDialog.isAdded && !mediaShareDialog.isVisible) {
                    add(
                        0, mediaShareDialog,
                        MediaAndStatusShareDialogFragment::class.java.simpleName
                    )
                    commit()
                }
            }
        }
    }

    /**
     * Same dialog flow as onShareProductPhoto, but passes the widget's message and a fixed package
     * name, and sends no analytics event.
     */
    override fun onShareStatus(widget: ProductWidgetsItem) {
        val currentMessage = widget.whatsapp?.message
        var imageList: ArrayList<String> = ArrayList()
        widget.whatsapp?.imageList?.forEach {
            imageList.add(it)
        }
        with(supportFragmentManager) {
            beginTransaction().apply {
                val prev =
                    findFragmentByTag(MediaAndStatusShareDialogFragment::class.java.simpleName)
                if (prev != null) {
                    remove(prev)
                }

                val mediaShareDialog = MediaAndStatusShareDialogFragment.newInstance(
                    imageList,
                    currentMessage,
                    "com.whatsapp.w4b",
                    "",
                    false,
                    1,
                    null,
                    ""
                )

                if (!mediaShareDialog.isAdded && !mediaShareDialog.isVisible) {
                    add(
                        0, mediaShareDialog,
                        MediaAndStatusShareDialogFragment::class.java.simpleName
                    )
                    commit()
                }
            }
        }
    }

    /**
     * fitsSystemWindows is set on the decor view again each time the window regains focus.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            window.decorView.fitsSystemWindows = true
        }
    }

}
