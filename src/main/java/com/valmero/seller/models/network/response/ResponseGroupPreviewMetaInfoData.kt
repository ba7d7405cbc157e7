/*
 * Carries a group preview's name, optional description, earnings, banner and invitation card.
 */
package com.valmero.seller.models.network.response

import com.valmero.seller.models.network.response.onboarding.IntroMedia
import com.valmero.seller.models.network.response.onboarding.InvitationCard

data class ResponseGroupPreviewMetaInfoData(
    val name: String,
    val description: String?,
    val earnings: Earnings,
    val banner_cover_image: IntroMedia,
    val invitation_card: InvitationCard
)
