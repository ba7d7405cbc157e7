package com.valmero.seller.models.network.response.onboarding

/**
 * The answer to registering contacts for an SMS invite; data is its message.
 */
data class ResponseSmsRegister(
    val code: Int?,
    val data: String?
)
