/*
 * Wraps the transactions payload together with a numeric response code.
 */
package com.valmero.seller.models.new_network

data class EarningTransactionResponse(
    val code:Int?,
    val data:EarningTransactionResponseData?,
)
