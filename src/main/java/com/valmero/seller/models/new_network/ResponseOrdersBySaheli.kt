/*
 * Pairs a status code with order-list data; neither field has a default.
 */
package com.valmero.seller.models.new_network

data class ResponseOrdersBySaheli(
    val code: Int?,
    val data: ResponseOrdersBySaheliData?
)
