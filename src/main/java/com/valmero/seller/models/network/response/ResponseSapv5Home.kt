/*
 * Wraps the Sapv5 home payload, and code or data stays null when its key is missing.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

data class ResponseSapv5Home(

	@SerializedName("code")
	val code: Int? = null,

	@SerializedName("data")
	val data: SapV5HomeData? = null
)
