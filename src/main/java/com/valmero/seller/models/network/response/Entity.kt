/*
 * Immutable record of one entity: link, identifiers, colour, media and nested SKU, content and
 * reseller profile objects.
 */
package com.valmero.seller.models.network.response

/**
 * Non-defaulted fields are required; omitted optional ones become null, except coupon_price, which
 * is nullable but defaults to 0.
 */
data class Entity(
    val link: String,
    val short_id: String,
    val bg_colour: String,
    val src_url: String? = null,
    val item_count: String? = null,
    val preview_url: String? = null,
    val product_short_id: String? = null,
    val product_images: List<ProductImages>,
    val sku: SkuResponseMall,
    val media: MediaResponseMall,
    val video: VideoResponseMall,
    val content: ContentResponseMall,
    val sku_data: SkuDataResponseMall? = null,
    val hero_media: HeroMediaResponseMall? = null,
    val reseller_profile: ResellerProfileResponseMall,


    val coupon_price: Int? = 0,
    val redirection_link_type:Int? = null,
    val redirection_link:String? =  null



)
