/*
 * Holds a titled order list with its meta information; every field is nullable.
 */
package com.valmero.seller.models.new_network

import com.valmero.seller.models.network.response.Meta

data class ResponseOrdersBySaheliData(
    val title: String?,
    val orders: ArrayList<OrderItemBySaheli>?,
    val meta: Meta?,
)
