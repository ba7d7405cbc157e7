/*
 * Shows a screen of today's products to share, with a header video that has its own overlay
 * controls, a product list and a share button that opens a share dialog. onCreate builds the
 * adapter, view model, preferences, analytics client and the video data source factory, subscribes
 * to the view model's state stream and then asks for the products. Each state it emits goes
 * through handleViewState, which fills the views, starts the video through prepareVideo and wires
 * the share button. The player field is shared by the overlay click handlers, the lifecycle
 * callbacks and prepareVideo, while isMute, isVideoPause and controlsVisible record which way each
 * toggle goes next. A finished share is passed on to the host activity through RefreshPage.
 */
package com.valmero.seller.ui.share_todays_products

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.clevertap.android.sdk.CleverTapAPI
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
import com.google.android.exoplayer2.util.Util
import com.google.android.material.button.MaterialButton
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.ui.MediaAndStatusShareDialogFragment
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener

/**
 * Acts as the adapter's click listener and as the share dialog's success callback, so the dialog
 * can report back here.
 */
class ShareTodaysProductFragment: BaseFragment(), ShareTodayDetailedViewProductAdapter.ClickListener, MediaAndStatusShareDialogFragment.ShareSuccess {
    /**
     * Built once in onCreate and reused by every prepareVideo call, so each new player reads its
     * media through the same factory.
     */
    private lateinit var dataSourceFactory: DefaultDataSourceFactory

    private lateinit var viewModel: ShareTodaysProductViewModel
    lateinit var prefs: ValmeRoSharedPreferences
    private lateinit var shareTodayDetailedViewProductAdapter: ShareTodayDetailedViewProductAdapter
    private var cleverTapApi: CleverTapAPI? = null
    /**
     * Read from the arguments; 0 adds a bottom margin to the root layout and picks the "sapv5_"
     * analytics event, and 1 picks the "onboarding_" event.
     */
    private var source = 0

    private var shareMessage:String? = null
    /**
     * Stays null when the host activity does not implement RefreshPage, and then onShareSuccess
     * does nothing.
     */
    var listener:RefreshPage? = null

    private var isMute = false
    /**
     * Holds the player's volume from just before muting, so unMuteVideo can put back that level
     * rather than full volume.
     */
    private var currentVolumn:Float = 0f
    /**
     * Seek step in milliseconds for the forward and reverse buttons, so each tap moves 10 seconds.
     */
    private var videoReverseForwardTime = 10000
    private var player: SimpleExoPlayer? = null
    private var isVideoPause = false
    /**
     * Starts false, so the first tap on the player view shows the overlay buttons and the next tap
     * hides them.
     */
    private var controlsVisible = false

    interface RefreshPage {
        fun refreshPageOnSuccessShared()
    }

    override fun onAttach(context: Context) {
        try {
            // The cast throws when the host activity does not implement RefreshPage; the exception
            // is swallowed so the fragment still attaches without a listener.
            listener = activity as RefreshPage
        } catch (e: ClassCastException) {
        }
        super.onAttach(context)
    }

    companion object {
        const val SOURCE = "source"
        /**
         * Stores the source in the arguments bundle, so the value is read back in onCreate.
         */
        fun newInstance(source: Int): ShareTodaysProductFragment {
            val fragment = ShareTodaysProductFragment()

            val bundle = Bundle()
            bundle.putInt(SOURCE, source)
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        shareTodayDetailedViewProductAdapter = ShareTodayDetailedViewProductAdapter(requireContext(), this)
        viewModel = ShareTodaysProductViewModel()
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(requireContext())
        cleverTapApi = CleverTapAPI.getDefaultInstance(requireContext())

        // With no arguments, source keeps its default of 0 and the screen gets the bottom-margin
        // layout.
        arguments?.let {
            source = it.getInt(SOURCE)
        }

        val userAgent = Util.getUserAgent(requireContext(), "ValmeRo")
        dataSourceFactory = DefaultDataSourceFactory(requireContext(), userAgent, null)

        // The subscription goes into the base class's disposable; it is made before
        // getTodaysProduct so the states that request produces reach handleViewState.
        disposable.add(
            viewModel.getViewStateObservable().subscribe {
                handleViewState(it)
            }
        )

        viewModel.getTodaysProduct()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.activity_share_todays_product, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (source == 0) {
            // Converts 72dp to pixels for the current screen; at a density of 2.0 this gives 144
            // px of bottom margin.
            val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72f, requireContext().resources.displayMetrics).toInt()
            view.findViewById<ConstraintLayout>(R.id.clRootView).layoutParams.apply {
                (this as ViewGroup.MarginLayoutParams).bottomMargin = px
            }
        }

        // Flips between muting and unmuting on each tap, driven by isMute rather than by the
        // player's current volume.
        view.findViewById<ImageView>(R.id.ivMute).setOnClickListener {
            if (isMute) {
                unMuteVideo()
            } else {
                muteVideo()
            }
        }

        // Moves the playhead videoReverseForwardTime ahead of its current position; for example,
        // from 25000 ms it goes to 35000 ms. Nothing happens before a video has been prepared.
        view.findViewById<ImageView>(R.id.ivForward).setOnClickListener {
            if (player != null) {
                player?.let {
                    it.seekTo(it.currentPosition + videoReverseForwardTime)
                }
            }
        }

        // Moves the playhead videoReverseForwardTime back from its current position, the mirror of
        // the forward button.
        view.findViewById<ImageView>(R.id.ivReverse).setOnClickListener {
            if (player != null) {
                player?.let {
                    it.seekTo(it.currentPosition - videoReverseForwardTime)
                }
            }
        }

        // Each tap on the video shows or hides the gradient and the three overlay buttons
        // together, then flips controlsVisible.
        view.findViewById<PlayerView>(R.id.playerView)?.run {
            setOnClickListener {
                if (controlsVisible) {
                    view.findViewById<ImageView>(R.id.ivGradient).visibility = View.GONE
                    view.findViewById<ImageView>(R.id.ivForward).visibility = View.GONE
                    view.findViewById<ImageView>(R.id.ivReverse).visibility = View.GONE
                    view.findViewById<ImageView>(R.id.ivPlay).visibility = View.GONE
                } else {
                    view.findViewById<ImageView>(R.id.ivGradient).visibility = View.VISIBLE
                    view.findViewById<ImageView>(R.id.ivForward).visibility = View.VISIBLE
                    view.findViewById<ImageView>(R.id.ivReverse).visibility = View.VISIBLE
                    view.findViewById<ImageView>(R.id.ivPlay).visibility = View.VISIBLE
                }
                //set cntrolsVisible flag
                controlsVisible = !controlsVisible
            }
        }
        // When paused, a tap resumes playback and shows the pause icon; otherwise it pauses and
        // shows the play icon.
        view.findViewById<ImageView>(R.id.ivPlay).run {
            setOnClickListener {
                if (isVideoPause) {
                    resumePlayer()
                    view.findViewById<ImageView>(R.id.ivPlay)?.setImageDrawable(requireContext().getDrawable(R.drawable.ic_circular_pause))
                } else {
                    pausePlayer()
                    view.findViewById<ImageView>(R.id.ivPlay)?.setImageDrawable(requireContext().getDrawable(R.drawable.ic_play_button))
                }
            }
        }

        view.findViewById<RecyclerView>(R.id.rvDetailedProducts).run {
            adapter = shareTodayDetailedViewProductAdapter
        }
    }

    /**
     * Releases any earlier player before building a new one, so a later Content state with another
     * video does not leave two players running.
     */
    private fun prepareVideo(url:String) {
        isVideoPause = true
        player?.release()
        player = SimpleExoPlayer.Builder(requireContext()).build()
        view!!.findViewById<PlayerView>(R.id.playerView).setPlayer(player)

        // This is the MediaSource representing the media to be played.
        if (player?.playbackState == Player.STATE_IDLE) {
            // A freshly built player is idle, so this progressive source is created from the URL
            // and prepared each time.
            val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory())
                .createMediaSource(Uri.parse(url))

            // Prepare the player with the source.
            player?.prepare(videoSource)
        }
            // Playback starts as soon as the player is ready, and isVideoPause is cleared so the
            // play button's next tap pauses.
            player?.playWhenReady = true
        isVideoPause = false
        // Only the state-change callback does anything; all the other callbacks are left empty.
        player?.addListener(object: Player.EventListener {
            override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {

            }

            override fun onTracksChanged(
                trackGroups: TrackGroupArray,
                trackSelections: TrackSelectionArray
            ) {

            }

            override fun onLoadingChanged(isLoading: Boolean) {

            }

            // On reaching the end it seeks back to 0; with playWhenReady still true, the video
            // plays again from the start, so it keeps looping.
            override fun onPlayerStateChanged(playWhenReady: Boolean, state: Int) {
                if (state == Player.STATE_ENDED) {
                    player?.seekTo(0)
                }
            }

            override fun onRepeatModeChanged(repeatMode: Int) {

            }

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

            }

            override fun onPlayerError(error: ExoPlaybackException) {

            }

            override fun onPositionDiscontinuity(reason: Int) {

            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

            }

            override fun onSeekProcessed() {

            }

        })
    }
    /**
     * Saves the current volume before setting it to 0, then swaps in the volume-off icon.
     */
    private fun muteVideo() {
        player?.let {
            currentVolumn = it.volume
        }
        isMute = true
        val d = VectorDrawableCompat.create(resources, R.drawable.ic_volumn_off_white, activity?.theme)
        view!!.findViewById<ImageView>(R.id.ivMute).setImageDrawable(d)
        player?.volume = 0f
    }

    /**
     * Puts back the volume saved by muteVideo and swaps in the volume-up icon.
     */
    private fun unMuteVideo() {
        isMute = false
        val d = VectorDrawableCompat.create(resources, R.drawable.ic_volumn_up_white, activity?.theme)
        view!!.findViewById<ImageView>(R.id.ivMute).setImageDrawable(d)
        player?.volume = currentVolumn
    }

    /**
     * Only pauses, so the player and its position are kept for when the screen comes back.
     */
    override fun onPause() {
        super.onPause()
        pausePlayer()
    }

    /**
     * Releases the player and clears the field, so later handlers find null and do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        pausePlayer()
        player?.release()
        player = null
    }

    /**
     * Sets isVideoPause even when there is no player, so the play button's next tap takes the
     * resume path.
     */
    private fun pausePlayer() {
        player?.let {
            it.playWhenReady = false
        }
        isVideoPause = true
    }
    private fun resumePlayer() {
        player?.let {
            it.playWhenReady = true
        }
        isVideoPause = false
    }

    /**
     * Turns each state from the view model into changes on screen: Content fills the page, Loading
     * shows or hides the progress bar, Error shows the no-network layout or a toast, and other
     * states are ignored.
     */
    private fun handleViewState(viewState: ViewState) {
        when (viewState) {
            is ViewState.Content -> {
                val data = viewState.response.shareData
                // When shareData is null, nothing on the page changes for this state.
                data?.let { data ->
                    view?.findViewById<ConstraintLayout>(R.id.clDetailedView)?.visibility = View.VISIBLE

                    // The list is handed to the adapter only when it has at least one item; an
                    // empty list leaves what the adapter already shows.
                    data.displayProductList?.let {
                        if (it.isNotEmpty()) {
                            shareTodayDetailedViewProductAdapter.addProductList(data.displayProductList)
                        }
                    }

                    // The adapter update above does not need the view, but everything below does,
                    // so with no view the rest is skipped.
                    if (view == null) return
                    // A null or blank title hides the label instead of showing empty text; the
                    // heading below follows the same rule.
                    if (data.title.isNullOrBlank()) {
                        view!!.findViewById<TextView>(R.id.tvLabel).visibility = View.GONE
                    } else {
                        view!!.findViewById<TextView>(R.id.tvLabel).text = data.title
                        view!!.findViewById<TextView>(R.id.tvLabel).visibility = View.VISIBLE
                    }

                    if (data.heading.isNullOrBlank()) {
                        view!!.findViewById<TextView>(R.id.tvHeading).visibility = View.GONE
                    } else {
                        view!!.findViewById<TextView>(R.id.tvHeading).text = data.heading
                        view!!.findViewById<TextView>(R.id.tvHeading).visibility = View.VISIBLE
                    }

                    view!!.findViewById<MaterialButton>(R.id.btnProductWhatsApp).text = data.buttonCta

                    // Every Content state that carries a header video restarts playback through
                    // prepareVideo.
                    data.headerVideo?.let {
                        prepareVideo(it)
                    }

                    // The button is shown and wired only when isShareStatusVisibile is exactly
                    // true; false or a missing buttonVisibility hides it.
                    if (data.buttonVisibility?.isShareStatusVisibile == true) {
                        view!!.findViewById<MaterialButton>(R.id.btnProductWhatsApp).visibility = View.VISIBLE
                        view!!.findViewById<MaterialButton>(R.id.btnProductWhatsApp).setSafeOnClickListener {
                            // Sends an analytics event named after the source, with the stored
                            // onboarding type; any other source value sends none.
                            if (source == 1) {
                                cleverTapApi?.let { it ->
                                    CleverTapUtils.pushEvent(
                                        it,
                                        "onboarding_share_products_clicked",
                                        hashMapOf(
                                            "onboarding_type" to prefs.onboardingv5Type
                                        )
                                    )
                                }
                            } else if (source == 0) {
                                cleverTapApi?.let { it ->
                                    CleverTapUtils.pushEvent(
                                        it,
                                        "sapv5_share_products_clicked",
                                        hashMapOf(
                                            "onboarding_type" to prefs.onboardingv5Type
                                        )
                                    )
                                }
                            }

                            // Collects the media URLs of the WhatsApp file list in order and skips
                            // null entries and null URLs, so the list may be empty.
                            val list = arrayListOf<String>()
                            data.whatsapp?.fileList?.forEachIndexed { index, mediaObject ->
                                mediaObject?.mediaUrl?.let {
                                    list.add(it)
                                }
                            }

                            // A null or empty link message becomes an empty string, so the dialog
                            // never gets null.
                            shareMessage = if (data.linkShare?.message.isNullOrEmpty()) {
                                ""
                            } else {
                                data.linkShare?.message
                            }

                            // Assumes the fragment is hosted in a BaseActivity and uses that
                            // activity's fragment manager.
                            val fm = (context as BaseActivity).supportFragmentManager
                            val ft = fm.beginTransaction()
                            val prev = (context as BaseActivity).supportFragmentManager.findFragmentByTag(
                                MediaAndStatusShareDialogFragment::class.java.simpleName)
                            // Removes any share dialog still registered under the same tag in the
                            // same transaction that adds the new one, so only one exists at a
                            // time.
                            if (prev != null) {
                                ft.remove(prev)
                            }
                            // Records checkpoint 3 in preferences as soon as the dialog opens,
                            // before any share has actually succeeded.
                            prefs.onboardingCheckpointNumber = 3
                            // Passes the collected URLs, the message and the package name
                            // "com.whatsapp", with the other arguments fixed.
                            val fragment = MediaAndStatusShareDialogFragment.newInstance(list, shareMessage, "com.whatsapp", "", false, 2, null, "") as MediaAndStatusShareDialogFragment
                            fragment.also {
                                it.setShareSuccess(this)
                            }

                            if (!fragment.isAdded && !fragment.isVisible) {
                                // Adds the dialog with container id 0, so it is not placed inside
                                // any view of this layout; commitAllowingStateLoss lets the commit
                                // go through even after the state has been saved.
                                ft.add(0, fragment, MediaAndStatusShareDialogFragment::class.java.simpleName)
                                ft.commitAllowingStateLoss()
                            }
                        }
                    } else {
                        view!!.findViewById<MaterialButton>(R.id.btnProductWhatsApp).visibility = View.GONE
                    }
                }
            }
            is ViewState.Loading -> {
                // When loading ends, the no-network layout is hidden as well, so a success after
                // an earlier network error clears it.
                if (viewState.loading) {
                    showLoader(view?.findViewById(R.id.progressBar))
                } else {
                    hideLoader(view?.findViewById(R.id.progressBar))
                    if (view?.findViewById<View>(R.id.layoutNoNetwork) != null) {
                        view?.findViewById<View>(R.id.layoutNoNetwork)?.visibility = View.GONE
                    }
                }
            }
            is ViewState.Error -> {
                // A network error shows the no-network layout, and any other error shows its
                // message as a toast.
                if (viewState.networkError) {
                    showNoNetwork()
                } else {
                    showToast(viewState.msg)
                }
            }
            else -> {}
        }
    }

    /**
     * Called by the share dialog after a share succeeds and passed on to the host activity, if it
     * implements RefreshPage.
     */
    override fun onShareSuccess() {
        listener?.refreshPageOnSuccessShared()
    }

    /**
     * Product taps from the adapter are accepted but lead to nothing on this screen.
     */
    override fun onProductClicked(productId: String, skuId: String) {

    }

    /**
     * Does nothing when the layout has no no-network view or the fragment has no view.
     */
    private fun showNoNetwork() {
        if (view?.findViewById<View>(R.id.layoutNoNetwork) != null) {
            view?.findViewById<View>(R.id.layoutNoNetwork)?.visibility = View.VISIBLE
        }
    }
}
