package com.valmero.seller.models.network.response.help

import com.google.gson.annotations.SerializedName

/**
 * A help video: its thumbnail (srcUrl), the video itself (url) and whether it is highlighted.
 */
data class HelpVideoItem(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("src_url")
    val srcUrl: String? = null,

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("selected")
    var selected: Boolean? = null
)
