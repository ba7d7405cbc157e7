/*
 * Holds one product offer parsed from a JSON response; each @field:SerializedName puts the key on
 * the backing field, so Gson matches snake_case keys such as "selling_price" to these camelCase
 * properties.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor and a key missing
 * from the JSON keeps its default, for example subLabelType 0 and an empty imageList; subLabelType
 * and isShared are var so they can be changed after parsing.
 */
data class TodayOfferProductList(

        @field:SerializedName("short_id")
	val shortId: String? = null,

        @field:SerializedName("sub_label")
	val subLabel: String? = null,

        @field:SerializedName("sub_label_type")
	var subLabelType: Int?=0,

        @field:SerializedName("cta_label")
	val ctaLabel: String? = null,

        @field:SerializedName("color")
	val color: String? = null,

        @field:SerializedName("is_shared")
	var isShared: Boolean? = null,

        @field:SerializedName("link")
	val link: String? = null,

        @field:SerializedName("title")
	val title: String? = null,

        @field:SerializedName("selling_price")
	val sellingPrice: Int? = null,

        @field:SerializedName("mrp")
	val mrp: Int? = null,

        @field:SerializedName("sku_id")
	val skuId: String? = null,

        @field:SerializedName("hero_media")
	val heroMedia: HeroMedia? = null,

        @field:SerializedName("message")
	val message: String? = null,

        @field:SerializedName("caption")
	val caption: String? = null,

        @field:SerializedName("entity_type")
	val entityType: String? = null,

        @field:SerializedName("image_list")
        val imageList: List<String?>? = ArrayList()
)
