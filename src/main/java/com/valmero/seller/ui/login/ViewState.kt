/*
 * States the login view model emits: initial Unknown, loading on or off, a possibly null OTP
 * response, or a flagged error message.
 */
package com.valmero.seller.ui.login

import com.valmero.seller.models.new_network.OtpGenerationResponse

sealed class ViewState {
    object Unknown : ViewState()
    data class Loading(val loading: Boolean) : ViewState()
    data class Content(val otpGenerationResponse: OtpGenerationResponse?) : ViewState()

    data class Error(val msg: String, val networkError: Boolean, val generateOtp: Boolean) :
        ViewState()
}
