/*
 * Wraps the offer tab list payload, and code or data stays null when its key is missing.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

data class ResponseOfferTabList(

	@SerializedName("code")
	val code: Int? = null,

	@SerializedName("data")
	val data: ResponseOfferTabListData? = null
)
