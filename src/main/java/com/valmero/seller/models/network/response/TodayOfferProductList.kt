package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * When built in Kotlin without arguments, subLabelType is 0 and imageList is empty, while every
 * other field is null. isShared and subLabelType are var, so changing them changes equals and
 * hashCode.
 */
data class TodayOfferProductList(

        @field:b_2("short_id")
	val shortId: String? = null,

        @field:b_2("sub_label")
	val subLabel: String? = null,

        @field:b_2("sub_label_type")
	var subLabelType: Int?=0,

        @field:b_2("cta_label")
	val ctaLabel: String? = null,

        @field:b_2("color")
	val color: String? = null,

        @field:b_2("is_shared")
	var isShared: Boolean? = null,

        @field:b_2("link")
	val link: String? = null,

        @field:b_2("title")
	val title: String? = null,

        @field:b_2("selling_price")
	val sellingPrice: Int? = null,

        @field:b_2("mrp")
	val mrp: Int? = null,

        @field:b_2("sku_id")
	val skuId: String? = null,

        @field:b_2("hero_media")
	val heroMedia: HeroMedia? = null,

        @field:b_2("message")
	val message: String? = null,

        @field:b_2("caption")
	val caption: String? = null,

        @field:b_2("entity_type")
	val entityType: String? = null,

        @field:b_2("image_list")
        val imageList: List<String?>? = ArrayList()
)
