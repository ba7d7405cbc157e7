/*
 * Response envelope pairing a nullable integer code with nullable contact status data.
 */
package com.valmero.seller.models.new_network.request

data class UpdatedContactStatusResponse(
    val code: Int?,
    val data: UpdatedContactStatusResponseData?
)
