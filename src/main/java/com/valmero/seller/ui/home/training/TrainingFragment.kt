/*
 * Loads the training chapters through TrainingViewModel, shows them in nested lists and handles
 * video taps. onCreate subscribes handleViewState to the view model's state stream before
 * onViewCreated requests the data, so loading, content and error states reach the view. Tapping an
 * unlocked video stores its id and starts PlayVideoActivity for a result. An OK result sends a
 * watch acknowledgement, and when that succeeds the list is loaded again. mVideoId carries the id
 * across this round trip and is kept in the saved state.
 */
package com.valmero.seller.ui.home.training

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.clevertap.android.sdk.CleverTapAPI
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.ui.play_video.PlayVideoActivity
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences

class TrainingFragment : BaseFragment(), TrainingClickListener {

    lateinit var prefs: ValmeRoSharedPreferences
    private lateinit var adapter: TrainingAdapter
    private lateinit var contextInternal: Context
    private lateinit var viewModel: TrainingViewModel
    private lateinit var cleverTapApi: CleverTapAPI
    /**
     * Shown in the dialog when a locked video is tapped. An empty value would suppress the dialog
     * in showErrorDialog.
     */
    private var msg: String = "Ye Video dekhne ke lie pehle wale chapter pura kariye"
    /**
     * Id of the video last sent to the player. It is set on tap, read when the result returns, and
     * stays empty until a video is opened.
     */
    private var mVideoId:String=""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The video was watched to the end: report it to the server
        if (requestCode == 105 && resultCode == Activity.RESULT_OK) {
            // Uses the stored mVideoId, because nothing is read from the result intent.
            disposable.add(viewModel.putVideoWatchAcknowledge(mVideoId))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps mVideoId if the fragment is recreated while the player is open, so
        // onActivityResult still acknowledges the right video.
        outState.putString("training_video_id", mVideoId)
    }

    override fun onAttach(context: Context) {
        // Stored for the adapter built in onViewCreated, which hands it to Glide for thumbnails.
        contextInternal = context
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mVideoId = savedInstanceState?.getString("training_video_id") ?: mVideoId
        // The !! throws if no CleverTap instance is returned, and fragment creation then fails.
        cleverTapApi = getCleverTapInstance()!!
        // Each fragment instance gets a new view model, so a recreated fragment has no loaded data
        // and fetches again in onViewCreated.
        viewModel = TrainingViewModel()
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(requireContext())
        // Subscribed before onViewCreated starts the fetch, so the states that fetch emits are
        // observed.
        disposable.add(
            viewModel.getViewStateObservable().subscribe { handleViewState(it) }
        )

        // The event is pushed only when this default instance is available.
        val cleverTapDefaultInstance: CleverTapAPI? = this.cleverTapDefaultInstance
        cleverTapDefaultInstance?.let { CleverTapUtils.pushEvent(it, "help_page_training_opened") }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_training, container, false)
    }

    override fun onTrainingVideoItemClick(videoId: String,isLocked:Boolean,videoSrcUrl:String) {

      // A locked tap only shows the dialog and leaves mVideoId unchanged.
      if (isLocked){
          showErrorDialog(msg)
      }else{
          mVideoId=videoId
          val intent = Intent(activity, PlayVideoActivity::class.java)
          intent.putExtra("is_show_nav_bar_enabled", false)
          intent.putExtra("video_url", videoSrcUrl)
          startActivityForResult(intent, 105)
      }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = TrainingAdapter(this, contextInternal)

        view.findViewById<RecyclerView>(R.id.rcvTraining).adapter = adapter
        view.findViewById<RecyclerView>(R.id.rcvTraining).layoutManager = LinearLayoutManager(context)

        // The fetch starts again each time the view is created.
        disposable.add(viewModel.getTrainingVideosData())
    }

    private fun handleViewState(state: ViewState) {

        when (state) {
            is ViewState.Loading -> {
                if (state.loading) {
                    (activity as BaseActivity).showLoader(view?.findViewById<View>(R.id.progress_bar))
                } else {
                    // Ending a load also hides the no-network layout, so a later successful load
                    // clears an earlier network error.
                    view?.findViewById<View>(R.id.layout_no_network_r_e)!!.visibility = View.GONE
                    (activity as BaseActivity).hideLoader(view?.findViewById<View>(R.id.progress_bar))
                }
            }

            is ViewState.ContentVideoWatchAcknowledge -> {
                state.successResponse
                // After a successful acknowledgement the chapters are fetched again, so the list
                // reflects the watched video.
                disposable.add(viewModel.getTrainingVideosData())
            }

            is ViewState.Content -> {
                view?.findViewById<View>(R.id.layout_no_network_r_e)!!.visibility = View.GONE
                state.trainingListResponse.data?.let { data ->
                    view?.findViewById<TextView>(R.id.tvLabel)!!.text=data.training_header
                    view?.findViewById<TextView>(R.id.tvTitle)!!.text=data.training_title

                    // A null or empty chapter list leaves the RecyclerView and the adapter
                    // untouched, so whatever was shown before stays.
                    data.training_videos?.let { trainingChapter ->

                        if (trainingChapter.isNotEmpty()){
                            view?.findViewById<RecyclerView>(R.id.rcvTraining)!!.visibility=View.VISIBLE
                            adapter.trainingChapterList = trainingChapter
                        }
                    }
                }
            }

            is ViewState.Error -> {
                // The no-network layout shown here is hidden again by the next Loading(false) or
                // Content state.
                if (state.networkError) {
                    showNoNetwork()
                } else {
                    showToast(state.msg)
                }
            }
            else -> {}
        }
    }

    private fun showErrorDialog(msg: String) {
        // An empty message shows no dialog at all.
        if (msg.isNotEmpty()) {
            val alertBuilder: AlertDialog.Builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
            val alert = alertBuilder.create()
            alert.setTitle("Alert")
            alert.setMessage(msg)
            // The neutral button only dismisses the dialog. The list and mVideoId stay as they
            // were.
            alert.setButton(DialogInterface.BUTTON_NEUTRAL,"OKAY") { dialog, _ -> dialog.dismiss() }
            alert.show()
        }
    }

    private fun showNoNetwork() {
        view?.findViewById<View>(R.id.layout_no_network_r_e)!!.visibility = View.VISIBLE
    }

}
