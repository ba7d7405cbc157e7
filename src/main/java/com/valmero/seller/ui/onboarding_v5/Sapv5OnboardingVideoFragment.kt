/*
 * Plays a single onboarding video inside mediaContainer with ExoPlayer. When the video ends at
 * checkpoint 0, it shows a share button that hands off to the SapV5Listener. onCreate prepares
 * prefs and the data source factory, and onViewCreated builds the progressive media source from
 * the stored config and calls playVideo. playVideo lazily creates the PlayerView and player,
 * registers the state listener, and prepares and starts playback; that listener then drives the
 * spinner, the play/pause/replay button and the end-of-video layout. A once-a-second ticker fills
 * the progress bar and time labels, and the lifecycle callbacks pause, resume, and finally dispose
 * the ticker and release the player.
 */
package com.valmero.seller.ui.onboarding_v5

import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.valmero.seller.R
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener

import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.trackselection.TrackSelectionArray

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import kotlinx.android.synthetic.main.fragment_sapv5_onboarding_video.*

import java.util.concurrent.TimeUnit

class Sapv5OnboardingVideoFragment : BaseFragment() {

  private lateinit var videoSurfaceView: PlayerView
  private var isVideoViewAdded: Boolean = false // boolean to decide if video is added or not while initializing.
  var videoSource: ProgressiveMediaSource? = null
  private lateinit var dataSourceFactory: DefaultDataSourceFactory
  /**
   * Null until the first playVideo call builds it; onDestroy releases it but leaves the reference
   * in place.
   */
  private var videoPlayer: SimpleExoPlayer? = null
  /**
   * Tracks whether this fragment paused playback; the ready-state ivPlay click reads it to choose
   * between resuming and pausing.
   */
  private var isVideoPause: Boolean = false
  private val appName: String = "Android ExoPlayer"
  /**
   * Seek step in milliseconds for the forward and reverse buttons, so each tap moves playback by
   * 10 seconds.
   */
  private var videoReverseForwardTime: Int = 10000
  private var isSwipeUpIndicatorVisible: Boolean = false  // denote is indicator is visible.
  /**
   * Starts false, so the first tap on mediaContainer shows the overlay controls and the next tap
   * hides them.
   */
  private var controlsVisible: Boolean = false
  private var isVideoReady: Boolean = false
  private var isMute: Boolean = false
  /**
   * Volume saved by muteVideo and put back by unMuteVideo, so it only means something while isMute
   * is true.
   */
  private var currentVolume: Float = 0f
  private var observable: Observable<Long>? = null
  /**
   * The one ticker subscription that feeds the progress UI; it is disposed only in onDestroy.
   */
  private var playbackDisposable: Disposable? = null
  lateinit var prefs: ValmeRoSharedPreferences
  private var timer: CountDownTimer? = null
  /**
   * lateinit, so setListener must be called before the share button's click runs, or reading it
   * throws.
   */
  private lateinit var listener: SapV5Listener
  private var cleverTapApi: CleverTapAPI? = null

  companion object {
    /**
     * The arguments bundle is left empty, and nothing in this fragment reads it.
     */
    fun newInstance(): Sapv5OnboardingVideoFragment {
      val args = Bundle()
      val fragment = Sapv5OnboardingVideoFragment()
      fragment.arguments = args
      return fragment
    }
  }

  fun setListener(listener: SapV5Listener) {
    this.listener = listener
  }

  /**
   * prefs and dataSourceFactory are set here because onViewCreated and playVideo both depend on
   * them, and onCreate runs before the view exists.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    cleverTapApi = CleverTapAPI.getDefaultInstance(context)
    prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(requireContext())
    val userAgent = Util.getUserAgent(requireContext(), appName,)
    // Uses the user agent built from appName and passes no transfer listener.
    dataSourceFactory = DefaultDataSourceFactory(requireContext(), userAgent,null)
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_sapv5_onboarding_video, container, false)
  }

  /**
   * Stops playback, disposes the ticker so it stops touching views, then releases the player.
   */
  override fun onDestroy() {
    super.onDestroy()
    videoPlayer?.playWhenReady = false
    isVideoPause = true
    playbackDisposable?.dispose()
    videoPlayer?.release()
  }

  /**
   * Only clears playWhenReady, so the player keeps its position and resources while the fragment
   * is paused.
   */
  override fun onPause() {
    super.onPause()
    videoPlayer?.playWhenReady = false
    isVideoPause = true
  }

  /**
   * Sets playWhenReady even if the user paused with ivPlay before leaving, so coming back always
   * resumes and resets isVideoPause to match.
   */
  override fun onResume() {
    super.onResume()
    videoPlayer?.playWhenReady = true
    isVideoPause = false
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Every checkpoint builds the source from the config's first_video_sapv5_v2 URL: checkpoint 0
    // here, any other (or none) below. Only checkpoint 0 also relabels the button.
    if (prefs.onboardingCheckpointNumber == 0) {
      if (prefs.onboardingCheckpointNumber != null && prefs.onboardingCheckpointNumber == 0) {
        val extractorsFactory = DefaultExtractorsFactory()
        val mediaLoadErrorPolicy = DefaultLoadErrorHandlingPolicy()
        val config = prefs.getConfig()
        videoSource = ProgressiveMediaSource.Factory(
          dataSourceFactory,
          extractorsFactory
        ).setLoadErrorHandlingPolicy(
          mediaLoadErrorPolicy
        ).createMediaSource(
          Uri.parse(config?.config?.staticContent?.first_video_sapv5_v2)
        )
        tvButtonText.text = "Apply for job"
      }
    } else {
      //set up video screen
      val extractorsFactory = DefaultExtractorsFactory()
      val mediaLoadErrorPolicy = DefaultLoadErrorHandlingPolicy()
      val config = prefs.getConfig()
      videoSource = ProgressiveMediaSource.Factory(
        dataSourceFactory,
        extractorsFactory
      ).setLoadErrorHandlingPolicy(
        mediaLoadErrorPolicy
      ).createMediaSource(
        Uri.parse(config?.config?.staticContent?.first_video_sapv5_v2)
      )

    }
    // Must run after videoSource is set above, because the first prepare unwraps it with !!.
    playVideo()

    //on clicking anywhere on video
    mediaContainer?.setOnClickListener {

      // Shows or hides the gradient and the three playback buttons together, then flips the flag.
      if (controlsVisible) {
        ivGradient.visibility = View.GONE
        ivForward.visibility = View.GONE
        ivReverse.visibility = View.GONE
        ivPlay.visibility = View.GONE
      } else {
        ivGradient.visibility = View.VISIBLE
        ivForward.visibility = View.VISIBLE
        ivReverse.visibility = View.VISIBLE
        ivPlay.visibility = View.VISIBLE
      }

      controlsVisible = !controlsVisible

    }

    //on click of fast forward
    ivForward?.setOnClickListener {
      videoPlayer?.let {
        // Example: at 25,000 ms a tap seeks to 35,000 ms.
        var forwardPosition = videoPlayer!!.currentPosition + videoReverseForwardTime
        videoPlayer?.seekTo(forwardPosition)
      }
    }

    //on click of reverse
    ivReverse?.setOnClickListener {
      videoPlayer?.let {
        // Example: at 40,000 ms a tap seeks back to 30,000 ms.
        var reversePosition = videoPlayer!!.currentPosition - videoReverseForwardTime
        videoPlayer?.seekTo(reversePosition)
      }
    }

    //on click of mute
    ivMute.setOnClickListener {
      // isMute alone decides which way the button acts; the icon is updated inside each helper.
      if (isMute) {
        unMuteVideo()
      } else {
        muteVideo()
      }
    }
  }

  private fun muteVideo() {
    // Saves the volume before zeroing it so unMuteVideo can restore it; the !! relies on playVideo
    // having built the player earlier in onViewCreated.
    currentVolume = videoPlayer!!.volume
    isMute = true
    // While muted the button shows ic_volumn_up_white, the icon for the action a tap would take.
    ivMute.setImageDrawable(
      VectorDrawableCompat.create(
        resources, R.drawable.ic_volumn_up_white, activity?.theme
      )
    )
    videoPlayer!!.setVolume(0f)
  }

  /**
   * Used by the ready-state ivPlay click, which also swaps the icon to match.
   */
  private fun pausePlayer() {
    videoPlayer?.playWhenReady = false
    isVideoPause = true
  }

  private fun resumePlayer() {
    videoPlayer?.playWhenReady = true
    isVideoPause = false
  }

  private fun unMuteVideo() {
    isMute = false
    ivMute.setImageDrawable(
      VectorDrawableCompat.create(
        resources, R.drawable.ic_volumn_off_white, activity?.theme
      )
    )
    // Restores the value muteVideo saved; if unmuted without a prior mute, currentVolume is still
    // 0f.
    videoPlayer!!.setVolume(currentVolume)
  }

  /**
   * Has two paths, chosen by whether videoSurfaceView exists. The first call builds the view,
   * player and listener and starts playback; later calls, such as from the replay button, reuse
   * that player.
   */
  internal fun playVideo() {
    if (!::videoSurfaceView.isInitialized) {
      videoSurfaceView = PlayerView(requireContext()).also {
        it.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
      }
      val trackSelector = DefaultTrackSelector(AdaptiveTrackSelection.Factory())
      if (videoPlayer == null) {
        // The player and its listener are created only here, so repeat calls never register a
        // second listener.
        videoPlayer = SimpleExoPlayer.Builder(requireContext()).setTrackSelector(trackSelector).build()
        // Hides ExoPlayer's built-in controls, because the fragment's own overlay buttons drive
        // playback.
        videoSurfaceView.useController = false
        videoSurfaceView.player = videoPlayer
        videoSurfaceView.keepScreenOn = true
        videoPlayer?.addListener(object : Player.EventListener {
          override fun onPlayerError(error: ExoPlaybackException) {

          }

          override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            when (playbackState) {
              // buffering
              Player.STATE_BUFFERING -> {
                // The view is looked up null-safely because player callbacks can arrive after the
                // fragment's view is gone.
                if (view?.findViewById<ProgressBar>(R.id.progressBar) != null) {
                  view?.findViewById<ProgressBar>(R.id.progressBar)!!.visibility = View.VISIBLE
                }
              }
              // ready
              Player.STATE_READY -> {
                // Skips all ready-state UI work when the fragment is detached from its context.
                context?.let { context ->
                  isVideoReady = true

                  // Installed on every ready state, which replaces the replay listener set at
                  // STATE_ENDED, so after a replay the button toggles pause again.
                  ivPlay?.setOnClickListener {
                    // isVideoPause true means resume and show the pause icon; otherwise pause and
                    // show the play icon.
                    if (isVideoPause) {
                      resumePlayer()
                      ivPlay?.setImageDrawable(context.getDrawable(R.drawable.ic_circular_pause))
                    } else {
                      pausePlayer()
                      ivPlay?.setImageDrawable(context.getDrawable(R.drawable.ic_play_button))
                    }
                  }
                  if (videoPlayer != null && videoPlayer!!.playbackState == Player.STATE_READY) {
                    ivPlay.setImageDrawable(context.getDrawable(R.drawable.ic_circular_pause))
                  } else {
                    ivPlay.setImageDrawable(context.getDrawable(R.drawable.ic_play_button))
                  }

                  if (view?.findViewById<ProgressBar>(R.id.progressBar) != null) {
                    view?.findViewById<ProgressBar>(R.id.progressBar)!!.visibility = View.GONE
                  }
                  // The existing children of mediaContainer are replaced by the player view on the
                  // first ready state, and again whenever the view sits in an older layout.
                  if (!isVideoViewAdded || videoSurfaceView.parent !== mediaContainer) {
                    isVideoViewAdded = true
                    (videoSurfaceView.parent as? ViewGroup)?.removeView(videoSurfaceView)
                    mediaContainer.removeAllViewsInLayout()
                    mediaContainer.addView(videoSurfaceView)
                    videoSurfaceView.requestFocus()
                    videoSurfaceView!!.visibility = View.VISIBLE
                    videoSurfaceView!!.alpha = 1f
                  }
                }
              }
              // ended
              Player.STATE_ENDED -> {
                //add replay button
                ivPlay.visibility = View.VISIBLE
                // Only a non-null checkpoint number turns ivPlay into a replay button.
                prefs.getOnboardingCheckpointNumber()?.let {
                  ivPlay.setImageDrawable(
                    requireContext().getDrawable(
                      R.drawable.ic_circular_replay
                    )
                  )
                  //on click of replay button
                  ivPlay.setSafeOnClickListener {
                    timer?.cancel()
                    // Because videoSurfaceView now exists, this takes playVideo's reuse path
                    // instead of building a new player.
                    playVideo()
                  }

                  // At checkpoint 0 the end screen hides the next-video block, the progress bar,
                  // both time labels and the button text, and shows btnShare in their place.
                  if(prefs.getOnboardingCheckpointNumber() !=null && prefs.getOnboardingCheckpointNumber() == 0) {
                    clNextVideo.visibility = View.GONE
                    btnShare.visibility = View.VISIBLE
                    pbVideo.visibility = View.GONE
                    tvStartingTime.visibility = View.GONE
                    tvEndingTime.visibility = View.GONE
                    tvButtonText.visibility = View.GONE
                    btnShare.setSafeOnClickListener {
                      cleverTapApi?.let {
                        // The analytics event is pushed only when cleverTapApi is non-null, but
                        // navigation to the share screen happens either way.
                        CleverTapUtils.pushEvent(
                          it,
                          "onboarding_video1_proceed_clicked",
                          mapOf(
                            "source" to "manual",
                            "onboarding_type" to prefs.onboardingv5Type
                          )
                        )
                      }
                      listener.goToShareLevel1Screen()
                    }
                  }
                }
              }
            }
          }

          override fun onTracksChanged(
            trackGroups: TrackGroupArray,
            trackSelections: TrackSelectionArray
          ) {

          }

          override fun onLoadingChanged(isLoading: Boolean) {

          }

          override fun onPositionDiscontinuity(reason: Int) {

          }

          override fun onRepeatModeChanged(repeatMode: Int) {

          }

          override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
          }

          override fun onSeekProcessed() {

          }

          override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

          }

          override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {

          }
        })
        videoSurfaceView.player = videoPlayer
        isVideoPause = false
        videoPlayer?.let {
          // prepare unwraps videoSource with !!, so onViewCreated must have set it before this
          // runs.
          videoPlayer?.prepare(videoSource!!)
          videoPlayer?.playWhenReady = true
          attachObservableToShowOnProgressBar()
        }
      } else {
        // The player already exists without a view, so it is only told to play again.
        videoPlayer?.playWhenReady = true
        attachObservableToShowOnProgressBar()
      }
    } else {

      videoPlayer?.let {
        // On a replay, if duration equals contentDuration the source is prepared again before
        // playing; otherwise playback just resumes from the player's current position.
        if (videoPlayer!!.duration == videoPlayer!!.contentDuration) {
          videoPlayer?.prepare(videoSource!!)
          videoPlayer?.playWhenReady = true
          attachObservableToShowOnProgressBar()
        } else {
          videoPlayer?.playWhenReady = true
          attachObservableToShowOnProgressBar()
        }
      }
    }
  }

  private fun attachObservableToShowOnProgressBar() {
    // Emits every second on the main thread, starting one second after subscribing. map turns the
    // position into a whole percent of contentDuration: 30,000 of 120,000 ms gives 25. It emits 0
    // when there is no player.
    observable = Observable.interval(1L, 1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
      .map {
        videoPlayer?.let {
          var duration = videoPlayer!!.contentDuration
          var currentPosition = videoPlayer!!.currentPosition

          currentPosition * 100 / duration
        } ?: 0L
      }
    // The flag is set on the first subscription, so later calls, such as replays, build a new
    // observable but keep the existing subscription.
    if(observable !=null && !isSwipeUpIndicatorVisible) {
      isSwipeUpIndicatorVisible = true
      // Position and duration are read from the player on every tick, so the two time labels
      // update along with the bar.
      playbackDisposable = observable?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe({
        // All three views must be found, so ticks that arrive after the view is destroyed change
        // nothing.
        if(view?.findViewById<TextView>(R.id.tvStartingTime) !=null && view?.findViewById<TextView>(R.id.tvEndingTime) !=null && view?.findViewById<ProgressBar>(R.id.pbVideo) !=null) {
          view?.findViewById<TextView>(R.id.tvStartingTime)?.text = getDuration(videoPlayer?.currentPosition ?: 0L)
          view?.findViewById<TextView>(R.id.tvEndingTime)?.text = getDuration(videoPlayer?.contentDuration ?: 0L)

          // The percent from map fits the bar's progress value, for example 25 for a quarter
          // played.
          view?.findViewById<ProgressBar>(R.id.pbVideo)?.progress = it.toInt()
        }
      }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
    }
  }

  private fun getDuration(duration: Long): String {
    // Zero or negative input returns "00:00", without the spaces used in the other formats.
    return if (duration > 0) {
      val minutes: Long = TimeUnit.MILLISECONDS.toMinutes(duration)
      val seconds: Long = TimeUnit.MILLISECONDS.toSeconds(duration) % 60
      if (minutes == 0L) {
        // Examples: 9,000 ms gives "00 : 09" and 45,000 ms gives "00 : 45"; once minutes are
        // non-zero, 75,000 ms gives "1 : 15" with no leading zero on the minutes.
        if (seconds < 10) "0$minutes : 0$seconds" else "0$minutes : $seconds"
      } else if (seconds < 10) "$minutes : 0$seconds" else "$minutes : $seconds"
    } else "00:00"
  }

}
