/*
 * Callback through which the onboarding screens ask their host to move to the share level 1 screen
 * or to finish onboarding.
 */
package com.valmero.seller.ui.onboarding_v5

interface SapV5Listener {
    fun goToShareLevel1Screen()
    fun markOnboardingDone()
}
