/*
 * Carries the four reseller fields, with property names spelled exactly as the snake_case keys.
 */
package com.valmero.seller.models.network.response

data class ResellerProfileResponseMall(
    val display_name: String? = null,
    val reseller_id: String? = null,
    val contact_number: String? = null,
    val thumbnail_url: String? = null
)
