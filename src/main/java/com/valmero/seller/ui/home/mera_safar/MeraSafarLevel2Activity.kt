/*
 * Shows the level 2 screen: it subscribes to a MeraSafarViewModel's view states, starts the level
 * request, and routes each state through handleViewState. Loading toggles the progress loader,
 * content hands the response's levels to the Level2Adapter on rv_level, and errors show either a
 * no-network layout or a toast. The activity is also the adapter's ClickListener, so a tap on a
 * level card's video opens VideoActivity with that URL.
 */
package com.valmero.seller.ui.home.mera_safar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.clevertap.android.sdk.CleverTapAPI
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.ui.VideoActivity
import com.valmero.seller.ui.home.HomeActivity
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.setSafeOnClickListener
import com.valmero.seller.utils.ValmeRoSharedPreferences

import kotlinx.android.synthetic.main.activity_mera_safar_level2.*

class MeraSafarLevel2Activity : BaseActivity(), Level2Adapter.ClickListener {

    private lateinit var viewModel: MeraSafarViewModel
    private var cleverTapApi: CleverTapAPI? = null
    lateinit var prefs: ValmeRoSharedPreferences

    // States other than loading, level 2 content and error fall through to the empty else branch
    // and change nothing.
    private fun handleViewState(state: ViewState) {
        when (state) {
            is ViewState.Loading -> {
                if (state.loading) {
                    showLoader(progressBar_loader)
                } else {
                    hideLoader(progressBar_loader)
                    // The no-network layout is cleared only when loading ends; a network error
                    // arriving afterwards shows it again.
                    layoutNoNetwork.visibility = View.GONE
                }
            }

            is ViewState.ContentMeraSafarLevel2 -> {
                // The cast relies on rv_level already holding the Level2Adapter that onCreate
                // assigns.
                rv_level.adapter.run {
                    this as Level2Adapter
                    this.levelList = state.meraSafarLevel2Response.data.levels
                }
            }

            is ViewState.Error -> {
                if (state.networkError) {
                    showNoNetwork()
                } else {
                    showToast(state.msg)
                }
            }
            else -> {}
        }
    }

    private fun showNoNetwork() {
        layoutNoNetwork.visibility = View.VISIBLE
    }

    companion object {
        fun createIntent(activity: Context) = Intent(activity, MeraSafarLevel2Activity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mera_safar_level2)

        cleverTapApi = getCleverTapInstance()
        // A fresh view model is built on each onCreate, and its state observable is subscribed
        // before the request below is started.
        viewModel = MeraSafarViewModel()

        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(this)

        disposable.add(
            viewModel.getViewStateObservable()
                .subscribe { state -> run { handleViewState(state) } }
        )
        // The adapter must be set before any content state arrives, because handleViewState casts
        // rv_level.adapter.
        rv_level.adapter = Level2Adapter(this, this)

        // The request's disposable joins the same container as the state subscription.
        disposable.add(viewModel.getMeraSafarLevel2Response())
        tvBack.setSafeOnClickListener {
            onBackPressed()
        }
        tvHelp.setSafeOnClickListener{
            startActivity(
                HomeActivity.createIntentForNavigation(this, 7)
            )
        }
    }


    // Level2Adapter calls this only with a non-null srcUrl taken from the tapped level's video.
    override fun onVideoClicked(videoUrl: String) {
        startActivity(VideoActivity.createIntent(this, videoUrl))
    }
}
