/*
 * Holds four nullable strings: _id, src_url, media_type and cross_link_url.
 */
package com.valmero.seller.models.network.response

data class MediaData(
    val _id: String?,
    val src_url: String?,
    val media_type: String?,
    val cross_link_url: String?
)
