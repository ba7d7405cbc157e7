package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * The null default lets LinkShare() be built with no arguments.
 */
data class LinkShare(
    @field:b_2("message")
    val message: String? = null
)
