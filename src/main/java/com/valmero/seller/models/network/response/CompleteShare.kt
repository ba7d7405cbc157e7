package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * All four fields default to null, so a missing key leaves null.
 */
data class CompleteShare(
    @field:b_2("sub_title") val subTitle: String? = null,
    @field:b_2("background_color") val backgroundColor: String? = null,
    @field:b_2("icon") val icon: String? = null,
    @field:b_2("title") val title: String? = null
)
