package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every section defaults to null, so callers must handle any of them being absent. Only
 * productList can be reassigned after construction.
 */
data class TodaysOfferWidgetsItem(

        @field:b_2("product_list")
	var productList: ProductList? = null,

        @field:b_2("type")
	val type: String? = null,

        @field:b_2("pending_product_list")
	val pendingProductList: ProductList? = null,

        @field:b_2("complete_share")
	val completeShare: CompleteShare? = null,

        @field:b_2("todays_penalty")
	val todaysPenalty: TodaysPenalty? = null,

        @field:b_2("no_items")
	val noItems: NoItems? = null,

        @field:b_2("status")
	val status: Status? = null
)
