/*
 * A RecyclerView that plays the video of whichever list item is most visible, using one ExoPlayer
 * and one PlayerView that it moves from item to item. The host fills the list with
 * setTvFeedResellerVideos and then calls handleScrollStateChanged or playVideo. playVideo picks a
 * target position and detaches the surface from the previous holder, which reports that video's
 * metrics and zeroes its counters. It then binds the new holder's views and buttons, starts a
 * progress poller and prepares the media source. The player listener finishes the work: READY
 * attaches the surface, BUFFERING counts seconds on a Timer, and ENDED reports and rewinds. Every
 * analytics call casts the Context to PlayTvFeedActivity, and every item view's tag must be a
 * TvFeedViewHolder.
 */
package com.valmero.seller.utils

import android.content.Context
import android.graphics.Point
import android.net.Uri
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.valmero.seller.R
import com.valmero.seller.models.network.response.TvFeedResellerVideos
import com.valmero.seller.ui.home.play_tv_feed.PlayTvFeedActivity
import com.valmero.seller.ui.home.play_tv_feed.TvFeedViewHolder
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

/**
 * Every position lookup casts layoutManager to LinearLayoutManager, so this list must use a
 * LinearLayoutManager.
 */
class ExoPlayerTvFeedRv : RecyclerView {
    /**
     * The one surface for all items, created in init and re-parented into each bound holder's
     * mediaContainer.
     */
    private var videoSurfaceView: PlayerView? = null
    /**
     * releasePlayer sets this to null, and the methods that check for null then skip their work.
     */
    private var videoPlayer: SimpleExoPlayer? = null
    private var progressBar: ProgressBar? = null
    /**
     * The hosting context, cast to PlayTvFeedActivity on every analytics call to reach
     * cleverTapApi.
     */
    private var contextLocal: Context? = null

    // Media ImageView
    private var mediaCoverImage: ImageView? = null

    /**
     * This field and the view fields around it point at the currently bound holder's views, and
     * playVideo replaces them for each new target.
     */
    private var volumeControl: ImageView? = null
    private var ivReverse: ImageView? = null
    private var ivPlay: ImageView? = null
    private var ivForward: ImageView? = null
    private var llControl: LinearLayout? = null
    /**
     * Raw percentage at which the last 10% progress event fired, used as the threshold for the
     * next one.
     */
    private var progressPercent: Long? = 0;

    // Variables
    private var videoSurfaceDefaultHeight = 0
    /**
     * Display height in pixels, used to measure how much of an item below the window top is on
     * screen.
     */
    private var screenDefaultHeight = 0
    /**
     * The bound holder's itemView, compared with detached children to tell when the playing item
     * leaves the window.
     */
    private var viewHolderParent: View? = null
    private var mediaContainer: FrameLayout? = null
    private var requestManager: RequestManager? = null
    /**
     * Adapter position chosen by the latest playVideo call, or the last index when the list end is
     * reached.
     */
    var targetPosition = 0
    /**
     * True from addVideoView until removeVideoView. It prevents adding the surface twice and is
     * the only condition resetVideoView checks.
     */
    private var isVideoViewAdded = false
    private var isControlVisible = false
    private var isPlaying = false
    /**
     * The seek buttons set this to true and the play toggle sets it to false. While it is true,
     * the STATE_READY handler leaves the play/pause icon as it is.
     */
    private var isOperation = false
    private var volumeState: VolumeState? = null
    /**
     * Seek step in milliseconds (30000 ms is 30 s). It is used for the seek and also reported as
     * the event's interval.
     */
    private var videoReverseForwardTime = 30000

    /**
     * Per-video counters sent in video_lifecycle_metrics. numVideosPaused and numVideosPlayed
     * count pause and resume taps on the current video, not videos.
     */
    var numVideosPaused = 0
    var numVideosPlayed = 0
    var totalBufferTime: Long = 0
    /**
     * Last playback position in ms sampled by the progress poller.
     */
    var durationWatched: Long = 0
    var percentWatched: Long = 0
    var numVideosForwardClicked = 0
    var numVideosReverseClicked = 0
    /**
     * Wall-clock ms when playVideo bound the video. For example, if it was set 12 500 ms ago,
     * total_time_elapsed reports 12.
     */
    var initialTimeStamp: Long = 0

    /**
     * Assigned in playVideo. Events fired before the first playVideo binding read it before any
     * assignment.
     */
    private lateinit var tvFeedResellerVideo: TvFeedResellerVideos
    /**
     * Filled only by appending, and indexed by adapter position in playVideo.
     */
    private val tvFeedResellerVideos = ArrayList<TvFeedResellerVideos>()
    /**
     * -1 means no item is bound. playVideo compares the new target against it to avoid restarting
     * the same video.
     */
    private var playPosition = -1
    /**
     * Recreated each time buffering starts, because a cancelled java.util.Timer cannot schedule
     * new tasks.
     */
    private lateinit var playbackTimer : Timer
    /**
     * playVideo skips the next_video_scroll event while this is true, and init clears it 800 ms
     * after construction.
     */
    private var blockFirstNextScroll = true

    //5. Constructors
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    //6. Initialize ExoPlayer
    private fun init(context: Context) {
        // Runs from both constructors. It builds the player and surface and registers the
        // listeners that drive the rest of the class.
        contextLocal = context

        // Get Screen Size
        val display =
            (getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val point = Point()
        // getSize fills point with the display width in x and the height in y, in pixels.
        display.getSize(point)

        playbackTimer = Timer()
        // Handler() binds to the Looper of the constructing thread, which also runs the delayed
        // flag reset.
        Handler().postDelayed({
            blockFirstNextScroll = false
        }, 800)

        // The screen width is stored as the surface's default height, so
        // getVisibleVideoSurfaceHeight treats an item as being as tall as the screen is wide.
        videoSurfaceDefaultHeight = point.x
        screenDefaultHeight = point.y
        videoSurfaceView = PlayerView(getContext())
        // FILL stretches the video to the container's bounds and ignores its aspect ratio.
        videoSurfaceView!!.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL

        // Create a default TrackSelector
        val bandwidthMeter: BandwidthMeter = DefaultBandwidthMeter()
        val videoTrackSelectionFactory: ExoTrackSelection.Factory =
            AdaptiveTrackSelection.Factory()
        // Adaptive selection picks among the available tracks using the bandwidth measured by the
        // meter passed to the builder.
        val trackSelector: TrackSelector =
            DefaultTrackSelector(videoTrackSelectionFactory)

        // ExoPlayer
        videoPlayer = SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).setBandwidthMeter(bandwidthMeter).build()
        // Hides ExoPlayer's built-in controller. The holder's own buttons, bound in playVideo,
        // control playback instead.
        videoSurfaceView!!.useController = false
        videoSurfaceView!!.player = videoPlayer
        // Starts unmuted. No holder is bound yet, so only the player volume changes, and
        // addVideoView later applies the icon.
        setVolumeControl(VolumeState.ON)

        // manage attach detach states of view holder
        addOnChildAttachStateChangeListener(object : OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {}
            override fun onChildViewDetachedFromWindow(view: View) {
                // When the item holding the surface scrolls off or is recycled, resetVideoView
                // detaches the surface and reports its metrics.
                if (viewHolderParent != null && viewHolderParent == view) {
                    resetVideoView()
                }
            }
        })
        videoPlayer!!.addListener(object : Player.EventListener {
            override fun onTimelineChanged(
                timeline: Timeline,
                manifest: Any?,
                reason: Int
            ) {
            }

            override fun onTracksChanged(
                trackGroups: TrackGroupArray,
                trackSelections: TrackSelectionArray
            ) {
            }

            override fun onLoadingChanged(isLoading: Boolean) {}
            // Of all the callbacks, only this one acts. It fires when playbackState or
            // playWhenReady changes.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING ->
                    {
                        progressBar?.visibility = VISIBLE
                        // Cancelling and replacing the timer keeps a single counter running even
                        // when buffering starts again before READY.
                        playbackTimer.cancel()
                        playbackTimer = Timer()
                        // count buffering seconds
                        playbackTimer.scheduleAtFixedRate(object : TimerTask() {
                            override fun run() {
                                this@ExoPlayerTvFeedRv.post { totalBufferTime += 1 }
                            }
                        }, 0, 1000)
                    }
                    // Reports the lifecycle with reason ended, forces a 100% progress event, then
                    // rewinds to 0. The counters are not zeroed here, so they keep adding up while
                    // the same item plays again.
                    Player.STATE_ENDED -> {
                        playbackTimer.cancel()
                        (contextLocal as PlayTvFeedActivity).apply {
                            CleverTapUtils.pushEvent(
                                cleverTapApi!!,
                                "video_lifecycle_metrics", mapOf(
                                    "title" to tvFeedResellerVideo.sku.title,
                                    "video_id" to tvFeedResellerVideo.short_id,
                                    "src_url" to tvFeedResellerVideo.reseller_media.src_url,
                                    "sku_id" to tvFeedResellerVideo.sku.sku_id,
                                    "product_id" to tvFeedResellerVideo.sku.product_id,
                                    "times_paused" to numVideosPaused,
                                    "times_played" to numVideosPlayed,
                                    "total_buffer_time" to totalBufferTime,
                                    "duration_played" to durationWatched,
                                    "last_progress_threshold" to percentWatched,
                                    "forward_clicked" to numVideosForwardClicked,
                                    "reverse_clicked" to numVideosReverseClicked,
                                    "total_time_elapsed" to (System.currentTimeMillis() - initialTimeStamp)/1000,
                                    "reason_for_exit" to "ended"
                                )
                            )

                            //push a video progress update to 100% because video ended
                            CleverTapUtils.pushEvent(
                                cleverTapApi!!,
                                "video_progress_update", mapOf(
                                    "title" to tvFeedResellerVideo.sku.title,
                                    "video_id" to tvFeedResellerVideo.short_id,
                                    "src_url" to tvFeedResellerVideo.reseller_media.src_url,
                                    "sku_id" to tvFeedResellerVideo.sku.sku_id,
                                    "product_id" to tvFeedResellerVideo.sku.product_id,
                                    "percentage_watched" to 100
                                )
                            )
                            // Clearing the threshold lets the 10% progress events fire again from
                            // the start.
                            progressPercent = 0
                            // Seeking to 0 leaves playWhenReady unchanged, so a playing video
                            // starts again from the beginning.
                            videoPlayer!!.seekTo(0L)
                        }
                    }
                    // Stops counting buffer time when the player goes idle.
                    Player.STATE_IDLE -> {
                        playbackTimer.cancel()
                    }
                    Player.STATE_READY -> {
                        // Buffering is over once the player is ready, so the per-second counter
                        // stops.
                        playbackTimer.cancel()
                        // After a seek the icon is left alone, so it shows whatever the last
                        // toggle set.
                        if (!isOperation) {
                            if (videoPlayer!!.playWhenReady) {
                                isPlaying = true
                                requestManager!!.load(R.drawable.exo_controls_pause).into(ivPlay!!)
                            } else {
                                isPlaying = false
                                requestManager!!.load(R.drawable.exo_controls_play).into(ivPlay!!)
                            }
                        }
                        progressBar?.visibility = View.GONE
                        // The surface is attached only when the first frame can play, so the cover
                        // image stays visible during the initial buffering.
                        if (!isVideoViewAdded) {
                            addVideoView()
                        }
                    }
                    else -> {}
                }
            }

            override fun onRepeatModeChanged(repeatMode: Int) {}
            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
            override fun onPlayerError(error: ExoPlaybackException) {}
            override fun onPositionDiscontinuity(reason: Int) {}
            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}

            override fun onSeekProcessed() {

            }
        })
    }

    //7. Call this method when host activity is resumed
    fun onResumePlayer(){
        // Resumes playback of the prepared source. It has no effect when the player is null.
        videoPlayer?.playWhenReady = true
    }

    //8. Call this method when host activity is paused
    fun onPausePlayer(){
        // Pauses without releasing the player, so the same source can resume from its position.
        videoPlayer?.playWhenReady = false
    }

    //9. Add ExoPlayer View to the view hierarchy
    private fun addVideoView(){
        // Attaches the shared surface to the current holder. It also reapplies the volume icon to
        // that holder's button, collapses the control row and hides the cover image.
        mediaContainer!!.addView(videoSurfaceView)
        volumeState?.let { setVolumeControl(it) }
        invisibleControls()
        isVideoViewAdded = true
        videoSurfaceView!!.requestFocus()
        videoSurfaceView!!.visibility = VISIBLE
        videoSurfaceView!!.alpha = 1f
        mediaCoverImage!!.visibility = GONE
    }

    //10. Remove ExoPlayer View from the view hierarchy
    private fun removeVideoView(videoView: PlayerView) {
        // A surface with no parent returns here, so nothing is reported and the counters are not
        // reset.
        videoView.parent ?: return
        val parent = videoView.parent as ViewGroup
        val index = parent.indexOfChild(videoView)
        // A negative index means the parent does not list the surface as a child, so nothing is
        // done.
        if (index >= 0) {
            //detach listeners
            parent.removeViewAt(index)
            isVideoViewAdded = false
            // Clears the old holder's button listeners so they no longer drive the shared player.
            // The item view's own click listener is not cleared here.
            volumeControl!!.setOnClickListener(null)
            ivReverse!!.setOnClickListener(null)
            ivPlay!!.setOnClickListener(null)
            ivForward!!.setOnClickListener(null)
            (contextLocal as PlayTvFeedActivity).apply {
                CleverTapUtils.pushEvent(
                    cleverTapApi!!,
                    "video_lifecycle_metrics", mapOf(
                        "title" to tvFeedResellerVideo.sku.title,
                        "video_id" to tvFeedResellerVideo.short_id,
                        "src_url" to tvFeedResellerVideo.reseller_media.src_url,
                        "sku_id" to tvFeedResellerVideo.sku.sku_id,
                        "product_id" to tvFeedResellerVideo.sku.product_id,
                        "times_paused" to numVideosPaused,
                        "times_played" to numVideosPlayed,
                        "total_buffer_time" to totalBufferTime,
                        "duration_played" to durationWatched,
                        "last_progress_threshold" to percentWatched,
                        "forward_clicked" to numVideosForwardClicked,
                        "reverse_clicked" to numVideosReverseClicked,
                        "total_time_elapsed" to (System.currentTimeMillis() - initialTimeStamp)/1000,
                        "reason_for_exit" to "scroll"
                    )
                )
            }
            //reset all metrics
            progressPercent = 0;
            numVideosPaused = 0
            numVideosPlayed = 0
            totalBufferTime = 0
            durationWatched = 0
            percentWatched = 0;
            numVideosForwardClicked = 0
            numVideosReverseClicked = 0
            initialTimeStamp = 0
            // Stops any buffer counter that is still running for the detached video.
            playbackTimer.cancel();
        }
    }

    //11. Reset the video view
    private fun resetVideoView() {
        // Acts only while the surface is attached, which is why removeVideoView is always given a
        // surface with a parent here.
        if (isVideoViewAdded){
            removeVideoView(videoSurfaceView!!)
            // Clearing playPosition lets the next playVideo for the same position bind it again
            // instead of returning early.
            playPosition = - 1
            videoSurfaceView!!.visibility = INVISIBLE
            mediaCoverImage!!.visibility = VISIBLE
            //reset all metrics
            progressPercent = 0
            numVideosPaused = 0
            numVideosPlayed = 0
            totalBufferTime = 0
            durationWatched = 0
            percentWatched = 0
            numVideosForwardClicked = 0
            numVideosReverseClicked = 0
            initialTimeStamp = 0
            playbackTimer.cancel()
        }
    }

    //12. Release ExoPlayer
    fun releasePlayer() {
        if (videoPlayer != null) {
            // Stops the buffer counter before the player goes away, so no tick keeps posting
            // increments.
            playbackTimer.cancel()
            videoPlayer!!.release()
            videoPlayer = null
        }
        // With the parent cleared, the detach listener no longer matches any child.
        viewHolderParent = null
    }

    /**
     * forward button
     */
    private fun forwardSeekPosition() {
        // Marks a seek so the next STATE_READY leaves the play icon unchanged. The flag is set
        // even when the player is null.
        isOperation = true
        if (videoPlayer != null) {
            numVideosForwardClicked++
            (contextLocal as PlayTvFeedActivity).apply {
                CleverTapUtils.pushEvent(
                    cleverTapApi!!,
                    "video_seeked", mapOf(
                        "current_position" to videoPlayer!!.currentPosition,
                        "total_duration" to videoPlayer!!.contentDuration,
                        "direction" to "forwards",
                        "interval" to videoReverseForwardTime,
                        "video_id" to tvFeedResellerVideo.short_id,
                        "title" to tvFeedResellerVideo.sku.title,
                        "src_url" to tvFeedResellerVideo.reseller_media.src_url,
                        "sku_id" to tvFeedResellerVideo.sku.sku_id,
                        "product_id" to tvFeedResellerVideo.sku.product_id
                    )
                )
            }
            // For example, from 50 000 ms this seeks to 80 000 ms.
            videoPlayer!!.seekTo(videoPlayer!!.currentPosition + videoReverseForwardTime)
        }
    }

    /**
     * reverse button
     */
    private fun reverseSeekPosition() {
        // Same as the forward seek, but the position moves back by the step.
        isOperation = true
        if (videoPlayer != null) {
            numVideosReverseClicked++
            (contextLocal as PlayTvFeedActivity).apply {
                CleverTapUtils.pushEvent(
                    cleverTapApi!!,
                    "video_seeked", mapOf(
                        "current_position" to videoPlayer!!.currentPosition,
                        "total_duration" to videoPlayer!!.contentDuration,
                        "direction" to "backwards",
                        "interval" to videoReverseForwardTime,
                        "title" to tvFeedResellerVideo.sku.title,
                        "video_id" to tvFeedResellerVideo.short_id,
                        "src_url" to tvFeedResellerVideo.reseller_media.src_url,
                        "sku_id" to tvFeedResellerVideo.sku.sku_id,
                        "product_id" to tvFeedResellerVideo.sku.product_id
                    )
                )
            }
            // For example, from 40 000 ms this seeks to 10 000 ms.
            videoPlayer!!.seekTo(videoPlayer!!.currentPosition - videoReverseForwardTime)
        }
    }

    /**
     * play and pause
     */
    private fun togglePlayState() {
        // Clears the seek flag so STATE_READY syncs the play icon again.
        isOperation = false
        videoPlayer?.apply {
            // Inside apply, playWhenReady refers to the player's own property. A true value means
            // playing or waiting to play, so the tap pauses.
            if (playWhenReady){
                numVideosPaused++
                (contextLocal as PlayTvFeedActivity).apply {
                    CleverTapUtils.pushEvent(
                        cleverTapApi!!,
                        "video_play_toggled", mapOf(
                            "from" to "playing",
                            "to" to "pause",
                            "video_id" to tvFeedResellerVideo.short_id,
                            "title" to tvFeedResellerVideo.sku.title,
                            "src_url" to tvFeedResellerVideo.reseller_media.src_url,
                            "sku_id" to tvFeedResellerVideo.sku.sku_id,
                            "product_id" to tvFeedResellerVideo.sku.product_id
                        )
                    )
                }
                // The label is needed because inside the player's apply block, a bare isPlaying
                // would refer to the player's property, not this field.
                this@ExoPlayerTvFeedRv.isPlaying = false
                videoPlayer!!.playWhenReady = false
                requestManager!!.load(R.drawable.exo_controls_play).into(ivPlay!!)
            } else {
                numVideosPlayed++
                (contextLocal as PlayTvFeedActivity).apply {
                    CleverTapUtils.pushEvent(
                        cleverTapApi!!,
                        "video_play_toggled", mapOf(
                            "from" to "pause",
                            "to" to "playing",
                            "video_id" to tvFeedResellerVideo.short_id,
                            "title" to tvFeedResellerVideo.sku.title,
                            "src_url" to tvFeedResellerVideo.reseller_media.src_url,
                            "sku_id" to tvFeedResellerVideo.sku.sku_id,
                            "product_id" to tvFeedResellerVideo.sku.product_id
                        )
                    )
                }
                this@ExoPlayerTvFeedRv.isPlaying = true
                videoPlayer!!.playWhenReady = true
                requestManager!!.load(R.drawable.exo_controls_pause).into(ivPlay!!)
            }
        }
    }

    /**
     * parent view click
     */
    private fun toggleVideoView() {
        // A tap on the item shows or hides the control row, and the flag tracks which state is
        // current.
        if (isControlVisible){
            isControlVisible = false
            llControl?.visibility = View.GONE
        } else {
            isControlVisible = true
            llControl?.visibility = View.VISIBLE
        }
    }

    private fun invisibleControls() {
        // Called from addVideoView, so each newly bound item starts with its controls hidden.
        isControlVisible = false
        llControl?.visibility = View.GONE
    }

    //13. Volume ControlToggle
    private fun toggleVolume() {
        if (videoPlayer != null) {
            // Each branch reports the transition before switching the state, so the event's from
            // value is the state before the tap.
            if (volumeState == VolumeState.OFF) {
                //track that user unmuted the video
                (contextLocal as PlayTvFeedActivity).apply {
                    CleverTapUtils.pushEvent(
                        cleverTapApi!!,
                        "video_mute_toggled", mapOf(
                            "from" to "mute",
                            "to" to "unmute",
                            "video_id" to tvFeedResellerVideo.short_id,
                            "title" to tvFeedResellerVideo.sku.title,
                            "src_url" to tvFeedResellerVideo.reseller_media.src_url,
                            "sku_id" to tvFeedResellerVideo.sku.sku_id,
                            "product_id" to tvFeedResellerVideo.sku.product_id
                        )
                    )
                }
                setVolumeControl(VolumeState.ON)
            } else if (volumeState == VolumeState.ON) {
                //track that user muted the video
                (contextLocal as PlayTvFeedActivity).apply {
                    CleverTapUtils.pushEvent(
                        cleverTapApi!!,
                        "video_mute_toggled", mapOf(
                            "from" to "unmute",
                            "to" to "mute",
                            "video_id" to tvFeedResellerVideo.short_id,
                            "title" to tvFeedResellerVideo.sku.title,
                            "src_url" to tvFeedResellerVideo.reseller_media.src_url,
                            "sku_id" to tvFeedResellerVideo.sku.sku_id,
                            "product_id" to tvFeedResellerVideo.sku.product_id
                        )
                    )
                }
                setVolumeControl(VolumeState.OFF)
            }
        }
    }

    private fun setVolumeControl(state: VolumeState) {
        // Storing the state lets addVideoView apply it to the next holder's icon.
        volumeState = state
        when (state) {
            VolumeState.OFF -> {
                // A volume of 0f mutes the player and 1f plays at full volume.
                videoPlayer!!.volume = 0f
                animateVolumeControl()
            }
            VolumeState.ON -> {
                videoPlayer!!.volume = 1f
                animateVolumeControl()
            }
        }
    }

    private fun animateVolumeControl() {
        // Only swaps the icon through the bound holder's Glide RequestManager. It does nothing
        // while no holder is bound.
        if (volumeControl != null) {
            if (volumeState == VolumeState.OFF) {
                requestManager!!.load(R.drawable.ct_volume_off).into(volumeControl!!)
            } else if (volumeState == VolumeState.ON) {
                requestManager!!.load(R.drawable.ct_volume_on).into(volumeControl!!)
            }
        }
    }

    //15. Implement Scrolling

    /*
    * 1. Get the position of the view to be played
    * 2. Get the layout item of the view to be play
    * 3. Return its height visible in the screen
    * */
    private fun getVisibleVideoSurfaceHeight(playPosition: Int): Int {
        // Converts an adapter position to a child index by subtracting the first visible position.
        // getChildAt returns null when the result is out of range, and the method then returns 0.
        val at = playPosition - (layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
        val child = getChildAt(at) ?: return 0
        val location = IntArray(2)
        child.getLocationInWindow(location)
        // location[1] is the item's top in window coordinates. On a 1080x2160 screen, a top at
        // -400 gives 1080 - 400 = 680 visible pixels, and a top at 1500 gives 2160 - 1500 = 660.
        return if (location[1] < 0) {
            location[1] + videoSurfaceDefaultHeight
        } else {
            screenDefaultHeight - location[1]
        }
    }

    //16. Set Scroll change
    fun handleScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == SCROLL_STATE_IDLE) {
            // The cover is shown whenever scrolling stops. playVideo hides it again if the same
            // item stays bound with the surface attached.
            mediaCoverImage?.visibility = VISIBLE;
        }

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // When the list cannot scroll further down, the last item becomes the target
            // regardless of visibility.
            if (!recyclerView.canScrollVertically(1))
                playVideo(true)
            else
                playVideo(false)
        }
    }

    //17. Play the video
    fun playVideo(isEndOfList: Boolean){
        /*
        To play video
        1. Check for Visibility
        2. Remove the video surface view
        3. Add the video surface view
        4. Prepare the ExoPlayer
        * */
        targetPosition = 0
        if (!isEndOfList) {
            val startPosition = (layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
            var endPosition = (layoutManager as LinearLayoutManager?)!!.findLastVisibleItemPosition()

            // if there is more than 1 list-item on the screen
            if (endPosition - startPosition > 1) {
                endPosition = startPosition + 1
            }

            // something is wrong. return.
            if (startPosition < 0 || endPosition < 0) {
                return
            }

            // if there is more than 1 list-item on the screen
            if (startPosition != endPosition) {
                val startPositionVideoHeight = getVisibleVideoSurfaceHeight(startPosition)
                val endPositionVideoHeight = getVisibleVideoSurfaceHeight(endPosition)
                // Picks the item with more visible surface, and a tie goes to the lower item.
                targetPosition = if (startPositionVideoHeight > endPositionVideoHeight) startPosition else endPosition
            } else {
                targetPosition = startPosition
            }
        } else {
            // With an empty list this gives -1, which matches an unbound playPosition, so the
            // method returns below.
            targetPosition = tvFeedResellerVideos.size - 1
        }

        // video is already playing so return
        if (targetPosition == playPosition) {
            // The same item is already bound, so nothing is re-prepared and only the cover shown
            // at scroll idle is hidden.
            if (isVideoViewAdded) mediaCoverImage?.visibility = GONE
            return
        }

        // set the position of the list-item that is to be played
        playPosition = targetPosition
        if (videoSurfaceView == null) {
            return
        }

        // remove any old surface views from previously playing videos
        videoSurfaceView!!.visibility = INVISIBLE
        removeVideoView(videoSurfaceView!!)
        val currentPosition = targetPosition - (layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
        val child = getChildAt(currentPosition) ?: return
        // The adapter must store its TvFeedViewHolder in the item view's tag, or this cast throws.
        val holder =
            child.tag as TvFeedViewHolder
        mediaCoverImage = holder.mediaCoverImage
        progressBar = holder.progressBar
        viewHolderParent = holder.itemView
        requestManager = holder.requestManager
        mediaContainer = holder.mediaContainer
        volumeControl = holder.volumeControl
        ivReverse = holder.ivReverse
        ivPlay = holder.ivPlay
        ivForward = holder.ivForward
        llControl = holder.llControl
        volumeControl!!.bringToFront()
        llControl!!.bringToFront()
        videoSurfaceView!!.player = videoPlayer
        // Binds the new holder's views to this class's handlers, replacing the listeners that
        // removeVideoView cleared on the old holder.
        viewHolderParent!!.setSafeOnClickListener { toggleVideoView() }
        volumeControl!!.setSafeOnClickListener { toggleVolume() }
        ivReverse!!.setSafeOnClickListener { reverseSeekPosition() }
        ivPlay!!.setSafeOnClickListener { togglePlayState() }
        ivForward!!.setSafeOnClickListener { forwardSeekPosition() }

        // The user agent is built from AppName, and no transfer listener is attached.
        val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(
            context!!, Util.getUserAgent(context, AppName), null
        )
        // Assigned only after removeVideoView has reported the previous video, so those events
        // still carry the previous item's data.
        tvFeedResellerVideo = tvFeedResellerVideos[targetPosition]

        // Skipped during the first 800 ms after construction.
        if (!blockFirstNextScroll) {
            (contextLocal as PlayTvFeedActivity).apply {
                CleverTapUtils.pushEvent(
                    cleverTapApi!!,
                    "next_video_scroll", mapOf(
                        "title" to tvFeedResellerVideo.sku.title,
                        "video_id" to tvFeedResellerVideo.short_id,
                        "src_url" to tvFeedResellerVideo.reseller_media.src_url,
                        "sku_id" to tvFeedResellerVideo.sku.sku_id,
                        "product_id" to tvFeedResellerVideo.sku.product_id
                    )
                )
            }

        }

        //we landed on video to watch
        (contextLocal as PlayTvFeedActivity).apply {
            CleverTapUtils.pushEvent(
                cleverTapApi!!,
                "video_page_opened", mapOf(
                    "title" to tvFeedResellerVideo.sku.title,
                    "video_id" to tvFeedResellerVideo.short_id,
                    "src_url" to tvFeedResellerVideo.reseller_media.src_url,
                    "sku_id" to tvFeedResellerVideo.sku.sku_id,
                    "product_id" to tvFeedResellerVideo.sku.product_id
                )
            )
        }
        numVideosPaused = 0
        numVideosPlayed = 0
        durationWatched = 0
        percentWatched = 0;
        numVideosForwardClicked = 0
        numVideosReverseClicked = 0
        totalBufferTime = 0
        // Starts the clock behind total_time_elapsed for this video.
        initialTimeStamp = System.currentTimeMillis()
        //track video progresses to give update every 10% of video progress for this video
        Handler().postDelayed(object : Runnable {
            override fun run() {
                if (videoPlayer != null) {
                    // Percentage uses integer division. For example, 45 000 ms of 120 000 ms gives
                    // 37.
                    val percentComplete: Long? = videoPlayer?.currentPosition?.times(100)?.div(videoPlayer?.duration!!)
                    durationWatched = videoPlayer?.currentPosition!!
                    percentWatched = percentComplete!!
                    // Fires only when the percentage exceeds the last fired value plus 10, and
                    // reports it rounded down to a multiple of 10. From 0, a percentage of 11
                    // reports 10 and stores 11, so the next event needs more than 21, and 22 then
                    // reports 20.
                    if (percentComplete!! > progressPercent?.plus(10)!!) {//between 10-20 should be 10 etc, > 10 means you went into the next range ie 11
                        progressPercent = percentComplete
                        (contextLocal as PlayTvFeedActivity).apply {
                            CleverTapUtils.pushEvent(
                                cleverTapApi!!,
                                "video_progress_update", mapOf(
                                    "title" to tvFeedResellerVideo.sku.title,
                                    "video_id" to tvFeedResellerVideo.short_id,
                                    "src_url" to tvFeedResellerVideo.reseller_media.src_url,
                                    "sku_id" to tvFeedResellerVideo.sku.sku_id,
                                    "product_id" to tvFeedResellerVideo.sku.product_id,
                                    "percentage_watched" to (percentComplete / 10 * 10)
                                )
                            )
                        }
                    }
                }
                // Reschedules this same Runnable for the next poll.
                handler?.postDelayed(this, 2000)
            }

        }, 1500)

        val srcUrl = tvFeedResellerVideos[targetPosition].reseller_media.src_url
        // When the URL is null, nothing is prepared.
        if (srcUrl != null && videoPlayer != null) {
            // Build the media source for the selected video
            val mediaSource: MediaSource = ProgressiveMediaSource.Factory(
                dataSourceFactory,
                DefaultExtractorsFactory()
            ).createMediaSource(
                Uri.parse(srcUrl)
            )

            // Prepare the player with the source.
            videoPlayer!!.prepare(mediaSource)
            videoPlayer!!.playWhenReady = true
        }
    }

    fun setTvFeedResellerVideos(tvFeedResellerVideos: ArrayList<TvFeedResellerVideos>) {
        // Appends rather than replaces, so passing the same list twice lists each item twice.
        this.tvFeedResellerVideos.addAll(tvFeedResellerVideos)
    }

    companion object {
        private const val TAG = "ExoPlayerTvFeedRv"
        /**
         * Only used to build the user agent for the data source.
         */
        private const val AppName = "Android ExoPlayer"
    }

    //2. Volume State
    enum class VolumeState {
        /**
         * setVolumeControl maps ON to volume 1f and OFF to 0f.
         */
        ON, OFF
    }
}
