/*
 * Holds one product's details as nullable parts, so any part may be absent; media stays a mutable
 * java.util.ArrayList.
 */
package com.valmero.seller.models.network.response

import com.valmero.seller.models.new_network.WhatsappShare

import java.util.ArrayList

data class DetailedProduct(
    val short_id: String?,
    val content: Content?,
    val sku_data: SkuData?,
    val hero_media: HeroMedia?,
    val media: ArrayList<Media>?,
    val share: WhatsappShare?
)
