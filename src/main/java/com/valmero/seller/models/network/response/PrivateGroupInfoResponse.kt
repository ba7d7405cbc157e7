/*
 * Pairs an integer code with the group-and-levels data payload.
 */
package com.valmero.seller.models.network.response

data class PrivateGroupInfoResponse(
    val code: Int,
    val data: PrivateGroupInfoResponseData
)
