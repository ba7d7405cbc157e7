/*
 * Holds the products key, named for Gson, in a list defaulting to empty.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

data class FactoryOffersData(@SerializedName("products") val products: List<ProductsItem>? = emptyList())
