/*
 * Gson maps the link, message and image_list keys here; each defaults to null.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

data class Facebook(@SerializedName("link") val link: String? = null, @SerializedName("message") val message: String? = null, @SerializedName("image_list") val imageList: List<String>? = null)
