/*
 * Models the onboarding screen's states as a sealed set, so a when over ViewState can cover every
 * case without an else branch. Each Content state wraps one nullable response type.
 */
package com.valmero.seller.ui.saheli_referral_onboarding

import com.valmero.seller.models.network.response.onboarding.ResponseCreateGroup
import com.valmero.seller.models.network.response.onboarding.SaheliOnboardingResponse
import com.valmero.seller.models.network.response.onboarding.SaheliOnboardingV3Response

sealed class ViewState {

    object Unknown : ViewState()

    data class Loading(val loading: Boolean) : ViewState()

    data class ContentSaheliOnboarding(
        val responseOnboardingState: SaheliOnboardingResponse?
    ) : ViewState()

    data class ContentSaheliOnboardingV3(
        val saheliOnboardingV3Response: SaheliOnboardingV3Response?
    ) : ViewState()

    data class ContentCreatePrivateGroup(
        val responseCreateGroup: ResponseCreateGroup?
    ) : ViewState()

    /**
     * Error requires a message while ToastError allows a null one; both flag whether the failure
     * came from the network.
     */
    data class Error(
        val msg: String,
        val networkError: Boolean
    ) : ViewState()

    data class ToastError(
        val msg: String?,
        val networkError: Boolean
    ) : ViewState()
}
