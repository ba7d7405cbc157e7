/*
 * Renders the first onboarding page from a Screen1 payload passed as a parcelable argument,
 * showing a Glide-loaded video thumbnail and banner, fixed button and caption texts, and analytics
 * events. The forward button sends a group-creation request to the Screen1Listener set by the
 * hosting activity. Tapping the video card logs an event and opens VideoActivity. setListener must
 * be called before either click fires.
 */
package com.valmero.seller.ui.saheli_referral_onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.valmero.seller.R
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.models.network.request.RequestCreatePrivateGroup
import com.valmero.seller.models.network.response.onboarding.Screen1
import com.valmero.seller.ui.VideoActivity
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener

import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI

import kotlinx.android.synthetic.main.fragment_reseller_onboarding_screen1.*

class SaheliOnboardingScreen1Fragment : BaseFragment() {

    private var screenData: Screen1? = null

    private var cleverTapApi: CleverTapAPI? = null
    lateinit var prefs: ValmeRoSharedPreferences

    // Because this is lateinit, a click before setListener throws
    // UninitializedPropertyAccessException.
    private lateinit var listener: Screen1Listener

    interface Screen1Listener {
        fun onCreatePrivateGroup(requestCreatePrivateGroup: RequestCreatePrivateGroup)
        fun onMoveForwardToScreen2()
    }

    companion object {
        private const val SCREEN_DATA = "SCREEN_DATA"

        /**
         * The data travels in the arguments bundle, so it survives fragment recreation; null data
         * is stored as null and leaves screenData null later.
         */
        fun newInstance(data: Screen1?): SaheliOnboardingScreen1Fragment {
            return SaheliOnboardingScreen1Fragment().apply {
                arguments = Bundle().apply {
                    putParcelable(SCREEN_DATA, data)
                }
            }
        }
    }

    fun setListener(listener: Screen1Listener) {
        this.listener = listener
    }

    // The fragment is already attached when onCreate runs, so requireContext() has a context to
    // return here.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cleverTapApi = CleverTapAPI.getDefaultInstance(context)
        prefs =
            InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_reseller_onboarding_screen1,
            container,
            false
        )
    }


    // A load is skipped only when the fragment has no context; if screenData or its media is
    // missing, Glide still receives a load with a null model.
    private fun setData() {
        context?.let {
            Glide.with(it).load(screenData?.intro_video?.thumbnailUrl).into(ivMediaCoverImage)
        }

        context?.let {
            Glide.with(it).load(screenData?.intro_media?.src_url).into(ivBanner)
        }

        btnMoveForward.text = "\u0906\u0917\u0947 \u092c\u095d\u0947\u0902"
        tvVideoInfo.text = "जानें सहेली बनके पैसे कैसे कमाएँ"
    }

    // screenData must be read from the arguments first, because setData and both click handlers
    // below depend on it.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            screenData = it.getParcelable(SCREEN_DATA)
        }

        // Runs on every view creation, so recreating the view logs this event again.
        cleverTapApi?.also { api ->
            CleverTapUtils.pushEvent(
                api,
                "ns_saheli_signup_initiated",
                mapOf(
                    Pair("contact_number", prefs.getLoggedInPhoneNumber()),
                    Pair("name", prefs.getLoggedInContactName()),
                    Pair("ns_group_join_status", "initiated")
                )
            )
        }

        // Hands the request to the activity, which passes it to the view model to create the
        // group.
        btnMoveForward.setSafeOnClickListener {
            listener.onCreatePrivateGroup(
                RequestCreatePrivateGroup(
                    "",
                    "",
                    ""
                )
            )
        }

        cvVideo.setSafeOnClickListener {
            cleverTapApi?.also { api ->
                CleverTapUtils.pushEvent(
                    api,
                    "ns_video_clicked",
                    mapOf(
                        Pair("screen_name", "a1"),
                        Pair("contact_number", prefs.getLoggedInPhoneNumber()),
                        Pair("name", prefs.getLoggedInContactName()),
                        Pair("ns_group_join_status", "initiated"),
                        Pair(
                            "video_url",
                            screenData?.intro_video?.srcUrl
                        ),
                        Pair("video_title", screenData?.intro_video?.title)
                    )
                )
            }
            // Without an intro video URL the click event is still logged but no video opens, and
            // context!! throws if the fragment is detached when the click is handled.
            screenData?.intro_video?.srcUrl?.let { url ->
                startActivity(
                    VideoActivity.createIntent(context!!, url)

                )
            }


        }

        setData()
    }


}
