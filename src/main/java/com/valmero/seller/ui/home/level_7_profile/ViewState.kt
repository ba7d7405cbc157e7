/*
 * States a profile screen can be put in: Unknown, a Loading flag, a content variant for each of
 * the three profile responses and the contact-list acknowledgement, and an Error carrying a
 * message plus whether the cause was the network.
 */
package com.valmero.seller.ui.home.level_7_profile

import com.valmero.seller.models.network.response.SuccessResponse
import com.valmero.seller.models.network.response.profile_level_7.ResponseIncomeGrowth
import com.valmero.seller.models.network.response.profile_level_7.ResponseProfileBonus
import com.valmero.seller.models.network.response.profile_level_7.ResponseProfilePenalty

sealed class ViewState {
    object Unknown : ViewState()
    data class Loading(val loading: Boolean) : ViewState()

    data class ContentIncomeGrowth(val incomeGrowth: ResponseIncomeGrowth) : ViewState()
    data class ContentBonus(val profileBonus: ResponseProfileBonus) : ViewState()
    data class ContentPenalty(val profilePenalty: ResponseProfilePenalty) : ViewState()
    /**
     * The payload can be null, so observers of this state must handle a missing response.
     */
    data class ContentAcknowledgeForContactList(val successResponse: SuccessResponse?) : ViewState()

    data class Error(val msg: String, val networkError: Boolean) : ViewState()
}
