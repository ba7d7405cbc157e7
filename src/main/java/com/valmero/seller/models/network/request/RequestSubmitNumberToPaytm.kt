/*
 * Request pairing a required paytm_number with its payment_mode string.
 */
package com.valmero.seller.models.network.request

data class RequestSubmitNumberToPaytm(val paytm_number : String, val payment_mode:String)
