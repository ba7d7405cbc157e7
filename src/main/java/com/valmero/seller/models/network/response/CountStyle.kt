package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both colors stay null when they are not supplied.
 */
data class CountStyle(

    @b_2("background_color")
    val backgroundColor: String? = null,

    @b_2("text_color")
    val textColor: String? = null
)
