/*
 * Holds an order-calculation response's status code and calculation data, both null unless given.
 */
package com.valmero.seller.models.new_network

import com.google.gson.annotations.SerializedName

data class ResponseOrderCalculation(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("data")
    val orderCalculationData: OrderCalculationData? = null
)
