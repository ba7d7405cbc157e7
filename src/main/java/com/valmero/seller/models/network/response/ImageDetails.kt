/*
 * Pairs a nullable source URL with a nullable preview URL.
 */
package com.valmero.seller.models.network.response

data class ImageDetails(
    val src_url: String?,
    val preview_url: String?
)
