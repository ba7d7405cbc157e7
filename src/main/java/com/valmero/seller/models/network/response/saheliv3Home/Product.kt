/*
 * Holds one nullable image value for a product entry.
 */
package com.valmero.seller.models.network.response.saheliv3Home

data class Product(
    val image: String?
)
