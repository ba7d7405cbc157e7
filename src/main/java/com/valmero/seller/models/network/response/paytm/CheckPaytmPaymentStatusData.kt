/*
 * Holds a payment status string and the reason given with it.
 */
package com.valmero.seller.models.network.response.paytm

data class CheckPaytmPaymentStatusData(val status: String, val reason: String)
