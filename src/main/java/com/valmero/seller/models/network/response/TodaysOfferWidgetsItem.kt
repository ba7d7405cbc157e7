/*
 * Describes one widget in the today's-offer response: a type string with optional product lists
 * and status sections.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, so absent keys stay null; productList is var and can be replaced
 * after parsing.
 */
data class TodaysOfferWidgetsItem(

        @field:SerializedName("product_list")
	var productList: ProductList? = null,

        @field:SerializedName("type")
	val type: String? = null,

        @field:SerializedName("pending_product_list")
	val pendingProductList: ProductList? = null,

        @field:SerializedName("complete_share")
	val completeShare: CompleteShare? = null,

        @field:SerializedName("todays_penalty")
	val todaysPenalty: TodaysPenalty? = null,

        @field:SerializedName("no_items")
	val noItems: NoItems? = null,

        @field:SerializedName("status")
	val status: Status? = null
)
