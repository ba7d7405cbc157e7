/*
 * Pairs an integer code with a payload that may be null.
 */
package com.valmero.seller.models.network.response.mera_safar

data class MeraSafarResponse(
    val code: Int,
    val response: MeraSafarResponseData?
)
