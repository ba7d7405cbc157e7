/*
 * Pairs a nullable response code with nullable address data for a number.
 */
package com.valmero.seller.models.new_network

data class ResponseAddressByNumber(
    val code: Int?,
    val data: ResponseAddressByNumberData?,
)
