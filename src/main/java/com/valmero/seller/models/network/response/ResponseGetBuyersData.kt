/*
 * Nests the get_buyers result one level under the response data.
 */
package com.valmero.seller.models.network.response

data class ResponseGetBuyersData(
    val get_buyers: Sapv5GetBuyers?
)
