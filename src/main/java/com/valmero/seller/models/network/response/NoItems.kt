/*
 * Holds an optional title, subtitle and color that Gson reads from snake-case JSON keys.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

data class NoItems(
    @SerializedName("sub_title") val subTitle:String?= null,
    @SerializedName("color")     val color:String?= null,
    @SerializedName("title")     val title:String?= null
)
