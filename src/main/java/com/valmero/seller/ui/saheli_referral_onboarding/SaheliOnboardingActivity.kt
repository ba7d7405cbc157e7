/*
 * Runs the saheli onboarding flow by subscribing to SaheliOnboardingViewModel's view-state stream
 * in onCreate and routing each state through handleViewState. An onboarding response is dispatched
 * by its status string in setState. It either builds a two-page ViewPager of screen fragments
 * inside flContainer, or closes the activity and opens HomeActivity plus a group-chat
 * WebViewActivity. The screen fragments call back through Screen1Listener and Screen2Listener, and
 * a group-creation request goes to the view model. Its success state shows a confirmation view,
 * marks onboarding complete and opens the chat after a delay, and onDestroy cancels that pending
 * work.
 */
package com.valmero.seller.ui.saheli_referral_onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.rd.PageIndicatorView
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.models.network.request.RequestCreatePrivateGroup
import com.valmero.seller.models.network.response.onboarding.SaheliOnboardingResponse
import com.valmero.seller.models.network.response.onboarding.Screen1
import com.valmero.seller.models.network.response.onboarding.Screen2
import com.valmero.seller.ui.home.HomeActivity
import com.valmero.seller.ui.home.TabAdapter
import com.valmero.seller.ui.webview.WebViewActivity
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences

import com.clevertap.android.sdk.CleverTapAPI
import io.reactivex.internal.functions.Functions

import java.util.concurrent.ScheduledThreadPoolExecutor

/**
 * Implements both fragment listener interfaces so the pages built in setInitialisationState can
 * report back, and the same object is bound again in onAttachFragment.
 */
class SaheliOnboardingActivity : BaseActivity(), SaheliOnboardingScreen2Fragment.Screen2Listener,
    SaheliOnboardingScreen1Fragment.Screen1Listener {

    private lateinit var viewModel: SaheliOnboardingViewModel
    private val processingStateCall = ScheduledThreadPoolExecutor(1)
    /**
     * Created on the thread that constructs the activity, the main thread, so postDelayed
     * runnables run there; onDestroy clears everything queued on it.
     */
    private val delayHandler = Handler()
    private var mPreviousStatus: String = ""

    private var cleverTapApi: CleverTapAPI? = null
    lateinit var prefs: ValmeRoSharedPreferences
    private lateinit var inflater: LayoutInflater

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, SaheliOnboardingActivity::class.java)
        }
    }


    /**
     * CLEAR_TASK together with NEW_TASK starts HomeActivity as the root of a fresh task, dropping
     * every activity in the current one, and finish() then ends this activity.
     */
    private fun goToHomePage() {
        startActivity(Intent(this, HomeActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        })
        finish()
    }

    /**
     * Maps each ViewState from the view model to UI changes; any state not listed falls into the
     * empty else branch and is ignored.
     */
    private fun handleViewState(viewState: ViewState) {
        when (viewState) {
            is ViewState.ContentSaheliOnboarding -> {
                // A null onboarding response is ignored, leaving the current screen unchanged.
                viewState.responseOnboardingState?.let {
                    setState(it)
                }
            }
            is ViewState.ContentCreatePrivateGroup -> {
                // The event is skipped when CleverTap gave no default instance, and
                // conversation_id is sent as null if the response carries no data.
                cleverTapApi?.also { api ->
                    CleverTapUtils.pushEvent(
                        api,
                        "ns_saheli_signup_initiated",
                        mapOf(
                            Pair("contact_number", prefs.getLoggedInPhoneNumber()),
                            Pair("name", prefs.getLoggedInContactName()),
                            Pair("source", "saheli"),
                            Pair("ns_group_join_status", "created"),
                            Pair("ns_group_create_status", "created"),
                            Pair("conversation_id", viewState.responseCreateGroup?.data?.conversation_id)

                        )
                    )
                }

                // Inflated with a null parent, so the XML root's layout_ attributes are dropped
                // and flContainer applies its default layout params on addView.
                val layout = inflater.inflate(R.layout.item_success_operation, null)

                layout.findViewById<TextView>(R.id.tvSuccessOperation)
                    .apply { text = "आपका ग्रुप तैयार है!" }

                // Replaces whatever flContainer showed, such as the onboarding pager, with the
                // success view.
                findViewById<FrameLayout>(R.id.flContainer).removeAllViews()
                findViewById<FrameLayout>(R.id.flContainer).addView(layout)


                // Set before the delayed navigation, so the flag stays set even if the activity is
                // destroyed during the wait and the runnable is removed.
                prefs.setIsOnboardingCompleted(true)

                // Open the group chat once the success message has been shown
                delayHandler.postDelayed({

                    // With no conversation id or no customer_base_url, nothing happens after the
                    // 4000 ms wait and the success view stays. For id 42 the URL is the base URL
                    // followed by saheli-group-activity/42?platform=android, and no slash is
                    // inserted between them.
                    viewState.responseCreateGroup?.data?.conversation_id?.let {
                        val baseUrl =
                            prefs.config?.config?.staticContent?.customer_base_url
                        if (null != baseUrl) {
                            // finish() only schedules the close, so the startActivity call below
                            // still runs from this activity.
                            finish()
                            val url =
                                "${baseUrl}saheli-group-activity/$it?platform=android"

                            startActivity(WebViewActivity.createIntent(this, url, false))
                        }
                    }

                }, 4000)

            }
            is ViewState.Loading -> {
                // Ending a load also hides the no-network layout that an earlier Error state may
                // have shown.
                if (viewState.loading) {
                    showLoader(findViewById<ProgressBar>(R.id.progressBar))
                } else {
                    hideLoader(findViewById<ProgressBar>(R.id.progressBar))
                    findViewById<View>(R.id.layoutNoNetwork).visibility = View.GONE
                }
            }
            is ViewState.ToastError -> {
                Toast.makeText(this, viewState.msg, Toast.LENGTH_SHORT).show()
            }
            is ViewState.Error -> {
                // No network shows the no-network layout; any other failure a toast.
                if (viewState.networkError) showNoNetwork(findViewById(R.id.layoutNoNetwork))
                else showToast(viewState.msg)
            }
            else -> {}
        }
    }


    /**
     * Builds page 0 from screen1 and page 1 from screen2, either of which may be null, and swaps
     * the pager into flContainer. Listeners are set here for new fragments, while fragments
     * restored by the FragmentManager get theirs in onAttachFragment.
     */
    private fun setInitialisationState(screen1: Screen1?, screen2: Screen2?) {
        val layout = inflater.inflate(R.layout.item_viewpager_with_top_dot_indicator, null)

        val adapter = TabAdapter(supportFragmentManager)
        adapter.addFragment(SaheliOnboardingScreen1Fragment.newInstance(screen1).also {
            it.setListener(this)
        }, "")
        adapter.addFragment(SaheliOnboardingScreen2Fragment.newInstance(screen2).also {
            it.setListener(this)
        }, "")

        val viewPager = layout.findViewById<ViewPager>(R.id.viewpager)
        viewPager.adapter = adapter

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        findViewById<FrameLayout>(R.id.flContainer).removeAllViews()
        findViewById<FrameLayout>(R.id.flContainer).addView(layout)
    }

    /**
     * Each of completed, processing and created reads its conversation id from a different part of
     * the response, and a status matching no branch leaves the screen unchanged.
     */
    private fun setState(response: SaheliOnboardingResponse) {
        when (response.status) {
            "initiated" -> {
                setInitialisationState(response.screen_1, response.screen_2)

            }
            "completed" -> {
                showWebviewChat(response.onboarding_complete?.conversation_id)
            }
            "processing" -> {
                showWebviewChat(response.processing?.conversation_id)

            }
            "created" -> {
                showWebviewChat(response.screen_3?.conversation_id)
            }
        }
        mPreviousStatus = response.status
    }

    /**
     * Marks onboarding complete in every case and starts HomeActivity first, then the chat on top,
     * so leaving the chat returns to home. Without a conversation id or base URL, only home opens.
     */
    private fun showWebviewChat(conversationId: String?) {
        prefs.setIsOnboardingCompleted(true)
        finish()
        startActivity(Intent(this, HomeActivity::class.java))
        conversationId?.let {
            val baseUrl =
                prefs.config?.config?.staticContent?.customer_base_url
            if (null != baseUrl) {
                val url =
                    "${baseUrl}saheli-group-activity/$it?platform=android"

                startActivity(WebViewActivity.createIntent(this, url, false))
            }
        }
    }

    /**
     * Rebinds this activity for fragments the FragmentManager recreates after a configuration
     * change or process restore, whose listener would otherwise never be set.
     */
    override fun onAttachFragment(fragment: Fragment) {
        when (fragment) {
            is SaheliOnboardingScreen1Fragment -> {
                fragment.setListener(this)
            }
            is SaheliOnboardingScreen2Fragment -> {
                fragment.setListener(this)
            }

        }
    }

    /**
     * Both inflater and prefs are assigned before the subscription is made, because
     * handleViewState reads them as soon as a state arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reseller_onboarding_container)
        cleverTapApi = CleverTapAPI.getDefaultInstance(this)
        inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater


        viewModel = SaheliOnboardingViewModel()
        prefs =
            InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(this)
        // An error on the stream ends it, and ON_ERROR_MISSING passes the error to
        // RxJavaPlugins.onError wrapped in OnErrorNotImplementedException.
        disposable.add(
            viewModel
                .viewStateObservable
                .subscribe({
                    handleViewState(it)
                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        )
    }

    /**
     * Called from the first onboarding page; the returned subscription is tracked in disposable,
     * and UI changes for it are made in handleViewState, not here.
     */
    override fun onCreatePrivateGroup(requestCreatePrivateGroup: RequestCreatePrivateGroup) {
        disposable.add(viewModel.createPrivateGroup(requestCreatePrivateGroup))
    }

    /**
     * Clearing delayHandler stops the 4000 ms chat navigation from running after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()

        processingStateCall.shutdownNow()
        delayHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Selects page 1 and moves the dot indicator to match; both views are looked up in the content
     * view, so this works only after setInitialisationState has added the pager.
     */
    override fun onMoveForwardToScreen2() {
        findViewById<ViewPager>(R.id.viewpager).currentItem = 1
        findViewById<PageIndicatorView>(R.id.pageIndicatorView).selection = 1
    }
}
