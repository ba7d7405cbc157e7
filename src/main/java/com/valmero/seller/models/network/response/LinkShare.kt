/*
 * Holds one optional message, read from the JSON key "message" and defaulting to null.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

data class LinkShare(
    @field:SerializedName("message")
    val message: String? = null
)
