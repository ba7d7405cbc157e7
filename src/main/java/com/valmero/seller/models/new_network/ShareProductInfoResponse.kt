/*
 * Response envelope pairing a nullable code with nullable product share data.
 */
package com.valmero.seller.models.new_network

data class ShareProductInfoResponse(
    val code : Int?,
    val data : ShareProductInfoResponseData?
)
