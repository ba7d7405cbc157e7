package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * amount is held as a String, not a number. Every field may be null.
 */
data class TodaysPenalty(

        @field:b_2("amount")
	val amount: String? = null,

        @field:b_2("read_policy")
	val readPolicyLabel: ResponseReadPolicy? = null,

        @field:b_2("title")
	val title: String? = null
)
