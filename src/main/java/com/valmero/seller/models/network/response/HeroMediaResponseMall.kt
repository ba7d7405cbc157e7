/*
 * The same four nullable media strings as HeroMedia, under snake_case property names and without
 * Parcelable.
 */
package com.valmero.seller.models.network.response

data class HeroMediaResponseMall(
    val src_url: String? = null,
    val preview_url: String? = null,
    val thumbnail_url: String? = null,
    val type: String? = null
)
