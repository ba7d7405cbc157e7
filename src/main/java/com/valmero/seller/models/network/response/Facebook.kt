package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is optional and defaults to null, so an instance can be built with no arguments.
 */
data class Facebook(@b_2("link") val link: String? = null, @b_2("message") val message: String? = null, @b_2("image_list") val imageList: List<String>? = null)
