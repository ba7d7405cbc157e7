/*
 * Plays a progressive video URL through one lazily built ExoPlayer that reads its media through a
 * disk cache, and ties that player to a lifecycle owner. The constructor registers the helper as
 * an observer, so the owner's pause stops playback and its destroy releases the player.
 * prepareVideo builds a cached media source, prepares the player, and starts playback only if the
 * owner is resumed. It also swaps in a single listener that rewinds the video when it ends.
 */
package com.valmero.seller.utils

import android.content.Context
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.valmero.seller.new_saheli_ui.navigation.leaderboard.hall_of_fame.LeaderboardHallOfFameFragment
import com.orhanobut.logger.Logger

class PlayerHelper(private val fragment: LeaderboardHallOfFameFragment, private val lifecycleOwner: LifecycleOwner, context: Context) : LifecycleObserver {
    /**
     * Not read or written inside this class; callers keep the last PlayerView here.
     */
    var previousPlayerView: PlayerView? = null
    /**
     * Holds the listener added by the latest prepareVideo call, so the next call can remove it and
     * keep at most one attached.
     */
    private var listener: Player.EventListener? = null
    init {
        // Registering here makes onPause and onDestroy run on the owner's events without further
        // wiring by the caller.
        lifecycleOwner.lifecycle.addObserver(this)
    }
    /**
     * Built on first access; if nothing used the player before, onDestroy's release call builds it
     * first and then releases it.
     */
    val player: SimpleExoPlayer by lazy {
        SimpleExoPlayer.Builder(context).build()
    }

    /**
     * Taken from CacheSingleton at construction; the data source factory below reads and writes
     * through this cache.
     */
    private val simpleCache: SimpleCache = CacheSingleton.getCache(context)

    /**
     * Built once on first use; it is null if building the factory threw, and then prepareVideo
     * does nothing.
     */
    val videoSourceFactory: ProgressiveMediaSource.Factory? by lazy {
        getDataSourceFactory(context)
    }

    private fun getDataSourceFactory(context: Context): ProgressiveMediaSource.Factory? {
        return try {
            Logger.d("Inside try getDataSourceFactory")
            // CacheDataSourceFactory serves bytes already in the cache and fetches the rest over
            // HTTP with the given user agent.
            ProgressiveMediaSource.Factory(
                CacheDataSourceFactory(simpleCache, DefaultHttpDataSourceFactory("ExoplayerDemo"))
            )
        }catch (e:Exception){
            e.printStackTrace()
            e.printStackTrace()
            Logger.d("Inside catch getDataSourceFactory " + Unit)
            null
        }
    }

    /**
     * After release the player cannot be prepared again, so this helper is finished once the owner
     * is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        player.release()
    }

    /**
     * Only playback stops; the prepared media and position are kept, so playback can go on from
     * the same point.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        player.playWhenReady = false
    }

    fun prepareVideo(videoUrl: String) {
        var mediaSource: MediaSource
       videoSourceFactory?.let {
           mediaSource = it.createMediaSource(Uri.parse(videoUrl))?: return
           player.prepare(mediaSource)
           // Playback starts at once only when the owner is at least RESUMED; for example,
           // prepared while STARTED, it stays paused but ready.
           player.playWhenReady = (lifecycleOwner.lifecycle as LifecycleRegistry).currentState >= Lifecycle.State.RESUMED
           // Without this removal, repeated calls would stack listeners and each one would react
           // to the end of playback.
           listener?.let { player.removeListener(it) }
           listener = object : Player.EventListener {
               override fun onLoadingChanged(isLoading: Boolean) {
               }
               override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                   // Restart from the beginning once playback has ended
                   if (playbackState == Player.STATE_ENDED) {
                       player.seekTo(0)
                   }
               }
               override fun onRepeatModeChanged(repeatMode: Int) {}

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

               override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
               }

               override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
               }
           }.also { player.addListener(it) }
       }
    }
}
