/*
 * Holds one link, message and image list for a task, unlike ShareToPlatform with no per-platform
 * split.
 */
package com.valmero.seller.models.network.response.mera_safar

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ShareToPlatformData(
    @SerializedName("link") val link: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("image_list") val imageList: ArrayList<String>? = null
)
