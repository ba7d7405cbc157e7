/*
 * Shows a three-step journey screen: a ribbon image, a title and a list of step cards filled from
 * a SapV5HomeViewModel. onCreate attaches the adapter, subscribes to view states and then starts
 * the journey request, adding both subscriptions to the base class's disposable container. A
 * ContentThreeStep state with data fills the header and hands the steps to the adapter. CTA taps
 * come back through onVideoClicked, which logs an analytics event and opens the video screen.
 */
package com.valmero.seller.ui.sapv5ThreeSteps

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.models.network.response.Sapv5ThreeStepData
import com.valmero.seller.ui.SapV5HomeViewModel
import com.valmero.seller.ui.VideoActivity
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener

import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI

class Sapv5ThreeStepJourneyActivity : BaseActivity(), SapV5ThreeStepClickListener {

    private lateinit var viewModel : SapV5HomeViewModel
    private var adapter: Sapv5ThreeStepAdapter? = null
    private var cleverTapApi: CleverTapAPI? = null

    companion object{
        /**
         * Builds an explicit intent with no extras, so the screen takes no input from its caller.
         */
        fun createIntent(ctx: Context) : Intent{
            return Intent(ctx, Sapv5ThreeStepJourneyActivity::class.java)
        }
    }

    lateinit var prefs: ValmeRoSharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sapv5_three_step_journey)
        cleverTapApi = CleverTapAPI.getDefaultInstance(this)

        viewModel =  SapV5HomeViewModel()
        adapter = Sapv5ThreeStepAdapter(this, this)
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(this)

        findViewById<RecyclerView>(R.id.rvStepItems).adapter = adapter
        disposable.add(
            viewModel.viewStateObservable
                .subscribe( this::handleViewState )
        )

        // The request is started only after the state subscription above is in place.
        disposable.add(viewModel.getThreeStepJourney())
        
        findViewById<ImageView>(R.id.ivBack).setSafeOnClickListener {
            finish()
        }

    }

    private fun handleViewState(viewState: SapV5HomeViewModel.ViewState) {
        // Every other state type is ignored, and null data leaves the screen unchanged.
        if (viewState is SapV5HomeViewModel.ViewState.ContentThreeStep){
            val responseThreeStep = viewState.responseThreeStep
            responseThreeStep.data?.let { setData(it) }
        }
    }

    private fun setData(data: Sapv5ThreeStepData) {
        with(findViewById<ImageView>(R.id.ivRibbon)){
            Glide.with(this@Sapv5ThreeStepJourneyActivity).load(data.iconUrl).into(this)
        }
        with(findViewById<TextView>(R.id.tvLabel)){
            this.text = data.title
        }
        // A null step list keeps whatever rows the adapter already shows.
        data.stepsItems?.let {
            adapter?.stepItems = it
        }
    }

    override fun onVideoClicked(srcUrl: String, position: Int) {
        // With no analytics instance the event is skipped but the video still opens; position
        // arrives already 1-based from the adapter.
        cleverTapApi?.let {
            CleverTapUtils.pushEvent(it, "sapv5_earning_page_watch_video_clicked",
                hashMapOf(Pair("video_number", position)))
        }
        startActivity(VideoActivity.createIntent(this, srcUrl))
    }

}
