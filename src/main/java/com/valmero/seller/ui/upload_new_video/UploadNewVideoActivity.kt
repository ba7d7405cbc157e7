/*
 * Lists the seller's bought products in a paged two-column grid, lets the user pick one, record or
 * choose a video for it, previews that video with ExoPlayer and then hands the file to
 * FileUploadService. Product pages come from UploadNewVideoViewModel: the observer registered in
 * onCreate feeds onItemsReceived, and scrolling to the end requests the next page. Tapping a
 * product stores its product and SKU ids before the camera or gallery opens, and onActivityResult
 * stores the chosen uri. Both must be set before submit starts the upload. Upload status comes
 * back as local broadcasts whose "result" prefix picks the error, progress or success handler, and
 * the receiver is registered only between onResume and onPause.
 */
package com.valmero.seller.ui.upload_new_video

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.databinding.ActivityUploadNewVideoBinding
import com.valmero.seller.models.network.response.bought_product.BoughtProduct
import com.valmero.seller.models.network.response.bought_product.BoughtProductsList
import com.valmero.seller.utils.FileUtils
import com.valmero.seller.utils.service.file_upload.FileUploadService
import com.valmero.seller.utils.setSafeOnClickListener
import pub.devrel.easypermissions.EasyPermissions

class UploadNewVideoActivity : BaseActivity(), UploadNewVideoViewHolder.Delegate, EasyPermissions.PermissionCallbacks {

    private lateinit var binding: ActivityUploadNewVideoBinding
    /**
     * Request code passed to EasyPermissions when asking to read storage; onPermissionsGranted
     * does not check it and reacts to any grant.
     */
    private val READ_REQUEST_CODE: Int = 200
    private lateinit var dataSourceFactory: DefaultDataSourceFactory
    /**
     * Video chosen by the latest camera or gallery result; submit and onPermissionsGranted both
     * read it.
     */
    private var uri: Uri? = null
    private var player: SimpleExoPlayer? = null
    private lateinit var uploadNewVideoAdapter: UploadNewVideoAdapter
    /**
     * True from a scroll-triggered page request until onItemsReceived (or an upload result) clears
     * it, so a pending page is not requested twice.
     */
    private var mLoading = false
    /**
     * Index of the last page requested; onItemsReceived shows the blank state only while it is
     * still 0.
     */
    private var page: Int = 0
    /**
     * Kept so the receiver can stop the same service it started once the upload ends.
     */
    private var mUploadVideoIntent: Intent? = null
    /**
     * Set in the onItemClick dialog; being lateinit, reading it before any product was tapped
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var productShortId: String
    private lateinit var skuShortId: String
    /**
     * These two codes tell onActivityResult whether a camera or a gallery result arrived.
     */
    private val REQUEST_VIDEO_CAPTURE = 300
    private val REQUEST_VIDEO_GALLERY = 400
    private lateinit var vm: UploadNewVideoViewModel

    companion object {
        fun createIntent(ctx: Context): Intent {
            return Intent(ctx, UploadNewVideoActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUploadNewVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Built once and reused by every prepareVideo call to read the picked uri.
        dataSourceFactory =
            DefaultDataSourceFactory(this, Util.getUserAgent(this, "ShopNest Partner"), null)

        binding.pbBeforeFetchingProducts.visibility = View.VISIBLE

        vm = UploadNewVideoViewModel()
        // Registered before initializeUI calls loadMore(0), so the first page is not missed; each
        // emission appends to the grid.
        vm.loadBoughtProductList().observe(this) {
            onItemsReceived(it)
        }
        uploadNewVideoAdapter = UploadNewVideoAdapter(this)
        binding.rcvBoughtProducts.adapter = uploadNewVideoAdapter

        binding.rcvBoughtProducts.layoutManager = GridLayoutManager(this, 2)

        binding.ibClose.setSafeOnClickListener {
            finish()
        }
        findViewById<ImageButton>(R.id.ibBack).setSafeOnClickListener {
            finish()
        }

        // Starts the upload: swaps the button for a progress bar and turns the content uri into a
        // file path, because the service gets a path string. The button stays unclickable until an
        // error, success or permission grant turns it back on.
        findViewById<TextView>(R.id.tv_submit).setSafeOnClickListener {

            findViewById<TextView>(R.id.tv_progress).visibility = View.VISIBLE
            findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_submit).visibility = View.GONE

            uri.let { uri->
                uploadVideoToServer(FileUtils.getPath(this, uri!!)!!)
            }
            findViewById<TextView>(R.id.tv_submit).isClickable = false
        }

        // Resets the progress text and colour to their first state, then reopens the
        // camera/gallery chooser. Product ids are left as they are, so the new video is uploaded
        // against the product picked before.
        findViewById<TextView>(R.id.tv_retry).setSafeOnClickListener {

            findViewById<TextView>(R.id.tv_progress).visibility = View.GONE
            findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            findViewById<TextView>(R.id.tv_submit).isClickable = true
            findViewById<TextView>(R.id.tv_submit).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_progress).setTextColor(resources.getColor(R.color.charcoal))
            findViewById<TextView>(R.id.tv_progress).text = "आपका वीडियो अपलोड किया जा रहा है\u0948"
            AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setTitle("What do you want to use to upload video?")
                .setCancelable(true)
                .setPositiveButton("Camera") { dialog, which ->

                    Intent(MediaStore.ACTION_VIDEO_CAPTURE).also { takeVideoIntent ->
                        takeVideoIntent.resolveActivity(packageManager)?.also {
                            // If no app handles video capture, resolveActivity returns null,
                            // nothing starts and the dialog just closes.
                            startActivityForResult(takeVideoIntent, REQUEST_VIDEO_CAPTURE)
                        }
                    }
                    dialog.cancel()
                }
                .setNegativeButton("Gallery") { dialog, which ->

                    val intent = Intent().apply {
                        type = "video/*"
                        putExtra(Intent.EXTRA_MIME_TYPES, "video/*")
                        action = Intent.ACTION_GET_CONTENT
                    }
                    startActivityForResult(intent, REQUEST_VIDEO_GALLERY)
                    dialog.cancel()
                }.create().show()
        }
        // Runs after the adapter is attached so the scroll listener and first page request find it
        // in place.
        initializeUI()
    }

    private fun initializeUI() {
        loadMore(0)

        binding.rcvBoughtProducts.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                val adapter = recyclerView.adapter
                // Paging is checked only once more than 8 children are laid out, which is more
                // than four rows in the 2-column grid.
                if (layoutManager!!.childCount > 8) {
                    val lastVisibleView =
                        layoutManager.getChildAt(layoutManager.childCount - 1)
                    val lastVisiblePos = layoutManager.getPosition(lastVisibleView!!)
                    // Example: 20 items, last child at position 19 gives 19 == 20 - 1, so the
                    // bottom is reached and the next page is requested.
                    val rv_bottom = lastVisiblePos == adapter!!.itemCount - 1
                    if (!mLoading && rv_bottom) {
                        mLoading = true
                        onLastItemVisible()
                    }
                }
            }
        })
    }

    /**
     * Only hands the page index to the view model; results come back through the observer set up
     * in onCreate.
     */
    private fun loadMore(page: Int) {
        vm.setBoughtProductPage(page)
    }
    /**
     * Hides the first-load spinner and clears mLoading on every emission. Null items append
     * nothing. An empty orders list shows the blank state only on page 0; an empty later page just
     * adds nothing.
     */
    private fun onItemsReceived(items: BoughtProductsList?) {
        binding.pbBeforeFetchingProducts.visibility = View.GONE
        mLoading = false
        items?.let { uploadNewVideoAdapter.addBoughtProductsList(it) }
        if (items?.orders?.isEmpty() == true && page == 0) {
            binding.rcvBoughtProducts.visibility = View.GONE
            binding.layoutBlankState.layoutBlankState.visibility = View.VISIBLE
            binding.layoutBlankState.layoutBlankState.findViewById<Button>(R.id.btnCta).text = "Download ShopNest App"
            binding.layoutBlankState.layoutBlankState.findViewById<Button>(R.id.btnCta).setSafeOnClickListener {
                // Tries the store app's market scheme first and falls back to the web listing when
                // no app can open it.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.valmero.customer")
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.valmero.customer")
                        )
                    )
                }
            }
            binding.layoutBlankState.layoutBlankState.findViewById<TextView>(R.id.tv_description).text = "प्रोडक्ट सहेली बन ने के लिये आपको ShopNest से खरीदे हुए प्रोडक्ट्स के वीडियो बनाने होंगे। ShopNest App डाउनलोड करके प्रोडक्ट्स खरीदे जिनकी आप प्रोडक्ट सहेली बनना चाहती हैं।"
        }
    }

    /**
     * Pre-increment keeps page equal to the index just requested, e.g. 0 becomes 1 and page 1 is
     * asked for.
     */
    private fun onLastItemVisible() {
        loadMore(++page)
    }
    /**
     * Releases any earlier player first, so picking another video never leaves two players holding
     * the view or decoder.
     */
    private fun prepareVideo(uri: Uri?){
        releasePlayer()
        player = SimpleExoPlayer.Builder(this).build()
        findViewById<PlayerView>(R.id.playerView).player = player
        // This is the MediaSource representing the media to be played.
        val mediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(uri!!)
        player!!.prepare(mediaSource)

    }

    /**
     * Null check makes this safe to call more than once, as onBackPressed, onDestroy and the
     * success handler may all call it.
     */
    private fun releasePlayer() {
        if (player != null) {
            player!!.stop()
            player!!.release()
            player = null
        }
    }
    /**
     * The extra keys and the "start" action are what the service reads; the intent is kept in a
     * field so the receiver can stop it.
     */
    private fun uploadVideoToServer(filePath: String) {
        mUploadVideoIntent = Intent(this@UploadNewVideoActivity, FileUploadService::class.java)
        mUploadVideoIntent?.putExtra("mFilePath", filePath)
        mUploadVideoIntent?.putExtra("productShortId", productShortId)
        mUploadVideoIntent?.putExtra("skuShortId", skuShortId)
        mUploadVideoIntent?.action = "start"
        startService( mUploadVideoIntent)
    }

    /**
     * Both branches need RESULT_OK. With read permission they hide the toolbar and list, show the
     * preview layout and prepare playback. Without it they ask for the permission, and
     * onPermissionsGranted later shows the preview from the stored uri.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_VIDEO_CAPTURE) {
            uri = data!!.data
            if (EasyPermissions.hasPermissions(
                    this,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                findViewById<TextView>(R.id.tv_progress).visibility = View.GONE
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                binding.tvToolbarTitle.visibility = View.GONE
                binding.ibClose.visibility = View.GONE
                binding.rcvBoughtProducts.visibility = View.GONE
                binding.layoutAfterUploadVideo.clAfterUpload.findViewById<ConstraintLayout>(R.id.layoutBlankState)
                    .findViewById<ConstraintLayout>(R.id.layoutBlankState).visibility = View.VISIBLE
                prepareVideo(uri)
            } else {
                EasyPermissions.requestPermissions(this,
                    getString(R.string.read_file),
                    READ_REQUEST_CODE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE
                )
            }

        } else if (requestCode == REQUEST_VIDEO_GALLERY && resultCode == Activity.RESULT_OK) {
            // A gallery result with no data or no uri is ignored and leaves the previous uri in
            // place.
            if (data != null && data.data != null) {
                uri = data.data

                if (EasyPermissions.hasPermissions(
                        this,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    findViewById<TextView>(R.id.tv_progress).visibility = View.GONE
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    binding.tvToolbarTitle.visibility = View.GONE
                    binding.ibClose.visibility = View.GONE
                    binding.rcvBoughtProducts.visibility = View.GONE
                    binding.layoutAfterUploadVideo.clAfterUpload.findViewById<ConstraintLayout>(R.id.layoutBlankState).visibility = View.VISIBLE
                    prepareVideo(uri)
                } else {
                    EasyPermissions.requestPermissions(this,
                        getString(R.string.read_file),
                        READ_REQUEST_CODE,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE
                    )

                }

            }
        }

    }

    /**
     * Stores the tapped product's ids before launching camera or gallery, so the later upload is
     * tied to this product.
     */
    override fun onItemClick(boughtProduct: BoughtProduct) {
        AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setTitle("What do you want to use to upload video?")
            .setCancelable(true)
            .setPositiveButton("Camera") { dialog, which ->

                productShortId = boughtProduct.customer_product_short_id
                skuShortId = boughtProduct.customer_sku_short_id
                Intent(MediaStore.ACTION_VIDEO_CAPTURE).also { takeVideoIntent ->
                    takeVideoIntent.resolveActivity(packageManager)?.also {
                        startActivityForResult(takeVideoIntent, REQUEST_VIDEO_CAPTURE)
                    }
                }
                dialog.cancel()
            }
            .setNegativeButton("Gallery") { dialog, which ->
                productShortId = boughtProduct.customer_product_short_id
                skuShortId = boughtProduct.customer_sku_short_id
                val intent = Intent().apply {
                    type = "video/*"
                    action = Intent.ACTION_GET_CONTENT
                }
                startActivityForResult(intent, REQUEST_VIDEO_GALLERY)
                dialog.cancel()
            }.create().show()
    }

    /**
     * The "result" extra's prefix picks the handler, so these strings must match the service's
     * messages exactly, trailing space included. Error and success also stop the service; progress
     * only updates text; blank or unmatched results do nothing.
     */
    private val myLocalBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            //handling of broadcast message
            //calling other functions according to requirements
            if (!intent?.getStringExtra("result").isNullOrBlank() && intent?.getStringExtra("result")?.startsWith("Error in file upload ")!!) {
                doOnFileUploadError(intent?.getStringExtra("result"))
                if (null != mUploadVideoIntent) {
                    stopService(mUploadVideoIntent)
                }
            } else if (!intent?.getStringExtra("result").isNullOrBlank() && intent?.getStringExtra("result")?.startsWith("Uploading in progress... ")!!) {
                doOnFileUploadProgress(intent?.getStringExtra("result"))
            } else if (!intent?.getStringExtra("result").isNullOrBlank() && intent?.getStringExtra("result")?.startsWith("File uploading successful ")!!) {
                doOnFileUploadSuccess()
                if (null != mUploadVideoIntent) {
                    stopService(mUploadVideoIntent)
                }
            }

        }
    }

    /**
     * Brings back the submit button so the user can try again, and puts the error text into the
     * progress label.
     */
    private fun doOnFileUploadError(data: String?) {
        data?.let {
            mLoading = false
            findViewById<TextView>(R.id.tv_submit).isClickable = true
            findViewById<TextView>(R.id.tv_submit).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_progress).visibility = View.GONE
            findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            findViewById<TextView>(R.id.tv_progress).text = data!!

        }
    }

    /**
     * Shows the done message, releases the player and closes the screen, so the list is not shown
     * again after a successful upload.
     */
    private fun doOnFileUploadSuccess() {
        findViewById<TextView>(R.id.tv_submit).isClickable = true
        mLoading = false
        findViewById<TextView>(R.id.tv_progress).visibility = View.GONE
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        findViewById<TextView>(R.id.tv_submit).visibility = View.GONE
        findViewById<TextView>(R.id.tv_progress).text = "आपका वीडियो अपलोड हो गया है"
        findViewById<TextView>(R.id.tv_progress).setTextColor(resources.getColor(R.color.red_orange))
        releasePlayer()
        finish()

    }

    /**
     * Shows the service's progress message as it arrives.
     */
    private fun doOnFileUploadProgress(data: String?) {
        data?.let {
            findViewById<TextView>(R.id.tv_progress).text = data
        }
    }

    /**
     * Unregistering here pairs with registering in onResume; upload broadcasts sent while the
     * screen is paused are not delivered to it.
     */
    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(myLocalBroadcastReceiver)

    }

    override fun onBackPressed() {
        super.onBackPressed()
        releasePlayer()
    }

    override fun onResume() {
        super.onResume()


        IntentFilter("my.own.broadcast").also {
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(myLocalBroadcastReceiver, it);
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    /**
     * Turns the submit button back on, then shows the preview for a uri that was waiting on the
     * permission; if no uri was picked yet, nothing else happens.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        findViewById<TextView>(R.id.tv_submit).isClickable = true
        uri?.let {
            if (EasyPermissions.hasPermissions(
                    this,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                findViewById<TextView>(R.id.tv_progress).visibility = View.GONE
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                binding.tvToolbarTitle.visibility = View.GONE
                binding.ibClose.visibility = View.GONE
                binding.rcvBoughtProducts.visibility = View.GONE
                binding.layoutAfterUploadVideo.clAfterUpload.findViewById<ConstraintLayout>(R.id.layoutBlankState).visibility = View.VISIBLE
                prepareVideo(it)

            }
        }
    }

}
