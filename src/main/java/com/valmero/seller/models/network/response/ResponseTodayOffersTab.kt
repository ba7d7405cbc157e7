package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

/**
 * The tabs of today's offers.
 */
data class ResponseTodayOffersTab(
    @SerializedName("code")
    val code: Int? = null,

    @SerializedName("data")
    val data: ResponseTodayOffersTabData? = null
)

data class ResponseTodayOffersTabData(
    @SerializedName("tabs_list")
    val tabsList: List<TabsListItem>? = emptyList()
)
