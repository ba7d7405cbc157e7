/*
 * Wraps a single nullable text value received in a network response.
 */
package com.valmero.seller.models.network.response.saheliv3Home

data class Content(
    val text: String?
)
