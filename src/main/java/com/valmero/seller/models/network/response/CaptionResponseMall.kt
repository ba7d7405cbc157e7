/*
 * Holds caption text and type as plain optional fields, without Parcelable support.
 */
package com.valmero.seller.models.network.response

data class CaptionResponseMall(
    val text: String? = null,
    val type: String? = null
)
