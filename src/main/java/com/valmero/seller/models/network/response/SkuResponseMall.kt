/*
 * Wraps a single optional title with a null default.
 */
package com.valmero.seller.models.network.response

data class SkuResponseMall(
    val title:String? =  null
)
