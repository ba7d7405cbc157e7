package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * products defaults to an empty list but stays nullable, so readers must still handle null.
 */
data class FactoryOffersData(@b_2("products") val products: List<ProductsItem>? = emptyList())
