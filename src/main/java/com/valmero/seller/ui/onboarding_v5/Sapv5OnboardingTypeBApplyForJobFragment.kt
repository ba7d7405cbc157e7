/*
 * Shows the type B apply-for-job onboarding screen: a looping banner video with custom controls,
 * two titles, two sublabels, two images and an apply button. onCreate builds the view model and
 * subscribes to its states, and onViewCreated wires the video controls and then requests the
 * details. A ContentResponseApplyForJob state carries the data into setData, which fills the
 * views, wires the apply and back buttons and starts the video. One ExoPlayer instance is shared
 * by the control handlers and the lifecycle methods. It is null until a video URL arrives and
 * again after onDestroy, and the handlers then do nothing.
 */
package com.valmero.seller.ui.onboarding_v5

import android.os.Bundle
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.bumptech.glide.Glide

import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.button.MaterialButton
import com.valmero.seller.R
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.models.network.response.ResponseApplyForJobDetailsData
import com.valmero.seller.ui.SapV5HomeViewModel
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener

import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.trackselection.TrackSelectionArray

class Sapv5OnboardingTypeBApplyForJobFragment : BaseFragment() {

    companion object {

        @JvmStatic
        fun newInstance() = Sapv5OnboardingTypeBApplyForJobFragment().apply {
            arguments = Bundle()
        }
    }

    lateinit var prefs: ValmeRoSharedPreferences
    private var player: SimpleExoPlayer? = null
    private lateinit var viewModel: SapV5HomeViewModel
    private lateinit var listener: SapV5Listener
    /**
     * The ivMute handler reads isMute to choose between muting and unmuting, and muteVideo and
     * unMuteVideo set it.
     */
    private var isMute = false
    /**
     * The ivPlay handler reads isVideoPause to choose between resuming and pausing, and
     * pausePlayer and resumePlayer set it.
     */
    private var isVideoPause = false
    /**
     * Starts false, so the first tap on the player view takes the branch that makes the overlay
     * controls visible.
     */
    private var controlsVisible = false
    /**
     * The seek step in milliseconds: 10 * 1000 = 10,000 ms, so each forward or reverse tap moves
     * 10 seconds.
     */
    private var videoReverseForwardTime = 10 * 1000
    private var cleverTapApi: CleverTapAPI? = null
    /**
     * Holds the volume that muteVideo saves, so that unMuteVideo can put it back.
     */
    private var currentVolumn: Float = 0F
    /**
     * Built once in onCreate and reused by every prepareVideo call to fetch the video bytes.
     */
    private lateinit var dataSourceFactory: DefaultDataSourceFactory


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        cleverTapApi = CleverTapAPI.getDefaultInstance(context)
        // The user agent is built from "ValmeRo", and no transfer listener is passed.
        dataSourceFactory = DefaultDataSourceFactory(
            requireContext(),
            Util.getUserAgent(requireContext(), "ValmeRo"),
            null
        )
        // A new view model is created for each fragment instance, so nothing it holds outlives a
        // recreated fragment.
        viewModel = SapV5HomeViewModel()
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(requireContext())

        // The subscription is made before onViewCreated sends the request, so the response state
        // has a subscriber when it is emitted.
        disposable.add(
            viewModel.viewStateObservable.subscribe { viewState -> handleViewState(viewState) }
        )

    }

    /**
     * Only the apply-for-job content state is handled. Every other state, and a content state
     * whose data is null, leaves the screen unchanged.
     */
    private fun handleViewState(viewState: SapV5HomeViewModel.ViewState) {

        when (viewState) {
            is SapV5HomeViewModel.ViewState.ContentResponseApplyForJob -> {
                viewState.responseAppyForJobDetails.data?.let {
                    setData(it)
                }
            }

            else -> {}
        }
    }


    private fun setData(data: ResponseApplyForJobDetailsData) {
        // A state can arrive after the view has been torn down. Past this check, requireView and
        // the !! lookups below rely on the view still being there.
        if (view == null) return

        view?.findViewById<TextView>(R.id.tvTitle1)?.text = data.type_b_title1
        view?.findViewById<TextView>(R.id.tvSubLabel1)?.text = data.type_b_sublabel1
        view?.findViewById<TextView>(R.id.tvSubLabel2)?.text = data.type_b_sublabel2
        view?.findViewById<TextView>(R.id.tvTitle2)?.text = data.type_b_title2
        view?.findViewById<MaterialButton>(R.id.btnApplyForJob)?.text = data.type_b_cta

        // Each call to setData replaces the click listeners instead of stacking new ones on the
        // old ones.
        requireView().findViewById<View>(R.id.btnApplyForJob).setSafeOnClickListener {
            // If getDefaultInstance gave null, the analytics event is skipped but navigation still
            // happens.
            cleverTapApi?.let {
                CleverTapUtils.pushEvent(
                    cleverTapApi!!,
                    "sapv5_onboarding_apply_for_job_clicked",
                    mapOf("onboarding_type" to prefs.onboardingv5Type)
                )
            }
            // listener is lateinit, so the host must have called setListener before this tap.
            listener.goToShareLevel1Screen()
        }

        requireView().findViewById<View>(R.id.ivBack).setSafeOnClickListener {
            activity?.finish()
        }

        // Without a video URL no player is ever built, and the mute, play, seek and overlay
        // handlers have nothing to act on.
        data.banner_video_url?.let {
            prepareVideo(it)
        }

        // The !! throws if the inflated layout has no ivBadge. The same holds for ivCoin below.
        Glide.with(requireContext())
            .load(data.icon_badge_url)
            .into(view?.findViewById<ImageView>(R.id.ivBadge)!!)

        Glide.with(requireContext())
            .load(data.coin_stack_url)
            .into(view?.findViewById<ImageView>(R.id.ivCoin)!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_sapv5_type_b_apply_for_job, container, false)
    }

    /**
     * Pausing before release and then clearing the field makes any later handler call see a null
     * player and do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        pausePlayer()
        player?.release()
        player = null
    }

    override fun onPause() {
        super.onPause()
        // pausePlayer also sets isVideoPause, so the next ivPlay tap resumes playback, but the
        // ivPlay icon is not changed here.
        pausePlayer()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view?.findViewById<ImageView>(R.id.ivMute)?.setOnClickListener {
            if (isMute) {
                unMuteVideo()
            } else {
                muteVideo()
            }
        }

        // Only this handler swaps the play and pause icons; pausePlayer and resumePlayer leave
        // them as they are.
        view?.findViewById<ImageView>(R.id.ivPlay)?.setOnClickListener {
            if (isVideoPause) {
                resumePlayer()
                view?.findViewById<ImageView>(R.id.ivPlay)?.setImageDrawable(
                    requireContext().getDrawable(
                        R.drawable.ic_circular_pause
                    )
                )
            } else {
                pausePlayer()
                view?.findViewById<ImageView>(R.id.ivPlay)?.setImageDrawable(
                    requireContext().getDrawable(
                        R.drawable.ic_play_button
                    )
                )
            }
        }

        // For example, at 25,000 ms a tap seeks to 35,000 ms.
        view?.findViewById<ImageView>(R.id.ivForward)?.setOnClickListener {

            player?.let {
                val forwardPosition = it.currentPosition + videoReverseForwardTime
                player?.seekTo(forwardPosition)
            }
        }
        // For example, at 25,000 ms a tap seeks to 15,000 ms.
        view?.findViewById<ImageView>(R.id.ivReverse)?.setOnClickListener {
            player?.let {
                val reversePosition = it.currentPosition - videoReverseForwardTime
                player?.seekTo(reversePosition)
            }
        }

        // Each tap shows or hides the gradient and the three playback controls together, and then
        // flips controlsVisible.
        if (view?.findViewById<PlayerView>(R.id.playerView) != null) {
            view?.findViewById<PlayerView>(R.id.playerView)?.setOnClickListener {
                if (controlsVisible) {
                    view?.findViewById<ImageView>(R.id.ivGradient)?.visibility = View.GONE
                    view?.findViewById<ImageView>(R.id.ivForward)?.visibility = View.GONE
                    view?.findViewById<ImageView>(R.id.ivReverse)?.visibility = View.GONE
                    view?.findViewById<ImageView>(R.id.ivPlay)?.visibility = View.GONE

                } else {
                    view?.findViewById<ImageView>(R.id.ivGradient)?.visibility = View.VISIBLE
                    view?.findViewById<ImageView>(R.id.ivForward)?.visibility = View.VISIBLE
                    view?.findViewById<ImageView>(R.id.ivReverse)?.visibility = View.VISIBLE
                    view?.findViewById<ImageView>(R.id.ivPlay)?.visibility = View.VISIBLE

                }

                controlsVisible = !controlsVisible
            }
        }


        // The result comes back through the subscription made in onCreate and reaches the views
        // through handleViewState and setData.
        viewModel.getApplyForJobDetails()

    }


    /**
     * Any earlier player is released first, so a second content state does not leave two players
     * running. isVideoPause stays true while the new player is being set up.
     */
    private fun prepareVideo(videoUrl: String) {
        isVideoPause = true
        player?.release()
        player = SimpleExoPlayer.Builder(requireContext()).build()
        view?.findViewById<PlayerView>(R.id.playerView)?.player = player
        // 1 = idle playback state
        if (player!!.playbackState == Player.STATE_IDLE) {
            val extractorsFactory = DefaultExtractorsFactory()
            val errorHandlingPolicy = DefaultLoadErrorHandlingPolicy()
            // A progressive source plays the URL as a single media file, and the default load
            // error policy decides how failed loads are retried.
            val videoSource =
                ProgressiveMediaSource.Factory(
                    dataSourceFactory,
                    extractorsFactory
                ).setLoadErrorHandlingPolicy(
                    errorHandlingPolicy
                ).createMediaSource(
                    Uri.parse(videoUrl)
                )
            player!!.prepare(videoSource)
        }
        // Playback starts once enough has been buffered, and isVideoPause is set to match so the
        // first ivPlay tap pauses.
        player!!.playWhenReady = true
        isVideoPause = false

        // Of these overrides, only onPlayerStateChanged does anything. Because playWhenReady stays
        // true, seeking back to 0 makes the video play again.
        player?.addListener(object : Player.EventListener {
            override fun onTracksChanged(
                trackGroups: TrackGroupArray,
                trackSelections: TrackSelectionArray
            ) {
            }

            override fun onLoadingChanged(isLoading: Boolean) {
            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // 4 = ended playback state; loop back to the start
                if (playbackState == Player.STATE_ENDED) {
                    player?.seekTo(0L)
                }
            }

            override fun onRepeatModeChanged(repeatMode: Int) {
            }

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            }

            override fun onSeekProcessed() {
            }

            override fun onPlayerError(error: ExoPlaybackException) {
            }

            override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
            }

            override fun onPositionDiscontinuity(reason: Int) {
            }
        })
    }

    private fun muteVideo() {

        // The volume is saved before it is zeroed so that unmute restores the same level. Nothing
        // happens until a player exists.
        currentVolumn = player?.volume ?: return
        isMute = true
        // If the fragment is no longer attached, activity is null and the icon is created without
        // a theme.
        val mutedIcon = VectorDrawableCompat.create(
            resources,
            R.drawable.ic_volumn_off_white,
            activity?.theme
        )
        view?.findViewById<ImageView>(R.id.ivMute)?.setImageDrawable(mutedIcon)
        player?.setVolume(0F)
    }

    /**
     * This runs only while isMute is true, and muteVideo sets that only after saving the volume,
     * so currentVolumn holds a real level here.
     */
    private fun unMuteVideo() {

        isMute = false
        val unmutedIcon =
            VectorDrawableCompat.create(
                resources,
                R.drawable.ic_volumn_up_white,
                activity?.theme
            )
        view?.findViewById<ImageView>(R.id.ivMute)?.setImageDrawable(unmutedIcon)
        player?.setVolume(currentVolumn)

    }

    private fun resumePlayer() {
        // Both this method and pausePlayer update isVideoPause even when there is no player, which
        // keeps the ivPlay toggle consistent.
        player?.let {
            it.playWhenReady = true
        }
        isVideoPause = false
    }

    private fun pausePlayer() {
        player?.let {
            it.playWhenReady = false
        }
        isVideoPause = true
    }

    /**
     * The host must call this before the apply button is tapped, because the listener is read only
     * in that click handler.
     */
    fun setListener(listener: SapV5Listener) {
        this.listener = listener
    }

}
