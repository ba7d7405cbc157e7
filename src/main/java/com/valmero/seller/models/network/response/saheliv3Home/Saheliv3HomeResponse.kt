/*
 * Top-level response holding a nullable integer code and a nullable data payload.
 */
package com.valmero.seller.models.network.response.saheliv3Home

data class Saheliv3HomeResponse(
    val code: Int?,
    val data: Saheliv3HomeResponseData?
)
