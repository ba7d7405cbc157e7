/*
 * Plays one video from a URL passed in the launching intent, streaming it with ExoPlayer into
 * playerView behind custom mute, seek, pause and back buttons. onCreate builds dataSourceFactory
 * before prepareVideo, which needs it to create the media source. The buttons then act on the
 * shared nullable player field. A player listener keeps ivPlay and the built-in controller in step
 * with the playback state. onPause stops playback, and onDestroy releases the player and sets the
 * field to null.
 */
package com.valmero.seller.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.google.android.exoplayer2.SimpleExoPlayer
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.utils.setSafeOnClickListener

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

import kotlinx.android.synthetic.main.activity_video.*

class VideoActivity : BaseActivity() {

    // Set in onCreate before prepareVideo reads it, so prepareVideo must not run earlier.
    private lateinit var dataSourceFactory: DefaultDataSourceFactory
    private var player: SimpleExoPlayer? = null

    private var url: String? = "¬"
    private var isVideoPause = false

    // The seek step in milliseconds, used by both forward and reverse: 30 * 1000 = 30000 ms.
    private var videoReverseForwardTime = 30 * 1000 // 30 seconds.

    // Holds the volume from the moment of muting, so unmuting restores that level instead of a
    // fixed one.
    private var currentVolumn = 0f
    private var isMute = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video)

        dataSourceFactory =
            DefaultDataSourceFactory(this, Util.getUserAgent(this, "ValmeRo"), null)

        // Filled by the VIDEO_URL extra that createIntent puts in the intent.
        url = intent.getStringExtra(VIDEO_URL)

        prepareVideo()

        ivMute.setSafeOnClickListener {
            com.orhanobut.logger.Logger.d("Inside mute inclick listener and mute is $isMute")
            if (isMute) {
                unMuteVideo()
            } else {
                muteVideo()
            }
        }
        ivForward.setSafeOnClickListener {
            // seekTo takes milliseconds, so from 10000 ms this jumps to 40000 ms; the safe call
            // skips the whole seek, argument included, when player is null.
            player?.seekTo(player!!.currentPosition + videoReverseForwardTime)
        }
        ivReverse.setSafeOnClickListener {
            // From 10000 ms this asks for 10000 - 30000 = -20000 ms.
            player?.seekTo(player!!.currentPosition - videoReverseForwardTime)

        }
        ivPlay.setSafeOnClickListener {
            if (!isVideoPause) {
                pausePlayer()
                ivPlay.visibility = View.GONE
            }
        }

        ibBack.setSafeOnClickListener {
            onBackPressed()
        }

    }

    private fun muteVideo() {
        // Saved before the volume is zeroed, e.g. 0.6 is kept here and later given back by
        // unMuteVideo.
        currentVolumn = player!!.volume
        isMute = true
        ivMute.setImageDrawable(
            VectorDrawableCompat.create(
                resources,
                R.drawable.ic_volumn_off_white,
                theme
            )
        )
        player!!.volume = 0f
    }

    private fun unMuteVideo() {
        isMute = false
        ivMute.setImageDrawable(
            VectorDrawableCompat.create(
                resources,
                R.drawable.ic_volumn_up_white,
                theme
            )
        )
        // Restores the level saved by muteVideo.
        player!!.volume = currentVolumn
    }


    private fun prepareVideo() {
        isVideoPause = true

        // Each call builds a new player and attaches it to the view.
        player = SimpleExoPlayer.Builder(this).build()
        playerView.player = player

        // 1 = idle playback state
        if (player!!.playbackState == Player.STATE_IDLE) {
            // A newly built player is idle, so the media source is built and prepared here on
            // first setup.
            val extractorsFactory = DefaultExtractorsFactory()
            val loadErrorHandlingPolicy = DefaultLoadErrorHandlingPolicy()

            // A progressive source loads a single media file over the data source factory; loading
            // is re-checked every 1024 * 1024 = 1048576 bytes.
            val mediaSource: ProgressiveMediaSource = ProgressiveMediaSource.Factory(
                dataSourceFactory,
                extractorsFactory
            ).setLoadErrorHandlingPolicy(
                loadErrorHandlingPolicy
            ).setContinueLoadingCheckIntervalBytes(
                1024 * 1024
            ).createMediaSource(Uri.parse(url))
            player!!.prepare(mediaSource)
        }
        // Playback starts on its own as soon as enough is buffered.
        player!!.playWhenReady = true
        isVideoPause = false
        ivPlay.visibility = View.VISIBLE

        player!!.addListener(object : Player.EventListener {
            override fun onLoadingChanged(isLoading: Boolean) {
            }

            override fun onSeekProcessed() {
            }

            // Playback states: 2 = buffering, 3 = ready, 4 = ended
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // ivPlay shows only while the video is actually playing; it hides at the end or
                // when paused in the ready state.
                if (playWhenReady && playbackState == Player.STATE_READY) {
                    ivPlay.visibility = View.VISIBLE
                } else if (playbackState == Player.STATE_ENDED) {
                    ivPlay.visibility = View.GONE
                } else if (!playWhenReady && playbackState == Player.STATE_READY) {
                    ivPlay.visibility = View.GONE
                }

                // The default controller is turned off while buffering and turned back on in every
                // other state.
                playerView.useController = playbackState != Player.STATE_BUFFERING

            }

            override fun onTracksChanged(
                trackGroups: TrackGroupArray,
                trackSelections: TrackSelectionArray
            ) {

            }

            override fun onPlayerError(error: ExoPlaybackException) {
            }

            override fun onPositionDiscontinuity(reason: Int) {
            }

            override fun onTimelineChanged(
                timeline: Timeline,
                manifest: Any?,
                reason: Int
            ) {

            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            }

            override fun onRepeatModeChanged(repeatMode: Int) {
            }

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
            }

        })

    }

    private fun pausePlayer() {
        if (player != null) {
            // Clearing playWhenReady pauses but keeps the position and buffer, so playback can
            // resume where it stopped.
            player!!.playWhenReady = false
        }
    }

    companion object {
        /**
         * Callers use this to start the activity, so the URL always travels under the VIDEO_URL
         * key.
         */
        fun createIntent(ctx: Context, videoUrl: String): Intent {
            val intent = Intent(ctx, VideoActivity::class.java)
            intent.putExtra(VIDEO_URL, videoUrl)
            return intent
        }

        const val VIDEO_URL = "video_url"
    }


    override fun onDestroy() {
        super.onDestroy()
        if (player != null) {
            player!!.playWhenReady = false
            // Release frees the player's resources; setting the field to null afterwards makes the
            // safe-call handlers do nothing.
            player!!.release()
            player = null
        }
        isVideoPause = true

    }

    override fun onPause() {
        super.onPause()
        if (player != null) {
            // Playback is halted when the activity leaves the foreground, but the player is kept
            // until onDestroy.
            player!!.playWhenReady = false
        }
        isVideoPause = true
    }
}
