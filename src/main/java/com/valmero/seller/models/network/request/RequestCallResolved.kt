/*
 * Request body marking a call resolved, with optional key and description.
 */
package com.valmero.seller.models.network.request

data class RequestCallResolved(
    val key: String? = null,
    val description: String? = null
)
