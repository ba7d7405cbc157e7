/*
 * Plays a video from a URL inside a transparent dialog sized to 90% of the screen, with mute,
 * rewind and play/pause controls. newInstance stores the URL in the arguments; onViewCreated reads
 * it, builds the data source factory and then calls prepareVideo, which creates the ExoPlayer,
 * prepares a progressive source and starts playback. A player listener drives the progress bar,
 * and when playback ends it adds one to a per-URL play count kept as JSON in shared preferences
 * before dismissing the dialog. The flags isVideoPause and isMute are shared by the lifecycle
 * callbacks and click handlers so that the icons and the player stay in step.
 */
package com.valmero.seller.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.fragment.app.DialogFragment
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.setSafeOnClickListener
import com.valmero.seller.utils.ValmeRoSharedPreferences

import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.gson.reflect.TypeToken
import com.google.gson.Gson

import java.util.HashMap

class VideoPopUpFragment : DialogFragment() {

    private var contextLocal: Context? = null


    private var isVideoPause: Boolean = false
    private var isMute: Boolean = false
    /**
     * Seek step in milliseconds, used only by the rewind button: from a position of 45000 ms a tap
     * seeks to 15000 ms.
     */
    private var videoReverseForwardTime: Int = 30000
    /**
     * Volume saved by muteVideo so that unMuteVideo can restore it; it stays 0f until the first
     * mute.
     */
    private var currentVolumn: Float = 0f

    private var url: String? = "¬"
    private var player: SimpleExoPlayer? = null

    private lateinit var dataSourceFactory: DefaultDataSourceFactory
    private var cleverTapApi: CleverTapAPI? = null

    lateinit var prefs: ValmeRoSharedPreferences

    override fun onAttach(context: Context) {
        super.onAttach(context)
        contextLocal = context
    }

    /**
     * getSize fills the passed point; if there is no activity the point is left untouched, so a
     * fresh Point() gives 0.
     */
    private fun getScreenWidth(point: Point): Int {
        activity?.let {
            it.windowManager?.defaultDisplay?.getSize(point)
        }
        return point.x
    }

    private fun getScreenHeight(point: Point): Int {
        activity?.let {
            it.windowManager?.defaultDisplay?.getSize(point)
        }
        return point.y
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must be a BaseActivity, otherwise this cast throws.
        cleverTapApi = (activity as BaseActivity).getCleverTapInstance()
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View? {

        val view = inflater.inflate(R.layout.dialog_video_pop_up, container, false)

        dialog?.apply {
            window?.setDimAmount(0.5f)
        }
        return view
    }

    /**
     * Clearing the reference turns the null-safe calls in pausePlayer and resumePlayer into no-ops
     * after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Stops playback and releases the player when the fragment is destroyed and marks the video paused.
        player?.setPlayWhenReady(false)
        player?.release()
        player = null
        isVideoPause = true
    }

    override fun onPause() {
        super.onPause()
        pausePlayer()
    }

    override fun onResume() {
        super.onResume()
        resumePlayer()
    }

    /**
     * Sizing happens here, once the dialog window exists: on a 1080x1920 display the window
     * becomes 972x1728. Back presses and outside touches cannot close it, so within this class
     * only the player listener dismisses it.
     */
    override fun onStart() {
        super.onStart()
        val point = Point()
        dialog?.apply {
            window?.setLayout((getScreenWidth(point) * 0.9).toInt(), (getScreenHeight(point) * 0.9).toInt())
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before prepareVideo, because the lateinit factory is read there.
        dataSourceFactory = DefaultDataSourceFactory(context!!, Util.getUserAgent(contextLocal!!, "ValmeRo"), null)


        arguments?.let {
            url = it.getString(THUMBNAIL_URL)
        }

        prepareVideo()

        // The tap toggles on isMute, and each branch flips the flag and swaps the icon.
        requireView().findViewById<View>(R.id.ivMute).setSafeOnClickListener {
            if (isMute) {
                unMuteVideo()
            } else {
                muteVideo()
            }
        }

        requireView().findViewById<View>(R.id.ivReverse).setSafeOnClickListener {

            player?.let {
                // Seeks relative to the current position, going back by videoReverseForwardTime.
                player?.seekTo(player!!.currentPosition - videoReverseForwardTime)
            }
        }

        requireView().findViewById<View>(R.id.ivPlay).setSafeOnClickListener {

            // isVideoPause picks the branch; it is false only after resumePlayer or once the
            // listener sees the player ready and playing.
            if (!isVideoPause) {
                pausePlayer()
            } else {
                resumePlayer()
            }

        }
    }

    /**
     * Saves the current volume before zeroing it. The player must already exist, since it is
     * accessed with !!.
     */
    private fun muteVideo() {
        currentVolumn = player!!.volume
        isMute = true
        val mutedDrawable = VectorDrawableCompat.create(resources, R.drawable.ic_volumn_off_white, contextLocal?.theme)
        view?.findViewById<ImageView>(R.id.ivMute)?.setImageDrawable(mutedDrawable)
        player!!.setVolume(0f)
    }

    /**
     * Adds one to the count stored for this key, or starts it at 1, then writes the whole map back
     * as JSON. For example, {"a":2} with key "a" becomes {"a":3}, and key "b" adds "b":1. A null
     * or empty key stores nothing.
     */
    fun insertToSP(key: String?) {
        if (!key.isNullOrEmpty()) {
            val hashMap = readFromSP()
            if (hashMap.contains(key)) {
                hashMap.get(key)?.apply {
                    hashMap.put(key, this + 1)
                }
            } else {
                hashMap.put(key, 1)
            }
            val hashMapStringify = Gson().toJson(hashMap)
            prefs.saveVideosHashmapStringify(hashMapStringify)
        }
    }

    /**
     * The TypeToken keeps the generic HashMap<String, Int> type, so Gson rebuilds the counts as
     * Int values.
     */
    private fun readFromSP(): HashMap<String, Int> {
        val hashMapStringify = prefs.getVideosHashmapStringify()
        val type = object : TypeToken<HashMap<String, Int>>() {}.type
        return Gson().fromJson(hashMapStringify, type)
    }


    private fun unMuteVideo() {
        isMute = false
        val unmutedDrawable = VectorDrawableCompat.create(resources, R.drawable.ic_volumn_up_white, contextLocal?.theme)
        view?.findViewById<ImageView>(R.id.ivMute)?.setImageDrawable(unmutedDrawable)
        player!!.setVolume(currentVolumn)
    }

    /**
     * The icon shows the action the next tap will take, so while playing it shows pause.
     */
    private fun resumePlayer() {
        isVideoPause = false
        val playDrawable = VectorDrawableCompat.create(resources, R.drawable.ic_circular_pause, contextLocal?.theme)
        view?.findViewById<ImageView>(R.id.ivPlay)?.setImageDrawable(playDrawable)

        player?.apply {
            setPlayWhenReady(true)
        }
    }


    /**
     * Mirrors resumePlayer: it sets the flag, shows the play icon and stops playback without
     * releasing the player.
     */
    private fun pausePlayer() {
        isVideoPause = true
        val pauseDrawable = VectorDrawableCompat.create(resources, R.drawable.ic_play_button, contextLocal?.theme)
        view?.findViewById<ImageView>(R.id.ivPlay)?.setImageDrawable(pauseDrawable)

        player?.apply {
            setPlayWhenReady(false)
        }

    }


    /**
     * Marks the video paused and shows the progress bar until the listener reports the player
     * ready.
     */
    private fun prepareVideo() {
        isVideoPause = true
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
        player = SimpleExoPlayer.Builder(contextLocal!!).build()
        view?.findViewById<PlayerView>(R.id.playerView)?.setPlayer(player)
        val mediaSource: ProgressiveMediaSource


        // A newly built player is idle, so the source is always prepared here.
        if (player!!.getPlaybackState() == Player.STATE_IDLE) {
            val extractorsFactory = DefaultExtractorsFactory()
            val loadErrorHandlingPolicy = DefaultLoadErrorHandlingPolicy()

            val uri = Uri.parse(url)

            // The continue-loading check interval is 1048576 bytes, which is 1 MiB.
            mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
                    .setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(uri);
            player!!.prepare(mediaSource);
        }

        player!!.setPlayWhenReady(true)
        player!!.addListener(object : Player.EventListener {
            override fun onLoadingChanged(isLoading: Boolean) {
            }

            override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
            }

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
            override fun onSeekProcessed() {}

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

                // Playing and ready means buffering is done: the flag clears and the bar hides.
                // Ready but not playing also hides the bar. Buffering shows it again.
                if (playWhenReady && playbackState == Player.STATE_READY) {
                    isVideoPause = false
                    view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
                } else if (playbackState == Player.STATE_ENDED) {
                    // The finished video's URL is counted before the dialog closes.
                    insertToSP(url)
                    view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE

                    // The state-loss variant lets the dialog close even if the fragment state has
                    // already been saved.
                    dismissAllowingStateLoss()

                } else if (!playWhenReady && playbackState == Player.STATE_READY) {
                    view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
                } else if (playbackState == Player.STATE_BUFFERING) {
                    view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
                }
            }

            override fun onRepeatModeChanged(repeatMode: Int) {

            }

            override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {

            }


            // On any playback error the dialog closes without recording a play.
            override fun onPlayerError(error: ExoPlaybackException) {
                view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
                dismissAllowingStateLoss()
            }

            override fun onPositionDiscontinuity(reason: Int) {

            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

            }

        })
    }

    companion object {

        private val THUMBNAIL_URL = "thumbnail_url"

        /**
         * Passes the video URL through the arguments bundle, where onViewCreated reads it back
         * under the same key.
         */
        fun newInstance(videoUrl: String): DialogFragment {
            val fragment = VideoPopUpFragment()
            val args = Bundle()
            args.putString(THUMBNAIL_URL, videoUrl)
            fragment.arguments = args
            return fragment
        }
    }
}
