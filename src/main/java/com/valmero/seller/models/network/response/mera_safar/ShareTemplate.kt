/*
 * Carries one platform's message, image list and link, each nullable and mapped to snake_case JSON
 * keys.
 */
package com.valmero.seller.models.network.response.mera_safar

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ShareTemplate(
    @SerializedName("message") val message: String? = null,
    @SerializedName("image_list") val imageList: ArrayList<String>? = null,
    @SerializedName("link") val link: String? = null
)
