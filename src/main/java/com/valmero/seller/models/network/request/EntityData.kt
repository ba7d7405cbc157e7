package com.valmero.seller.models.network.request

/**
 * What a chat message shares: a product (with its SKU) or a collection. The fields that do not
 * apply are sent as empty strings.
 */
data class EntityData(
    val product_id: String?,
    val sku_short_id: String?,
    val collection_id: String?,
    val video_id: String?
)
