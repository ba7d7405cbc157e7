/*
 * Maps background_color and text_color JSON keys onto camelCase properties through Gson; both
 * default to null.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

data class StatusStyle(
          @SerializedName("background_color")
          val backgroundColor: String? = null,
          @SerializedName("text_color")
          val textColor: String? = null
)
