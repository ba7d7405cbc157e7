/*
 * Response after a Paytm number is submitted; every field is nullable.
 */
package com.valmero.seller.models.network.response.paytm

data class ResponseSubmitNumberToPaytmData(
    val reseller_payment_id: String?,
    val amount: Int?,
    val beneficiary_name: String?,
    val paytm_number: String?
)
