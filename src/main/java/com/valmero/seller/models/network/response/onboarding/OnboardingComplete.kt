package com.valmero.seller.models.network.response.onboarding

/**
 * Onboarding is done; its chat is opened by conversation_id.
 */
data class OnboardingComplete(
    val conversation_id: String?
)
