/*
 * Wraps a single integer response code as a NetworkResponseModel.
 */
package com.valmero.seller.models.network.response.order

import com.valmero.seller.models.NetworkResponseModel

data class CancelOrderResponse(val code: Int): NetworkResponseModel
