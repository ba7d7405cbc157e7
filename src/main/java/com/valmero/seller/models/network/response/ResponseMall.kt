/*
 * Pairs a response code with mall data, and both are declared non-null.
 */
package com.valmero.seller.models.network.response

data class ResponseMall(
    val code: Int,
    val data: DataResponseMall
)
