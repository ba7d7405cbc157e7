/*
 * Product list with its short_id and a count of remaining products.
 */
package com.valmero.seller.models.network.response

@Suppress("KDocMissingDocumentation")
data class EntityCollectionStandalone(val products: List<ProductCollectionStandalone>, val short_id: String, val remaining_product_count: Int)
