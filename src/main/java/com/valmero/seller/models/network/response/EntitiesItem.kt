/*
 * Describes one entity entry mapped from JSON through Gson SerializedName keys, with most parts
 * optional and defaulting to null.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

/**
 * Only shortId, productShortId and sellingPrice lack defaults, so callers must supply them; media
 * has no annotation, so Gson matches it by the field's own name.
 */
data class EntitiesItem(

		@SerializedName("video")
	val video: Video? = null,

		@SerializedName("reseller_profile")
	val resellerProfile: ResellerProfile? = null,

		@SerializedName("sku_data")
	val skuData: SkuData? = null,

		@SerializedName("sku")
	val sku: Sku? = null,

		@SerializedName("short_id")
	val shortId: String,

		@SerializedName("content")
	val content: Content? = null,

		@SerializedName("src_url")
	val srcUrl: String? = null,

		@SerializedName("preview_url")
	val previewUrl: String? = null,

		@SerializedName("hero_media")
	val heroMedia: HeroMedia? = null,

		val media: Media? = null,

		@SerializedName("item_count")
	val itemCount: String? = null,

		@SerializedName("title")
	val title: String? = null,

		@SerializedName("product_short_id")
	val productShortId: String,

		@SerializedName("selling_price")
	val sellingPrice: Int
)
