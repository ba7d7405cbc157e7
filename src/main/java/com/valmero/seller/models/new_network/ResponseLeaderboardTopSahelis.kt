package com.valmero.seller.models.new_network

import com.google.gson.annotations.SerializedName as b_2

/**
 * Unlike the other responses, this one does not implement Parcelable.
 */
data class ResponseLeaderboardTopSahelis (
    @b_2("code") val code: Int? = null,
    @b_2("data") val data: HallOfFameData? = null
)
