/*
 * Plays a vertically snapping feed of reseller videos and loads more pages as the user reaches the
 * end. onCreate sets up the recycler view, adapter and scroll listener, starts the first fetch
 * through TvViewModel, and sends each emitted ViewState to handleViewState, which appends pages,
 * starts playback once and shows a swipe hint. mediaId is the paging cursor, and mLoading blocks
 * repeat fetches between a Loading state and the Content or Error that follows. Playback calls
 * follow the activity lifecycle, and the back, buy and share paths each report the recycler view's
 * watch counters to CleverTap first.
 */
package com.valmero.seller.ui.home.play_tv_feed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.clevertap.android.sdk.CleverTapAPI
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.models.network.response.TvFeedResellerVideos
import com.valmero.seller.new_saheli_ui.product.NewProductActivity
import com.valmero.seller.utils.CleverTapUtils.pushEvent
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener
import kotlinx.android.synthetic.main.activity_play_tv.*
import kotlinx.android.synthetic.main.item_no_network.*
import java.util.ArrayList

/**
 * Implements PlayTvFeedListener so the adapter's buy and share callbacks land in this activity.
 */
class PlayTvFeedActivity : BaseActivity(), TvFeedMediaAdapter.PlayTvFeedListener {

    private lateinit var viewModel: TvViewModel
    private lateinit var mAdapterTvFeed: TvFeedMediaAdapter
    /**
     * Set from Loading states and cleared by Content or Error; the scroll listener only asks for a
     * new page while it is false.
     */
    private var mLoading = false
    private var mediaObjectList: ArrayList<TvFeedResellerVideos> = arrayListOf()
    private var firstTime = true
    /**
     * Starts as the intent's MEDIA_ID, then becomes the short_id of the last video in the newest
     * page; while it is null, no feed request is sent.
     */
    private var mediaId: String? = ""
    lateinit var prefs: ValmeRoSharedPreferences
    // The feed list is bound as exo_player_recycler_view (ActivityPlayTvBinding.exoPlayerRecyclerView).
    private val exoPlayerRecyclerView get() = exo_player_recycler_view
    var cleverTapApi: CleverTapAPI? = null

    /**
     * The value string is passed to getTvFeed; the shown code only ever sends DOWN.
     */
    enum class Direction(val value: String) {
        DOWN("down"),
        UP("up")
    }

    /**
     * Any state other than Loading, Content or Error falls to the empty else branch and is
     * ignored.
     */
    private fun handleViewState(state: ViewState) {

        when (state) {
            is ViewState.Loading -> {
                mLoading = state.loading
                if (state.loading) {
                    showLoader(progressBar)
                    layoutNoNetwork.isVisible = false
                } else {
                    hideLoader(progressBar)
                    layoutNoNetwork.isVisible = false
                }
            }
            is ViewState.Content -> {

                val response = state.responseTvFeed

                if (response.reseller_videos.isNotEmpty()) {
                    // Example: if a page ends with short_id "a7", the next end-of-list fetch is
                    // getTvFeed("a7", "down", false). An empty page leaves mediaId unchanged, so
                    // reaching the end again repeats the same request.
                    mediaId =
                        response.reseller_videos[response.reseller_videos.lastIndex].short_id
                    // mediaObjectList accumulates every page received so far, and onBackPressed
                    // indexes into it.
                    mediaObjectList = ArrayList(mediaObjectList + response.reseller_videos)
                    // The recycler view and the adapter both receive the new page; the adapter
                    // cast relies on onCreate having assigned the adapter before subscribing.
                    exoPlayerRecyclerView?.setTvFeedResellerVideos(response.reseller_videos as ArrayList<TvFeedResellerVideos>)
                    (exoPlayerRecyclerView.adapter as TvFeedMediaAdapter).addResellerVideos(
                        response.reseller_videos
                    )
                }

                // Posting defers playVideo until the current message finishes, after the first
                // page reaches the adapter; firstTime stops later pages from restarting playback.
                if (firstTime) {
                    Handler(Looper.getMainLooper()).post {
                        exoPlayerRecyclerView?.playVideo(false)
                    }
                    firstTime = false
                }

                // The hint scrolls 600 px after one second, but the flag is only saved after 3.5
                // seconds, so Content states that arrive before then schedule the hint again.
                if (!prefs.isSwipeUpTutorialSeen) {
                    // swipe up tutorial
                    exoPlayerRecyclerView.postDelayed(Runnable {
                        exoPlayerRecyclerView.smoothScrollBy(0, 600)
                    }, 1000)

                    exoPlayerRecyclerView.postDelayed(Runnable {
                        prefs.isSwipeUpTutorialSeen = true
                    }, 3500)
                }

                mLoading = false
            }
            is ViewState.Error -> if (state.networkError) {
                mLoading = false
                showNoNetwork()
            } else {
                mLoading = false
                showToast(state.msg)
            }
            else -> {}
        }
    }

    /**
     * Glide request manager bound to this activity's lifecycle, handed to the adapter for image
     * loading.
     */
    private fun initGlide(): RequestManager {

        val options = RequestOptions()

        return Glide
            .with(this)
            .setDefaultRequestOptions(
                options
            )
    }

    private fun initView() {
        // The snap helper settles each fling on a single item.
        val snapHelper: SnapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(exoPlayerRecyclerView)
        exoPlayerRecyclerView?.itemAnimator = DefaultItemAnimator()
    }

    private fun onLastItemVisible() {
        // Passes false as the third argument, while prepareVideoList and the retry button pass
        // true.
        mediaId?.let { viewModel.getTvFeed(it, Direction.DOWN.value, false) }
    }

    private fun prepareVideoList() {
        mediaId?.let { viewModel.getTvFeed(it, Direction.DOWN.value, true) }
    }

    private fun showNoNetwork() {
        layoutNoNetwork.isVisible = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_play_tv)
        viewModel = TvViewModel()
        // getStringExtra returns null when the extra is absent; mediaId is then null, and
        // prepareVideoList does nothing.
        mediaId = intent.getStringExtra(MEDIA_ID)

        cleverTapApi = getCleverTapInstance()

        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(this)

        initView()
        prepareVideoList()

        // Retries from the current cursor, so after pages have loaded it asks for the page after
        // the last one received.
        btnRetry.setSafeOnClickListener {
            mediaId?.let { viewModel.getTvFeed(it, Direction.DOWN.value, true) }
        }

        // The recycler view and the new adapter start out with the same empty mediaObjectList.
        exoPlayerRecyclerView.setTvFeedResellerVideos(mediaObjectList)

        mAdapterTvFeed = TvFeedMediaAdapter(
            this,
            mediaObjectList,
            initGlide(),
            prefs,
            this
        )

        // Scroll-state changes go to the recycler view's own playback handling, and onScrolled
        // drives paging.
        exoPlayerRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                exoPlayerRecyclerView.handleScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager
                val adapter = recyclerView.adapter
                // Example: with 5 items, the end is reached when the last attached child sits at
                // position 4; when there are no children, nothing is checked.
                if (layoutManager!!.childCount > 0) {
                    // position of the last attached child
                    val lastVisibleItemPosition =
                        layoutManager.getPosition(layoutManager.getChildAt(layoutManager.childCount - 1)!!)
                    val endHasBeenReached = lastVisibleItemPosition == adapter!!.itemCount - 1

                    if (!mLoading && endHasBeenReached) {
                        onLastItemVisible()
                    }
                }
            }
        })

        // Must come before the subscription below, because handleViewState casts this adapter.
        exoPlayerRecyclerView.adapter = mAdapterTvFeed

        disposable.add(viewModel.getViewStateObservable().subscribe {
            handleViewState(it)
        })

        ibBack.setSafeOnClickListener {
            // The !! throws if getCleverTapInstance returned null.
            pushEvent(cleverTapApi!!,  "video_back_button_clicked")
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // Example: with 5 videos, a targetPosition of 3 reports mediaObjectList[2] and 0 reports
        // item 0; a targetPosition of 5 or more skips the event, but the activity still exits.
        if (mediaObjectList.size > exoPlayerRecyclerView.targetPosition) {
            val lastPlayedVideo: TvFeedResellerVideos = if (exoPlayerRecyclerView.targetPosition > 0)
                mediaObjectList[exoPlayerRecyclerView.targetPosition - 1]
            else mediaObjectList[0]

            // total_time_elapsed divides the milliseconds since the recycler view's
            // initialTimeStamp by 1000 to give seconds.
            val timeStampInMs = System.currentTimeMillis()
            pushEvent(
                cleverTapApi!!, "video_lifecycle_metrics", mapOf(
                    "title" to lastPlayedVideo.sku.title,
                    "video_id" to lastPlayedVideo.short_id,
                    "src_url" to lastPlayedVideo.reseller_media.src_url,
                    "sku_id" to lastPlayedVideo.sku.sku_id,
                    "product_id" to lastPlayedVideo.sku.product_id,
                    "times_paused" to exoPlayerRecyclerView.numVideosPaused,
                    "times_played" to exoPlayerRecyclerView.numVideosPlayed,
                    "total_buffer_time" to exoPlayerRecyclerView.totalBufferTime,
                    "duration_played" to exoPlayerRecyclerView.durationWatched,
                    "last_progress_threshold" to exoPlayerRecyclerView.percentWatched,
                    "forward_clicked" to exoPlayerRecyclerView.numVideosForwardClicked,
                    "reverse_clicked" to exoPlayerRecyclerView.numVideosReverseClicked,
                    "total_time_elapsed" to (timeStampInMs -
                            exoPlayerRecyclerView.initialTimeStamp) / 1000,
                    "reason_for_exit" to "back button"
                )
            )
        }

        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the recycler view's player after the activity is destroyed.
        exoPlayerRecyclerView?.releasePlayer()
    }

    override fun onPause() {
        super.onPause()
        // Pauses playback whenever the activity leaves the foreground.
        exoPlayerRecyclerView?.onPausePlayer()
    }

    override fun onRestart() {
        super.onRestart()
        // onRestart runs only after onStop, so a pause without a stop never reaches
        // onResumePlayer; the playVideo posted in onResume runs in both cases.
        exoPlayerRecyclerView?.onResumePlayer()
    }

    override fun onResume() {
        super.onResume()

        Handler(Looper.getMainLooper()).post {
            exoPlayerRecyclerView?.playVideo(false)
        }
    }

    companion object {
        /**
         * Intent extra key read in onCreate for the starting cursor.
         */
        const val MEDIA_ID: String = "media_id"

        /**
         * Callers should use this so MEDIA_ID is always set.
         */
        fun createIntent(
            ctx: Context,
            mediaId: String
        ) = Intent(ctx, PlayTvFeedActivity::class.java).apply {
            putExtra(MEDIA_ID, mediaId)
        }
    }

    override fun onBuyProductClicked(
        productGroupId: String,
        skuId: String,
        addToCart: Boolean,
        tvFeedResellerVideos: TvFeedResellerVideos
    ) {
        // Logs the watch metrics with reason "buy now" and a home_page_opened event for the
        // clicked video, then opens the product screen.
        val timeStampInMs = System.currentTimeMillis()
        pushEvent(cleverTapApi!!, "video_lifecycle_metrics", mapOf(
            "title" to tvFeedResellerVideos.sku.title,
            "video_id" to tvFeedResellerVideos.short_id,
            "src_url" to tvFeedResellerVideos.reseller_media.src_url,
            "sku_id" to tvFeedResellerVideos.sku.sku_id,
            "product_id" to tvFeedResellerVideos.sku.product_id,
            "times_paused" to exoPlayerRecyclerView.numVideosPaused,
            "times_played" to exoPlayerRecyclerView.numVideosPlayed,
            "total_buffer_time" to exoPlayerRecyclerView.totalBufferTime,
            "duration_played" to exoPlayerRecyclerView.durationWatched,
            "last_progress_threshold" to exoPlayerRecyclerView.percentWatched,
            "forward_clicked" to exoPlayerRecyclerView.numVideosForwardClicked,
            "reverse_clicked" to exoPlayerRecyclerView.numVideosReverseClicked,
            "total_time_elapsed" to (timeStampInMs - exoPlayerRecyclerView.initialTimeStamp) / 1000,
            "reason_for_exit" to "buy now"
        ))

        // video_id here is the clicked video's tvFeedResellerVideos.short_id.
        pushEvent(cleverTapApi!!, "home_page_opened", mapOf(
            "title" to tvFeedResellerVideos.sku.title,
            "video_id" to tvFeedResellerVideos.short_id,
            "src_url" to tvFeedResellerVideos.reseller_media.src_url,
            "sku_id" to tvFeedResellerVideos.sku.sku_id,
            "product_id" to tvFeedResellerVideos.sku.product_id
        ))
        // Only the group and SKU ids vary; the two empty strings and "search" are fixed.
        startActivity(
            NewProductActivity.createIntent(
                this,
                productGroupId,
                skuId,
                "",
                "",
                "search"
            )
        )
    }


    /**
     * The mediaId parameter shadows the paging field, so here video_id is the shared video's id
     * and the cursor stays unchanged.
     */
    override fun shareOnWhatsapp(
        forwardingHeading: String,
        title: String,
        mediaId: String,
        src_url: String,
        sku_id: String,
        product_id: String
    ) {
        val timeStampInMs = System.currentTimeMillis()
        pushEvent(cleverTapApi!!, "video_lifecycle_metrics", mapOf(
            "title" to title,
            "video_id" to mediaId,
            "src_url" to  src_url,
            "sku_id" to sku_id,
            "product_id" to product_id,
            "times_paused" to exoPlayerRecyclerView.numVideosPaused,
            "times_played" to exoPlayerRecyclerView.numVideosPlayed,
            "total_buffer_time" to exoPlayerRecyclerView.totalBufferTime,
            "duration_played" to exoPlayerRecyclerView.durationWatched,
            "last_progress_threshold" to exoPlayerRecyclerView.percentWatched,
            "forward_clicked" to exoPlayerRecyclerView.numVideosForwardClicked,
            "reverse_clicked" to exoPlayerRecyclerView.numVideosReverseClicked,
            "total_time_elapsed" to (timeStampInMs - exoPlayerRecyclerView.initialTimeStamp) / 1000,
            "reason_for_exit" to "whatsapp"
        ))
        pushEvent(cleverTapApi!!, "video_shared", mapOf(
            "title" to title,
            "video_id" to mediaId,
            "src_url" to  src_url,
            "sku_id" to sku_id,
            "product_id" to product_id
        ))
        // Sharing starts only after both events are pushed, using the heading the adapter
        // supplied.
        shareProductOnWhatsApp(forwardingHeading)

    }
}
