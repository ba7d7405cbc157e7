/*
 * Pairs a response code with invite data that may be null.
 */
package com.valmero.seller.models.network.response

data class ResponseInviteViaWhatsappAndSms(
    val code: Int,
    val data: InviteViaWhatsappAndSmsData?
)
