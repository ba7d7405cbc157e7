/*
 * Shows one page of a collection pager. The page holds either a product's hero media (an image
 * loaded with Glide, or a video played with ExoPlayer once tapped) or, when there is no product, a
 * two-column grid of sibling collections. onCreate unpacks the arguments that newInstance packed,
 * and onViewCreated wires the views, calls setData to choose which views show, and routes
 * reverse/skip taps to the host CollectionDetailActivity. Starting a video pauses the activity's
 * progress bar, and a player listener resumes it when playback pauses or ends. The player is
 * paused in onPause and when the page is hidden, and released in onDestroyView.
 */
package com.valmero.seller.ui.collection

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.util.Util
import com.orhanobut.logger.Logger
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.models.network.response.CustomerProductsItem
import com.valmero.seller.models.network.response.SiblingCollectionsItem
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener

/**
 * Implements SiblingCollectionClickListener so that taps in the sibling grid adapter come back to
 * siblingItemClicked. Several casts here assume the host activity is a CollectionDetailActivity.
 */
class CollectionViewPagerFragment : Fragment(),CollectionDetailAdapter.SiblingCollectionClickListener {
    /**
     * Null means this page shows sibling collections instead of product media; setData branches on
     * this.
     */
    private var customerProductsItem: CustomerProductsItem?=null
    /**
     * Assigned only in onCreate from the arguments, so the fragment must be created through
     * newInstance before setData or siblingItemClicked read it.
     */
    private lateinit var siblingCollectionsItems: ArrayList<SiblingCollectionsItem>
    private var mHasNext:Boolean=false
    private var mHasPrevious:Boolean=false
    /**
     * Built in onViewCreated and used by prepareVideo for the media source, so a video can only be
     * prepared after the view exists.
     */
    private lateinit var dataSourceFactory: DefaultDataSourceFactory
    lateinit var prefs: ValmeRoSharedPreferences
    private lateinit var collectionDetailAdapter: CollectionDetailAdapter
    /**
     * Stays null until the video logo is tapped. It is declared as ExoPlayer but cast to
     * SimpleExoPlayer wherever volume or prepare is needed.
     */
    private var player: ExoPlayer?=null
    private var isMute = false
    /**
     * Volume saved just before muting, so unmuting restores it rather than a fixed level.
     */
    private var currentVolumn = 0F


    companion object {

        const val CUSTOMER_PRODUCT_ITEM = "customer_product_item"
        const val SIBLING_COLLECTION = "sibling_collection"
        const val HAS_NEXT = "has_next"
        const val HAS_PREVIOUS = "has_previous"

        /**
         * Packing values into the arguments bundle lets the framework rebuild the fragment with
         * the same data after recreation.
         */
        fun newInstance(
            item: CustomerProductsItem?,
            siblingCollectionsItems: ArrayList<SiblingCollectionsItem>,
            hasNext: Boolean,
            hasPrevious: Boolean
        ): CollectionViewPagerFragment {
            val fragment = CollectionViewPagerFragment()
            val bundle = Bundle()
            bundle.putParcelable(CUSTOMER_PRODUCT_ITEM, item)
            bundle.putParcelableArrayList(SIBLING_COLLECTION, siblingCollectionsItems)
            bundle.putBoolean(HAS_NEXT, hasNext)
            bundle.putBoolean(HAS_PREVIOUS, hasPrevious)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            customerProductsItem = it.getParcelable(CUSTOMER_PRODUCT_ITEM)
            // The cast to a non-null list throws if the bundle has no list under this key.
            siblingCollectionsItems =
                it.getParcelableArrayList<SiblingCollectionsItem>(SIBLING_COLLECTION) as ArrayList<SiblingCollectionsItem>
            mHasNext = it.getBoolean(HAS_NEXT)
            mHasPrevious = it.getBoolean(HAS_PREVIOUS)
        }
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(requireContext())
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_collection_view_pager, container, false)
    }

    override fun onPause() {
        super.onPause()
        // Only stops playback and keeps the player; releasing happens in onDestroyView.
        player?.playWhenReady = false

    }

    override fun onDestroyView() {
        // Releasing before nulling frees the decoder and network resources while the PlayerView is
        // being torn down.
        player?.release()
        player = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The user agent string is sent with media requests; null means no transfer listener is
        // attached.
        dataSourceFactory = DefaultDataSourceFactory(
            requireActivity(),
            Util.getUserAgent(requireActivity(), "ValmeRo"),
            null
        )


        collectionDetailAdapter = CollectionDetailAdapter(this,requireContext())
        val gridLayoutManager = GridLayoutManager(context, 2)
        view.findViewById<RecyclerView>(R.id.rvCollectionEnd).layoutManager = gridLayoutManager
        view.findViewById<RecyclerView>(R.id.rvCollectionEnd).adapter = collectionDetailAdapter
        // setData must run after the adapter is created, because its sibling branch writes into
        // collectionDetailAdapter.
        setData()

        // An arrow is shown only when a page exists in that direction.
        if(mHasNext){
            view.findViewById<ImageView>(R.id.ivForward).visibility=View.VISIBLE
        }else{
            view.findViewById<ImageView>(R.id.ivForward).visibility=View.GONE

        }

        if(mHasPrevious){
            view.findViewById<ImageView>(R.id.ivReverse).visibility=View.VISIBLE

        }else{
            view.findViewById<ImageView>(R.id.ivReverse).visibility=View.GONE
        }

        // Reverse asks the activity to move back (false) and skip asks it to move forward (true).
        view.findViewById<View>(R.id.reverse).setSafeOnClickListener {
            (activity as CollectionDetailActivity).setViewPager(false)
        }


        // The touch listener consumes long presses on release, so holding reverse or skip does not
        // also trigger the click above.
        view.findViewById<View>(R.id.reverse).setOnTouchListener(onTouchListener())

        view.findViewById<View>(R.id.skip).setSafeOnClickListener {
            (activity as CollectionDetailActivity).setViewPager(true)
        }

        view.findViewById<View>(R.id.skip).setOnTouchListener(onTouchListener())

        view.findViewById<View>(R.id.videoLogo).setSafeOnClickListener {
            prepareVideo()
        }

        view.findViewById<View>(R.id.ivMute).setSafeOnClickListener {
            Logger.d("Inside mute inclick listener and mute is ${view.findViewById<View>(R.id.ivMute)}")

            if (isMute) {
                unMuteVideo()
            } else {
                muteVideo()
            }
        }


    }

    private fun muteVideo() {
        // Example: a volume of 0.8 is saved here and set to 0, and unMuteVideo later puts 0.8
        // back.
        currentVolumn = (player as SimpleExoPlayer).volume
        isMute = true
        val drawable: VectorDrawableCompat? = VectorDrawableCompat.create(
            resources,
            R.drawable.ic_volume_off_black_24dp,
            activity?.theme
        )
        requireView().findViewById<ImageView>(R.id.ivMute).setImageDrawable(drawable)
        (player as SimpleExoPlayer).volume = 0F
    }

    /**
     * Restores the volume captured by the last muteVideo; currentVolumn starts at 0F.
     */
    private fun unMuteVideo() {
        isMute = false
        val drawable: VectorDrawableCompat? = VectorDrawableCompat.create(
            resources, R.drawable.ic_volume_up_black_24dp,
            activity?.theme
        )
        requireView().findViewById<ImageView>(R.id.ivMute).setImageDrawable(drawable)

        (player as SimpleExoPlayer).volume = currentVolumn
    }

    /**
     * The nullable cast makes this a no-op when the fragment is detached and activity is null.
     */
    fun pauseProgressBar() {
        (activity as CollectionDetailActivity?)?.pauseProgressBar()
    }

    fun resumeProgressBar() {
        (activity as CollectionDetailActivity?)?.resumeProgressBar()
    }



    /**
     * A pager calls this when the page leaves the screen, so a video on a page swiped away stops
     * playing.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser) {
            player?.playWhenReady = false
        }
    }

    private fun setData() {

        if(customerProductsItem!=null){

            // A null type, or any type other than "image" or "video", leaves the inflated layout
            // unchanged.
            when (customerProductsItem?.heroMedia?.type) {
                "image" -> {
                    requireView().findViewById<ImageView>(R.id.ivProduct).visibility=View.VISIBLE
                    requireView().findViewById<PlayerView>(R.id.playerView).visibility=View.GONE
                    requireView().findViewById<ImageView>(R.id.videoLogo).visibility=View.GONE
                    requireView().findViewById<ImageView>(R.id.ivMute).visibility=View.GONE
                    // Glide loads the full srcUrl and shows the previewUrl request as a thumbnail
                    // until the full image arrives.
                    val thumbnailRequest =
                        (activity as BaseActivity).getThumbnailRequest(customerProductsItem?.heroMedia?.previewUrl)
                    Glide.with(requireContext())
                        .load(customerProductsItem?.heroMedia?.srcUrl)
                        .thumbnail(thumbnailRequest)
                        .into(requireView().findViewById(R.id.ivProduct))
                }
                "video" -> {
                    requireView().findViewById<PlayerView>(R.id.playerView).visibility=View.VISIBLE
                    // The preview image stays visible behind the video logo until prepareVideo
                    // hides it.
                    requireView().findViewById<ImageView>(R.id.ivProduct).visibility=View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.videoLogo).visibility=View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.ivMute).visibility=View.GONE

                    Glide.with(requireContext()).load(customerProductsItem?.heroMedia?.previewUrl)
                        .into(requireView().findViewById(R.id.ivProduct))
                }
            }

        }else{
            // With no product and an empty sibling list, no view visibility is changed.
            if (siblingCollectionsItems.isNotEmpty()) {
                Logger.d("Inside sibling collection is not empty and sibling collection is ${siblingCollectionsItems}")
                requireView().findViewById<ImageView>(R.id.ivProduct).visibility=View.GONE
                requireView().findViewById<View>(R.id.layoutCollectionEnd).visibility=View.VISIBLE
                requireView().findViewById<PlayerView>(R.id.playerView).visibility=View.GONE
                requireView().findViewById<ImageView>(R.id.ivMute).visibility=View.GONE
                requireView().findViewById<ImageView>(R.id.videoLogo).visibility=View.GONE
                collectionDetailAdapter.siblingCollectionItems = siblingCollectionsItems

            }
        }
    }

    private fun onTouchListener(): View.OnTouchListener {
        return object : View.OnTouchListener {
            /**
             * Each call to onTouchListener makes a new object, so reverse and skip each keep their
             * own press time.
             */
            private var time: Long = 0L
            override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> {
                        time = System.currentTimeMillis()
                        // Returning false leaves the gesture to the view's normal click handling.
                        return false
                    }
                    MotionEvent.ACTION_UP -> {
                        // A press longer than 500 ms is consumed so it does not count as a click
                        return 500L < System.currentTimeMillis() - time
                    }

                }
                // Moves and other actions are never consumed.
                return false
            }
        }
    }

    private fun prepareVideo() {
        // Holds the activity's progress bar while the video loads and plays.
        pauseProgressBar()
        // Releases any earlier player so that repeated taps on the logo do not leave old players
        // running.
        player?.release()
        player = SimpleExoPlayer.Builder(requireActivity()).build()
        requireView().findViewById<PlayerView>(R.id.playerView).player = player
        // A freshly built player is idle, so in practice this branch prepares the media source
        // each time.
        if ((player as SimpleExoPlayer).playbackState == Player.STATE_IDLE) {
            val extractorsFactory = DefaultExtractorsFactory()
            val loadErrorHandlingPolicy = DefaultLoadErrorHandlingPolicy()
            // The progressive source streams the single file at srcUrl and uses the default
            // extractors and the default retry policy on load errors.
            val mediaSource: MediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
                .setContinueLoadingCheckIntervalBytes(1048576)
                .createMediaSource(Uri.parse(customerProductsItem?.heroMedia?.srcUrl))
            (player as SimpleExoPlayer).prepare(mediaSource)
        }

        (player as SimpleExoPlayer).addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // Playing state shows the mute button and pauses the progress bar, while ended or
                // paused states hide it and resume the bar.
                if (playWhenReady && playbackState == Player.STATE_READY) {
                    view?.findViewById<ImageView>(R.id.ivMute)?.visibility = View.VISIBLE
                    // media actually playing

                    pauseProgressBar()
                } else if (playbackState == Player.STATE_ENDED) {
                    // Media playback has ended
                    view?.findViewById<ImageView>(R.id.ivMute)?.visibility = View.GONE
                    resumeProgressBar()
                } else if (!playWhenReady && playbackState == Player.STATE_READY) {
                    // Playback has been paused
                    view?.findViewById<ImageView>(R.id.ivMute)?.visibility = View.GONE
                    resumeProgressBar()
                }
            }

            // The remaining listener callbacks are deliberately left empty.
            override fun onSeekProcessed() {

            }

            override fun onTracksChanged(
                trackGroups: TrackGroupArray,
                trackSelections: TrackSelectionArray
            ) {

            }

            override fun onPlayerError(error: ExoPlaybackException) {

            }

            override fun onLoadingChanged(isLoading: Boolean) {

            }

            override fun onPositionDiscontinuity(reason: Int) {

            }

            override fun onRepeatModeChanged(repeatMode: Int) {

            }

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

            }

            override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {

            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

            }

        })

        // The video view replaces the preview image and logo as soon as playback is requested,
        // before the first frame is ready.
        requireView().findViewById<PlayerView>(R.id.playerView).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.ivMute).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.ivProduct).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.videoLogo).visibility = View.GONE


        (player as SimpleExoPlayer).playWhenReady = true

    }

    /**
     * The position indexes into siblingCollectionsItems, which is the same list given to the
     * adapter. The `!!` throws if that item's shortId is null.
     */
    override fun siblingItemClicked(position: Int) {
        (activity as CollectionDetailActivity).siblingItemClicked(siblingCollectionsItems[position].shortId!!)
    }

}
