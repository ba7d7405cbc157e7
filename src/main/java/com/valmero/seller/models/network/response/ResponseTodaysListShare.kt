package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

/**
 * Today's products and what sharing them sends.
 */
data class ResponseTodaysListShare(
    @SerializedName("code")
    val code: Int? = null,

    @SerializedName("data")
    val shareData: ShareData? = null
)
