/*
 * Onboarding payload in which the first two screens are required, while screen three, processing
 * and completion may be null.
 */
package com.valmero.seller.models.network.response.onboarding

data class SaheliOnboardingResponse(
    val code: Int,
    val screen_1: Screen1,
    val screen_2: Screen2,
    val screen_3: GroupCreated?,
    val processing: Processing?,
    val onboarding_complete : OnboardingComplete?,
    val status: String
)
