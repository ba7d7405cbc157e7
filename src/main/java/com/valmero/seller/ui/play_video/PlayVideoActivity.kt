/*
 * Plays one video, taken from a URL in the launching intent, and reports back when it ends.
 * onCreate builds the data source factory and reads the intent extras, then prepareVideo creates
 * the player, binds it to the view, registers a listener and prepares a progressive media source.
 * The lifecycle callbacks pause and resume playback through playWhenReady, and onDestroy detaches
 * and releases the player. When playback reaches the ended state, the activity sets RESULT_OK with
 * a "status" extra of "full" and finishes.
 */
package com.valmero.seller.ui.play_video

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.util.Util
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import kotlinx.android.synthetic.main.activity_play_video.*

class PlayVideoActivity : BaseActivity() {

    // Must be set in onCreate before prepareVideo runs, because the media source factory reads it.
    private lateinit var dataSourceFactory: DefaultDataSourceFactory
    // Stays null when no URL extra was passed, so every lifecycle callback checks it first.
    private var player: SimpleExoPlayer? = null
    // When false, the player view's built-in playback controls are disabled.
    private var showNavBar:Boolean = true

    private fun prepareVideo(url: String) {
         player = SimpleExoPlayer.Builder(this).build()
        if(!showNavBar){
           playerView.useController = false
        }

        playerView.player = player

        player!!.addListener(object : Player.EventListener {
            override fun onLoadingChanged(isLoading: Boolean) {
            }

            override fun onSeekProcessed() {
            }

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
            }

            override fun onPlayerError(error: ExoPlaybackException) {

            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if ((playWhenReady && playbackState == Player.STATE_READY)) {
                    player?.playWhenReady = true
                } else if (playbackState == Player.STATE_ENDED) {
                    val intent = Intent()
                    intent.putExtra("status", "full")
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }

            override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {

            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

            }

            override fun onPositionDiscontinuity(reason: Int) {
            }

            override fun onRepeatModeChanged(repeatMode: Int) {
            }

            override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
            }
        })

        val contentUri = Uri.parse(url)
        // The loader checks whether to keep loading after each 1048576 bytes (1 MiB) it reads.
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .setExtractorsFactory(DefaultExtractorsFactory())
            .setLoadErrorHandlingPolicy(DefaultLoadErrorHandlingPolicy())
            .setContinueLoadingCheckIntervalBytes(1048576)
            .createMediaSource(contentUri)
        // This only starts buffering; playback begins once onResume, which runs after onCreate,
        // sets playWhenReady to true.
        player!!.prepare(mediaSource)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_play_video)
        dataSourceFactory = DefaultDataSourceFactory(
            this,
            Util.getUserAgent(this, "Sample Market")
        )
        // Defaults to true, so the controls show unless the caller turns them off.
        showNavBar = intent.getBooleanExtra("is_show_nav_bar_enabled", true)
        val  streamUrl = intent.getStringExtra("video_url")
        // Without a URL no player is created, and the view stays empty.
        if (streamUrl != null) {
            prepareVideo(streamUrl)
        }

    }

    override fun onPause() {
        super.onPause()
        if (player != null) {
            player!!.playWhenReady = false
        }
    }

    override fun onResume() {
        super.onResume()
        if (player != null) {
            player!!.playWhenReady = true
        }
    }

    override fun onStop() {
        super.onStop()
        if (player != null) {
            player!!.playWhenReady = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view is unbound first so it never keeps a reference to a player that has been
        // released.
        playerView.player = null
        player?.release()
        player = null
    }
}
