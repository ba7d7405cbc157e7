/*
 * Pairs a response code with a ResponseSubmitNumberToPaytmData payload.
 */
package com.valmero.seller.models.network.response.paytm

data class ResponseSubmitNumberToPaytm(val code: Int, val data: ResponseSubmitNumberToPaytmData)
