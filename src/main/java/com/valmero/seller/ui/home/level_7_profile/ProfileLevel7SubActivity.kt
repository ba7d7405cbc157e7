/*
 * Shows a list of bonus images for one bonus type passed in the launching intent. onCreate wires
 * the back button, creates its own ProfileLevel7ViewModel and subscribes to its state stream.
 * onStart then asks that view model for bonus data, so each return to the foreground triggers a
 * fresh fetch. Loading states toggle the progress bar and ContentBonus replaces the adapter's
 * list. Every other state, errors included, is ignored here.
 */
package com.valmero.seller.ui.home.level_7_profile

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener

import io.reactivex.rxkotlin.plusAssign

import kotlinx.android.synthetic.main.activity_profile_level7_sub_part.*

class ProfileLevel7SubActivity : BaseActivity(), ProfileBonusImagesListener {

    private lateinit var viewModel     : ProfileLevel7ViewModel
    private lateinit var adapter       : ProfileBonusImagesAdapter
    private          var type          : String ?= ""


    lateinit var prefs : ValmeRoSharedPreferences

    companion object {
        const val TYPE   = "type"

        /**
         * Callers should build the launch intent here so the type is stored under the TYPE key
         * that onCreate reads back.
         */
        fun createIntent(ctx: Context, type : String) : Intent {
            val intent = Intent(ctx, ProfileLevel7SubActivity::class.java)
            intent.putExtra(TYPE, type)
            return intent
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_level7_sub_part)
        // getStringExtra yields null when the extra is absent, which replaces the empty default,
        // and onStart then skips the fetch.
        type = intent.getStringExtra(TYPE)

        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(this)

        ivBack.setSafeOnClickListener {
            finish()
        }

        viewModel = ProfileLevel7ViewModel()

        // The activity is passed both as the context and as the bonus-image click listener.
        adapter = ProfileBonusImagesAdapter(this, screenwidth, this)

        rvBonus.adapter = adapter
        rvBonus.isNestedScrollingEnabled = false


        // The view model's relay replays its latest state, so this subscriber first receives
        // Unknown, which falls to the else branch.
        disposable += viewModel.getViewStateObservable()
            .subscribe({
                handleViewState(it)
            })

    }


    private fun handleViewState(viewState: ViewState) = when (viewState) {
        is ViewState.Loading                 -> {
            if (viewState.loading) {
                showLoader(progressBar)
            } else {
                hideLoader(progressBar)
            }
        }

        is ViewState.ContentBonus            -> {
            // A null data or a null list leaves the adapter's current list in place.
            viewState.profileBonus.data?.bonus_image_list?.let {
                adapter.bonusList = it
            }
        }

        else->{}
    }


    override fun onStart() {
        super.onStart()

        type?.let {
            disposable += viewModel.getBonusData(it)
        }
    }

    override fun onClickOfBonusImage(type: String) {
        // Clicking a bonus image does nothing on this screen.
    }
}
