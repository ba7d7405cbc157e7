/*
 * Shows the third onboarding screen, whose content comes from SaheliOnboardingViewModel as a
 * stream of ViewState values. onCreate subscribes to that stream first and then starts the fetch,
 * and both disposables go into the shared disposable container. When content arrives, the send-SMS
 * button sets the onboarding-completed flag and opens SmsSharingWithContactsActivity. When the
 * user comes back, onResume sees the flag and moves to HomeActivity on a cleared task. A network
 * failure shows the no-network layout, and its retry button runs the same fetch again.
 */
package com.valmero.seller.ui.saheli_referral_onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.button.MaterialButton
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.ui.home.HomeActivity
import com.valmero.seller.ui.sms_share.SmsSharingWithContactsActivity
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener

class SaheliOnboardingV3Activity : BaseActivity() {

    /**
     * A new view model is built in each onCreate, so recreating the activity starts a new fetch.
     */
    private lateinit var viewModel: SaheliOnboardingViewModel

    private var cleverTapApi: CleverTapAPI? = null
    lateinit var prefs: ValmeRoSharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reseller_onboarding_v3)

        cleverTapApi = CleverTapAPI.getDefaultInstance(this)
        viewModel = SaheliOnboardingViewModel()
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(this)

        // Subscribing before the fetch starts means Loading(true) and the later states all reach
        // handleViewState.
        disposable.add(viewModel.viewStateObservable.subscribe {
            handleViewState(it)
        })
        disposable.add(viewModel.getSaheliOnboaringV3())

        cleverTapApi?.let {
            CleverTapUtils.pushEvent(
                it,
                "sapv3_onboarding_post_login_screen",
                mapOf(
                    "contact_number" to prefs.loggedInPhoneNumber,
                    "name" to prefs.loggedInContactName
                )
            )
        }

        // Retry repeats the fetch. Its Loading(false) then hides the no-network layout before the
        // new result is handled.
        findViewById<MaterialButton>(R.id.btnRetry).setSafeOnClickListener {
            disposable.add(viewModel.getSaheliOnboaringV3())
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag can already be set from an earlier visit, which sends the user straight home.
        // It is also how the app moves home after returning from the SMS screen.
        if (prefs.isOnboardingCompleted)
            goToHomePage()
    }

    private fun handleViewState(viewState: ViewState) {
        when (viewState) {
            is ViewState.Loading -> {
                // The view model emits Loading(false) before Error or Content. So on a failed
                // retry the layout is hidden here first and then shown again by the Error branch.
                if (viewState.loading) {
                    showLoader(findViewById<ProgressBar>(R.id.progressBar))
                } else {
                    hideLoader(findViewById<ProgressBar>(R.id.progressBar))
                    findViewById<View>(R.id.layoutNoNetwork).visibility = View.GONE
                }
            }
            is ViewState.ContentSaheliOnboardingV3 -> {
                // A null response or null data leaves the screen unchanged.
                viewState.saheliOnboardingV3Response?.data?.let { data ->
                    findViewById<View>(R.id.layoutNoNetwork).visibility = View.GONE
                    findViewById<TextView>(R.id.tvTitle1).text = data.text_1
                    val button = findViewById<MaterialButton>(R.id.btnSendSms)
                    // The click listener is set again each time a content state arrives, replacing
                    // the previous one.
                    button.setSafeOnClickListener {

                        // The flag is set before the SMS screen starts, so onResume sends the user
                        // home on return.
                        prefs.isOnboardingCompleted = true
                        cleverTapApi?.let {
                            CleverTapUtils.pushEvent(
                                it,
                                "sapv3_onboarding_sms_bheje_clicked",
                                mapOf(
                                        "contact_number" to prefs.loggedInPhoneNumber,
                                        "name" to prefs.loggedInContactName
                                    )
                            )
                        }
                        
                        startActivity(
                            SmsSharingWithContactsActivity.createIntent(
                                this,
                                3
                            )
                        )
                    }
                }
            }
            is ViewState.ToastError -> {
                Toast.makeText(this, viewState.msg, Toast.LENGTH_SHORT).show()
            }
            is ViewState.Error -> {
                // No network shows the no-network layout with its retry; any other failure a toast.
                if (viewState.networkError) showNoNetwork(findViewById(R.id.layoutNoNetwork))
                else showToast(viewState.msg)
            }
            else -> {}
        }
    }

    private fun goToHomePage() {
        val intent = Intent(this, HomeActivity::class.java)
        // NEW_TASK together with CLEAR_TASK empties the back stack, and finish also ends this
        // activity, so pressing back from Home does not return to onboarding.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, SaheliOnboardingV3Activity::class.java)
    }
}
