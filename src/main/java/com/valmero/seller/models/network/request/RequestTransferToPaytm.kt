/*
 * Request pairing reseller_payment_id with an otp; both are required.
 */
package com.valmero.seller.models.network.request

data class RequestTransferToPaytm(
    val reseller_payment_id : String,
    val otp : String
)
