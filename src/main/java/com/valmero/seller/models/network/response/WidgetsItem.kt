package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both fields default to null, so callers must handle either being absent.
 */
data class WidgetsItem(
	@b_2("data")
	val data: SapV5HomeWidgetData? = null,

	@b_2("type")
	val type: String? = null
)
