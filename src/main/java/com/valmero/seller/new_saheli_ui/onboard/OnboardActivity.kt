/*
 * Runs the seller onboarding flow: an intro video, then an audio voice-over screen, with the
 * current step reported to the server and moves to the next screen decided by the server's reply.
 * The activity posts a step plus an "incomplete" or "complete" action through OnBoardViewModel,
 * and every reply comes back through handleViewState. That method stores the returned next step in
 * preferences and may open the visiting card or manager allotment screen. It also fills the UI,
 * which starts the video. When the video ends or its CTA is tapped, the audio screen replaces it.
 * When the audio finishes or its CTA is tapped, the stored step is posted as "complete", which
 * starts the cycle again.
 */
package com.valmero.seller.new_saheli_ui.onboard

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.google.android.exoplayer2.source.ProgressiveMediaSource

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.util.Util
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.databinding.ActivityOnboardBinding
import com.valmero.seller.models.new_network.OnBoardingData
import com.valmero.seller.models.new_network.RequestOnBoardingStep
import com.valmero.seller.new_saheli_ui.navigation.NewHomeActivity
import com.valmero.seller.new_saheli_ui.visiting_card.GenerateVisitingCardActivity
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.setSafeOnClickListener


class OnboardActivity : BaseActivity() {
    /**
     * Built lazily on first access, which setUpUIFromData forces. The same instance is reused for
     * every video load and released in onDestroy.
     */
    val player : SimpleExoPlayer by lazy {
        SimpleExoPlayer.Builder(this).build()
    }

    var binding: ActivityOnboardBinding? = null
    /**
     * Set by setUpUIFromData and read later by setupAudioData. It stays null until a Content reply
     * carrying onboarding data has arrived.
     */
    var onBoardResponseData : OnBoardingData? = null
    private var isAudioPlaying = false
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Keeps the video's end state from opening the audio screen more than once.
     */
    private var firstTimeDone = false
    /**
     * Drives the play/pause overlay button: false means the video is meant to be playing, so a tap
     * pauses it.
     */
    private var isVideoPause = false

    private val viewModel : OnBoardViewModel by lazy {
        ViewModelProvider(this).get(OnBoardViewModel::class.java)
    }

    /**
     * Sends the stored step, or "start_onboard" when none is stored, with action "incomplete" to
     * ask for the screen's content; the reply arrives in handleViewState.
     */
    private fun getOnBoardViewData(){
        val request = RequestOnBoardingStep()
        request.step = if (!mPrefs.getCurrentBoardStep().isNullOrBlank()){
            mPrefs.getCurrentBoardStep().toString()
        }else{
            "start_onboard"
        }
        request.action = "incomplete"
        viewModel.postOnBoarding(request)
    }

    private fun goToHomePage(){
        startActivity(Intent(this, NewHomeActivity::class.java))
        finish()
    }

    private var controlsVisible = false
    /**
     * Skip distance in milliseconds for the forward and reverse buttons.
     */
    private var videoReverseForwardTime = 5 * 1000

    fun initialiseVideoFunc() {
        // Tapping the video toggles the overlay (gradient, forward, reverse and play buttons)
        // between shown and hidden, and flips controlsVisible to match.
        binding?.playerView.let {
            binding?.playerView?.setOnClickListener {
                if (controlsVisible) {
                    binding?.ivGradient?.visibility = View.GONE
                    binding?.ivForward?.visibility = View.GONE
                    binding?.ivReverse?.visibility = View.GONE
                    binding?.ivPlay?.visibility = View.GONE
                } else {
                    binding?.ivGradient?.visibility = View.VISIBLE
                    binding?.ivForward?.visibility = View.VISIBLE
                    binding?.ivReverse?.visibility = View.VISIBLE
                    binding?.ivPlay?.visibility = View.VISIBLE
                }
                controlsVisible = !controlsVisible
            }
        }

        binding?.ivForward?.setOnClickListener {
            // Seeks relative to the current position: at 12000 ms, forward goes to 17000 ms and
            // reverse goes to 7000 ms.
            player.seekTo(player.currentPosition + videoReverseForwardTime)
        }

        binding?.ivReverse?.setOnClickListener {
            player.seekTo(player.currentPosition - videoReverseForwardTime)
        }

        binding?.playerView.let {
            binding?.playerView?.setOnClickListener {
                if (controlsVisible) {
                    binding?.ivGradient?.visibility = View.GONE
                    binding?.ivForward?.visibility = View.GONE
                    binding?.ivReverse?.visibility = View.GONE
                    binding?.ivPlay?.visibility = View.GONE
                } else {
                    binding?.ivGradient?.visibility = View.VISIBLE
                    binding?.ivForward?.visibility = View.VISIBLE
                    binding?.ivReverse?.visibility = View.VISIBLE
                    binding?.ivPlay?.visibility = View.VISIBLE
                }
                controlsVisible = !controlsVisible
            }
        }

        binding?.ivPlay?.setOnClickListener {
            // Swaps the icon to match the new state: the play icon after pausing, the pause icon
            // after resuming.
            if (!isVideoPause) {
                pauseVideo()
                binding?.ivPlay?.setImageDrawable(getDrawable(R.drawable.ic_play_button))
            } else {
                resumeVideo()
                binding?.ivPlay?.setImageDrawable(getDrawable(R.drawable.ic_circular_pause))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOnboardBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // The subscription is added to the base activity's disposable container, so every
        // view-state update from the view model is routed to handleViewState.
        disposable.add(
            viewModel.getViewStateObservable().subscribe(::handleViewState)
        )
        data = intent.getStringExtra("DATA")
        // The step is reset here just before the request, so on each launch getOnBoardViewData
        // sends "start_onboard" whatever step was stored before.
        mPrefs.setCurrentBoardStep("start_onboard")
        getOnBoardViewData()

        // Skips the rest of the video and goes straight to the audio screen after logging the
        // event.
        binding?.btnVideoDone?.setSafeOnClickListener {
            val properties = HashMap<String, Any>()
            CleverTapUtils.pushEvent(cleverTapDefaultInstance, "onboarding_initiated", properties)
            showAudioDetails()
        }

        initialiseVideoFunc()

    }

    /**
     * Loading shows or hides the progress bar, and hiding it also hides the no-network layout.
     * Errors with networkError set show a fixed message; other errors show the server message.
     */
    private fun handleViewState(viewState: ViewState) {
        when (viewState) {
            is ViewState.Loading -> {
                if (viewState.loading)
                    showLoader(binding?.progressBar)
                else
                {
                    hideLoader(binding?.progressBar)
                    binding?.layoutNoNetwork?.root?.visibility = View.GONE
                }
            }

            is ViewState.Content -> {
                val onBoardData = viewState.responseOnBoarding
                if (onBoardData != null){
                    onBoardData.onBoardParentData?.let { _onBoardingData ->
                        val nextStep = _onBoardingData.nextStep
                        if (!nextStep.isNullOrBlank()){
                            // Any non-blank next step is saved so the next "complete" post reports
                            // it. Only "vc_ready", "vc_setup" and "manager_assigned" navigate
                            // away; other values just stay stored.
                            mPrefs.setCurrentBoardStep(nextStep.toString())
                            when(nextStep.toString()){
                                "vc_ready" -> {
                                    openVisitingCardScreen(true)
                                }
                                "vc_setup" -> {
                                    openVisitingCardScreen(false)
                                }
                                "manager_assigned" -> {
                                    openManagerAllotMentScreen()
                                }
                            }
                        }
                        // Runs even after a navigation call above; finish() only ends the activity
                        // once control returns to the system, so the UI is still filled here.
                        _onBoardingData.onBoardingData?.let { onBoard ->
                            setUpUIFromData(onBoard)
                        }
                    }
                }
            }

            is ViewState.Error -> {
                if (viewState.networkError)
                    showErrorDialog("No Internet Connection!")
                else
                    showErrorDialog(viewState.msg)
            }
            else -> {}
        }
    }


    /**
     * A null or empty message shows no dialog at all.
     */
    private fun showErrorDialog(errorMsg: String?) {
        errorMsg?.let { erroMsgStr ->
            if (erroMsgStr.isNotEmpty()) {
                val alertDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme).create()
                alertDialog.setTitle("Alert")
                alertDialog.setMessage(erroMsgStr)
                alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK") { dialog, _ -> dialog.dismiss() }
                alertDialog.show()
            }
        }
    }

    /**
     * isEdit is true for "vc_ready" and false for "vc_setup". The DATA extra received at launch is
     * forwarded only when it is not blank. Both branches finish this activity so back navigation
     * skips onboarding.
     */
    private fun openVisitingCardScreen(isEdit: Boolean) {
        if (!data.isNullOrBlank()){
            val cardIntent =GenerateVisitingCardActivity.createIntent(this, isEdit)
            cardIntent.putExtra("DATA", data.toString())
            startActivity(cardIntent)
            finish()
        }
        else{
            startActivity(GenerateVisitingCardActivity.createIntent(this, isEdit))
            finish()
        }

    }

    /**
     * Holds the DATA extra read in onCreate so it can be passed on to whichever screen comes next.
     */
    private var data: String? = null

    private fun openManagerAllotMentScreen() {
        if (!data.isNullOrBlank()){
            val managerAllotMentIntent = ManagerAllotmentActivity.createIntent(this)
            managerAllotMentIntent.putExtra("DATA", data.toString())
            startActivity(managerAllotMentIntent)
            finish()
        }
        else{
            startActivity(ManagerAllotmentActivity.createIntent(this))
            finish()
        }
    }

    /**
     * Does nothing with content when onBoardResponseData or its audio screen is null, but the CTA
     * and play-area listeners below are still set.
     */
    private fun setupAudioData() {
        onBoardResponseData?.audioScreen?.let {
            binding?.btnAudioDone?.text = it.ctaLabel
            binding?.tvOnboardAudioTitle?.text = it.title

            //Infographic image with a progress placeholder
            binding?.ivOnboardInfoGraphic?.let { iv ->
                try {
                    var circularProgressDrawable = CircularProgressDrawable(this);
                    circularProgressDrawable.strokeWidth = 8f; // thickness of line
                    circularProgressDrawable.centerRadius = 35f; // bigger radius for more padding
                    circularProgressDrawable.setColorFilter(ContextCompat.getColor(this, R.color.shamrockGreen), PorterDuff.Mode.SRC_OVER)
                    circularProgressDrawable.start();

                    it.imageUrl?.let { url ->
                        Glide.with(this).load(url).placeholder(circularProgressDrawable).diskCacheStrategy(
                            DiskCacheStrategy.ALL).timeout(80000).into(iv)
                    }
                }catch (e: Exception){
                    //do nothing
                }finally {
                    iv.visibility = View.VISIBLE
                }
            }

            //paused animation
            binding?.ivPausedAnimation?.let { iv ->
                Glide.with(this)
                    .load(it.staticAudioImageUrl)
                    .into(iv)
            }

            // Resets the UI to its paused look before anything loads. Audio loading is delayed 500
            // ms and skipped if the activity is finishing or destroyed by then.
            pauseAudio()
            if (!it.audioUrl.isNullOrEmpty()) {
                Handler().postDelayed({
                    if (!isFinishing && !isDestroyed) {
                        loadAudioFile(it.audioUrl!!)
                    }
                }, 500)
            }
        }

        // Stops the voice-over and marks the current step complete; the reply then decides where
        // to go.
        binding?.btnAudioDone?.setSafeOnClickListener {
            val properties = HashMap<String, Any>()
            CleverTapUtils.pushEvent(cleverTapDefaultInstance, "become_a_silver_saheli_clicked", properties)

            pauseAudio()
            saveStateAndGetNextStep()
        }

        // The logged status comes from the state before the toggle. When no MediaPlayer exists
        // yet, nothing is logged and toggleAudio does nothing.
        binding?.llAudio?.setOnClickListener {
            mediaPlayer?.let {
                if (it.isPlaying) {
                    val properties = mapOf("status" to "pause")
                    CleverTapUtils.pushEvent(cleverTapDefaultInstance, "onboarding_voiceover_control", properties)
                }
                else {
                    val properties = mapOf("status" to "play")
                    CleverTapUtils.pushEvent(cleverTapDefaultInstance, "onboarding_voiceover_control", properties)
                }
            }
            toggleAudio()
        }
    }

    /**
     * Acts only once a MediaPlayer exists: it pauses if playing and otherwise starts playback.
     */
    private fun toggleAudio() {
        mediaPlayer?.let {
            if (it.isPlaying)
                pauseAudio()
            else
                mediaPlayer?.let {
                    playAudio()
                }
        }
    }

    /**
     * Creates the MediaPlayer only once. Preparation runs asynchronously and playback starts from
     * the prepared callback. When playback finishes, the audio is paused and the step is posted as
     * complete, the same as tapping the CTA. Any exception thrown while setting up leaves the UI
     * in its paused state.
     */
    private fun loadAudioFile(url: String) {
        try {
            if (mediaPlayer == null)
                mediaPlayer = MediaPlayer();
            mediaPlayer?.setOnPreparedListener { playAudio() }; // call start() when audio async prepared
            mediaPlayer?.setDataSource(url); // path to your audio file
            mediaPlayer?.prepareAsync(); // asynchronous prepare
            mediaPlayer?.setOnCompletionListener { mp ->
                if (!mp.isPlaying) {
                    pauseAudio()
                    saveStateAndGetNextStep()
                }
            }
        }catch (e: Exception){
            pauseAudio()
        }
    }

    /**
     * If the player is already playing, it is paused first and then restarted, so the animation
     * and icon always end in the playing state.
     */
    private fun playAudio() {
        try {
            mediaPlayer?.let {
                if (it.isPlaying) pauseAudio()
            }

            showPlayAudioAnimation()
            mediaPlayer?.let {
                it.start()
                isAudioPlaying = true
            }

            // Set again here so finishing playback always completes the step, even when playback
            // began through toggleAudio.
            mediaPlayer?.setOnCompletionListener { mp ->
                if (!mp.isPlaying) {
                    pauseAudio()
                    saveStateAndGetNextStep()
                }
            }
        }catch (e: Exception){
            // Restore the paused look when playback could not start.
            pauseAudio()
        }
    }

    /**
     * Undoes showPlayAudioAnimation by hiding the animation, showing the static image and the play
     * icon, then pauses the player. Exceptions are ignored, for example when the player is in a
     * state where pause is not allowed.
     */
    private fun pauseAudio() {
        try {
            binding?.lavAudio?.cancelAnimation()
            binding?.lavAudio?.visibility = View.GONE
            binding?.ivPausedAnimation?.visibility = View.VISIBLE
            binding?.ivPlayPause?.setImageDrawable(getDrawable(R.drawable.ic_play_audio))
            mediaPlayer?.pause()
        }catch (e: Exception){
            //
        }
    }

    private fun saveStateAndGetNextStep() {
        val request = RequestOnBoardingStep();
        request.step = mPrefs.getCurrentBoardStep()
        request.action = "complete"
        viewModel.postOnBoarding(request)
    }

    /**
     * Populates the screen's fields from the onboarding response data
     * and starts the onboarding video.
     */
    private fun setUpUIFromData(onBoardData: OnBoardingData) {
        onBoardResponseData = onBoardData
        binding?.tvOnboardTitle?.text = onBoardData.title
        binding?.tvSaheliLogo?.text = onBoardData.saheliLogoText
        binding?.btnVideoDone?.text = onBoardData.ctaLabel

        binding?.ivGradient?.let { iv ->
            Glide.with(this).load(onBoardData.video?.thumbnailUrl).into(iv)
        }

        binding?.ivRightIcon?.let { iv ->
            Glide.with(this).load(onBoardData.imageUrl).into(iv)
        }

        //Create Player
        // Initialize the player.
        player
        // The built-in controller is turned off because the overlay buttons wired in
        // initialiseVideoFunc drive playback.
        binding?.playerView?.player = player
        binding?.playerView?.useController = false
        binding?.playerView?.visibility = View.VISIBLE
        binding?.playerView?.setShutterBackgroundColor(Color.TRANSPARENT)


        //Load video
        onBoardData.video?.srcUrl?.let {
            playVideo(it)
        }
    }

    /**
     * Swaps the video section and its button for the audio section, pauses the video, and then
     * loads the audio content.
     */
    private fun showAudioDetails() {
        binding?.clOnboardVideo?.visibility = View.GONE
        binding?.llbtnVideoDone?.visibility = View.GONE

        binding?.clOnboardAudio?.visibility = View.VISIBLE
        binding?.llbtnAudioDone?.visibility = View.VISIBLE

        pauseVideo()
        setupAudioData()

    }

    /**
     * Prepares a progressive media source for the URL and starts it at once through playWhenReady,
     * so isVideoPause ends up false.
     */
    private fun playVideo(url: String) {
        isVideoPause = true

        player.apply {
            val mediaSource = ProgressiveMediaSource.Factory(DefaultDataSourceFactory(this@OnboardActivity,
                Util.getUserAgent(this@OnboardActivity, "SellerApp"), null
            ),
                DefaultExtractorsFactory()).setLoadErrorHandlingPolicy(DefaultLoadErrorHandlingPolicy()).createMediaSource(Uri.parse(url))

            player.prepare(mediaSource)
            playWhenReady = true
            isVideoPause = false
            addListener(object : Player.EventListener {
                override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
                }

                override fun onLoadingChanged(isLoading: Boolean) {
                }

                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    // On state 4 the watched event is logged every time, but the audio screen
                    // opens only the first time. On state 3 the thumbnail gradient is hidden and
                    // the video view is shown.
                    when (playbackState) {
                        4 -> {
                            // report that the video was watched
                            val properties = HashMap<String, Any>()
                            CleverTapUtils.pushEvent(cleverTapDefaultInstance, "onboarding_video_watched", properties)
                            if (!firstTimeDone) {
                                firstTimeDone = true
                                showAudioDetails()
                            }
                        }

                        3->{
                            binding?.ivGradient?.visibility = View.GONE
                            binding?.playerView?.visibility = View.VISIBLE
                        }
                    }

                }

                override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
                }

                override fun onSeekProcessed() {
                }

                override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
                }

                override fun onRepeatModeChanged(repeatMode: Int) {
                }

                override fun onPlayerError(error: ExoPlaybackException) {
                }

                override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
                }

                override fun onPositionDiscontinuity(reason: Int) {
                }

            })
        }
    }

    /**
     * Both players are stopped and released so their resources are freed when the activity goes
     * away.
     */
    override fun onDestroy() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        super.onDestroy()
        player.stop()
        player.release()
    }

    /**
     * Both the audio and the video are paused whenever the activity leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        pauseAudio()
        pauseVideo()
    }

    /**
     * Shows the playing look: the animation runs in place of the static image and the icon
     * switches to pause.
     */
    fun showPlayAudioAnimation() {
        binding?.lavAudio?.playAnimation()
        binding?.lavAudio?.visibility = View.VISIBLE
        binding?.ivPausedAnimation?.visibility = View.GONE
        binding?.ivPlayPause?.setImageDrawable(getDrawable(R.drawable.ic_pause_audio))
    }

    private fun pauseVideo() {

        // Sets isVideoPause together with playWhenReady so the overlay button's next tap does the
        // opposite action.
        player.playWhenReady = false
        isVideoPause = true

    }

    private fun resumeVideo() {

        player.playWhenReady = true
        isVideoPause = false

    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, OnboardActivity::class.java)
        }
    }
}
