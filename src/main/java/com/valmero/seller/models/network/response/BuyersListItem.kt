/*
 * Holds one buyer-list row parsed from JSON by Gson, with @SerializedName mapping snake_case keys
 * to camelCase properties.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a missing key leaves its field null.
 */
data class BuyersListItem(

    @SerializedName("icon_url")
    val iconUrl: String? = null,

    @SerializedName("amount")
    val amount: String? = null,

    @SerializedName("is_active")
    val isActive: Boolean? = null,

    @SerializedName("heading")
    val heading: String? = null,

    @SerializedName("amount_text_color")
    val amountTextColor: String? = null,

    @SerializedName("heading_color")
    val headingColor: String? = null
)
