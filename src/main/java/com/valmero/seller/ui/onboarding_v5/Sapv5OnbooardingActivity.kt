/*
 * Chooses which onboarding screen to show in frame_container from two stored preference values,
 * the onboarding type and a checkpoint number, and ends onboarding by handing off to HomeActivity.
 * onCreate reads both values, subscribes to the view model's state stream and then dispatches on
 * the checkpoint. Fragments call back through the listener methods: one stores checkpoint 2 and
 * shows the share-product screen, another asks the view model to mark onboarding done. That
 * request completes in handleViewState, which clears the show-onboarding flag, starts HomeActivity
 * and finishes this activity.
 */
package com.valmero.seller.ui.onboarding_v5

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.clevertap.android.sdk.CleverTapAPI
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.ui.SapV5HomeViewModel
import com.valmero.seller.ui.home.HomeActivity
import com.valmero.seller.ui.share_todays_products.ShareTodaysProductFragment
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences

class Sapv5OnbooardingActivity : BaseActivity(), SapV5Listener,
    ShareTodaysProductFragment.RefreshPage {
    private lateinit var viewModel: SapV5HomeViewModel
    lateinit var prefs: ValmeRoSharedPreferences
    /**
     * Replaced in onCreate by the stored type; at checkpoint 0 only "type_a" and "type_b" load a
     * screen, so any other value leaves the container empty.
     */
    private var type: String? = "type_a"
    private var cleverTapApi: CleverTapAPI? = null
    /**
     * Becomes true only once this instance has shown the share-product fragment, so share
     * callbacks that arrive earlier are ignored by refreshPageOnSuccessShared.
     */
    private var shareProduct: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sapv5_onboarding)
        cleverTapApi = CleverTapAPI.getDefaultInstance(this@Sapv5OnbooardingActivity)
        viewModel = SapV5HomeViewModel()
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(
            this@Sapv5OnbooardingActivity
        )
        type = prefs.getOnboardingv5Type()
        // Subscribed before handleOnboardingCheckpoint because checkpoint 3 calls
        // markOnboardingDone at once, and its result must find handleViewState already listening.
        getDisposable().add(
            viewModel.viewStateObservable
                .subscribe { handleViewState(it) }
        )
        handleOnboardingCheckpoint()
    }


    private fun handleOnboardingCheckpoint() {

        // Checkpoints other than 0, 2 and 3, for example 1, match no branch and show nothing.
        when (prefs.getOnboardingCheckpointNumber()) {
            0 -> if (type == "type_a") {
                //// Root Load First video
                loadOnboardingVideo1()
            } else if (type == "type_b") {
                /// Load Apply for job screen
                loadOnboardingTypeBApplyForJob()
            }
            2 -> {
                loadOnboardingShareProduct()
            }
            3 -> {
                loadOnboardingFinalScreen()
            }
        }
    }

    /**
     * Stores the checkpoint before showing the fragment, so a later onCreate resumes at the
     * share-product screen through the checkpoint 2 branch.
     */
    override fun goToShareLevel1Screen() {
        // update checkpoint number to 2
        prefs.setOnboardingCheckpointNumber(2)
        loadOnboardingShareProduct()
    }


    ///Load apply for job screen onboarding Type B

    private fun loadOnboardingTypeBApplyForJob() {
        val sapv5OnboardingTypeBApplyForJobFragment =
            Sapv5OnboardingTypeBApplyForJobFragment.newInstance()
        sapv5OnboardingTypeBApplyForJobFragment.setListener(this)
        replaceFragment(sapv5OnboardingTypeBApplyForJobFragment, R.id.frame_container)
    }

    ////Load Step 1 video step onboarding
    private fun loadOnboardingVideo1() {
        val sapv5OnboardingVideoFragment = Sapv5OnboardingVideoFragment.newInstance()
        sapv5OnboardingVideoFragment.setListener(this)
        replaceFragment(sapv5OnboardingVideoFragment, R.id.frame_container)
    }

    //// Load Share Product Onboarding fragment
    private fun loadOnboardingShareProduct() {
        shareProduct = true
        val shareTodaysProductFragment = ShareTodaysProductFragment.newInstance(
            1
        )
        replaceFragment(
            shareTodaysProductFragment,
            R.id.frame_container
        )
    }


    override fun markOnboardingDone() {
        // The outcome arrives later on viewStateObservable and is acted on in handleViewState, not
        // here.
        viewModel.markOnboardingDone()
    }

    /// Load final onboarding screen
    private fun loadOnboardingFinalScreen() {
        // No fragment is loaded for this step; the current screen stays until the completion state
        // navigates away.
        markOnboardingDone()
    }

    private fun goToHomePage() {
        startActivity(HomeActivity.createIntentWithoutData(this@Sapv5OnbooardingActivity))
        // Removes this activity so back navigation from HomeActivity does not return to
        // onboarding.
        finish()
    }


    private fun handleViewState(viewState: SapV5HomeViewModel.ViewState) {
        when (viewState) {
            is SapV5HomeViewModel.ViewState.ContentMarkOnboardingV5Done -> {
                // set onboarding done
                viewState.responseSuccess.let {
                    // Runs for any completion state; the let block never inspects responseSuccess,
                    // so its content does not change this path.
                    prefs.setShowOnboardingv5(false)
                    goToHomePage()
                }
            }
            else -> {}
        }

    }

    override fun refreshPageOnSuccessShared() {
        // Acts only when this instance loaded the share-product fragment and checkpoint 3 is
        // already stored; this activity never writes 3 itself, so at checkpoint 2 the callback
        // does nothing.
        if (shareProduct) {
            when (prefs.getOnboardingCheckpointNumber()) {
                3 -> {
                    loadOnboardingFinalScreen()

                }
            }
        }
    }

    companion object {
        fun createIntent(ctx: Context): Intent {
            return Intent(ctx, Sapv5OnbooardingActivity::class.java)
        }
    }


}
