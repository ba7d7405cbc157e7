/*
 * Pairs a video address with its description; either field may be null.
 */
package com.valmero.seller.models.network.response.profile_level_7

data class VideoSection(
    val video_url:String?,
    val description:String?
)
