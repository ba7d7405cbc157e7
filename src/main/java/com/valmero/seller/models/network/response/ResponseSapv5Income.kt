/*
 * Wraps the Sapv5 income payload, and absent code or data keys leave null.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

data class ResponseSapv5Income(

	@SerializedName("code")
	val code: Int? = null,

	@SerializedName("data")
	val data: Sapv5IncomeData? = null
)
