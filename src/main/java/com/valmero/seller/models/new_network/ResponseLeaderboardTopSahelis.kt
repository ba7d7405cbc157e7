/*
 * Holds a Gson-parsed code and HallOfFameData payload; unlike the other responses here, it is not
 * Parcelable.
 */
package com.valmero.seller.models.new_network

import com.google.gson.annotations.SerializedName

data class ResponseLeaderboardTopSahelis (
    @SerializedName("code") val code: Int? = null,
    @SerializedName("data") val data: HallOfFameData? = null
)
