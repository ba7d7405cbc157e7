/*
 * Carries two optional text fields, and either may be null when absent.
 */
package com.valmero.seller.models.network.response.onboarding

data class SaheliOnboardingV3ResponseData(
    val text_1 : String?,
    val text_2 : String?
)
