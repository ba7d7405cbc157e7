/*
 * Describes one income history entry decoded by Gson from snake_case keys, with its display text,
 * amount colour, status and StatusStyle, read policy and date fields.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every string defaults to empty, so a missing key gives empty text, but an explicit JSON null
 * still stores null.
 */
data class IncomeHistoryItem(
    @SerializedName("icon_url")
    val iconUrl: String? = "",
    @SerializedName("amount")
    val amount: String? = "",
    @SerializedName("heading")
    val heading: String? = "",
    @SerializedName("sub_heading")
    val subHeading: String? = "",
    @SerializedName("amount_text_color")
    val amountTextColor: String? = "",
    @SerializedName("status_style")
    val statusStyle: StatusStyle? = null,
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("status")
    val status: String? = "",
    @SerializedName("type")
    val type: String? = "",
    @SerializedName("read_policy")
    val readPolicyLabel: ResponseReadPolicy? = null,
    @SerializedName("date")
    val date: String? = "",
    @SerializedName("created_at")
    val createdAt: String? = ""
)
