/*
 * Holds an optional label alongside a non-null product list and a meta block.
 */
package com.valmero.seller.models.network.response

data class ResponseChooseAndShareProductsData(
    val label: String?,
    val products: ArrayList<DetailedProduct>,
    val meta: Meta
)
