/*
 * Pairs a widget's type string with its data object.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

/**
 * Both fields default to null, which also gives a no-argument constructor.
 */
data class WidgetsItem(
	@SerializedName("data")
	val data: SapV5HomeWidgetData? = null,

	@SerializedName("type")
	val type: String? = null
)
