/*
 * Response body pairing a status code with the list of bought products.
 */
package com.valmero.seller.models.network.response.bought_product

import com.valmero.seller.models.NetworkResponseModel

data class BoughtProductsList(val code: Int,
                              val orders: List<BoughtProduct>) : NetworkResponseModel
