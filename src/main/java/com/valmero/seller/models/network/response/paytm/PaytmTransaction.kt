/*
 * Holds a reseller payment id and whether it has been verified.
 */
package com.valmero.seller.models.network.response.paytm

data class PaytmTransaction(val reseller_payment_id: String, val verified: Boolean)
