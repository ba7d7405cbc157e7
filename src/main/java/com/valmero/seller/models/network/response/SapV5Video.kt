/*
 * Holds three video URLs that Gson reads from snake_case JSON keys; each one may be null.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

data class SapV5Video(
    @SerializedName("src_url")
    val srcUrl: String? = null,

    @SerializedName("preview_url")
    val previewUrl: String? = null,

    @SerializedName("thumbnail_url")
    val thumbnailUrl: String? = null,
)
