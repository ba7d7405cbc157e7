/*
 * Holds an optional title, forward CTA, description and caption, all defaulting to null.
 */
package com.valmero.seller.models.network.response

data class ContentResponseMall(
    val title: String? = null,
    val forward_cta: String? = null,
    val description: String? = null,
    val caption: CaptionResponseMall?=null
)
