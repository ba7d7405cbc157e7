/*
 * Carries a single required video source URL string named in snake_case.
 */
package com.valmero.seller.models.network.response

data class VideoItem(
    val src_url: String
)
