package com.valmero.seller.models.network.request

/**
 * Raises a cancellation ticket for the order of one seller group.
 */
data class CancelOrderRequest(
    val seller_group_id: String
)
