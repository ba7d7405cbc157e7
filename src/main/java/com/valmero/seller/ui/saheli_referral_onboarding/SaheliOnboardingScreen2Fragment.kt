/*
 * Shows the second onboarding screen, which is a list of success stories taken from the Screen2
 * passed in the arguments. Its forward button sends a create-private-group request to the host
 * instead of acting on it here. Build it with newInstance, then call setListener before the button
 * can be tapped. Story and video taps both open VideoActivity with the tapped URL, and a null URL
 * is ignored. CleverTap view events are pushed when the fragment is created and again on the
 * forward tap, each with the logged-in phone number.
 */
package com.valmero.seller.ui.saheli_referral_onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.clevertap.android.sdk.CleverTapAPI
import com.valmero.seller.R
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.models.network.request.RequestCreatePrivateGroup
import com.valmero.seller.models.network.response.onboarding.Screen2
import com.valmero.seller.ui.VideoActivity
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener

class SaheliOnboardingScreen2Fragment : BaseFragment(),
    SuccessStoriesAdapter.SuccessStoriesListener {

    /**
     * Assigned only through setListener and read in the forward-button click, so reading it before
     * setListener has run throws, because the field is lateinit.
     */
    private lateinit var listener: Screen2Listener
    /**
     * Filled from the arguments in onViewCreated and stays null when newInstance was given null.
     */
    private var screenData: Screen2? = null

    /**
     * Nullable, so every event push is skipped when getDefaultInstance returns no instance.
     */
    private var cleverTapApi: CleverTapAPI? = null
    lateinit var prefs: ValmeRoSharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        cleverTapApi = CleverTapAPI.getDefaultInstance(context)
        // Assigned here because onViewCreated and the click handlers read prefs, and onCreate runs
        // before them.
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(requireContext())

        // Pushed from onCreate, so it is logged once per fragment instance, not each time the view
        // is rebuilt.
        cleverTapApi?.let {
            CleverTapUtils.pushEvent(
                it,
                "ns_onboarding_screen_views",
                mapOf(
                        "screen_name" to "a2",
                        "contact_number" to prefs.loggedInPhoneNumber
                    )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_reseller_onboarding_screen2,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.run {
            screenData = getParcelable(SCREEN_DATA)
        }
        // Must follow the arguments read, because the list is filled from screenData.
        setUpSuccessStoriesList()

        requireView().findViewById<View>(R.id.btnMoveForward).setSafeOnClickListener {

            cleverTapApi?.let {
                CleverTapUtils.pushEvent(
                    it,
                    "ns_onboarding_screen_views",
                    mapOf(
                            "screen_name" to "b1",
                            "contact_number" to prefs.loggedInPhoneNumber
                        )
                )
            }

            // The fragment only forwards the request, and the host decides how the group is
            // created.
            listener.onCreatePrivateGroup(RequestCreatePrivateGroup("", "", ""))
        }
    }

    private fun setUpSuccessStoriesList() {
        // The fragment passes itself as the adapter listener, so story taps come back through
        // onItemClick and onVideoClick.
        val adapter = SuccessStoriesAdapter(context!!, prefs, this)
        requireView().findViewById<RecyclerView>(R.id.rvSuccessStories).adapter = adapter
        // Stories are added only when both screenData and its stories are non-null, and otherwise
        // the adapter gets nothing.
        screenData?.stories?.let {
            adapter.addSaheliStory(it)
        }
    }

    fun setListener(listener: Screen2Listener) {
        this.listener = listener
    }

    override fun onItemClick(url: String?) {
        url?.let {
            startActivity(VideoActivity.createIntent(context!!, url))
        }
    }

    override fun onVideoClick(url: String?) {
        url?.let {
            startActivity(VideoActivity.createIntent(context!!, url))
        }
    }

    interface Screen2Listener {
        fun onCreatePrivateGroup(request: RequestCreatePrivateGroup)
    }

    companion object {
        private const val SCREEN_DATA = "SCREEN_DATA"

        /**
         * A null screen is still put into the bundle under SCREEN_DATA, and onViewCreated reads it
         * back as null.
         */
        fun newInstance(screen: Screen2?): SaheliOnboardingScreen2Fragment {
            val fragment = SaheliOnboardingScreen2Fragment()
            val bundle = Bundle()
            bundle.putParcelable(SCREEN_DATA, screen)
            fragment.arguments = bundle
            return fragment
        }
    }
}
