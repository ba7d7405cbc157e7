/*
 * Holds SKU pricing under snake_case property names, and only selling_price is non-null.
 */
package com.valmero.seller.models.network.response

data class SkuDataResponseMall(
    val selling_price: Int,
    val mrp: Int? = null,
    val amazon_price: Int? = null,
    val deal_price: Int? = null,
    val short_id: String? = null
)
