/*
 * Pairs a nullable status code with nullable buyers data from a response.
 */
package com.valmero.seller.models.network.response

data class ResponseGetBuyers(
    val code: Int?,
    val data: ResponseGetBuyersData?
)
