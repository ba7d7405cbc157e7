/*
 * Pairs a response code with a single PaytmTransaction payload.
 */
package com.valmero.seller.models.network.response.paytm

data class ResponsePaytmTransaction(val code: Int, val data: PaytmTransaction)
