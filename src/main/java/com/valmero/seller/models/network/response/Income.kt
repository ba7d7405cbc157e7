/*
 * Carries income data decoded by Gson: the amount, label and status as text, a StatusStyle, the
 * withdraw button text and a flag that disables withdrawal, all nullable.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

data class Income(
    @SerializedName("disable_withdraw")
    val disableWithdraw: Boolean? = null,
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("status_style")
    val statusStyle: StatusStyle? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("withdraw_button_text")
    val withdrawButtonText: String? = null,
    @SerializedName("status")
    val status: String? = null
)
