/*
 * Holds one beneficiary's name and Paytm number, as listed in PaytmTransferAccount.
 */
package com.valmero.seller.models.network.response.paytm

data class PaytmAccount(val name: String, val paytm_number: String)
