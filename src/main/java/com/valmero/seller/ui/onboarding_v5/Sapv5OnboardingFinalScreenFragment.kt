/*
 * Shows the final onboarding screen, made of a banner image taken from the stored remote config
 * and a continue button. onCreate builds the preferences instance that onViewCreated reads the
 * banner URL from. Tapping continue reports the end of onboarding through the SapV5Listener, which
 * the host must hand in with setListener before that tap.
 */
package com.valmero.seller.ui.onboarding_v5

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.valmero.seller.R
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener

import com.clevertap.android.sdk.CleverTapAPI

class Sapv5OnboardingFinalScreenFragment : BaseFragment() {

    companion object {

        @JvmStatic
        fun newInstance() = Sapv5OnboardingFinalScreenFragment().apply {
            arguments = Bundle()
        }
    }

    lateinit var prefs: ValmeRoSharedPreferences
    private var cleverTapApi: CleverTapAPI? = null

    private lateinit var listener: SapV5Listener


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cleverTapApi = CleverTapAPI.getDefaultInstance(context)
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(requireContext())

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_sapv5_onboarding_final_screen, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each link in this chain may be null; if the config, its inner config, its staticContent
        // or sap_v5_banner_url is missing, the banner is simply left unset.
        prefs.config?.let {
            it.config?.let {
                it.staticContent?.let {
                    it.sap_v5_banner_url?.let {
                        setOriginalImageToImageView(it, view.findViewById(R.id.ivBanner))
                    }
                }
            }
        }

        requireView().findViewById<View>(R.id.btnContinue).setSafeOnClickListener {
            // listener is lateinit, so a tap before setListener has run throws
            // UninitializedPropertyAccessException.
            listener.markOnboardingDone()
        }
    }

    fun setListener(listener: SapV5Listener) {
        this.listener = listener
    }
}
