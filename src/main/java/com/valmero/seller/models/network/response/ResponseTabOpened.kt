package com.valmero.seller.models.network.response

/**
 * The server's answer to a tab-opened event; data is its message, if any.
 */
data class ResponseTabOpened(
    val code: Int? = null,
    val data: String? = null
)
