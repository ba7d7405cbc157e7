package com.valmero.seller.models.network.request

/**
 * Asks for a (new) login OTP for the number.
 */
data class OtpCreateRequest(
    val contact_number: String?
)
