/*
 * Response envelope holding a numeric code and an optional collection payload, both nullable.
 */
package com.valmero.seller.models.new_network

data class ShareCollectionInfoResponse(
    val code: Int?,
    val data: ShareCollectionInfoResponseData?
)
