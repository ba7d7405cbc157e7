/*
 * Holds an optional cursor id, which Gson maps from the JSON key cursor_id.
 */
package com.valmero.seller.models.new_network

import com.google.gson.annotations.SerializedName

data class MetaNewProductData(
    @SerializedName("cursor_id")
    val cursorId: String? = null,
)
