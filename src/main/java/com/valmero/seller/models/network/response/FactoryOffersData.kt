package com.valmero.seller.models.network.response

import d.f.c.d0.b_2

/**
 * products defaults to an empty list but stays nullable, so readers must still handle null.
 */
data class FactoryOffersData(@b_2("products") val products: List<ProductsItem>? = emptyList())
