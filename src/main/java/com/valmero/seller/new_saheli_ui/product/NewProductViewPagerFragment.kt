/*
 * Shows one media entry of a product on a pager page, either as an image or as a video with a
 * preview picture, and reports taps back to a listener. newInstance packs the entry and two
 * positions into the arguments, and onCreate copies them into fields. onViewCreated builds the
 * data source factory, calls setData to choose the image or video-preview layout, and wires click
 * handlers that forward the positions and the video URL through OnClickedProductMedia. The player
 * field is shared by the lifecycle callbacks, the mute toggle and the video setup methods. Those
 * setup methods create the player, prepare a progressive media source, and swap the preview
 * picture for the player view.
 */
package com.valmero.seller.new_saheli_ui.product

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.util.Util
import com.valmero.seller.R
import com.valmero.seller.models.new_network.ProductEntitiesItem
import kotlinx.android.synthetic.main.fragment_product_view_pager.*

class NewProductViewPagerFragment : Fragment() {
    // Read from the arguments. When true, setData stretches the image to fill its parent.
    private var isSingleItem = false
    private var productEntitiesItem: ProductEntitiesItem? = null
    // Shared player that pause, resume, the visibility hint and the mute toggle act on. It is null
    // until a video method builds one, and until then the safe calls do nothing.
    private var player: SimpleExoPlayer? = null
    // Assigned in onViewCreated, and the video setup methods read it, so they must run after that
    // point.
    private lateinit var dataSourceFactory: DefaultDataSourceFactory
    private var isMute: Boolean = false
    // Volume saved by muteVideo so that unMuteVideo can restore it. It is 0f before the first
    // mute.
    private var currentVolumn = 0f
    private var videoPlayer: SimpleExoPlayer? = null
    private var videoSurfaceView: PlayerView? = null
    private var isVideoViewAdded = false
    // Receives tap events. It stays null unless setOnClickedProductMedia is called, and until then
    // taps are dropped.
    private var onClickedProductMedia: OnClickedProductMedia? = null
    // Declared nullable, but onCreate always writes an Int here. The click handlers still fall
    // back to 0.
    private var parentPosition: Int? = 0

    companion object {
        @JvmField
        val SINGLE_ITEM = "single_item"

        @JvmField
        val PRODUCT_ENTITY = "product_entity"

        @JvmField
        val CURRENT_POSITION = "current_position"

        @JvmField
        val PARENT_POSITION = "parent_position"

        /**
         * Puts the values into the arguments bundle so they survive when the framework recreates
         * the fragment through its no-argument constructor. If data is null, setData shows no
         * media.
         */
        fun newInstance(data: ProductEntitiesItem?, isSingleItem: Boolean, parentPosition: Int, currentPos: Int): NewProductViewPagerFragment {
            val fragment = NewProductViewPagerFragment()
            val bundle = Bundle()
            bundle.putBoolean(SINGLE_ITEM, isSingleItem)
            bundle.putParcelable(PRODUCT_ENTITY, data)
            bundle.putInt(PARENT_POSITION, parentPosition)
            bundle.putInt(CURRENT_POSITION, currentPos)
            fragment.arguments = bundle
            return fragment
        }
    }

    // Index of this media entry within its product, passed as selectedPos in every callback.
    private var currentPos: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns 0 for a missing key, so both positions default to 0 when they are absent.
        arguments?.let {
            isSingleItem = it.getBoolean(SINGLE_ITEM)
            productEntitiesItem = it.getParcelable<ProductEntitiesItem>(PRODUCT_ENTITY)
            parentPosition = it.getInt(PARENT_POSITION)
            currentPos = it.getInt(CURRENT_POSITION)
        }
    }

    override
    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_product_view_pager, container, false)
    }

    override fun onPause() {
        super.onPause()
        // Stops playback while the fragment is paused. The player keeps its position.
        player?.playWhenReady = false
    }

    override fun onResume() {
        super.onResume()
        // Restarts playback on every resume, whatever the visibility hint last set.
        player?.playWhenReady = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created here because requireContext needs an attached fragment. The null listener means
        // transfer events are not reported.
        dataSourceFactory = DefaultDataSourceFactory(
            requireContext(),
            Util.getUserAgent(requireContext(), "ValmeRo"),
            null
        )
        setData()
        videoLogo.setOnClickListener {
            prepareVideo()
        }
        // Flips between muteVideo and unmuteVideo. Both cast player, so a player must already be
        // built before the mute button is tapped.
        ivMute.setOnClickListener {
            if (isMute) {
                unMuteVideo()
            } else {
                muteVideo()
            }
        }

        // An image tap reports only the positions. A video tap also needs a non-null video srcUrl,
        // otherwise nothing is reported. Any other type is ignored.
        ivProduct.setOnClickListener {
            productEntitiesItem?.let {
                val mediaType: String? = it.type
                if (mediaType == "image") {
                    onClickedProductMedia?.onClickProductMediaImage(currentPos ?: 0, parentPosition ?: 0)
                } else if (mediaType == "video") {
                    val srcUrl: String? = productEntitiesItem?.video?.srcUrl
                    if (srcUrl != null) {
                        onClickedProductMedia?.onClickProductMediaVideo(currentPos ?: 0, parentPosition ?: 0, srcUrl)
                    }
                }
            }
        }
        videoLogo.setOnClickListener {
            val srcUrl: String? = productEntitiesItem?.video?.srcUrl
            if (srcUrl != null) {
                onClickedProductMedia?.onClickProductMediaVideo(currentPos ?: 0, parentPosition ?: 0, srcUrl)
            }
        }

        // A tap on the video surface sends the same video callback as the play logo.
        playerView?.videoSurfaceView?.setOnClickListener {
            val srcUrl: String? = productEntitiesItem?.video?.srcUrl
            if (srcUrl != null) {
                onClickedProductMedia?.onClickProductMediaVideo(currentPos ?: 0, parentPosition ?: 0, srcUrl)
            }
        }

    }

    private fun setData() {
        // Replaces the layout params with MATCH_PARENT in both directions, which drops any rules
        // or margins set in the layout XML.
        if (isSingleItem) {
            ivProduct.layoutParams =
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )

        }

        // The type string decides the layout. A null entry, or a type other than "image" or
        // "video", leaves the XML visibilities unchanged.
        productEntitiesItem?.also {
            val mediaType: String? = it.type
            if (mediaType == "image") {
                ivProduct.visibility = View.VISIBLE
                playerView.visibility = View.GONE
                ivMute.visibility = View.GONE
                videoLogo.visibility = View.GONE

                // RESOURCE caches the decoded and transformed image rather than the source data.
                // The placeholder shows while loading.
                Glide.with(requireContext())
                    .load(it.image?.srcUrl)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.drawable.ic_image_loader)
                    .into(ivProduct)
            } else if (mediaType == "video") {
                // A video entry first shows only its preview image with the play logo. The player
                // view stays hidden until playback is set up.
                playerView.visibility = View.GONE
                ivMute.visibility = View.GONE
                ivProduct.visibility = View.VISIBLE
                videoLogo.visibility = View.VISIBLE

                Glide.with(requireContext())
                    .load(it.video?.previewImageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.drawable.ic_image_loader)
                    .into(ivProduct)
            }
        }

    }

    private fun muteVideo() {
        // Saves the current level before zeroing it. For example, with a saved volume of 1.0f,
        // unMuteVideo later restores 1.0f.
        currentVolumn = (player as SimpleExoPlayer).volume
        isMute = true
        // The icon reflects the new state. activity?.theme may be null when the fragment is
        // detached.
        val drawable = VectorDrawableCompat.create(resources, R.drawable.ic_volume_off_black_24dp, activity?.theme)
        ivMute.setImageDrawable(drawable)
        (player as SimpleExoPlayer).volume = 0f
    }

    // Through the toggle, this runs only after muteVideo, so currentVolumn holds the saved level.
    private fun unMuteVideo() {
        isMute = false
        val drawable = VectorDrawableCompat.create(resources, R.drawable.ic_volume_up_black_24dp, activity?.theme)
        ivMute.setImageDrawable(drawable)
        (player as SimpleExoPlayer).volume = currentVolumn
    }

    private fun prepareVideo() {
        // With an entry present, hands the entry's srcUrl to the hosting activity, which must be a
        // NewProductActivity or the cast throws. A null URL does nothing.
        if (productEntitiesItem != null) {
            val srcUrl : String? = productEntitiesItem?.srcUrl
            srcUrl?.let {
                (activity as NewProductActivity).playResellerVideo(srcUrl)
            }

        } else {
            // Otherwise builds a fresh player and attaches it to the view. A newly built player is
            // idle, so the idle check passes and the previewUrl source is prepared.
            val videoPlayer = SimpleExoPlayer.Builder(requireContext()).build()
            player = videoPlayer
            playerView.player = player
            if(videoPlayer.playbackState == Player.STATE_IDLE) {
                productEntitiesItem?.let {
                    val extractorsFactory = DefaultExtractorsFactory()
                    // 1024 * 1024 bytes is 1 MiB, the amount loaded between each check on whether
                    // loading should continue.
                    val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                        .setLoadErrorHandlingPolicy(DefaultLoadErrorHandlingPolicy())
                        .setContinueLoadingCheckIntervalBytes(1024 * 1024)
                        .createMediaSource(Uri.parse(it.video?.previewUrl))
                    (player as SimpleExoPlayer).prepare(mediaSource)
                }
            }
            // Swaps the preview image and logo for the player view and the mute button.
            playerView.visibility = View.VISIBLE
            ivMute.visibility = View.VISIBLE
            ivProduct.visibility = View.GONE
            videoLogo.visibility = View.GONE

            videoPlayer.playWhenReady = true
        }
    }

    // Autoplays the reseller preview clip with the sound off and no controls. Its listener rewinds
    // the clip at the end and prepares the reseller srcUrl whenever the player becomes idle again.
    private fun initVideoPlayer() {
        val videoPlayer = SimpleExoPlayer.Builder(requireContext()).build()
        player = videoPlayer
        playerView.player = player
        if(videoPlayer.playbackState == Player.STATE_IDLE) {
            productEntitiesItem?.let {
                it.resellerMedia?.let {
                    val extractorsFactory = DefaultExtractorsFactory()
                    val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                        .setLoadErrorHandlingPolicy(DefaultLoadErrorHandlingPolicy())
                        .setContinueLoadingCheckIntervalBytes(1024 * 1024)
                        .createMediaSource(Uri.parse(it.previewVideoUrl))
                    (player as SimpleExoPlayer).prepare(mediaSource)
                }
            }
        }
        (player as SimpleExoPlayer).volume = 0f
        // With the controller hidden, taps reach the surface click handler instead of showing
        // playback controls.
        playerView.useController = false
        playerView.visibility = View.VISIBLE
        ivMute.visibility = View.GONE
        ivProduct.visibility = View.GONE
        // The play logo stays visible over the running preview so the user can still open the
        // video.
        videoLogo.visibility = View.VISIBLE

        videoPlayer.playWhenReady = true
        (player as SimpleExoPlayer).volume = 0f


        // Registered after prepare. The state change this listener reacts to comes later, through
        // the player's event loop.
        videoPlayer.addListener(object : Player.EventListener {
            override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {

            }

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

            override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {}

            override fun onLoadingChanged(isLoading: Boolean) {}

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // Rewind when playback ends; load the full video once the player goes idle
                if (playbackState == Player.STATE_ENDED) {
                    (player as SimpleExoPlayer).seekTo(0)
                } else if (videoPlayer.playbackState == Player.STATE_IDLE) {
                    // ExoPlayer enters STATE_IDLE after a playback error, so in that case this
                    // branch prepares the reseller srcUrl source.
                    productEntitiesItem?.let {
                        it.resellerMedia?.let {
                            val extractorsFactory = DefaultExtractorsFactory()
                            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                                .setLoadErrorHandlingPolicy(DefaultLoadErrorHandlingPolicy())
                                .setContinueLoadingCheckIntervalBytes(1024 * 1024)
                                .createMediaSource(Uri.parse(it.srcUrl))
                            (player as SimpleExoPlayer).prepare(mediaSource)
                        }
                    }
                }
            }

            override fun onRepeatModeChanged(repeatMode: Int) {

            }

            override fun onPositionDiscontinuity(reason: Int) {}

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}

            override fun onSeekProcessed() {}

            // Errors get no handling here. The player's move to idle is what onPlayerStateChanged
            // reacts to.
            override fun onPlayerError(error: ExoPlaybackException) {

            }
        })
    }

    // Does nothing when the view has no parent. Otherwise it removes the view by index and clears
    // isVideoViewAdded.
    private fun removeVideoView(videoView: PlayerView) {
        if (videoView.parent == null) return
        val parent = videoView.parent as ViewGroup
        val index = parent.indexOfChild(videoView)
        if (index >= 0) {
            parent.removeViewAt(index)
            isVideoViewAdded = false
        }
    }

    // Replaces any earlier listener. Taps before this call are not reported.
    fun setOnClickedProductMedia(onClickedProductMediaLocal: OnClickedProductMedia) {
        this.onClickedProductMedia = onClickedProductMediaLocal
    }

    // Positions are the media index inside this item and the index of the item itself; the video
    // callback passes srcUrl as the video URL.
    interface OnClickedProductMedia {
        /**
         * Sent for image taps, with this entry's index and the item's index.
         */
        fun onClickProductMediaImage(selectedPos: Int, parentPos: Int)
        fun onClickProductMediaVideo(selectedPos: Int, parentPos: Int, videoUrl: String)
    }

    // Pager adapters that use this hint call it as pages change, so only the visible page keeps
    // playing. A null player ignores the call.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        player?.playWhenReady = isVisibleToUser
    }
}
