/*
 * Maps JSON holding an optional floating_cta_label string and a widgets list of WidgetsItem, empty
 * by default.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

data class SapV5HomeData(
    @field:SerializedName("floating_cta_label")
    val floatingCtaLabel: String? = null,

    @field:SerializedName("widgets")
    val widgets: List<WidgetsItem>? = emptyList()
)
