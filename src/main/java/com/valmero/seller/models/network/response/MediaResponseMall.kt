/*
 * Holds source, preview and thumbnail URLs plus a type, and each defaults to null.
 */
package com.valmero.seller.models.network.response

data class MediaResponseMall(
    val src_url: String? = null,
    val preview_url: String? = null,
    val thumbnail_url: String? = null,
    val type: String? = null
)
