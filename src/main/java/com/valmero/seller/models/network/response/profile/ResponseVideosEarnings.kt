/*
 * Wraps a single non-null MediaPayment held in media_payment.
 */
package com.valmero.seller.models.network.response.profile

data class ResponseVideosEarnings(
    val media_payment: MediaPayment
)
