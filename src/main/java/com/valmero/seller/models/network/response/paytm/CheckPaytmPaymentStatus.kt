/*
 * Pairs a response code with a Paytm payment status payload.
 */
package com.valmero.seller.models.network.response.paytm

data class CheckPaytmPaymentStatus(val code: Int, val data: CheckPaytmPaymentStatusData)
