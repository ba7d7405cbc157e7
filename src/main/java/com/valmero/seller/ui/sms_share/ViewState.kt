/*
 * Defines the closed set of screen states the view model pushes through its relay. The three
 * content variants carry nullable responses, and Error pairs the message with whether the failure
 * was a host-lookup error.
 */
package com.valmero.seller.ui.sms_share

import com.valmero.seller.models.network.response.onboarding.ResponseSmsRegister
import com.valmero.seller.models.network.response.onboarding.ResponseSmsShare

sealed class ViewState {
    object Unknown : ViewState()
    data class Loading(val loading: Boolean) : ViewState()
    data class ContentSmsShare(val responseSmsShare: ResponseSmsShare?) : ViewState()
    data class ContentSearchSmsShare(val responseSmsShare: ResponseSmsShare?) : ViewState()
    data class ContentRegisterSmsShare(val responseSmsRegister: ResponseSmsRegister?) : ViewState()
    data class Error(val msg: String, val networkError: Boolean) : ViewState()
}
