/*
 * Describes one reseller media item: its source URL, a type string, portrait and landscape preview
 * images, and a preview video URL.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

data class TvFeedResellerMedia(
    @SerializedName("src_url") val src_url:String?,
    @SerializedName("type") val type:String?,
    @SerializedName("preview_image_url") val preview_image_url:String?,
    @SerializedName("preview_video_url") val preview_video_url:String?,
    @SerializedName("landscape_preview_image_url") val landscape_preview_image_url:String?
)
