/*
 * Pairs a title and video_url with content, which defaults to an empty list.
 */
package com.valmero.seller.models.network.response.saheliv3Home

data class VideoTemplate(
    val title: String?,
    val video_url: String?,
    val content: List<Content> = ArrayList()
)
