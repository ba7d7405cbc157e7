package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both colours default to null, so StatusStyle() with no arguments is valid.
 */
data class StatusStyle(
          @b_2("background_color")
          val backgroundColor: String? = null,
          @b_2("text_color")
          val textColor: String? = null
)
