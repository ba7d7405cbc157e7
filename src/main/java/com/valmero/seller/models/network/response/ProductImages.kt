/*
 * One product image: source, preview and thumbnail URLs plus a type.
 */
package com.valmero.seller.models.network.response

data class ProductImages(
    val src_url: String?,
    val preview_url: String?,
    val thumbnail_url: String?,
    val type: String?
)
