/*
 * Describes one collection product: ids, title, an integer selling price, image map and image
 * URLs.
 */
package com.valmero.seller.models.network.response

data class ProductCollectionStandalone(
    val short_id: String?,
    val sku_short_id: String?,
    val selling_price: Int,
    val title: String?,
    val image_map: ImageMap?,
    val src_url: String?,
    val preview_url: String?
)
