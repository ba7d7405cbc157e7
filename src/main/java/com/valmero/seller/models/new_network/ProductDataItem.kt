/*
 * Maps a product's quantity, deal-price flag, SKU id and product id from JSON through Gson; every
 * field defaults to null.
 */
package com.valmero.seller.models.new_network

import com.google.gson.annotations.SerializedName

data class ProductDataItem(

	@field:SerializedName("quantity")
	val quantity: Int? = null,

	@field:SerializedName("is_deal_price")
	val isDealPrice: Boolean? = null,

	@field:SerializedName("sku_id")
	val skuId: String? = null,

	@field:SerializedName("product_id")
	val productId: String? = null
)
