/*
 * Groups a title, a footer and products; products defaults to an empty list, never null.
 */
package com.valmero.seller.models.network.response.saheliv3Home

data class TodaysProducts(
    val title: String?,
    val footer: String?,
    val products: List<Product> = ArrayList()
)
