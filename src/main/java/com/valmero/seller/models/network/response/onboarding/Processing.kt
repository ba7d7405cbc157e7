package com.valmero.seller.models.network.response.onboarding

/**
 * Onboarding is being processed; its chat is opened by conversation_id.
 */
data class Processing(
    val conversation_id: String?
)
