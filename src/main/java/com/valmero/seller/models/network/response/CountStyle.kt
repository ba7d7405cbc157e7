/*
 * Holds background and text colour strings parsed by Gson, each null when its JSON key is absent.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

data class CountStyle(

    @SerializedName("background_color")
    val backgroundColor: String? = null,

    @SerializedName("text_color")
    val textColor: String? = null
)
