/*
 * Sealed set of states the invite view model emits: Loading brackets each request, Error carries a
 * message and a host-lookup-failure flag, and three content types wrap each call's response, so a
 * when over ViewState can be exhaustive.
 */
package com.valmero.seller.ui.invite_via_whatsapp_sms

import com.valmero.seller.models.network.response.ResponseInviteViaWhatsappAndSms
import com.valmero.seller.models.network.response.SuccessResponse

sealed class ViewState {
    object Unknown : ViewState()
    data class Loading(val loading: Boolean) : ViewState()
    data class Error(val msg: String, val networkError: Boolean) : ViewState()
    data class ContentInviteViaWhatsappAndSmsData(val responseInviteViaWhatsappAndSms: ResponseInviteViaWhatsappAndSms) : ViewState()
    data class ContentWhatsappBroadcast(val successResponse: SuccessResponse) : ViewState()
    data class ContentFacebookBroadcast(val successResponse: SuccessResponse) : ViewState()

}
