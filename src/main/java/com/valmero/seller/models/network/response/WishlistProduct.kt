/*
 * Holds one wishlist product's price, image, ids and title.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

/**
 * The annotations map snake_case keys such as selling_price to the camelCase fields; prices are
 * whole Ints, and every field defaults to null.
 */
data class WishlistProduct(

	@SerializedName("selling_price")
	val sellingPrice: Int? = null,

	@SerializedName("src_url")
	val srcUrl: String? = null,

	@SerializedName("product_id")
	val productId: String? = null,

	@SerializedName("mrp")
	val mrp: Int? = null,

	@SerializedName("sku_id")
	val skuId: String? = null,

	@SerializedName("title")
	val title: String? = null
)
