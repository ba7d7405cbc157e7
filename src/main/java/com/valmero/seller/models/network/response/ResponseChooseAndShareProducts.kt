/*
 * Pairs a nullable status code with a nullable choose-and-share products payload.
 */
package com.valmero.seller.models.network.response

data class ResponseChooseAndShareProducts(
    val code: Int?,
    val data: ResponseChooseAndShareProductsData?
)
