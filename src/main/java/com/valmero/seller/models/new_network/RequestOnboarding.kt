/*
 * Pairs a read-only action with a mutable member request id, both nullable.
 */
package com.valmero.seller.models.new_network

data class RequestOnboarding(
    val action: String? = null,
    var member_request_id: String? = null
)
