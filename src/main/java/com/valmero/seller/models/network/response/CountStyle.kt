package com.valmero.seller.models.network.response

import d.f.c.d0.b_2

/**
 * Both colors stay null when they are not supplied.
 */
data class CountStyle(

    @b_2("background_color")
    val backgroundColor: String? = null,

    @b_2("text_color")
    val textColor: String? = null
)
