/*
 * Wraps one nullable buyers payload, keyed in JSON by the property name itself.
 */
package com.valmero.seller.models.network.response

data class Sapv5GetBuyers(
    val level1_get_buyers_data: Sapv5GetBuyersItems?
)
