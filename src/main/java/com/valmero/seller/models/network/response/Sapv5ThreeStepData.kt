/*
 * Holds an icon URL, a title and a list of ThreeStepData steps. Gson reads the list from
 * steps_list into stepsItems.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

data class Sapv5ThreeStepData(
    @SerializedName("icon_url")
    val iconUrl: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("steps_list")
    val stepsItems: List<ThreeStepData>? = emptyList()
)
