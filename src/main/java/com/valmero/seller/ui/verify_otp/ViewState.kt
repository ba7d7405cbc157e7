/*
 * Sealed set of states for a verify-OTP screen: an idle default, a loading flag, one content state
 * per response type carrying a possibly null payload, and three error shapes.
 */
package com.valmero.seller.ui.verify_otp

import com.valmero.seller.models.network.response.ResponseUserData
import com.valmero.seller.models.new_network.ResendOtpResponse
import com.valmero.seller.models.new_network.VerifyOtpResponse

sealed class ViewState {

    object Unknown : ViewState()

    data class Loading(val loading: Boolean) : ViewState()

    data class ContentSaveName(val userDataResponse: ResponseUserData?) : ViewState()
    data class ContentResendOtp(val resendOtpResponse: ResendOtpResponse?) : ViewState()
    data class ContentVerifyOtp(val verifyOtpResponse: VerifyOtpResponse?) : ViewState()

    data class NormalError(
        val msg: String,
        val networkError: Boolean
    ) : ViewState()

    data class ErrorVerifyOtp(
        val msg: String,
        val networkError: Boolean,
        val generateOtp : Boolean
    ) : ViewState()

    /**
     * Error and ErrorVerifyOtp carry identical fields, so only the matched type tells them apart.
     */
    data class Error(
        val msg: String,
        val networkError: Boolean,
        val generateOtp : Boolean
    ) : ViewState()

}
