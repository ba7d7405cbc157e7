/*
 * Describes one help video by its title, thumbnail URL and video source URL, all nullable.
 */
package com.valmero.seller.models.network.response

data class HelpByVideos(
        val title: String?,
        val thumbnail_url: String?,
        val video_src_url: String?
)
