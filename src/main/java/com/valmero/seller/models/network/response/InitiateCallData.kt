/*
 * Wraps a single non-nullable success flag for a call-initiation payload.
 */
package com.valmero.seller.models.network.response

data class InitiateCallData(
    val is_success: Boolean
)
