/*
 * Holds a video's source, thumbnail and preview URLs as three required strings.
 */
package com.valmero.seller.models.network.response

data class Video(
    val srcUrl: String,
    val thumbnail: String,
    val previewUrl: String
)
