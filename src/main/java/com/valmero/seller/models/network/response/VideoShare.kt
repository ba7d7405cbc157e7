/*
 * Describes a shareable video by source, thumbnail and title, each mapped to a JSON key, nullable
 * and defaulting to null when absent.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

data class VideoShare(
    @SerializedName("src_url")
    val srcUrl: String? = null,

    @SerializedName("thumbnail_url")
    val thumbnailUrl: String? = null,

    @SerializedName("title")
    val title: String? = null
)
