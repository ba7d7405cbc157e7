package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field defaults to null. sellingPrice and mrp hold whole-number Int values only.
 */
data class WishlistProduct(

	@b_2("selling_price")
	val sellingPrice: Int? = null,

	@b_2("src_url")
	val srcUrl: String? = null,

	@b_2("product_id")
	val productId: String? = null,

	@b_2("mrp")
	val mrp: Int? = null,

	@b_2("sku_id")
	val skuId: String? = null,

	@b_2("title")
	val title: String? = null
)
