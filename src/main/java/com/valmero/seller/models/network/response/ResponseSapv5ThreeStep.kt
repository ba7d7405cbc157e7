/*
 * Wraps the three-step payload, and code or data stays null when its key is absent.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

data class ResponseSapv5ThreeStep(

	@SerializedName("code")
	val code: Int? = null,

	@SerializedName("data")
	val data: Sapv5ThreeStepData? = null

)
