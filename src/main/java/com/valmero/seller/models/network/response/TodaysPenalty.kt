/*
 * Penalty section with a title, an amount and read-policy data.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

/**
 * The "read_policy" key fills readPolicyLabel; amount stays a String.
 */
data class TodaysPenalty(

        @field:SerializedName("amount")
	val amount: String? = null,

        @field:SerializedName("read_policy")
	val readPolicyLabel: ResponseReadPolicy? = null,

        @field:SerializedName("title")
	val title: String? = null
)
