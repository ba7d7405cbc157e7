/*
 * Closed set of onboarding UI states. Content may carry a null response, and Error flags whether
 * the failure was a missing host.
 */
package com.valmero.seller.new_saheli_ui.onboard

import com.valmero.seller.models.new_network.ResponseOnBoarding

sealed class ViewState {
    object Unknown : ViewState()
    data class Loading(val loading: Boolean) : ViewState()
    data class Content(val responseOnBoarding: ResponseOnBoarding?) : ViewState()
    data class Error(val msg: String, val networkError: Boolean) : ViewState()
}
