/*
 * Pairs a response code with a list of Order results.
 */
package com.valmero.seller.models.network.response.order

import com.valmero.seller.models.NetworkResponseModel
import java.util.ArrayList

data class OrdersList(val code: Int, val results: ArrayList<Order>): NetworkResponseModel
