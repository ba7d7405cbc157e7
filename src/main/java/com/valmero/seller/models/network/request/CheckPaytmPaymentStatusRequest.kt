package com.valmero.seller.models.network.request

/**
 * Names the Paytm payment whose OTP is sent again.
 */
data class CheckPaytmPaymentStatusRequest(
    val reseller_payment_id: String
)
