/*
 * Holds a shareable message with a link and an optional image list, each mapped from a JSON key.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

data class Sms(
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("image_list")
    val imageList: List<String>? = null
)
