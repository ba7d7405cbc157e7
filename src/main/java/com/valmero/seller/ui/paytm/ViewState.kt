/*
 * Lists the states the Paytm screens can be in. Each Content case wraps one nullable network
 * response, and Loading, Error and ToastError carry a flag or a message. Because the class is
 * sealed, a `when` over it can cover every case without an else branch.
 */
package com.valmero.seller.ui.paytm

import com.valmero.seller.models.network.response.SuccessResponse
import com.valmero.seller.models.network.response.paytm.CheckPaytmPaymentStatus
import com.valmero.seller.models.network.response.paytm.ResponsePaytmTransaction
import com.valmero.seller.models.network.response.paytm.ResponsePreviousPaytmTransfer
import com.valmero.seller.models.network.response.paytm.ResponseSubmitNumberToPaytm

sealed class ViewState {
    object Unknown : ViewState()
    data class Loading(val loading: Boolean) : ViewState()
    data class Error(val msg: String, val networkError: Boolean) : ViewState()
    /**
     * ToastError has the same fields as Error. Only the type differs, so the observer's branch
     * decides how the message is shown.
     */
    data class ToastError(val msg: String, val networkError: Boolean) : ViewState()
    data class ContentSubmitNumber(val responseSubmitNumberToPaytm: ResponseSubmitNumberToPaytm?) :ViewState()
    data class ContentPreviousPaytmTransaction(val responsePreviousPaytmTransfer: ResponsePreviousPaytmTransfer?) :ViewState()
    data class ContentPaytmTransfer(val responsePaytmTransaction: ResponsePaytmTransaction?) :ViewState()
    data class ContentPaytmResendOtp(val responsePaytmTransaction: SuccessResponse?) :ViewState()
    data class ContentPaytmPaymentStatus(val checkPaytmPaymentStatus: CheckPaytmPaymentStatus?) :ViewState()
}
