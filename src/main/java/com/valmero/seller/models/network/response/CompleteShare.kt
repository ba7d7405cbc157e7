/*
 * Maps title, subtitle, icon and background colour JSON keys onto properties, with Gson
 * SerializedName binding the snake_case keys.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

data class CompleteShare(
    @field:SerializedName("sub_title") val subTitle: String? = null,
    @field:SerializedName("background_color") val backgroundColor: String? = null,
    @field:SerializedName("icon") val icon: String? = null,
    @field:SerializedName("title") val title: String? = null
)
