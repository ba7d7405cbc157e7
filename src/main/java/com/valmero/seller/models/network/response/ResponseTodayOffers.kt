package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

/**
 * Today's offers: the widgets of one offer tab.
 */
data class ResponseTodayOffers(
    @SerializedName("code")
    val code: Int? = null,

    @SerializedName("data")
    val data: TodayOfferData? = null
)
