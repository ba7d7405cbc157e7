/*
 * Sealed set of states for the login screen: a loading flag, one case per OTP or user-details
 * response, and error cases that carry a message and whether the failure came from the network.
 */
package com.valmero.seller.new_saheli_ui.login

import com.valmero.seller.models.new_network.OtpGenerationResponse
import com.valmero.seller.models.new_network.ResendOtpResponse
import com.valmero.seller.models.new_network.ResponseSetUserDetails
import com.valmero.seller.models.new_network.VerifyOtpResponse

sealed class ViewState {
    object Unknown : ViewState()
    data class Loading(val loading: Boolean) : ViewState()
    /**
     * The response here may be null, unlike the set-user-details case.
     */
    data class Content(val otpGenerationResponse: OtpGenerationResponse?) : ViewState()
    data class ContentSetUserDetails(val responseSetUserDetails: ResponseSetUserDetails) :
        ViewState()

    data class ContentResendOtp(val resendOtpResponse: ResendOtpResponse?) : ViewState()
    data class ContentVerifyOtp(val verifyOtpResponse: VerifyOtpResponse?) : ViewState()
    data class Error(val msg: String, val networkError: Boolean) : ViewState()
    /**
     * Same as Error, plus a generateOtp flag that is set only for OTP verification failures.
     */
    data class ErrorVerifyOtp(
        val msg: String,
        val networkError: Boolean,
        val generateOtp: Boolean
    ) : ViewState()
}
