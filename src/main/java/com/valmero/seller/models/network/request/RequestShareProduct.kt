/*
 * Product share request; IDs default to null, entity_type to empty.
 */
package com.valmero.seller.models.network.request

class RequestShareProduct(
    val product_id : String? = null,
    val sku_id : String?= null,
    val entity_type : String ? = ""
)
