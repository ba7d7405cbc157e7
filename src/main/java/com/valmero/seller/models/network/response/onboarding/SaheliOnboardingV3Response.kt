/*
 * Pairs an optional numeric code with a required data object holding two texts.
 */
package com.valmero.seller.models.network.response.onboarding

data class SaheliOnboardingV3Response(
    val code: Int?,
    val data: SaheliOnboardingV3ResponseData
)
