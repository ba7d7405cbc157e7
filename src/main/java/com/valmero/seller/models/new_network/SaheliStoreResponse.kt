package com.valmero.seller.models.new_network

/**
 * The reward store: code and data may both be null.
 */
data class SaheliStoreResponse(
    val code: Int?,
    val data: SaheliStoreResponseData?
)
