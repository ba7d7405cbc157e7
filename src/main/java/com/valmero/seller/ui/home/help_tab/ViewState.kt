/*
 * Sealed set of UI states for the help tab: unknown, a loading toggle, an error with a network
 * flag, or loaded navigation or FAQ response content.
 */
package com.valmero.seller.ui.home.help_tab

import com.valmero.seller.models.network.response.FaqListForNavigationIndexResponse
import com.valmero.seller.models.network.response.HelpTabNavigationResponse

sealed class ViewState {
    object Unknown : ViewState()
    data class Error(val msg : String, val networkError : Boolean) : ViewState()
    data class Loading(val loading: Boolean) : ViewState()
    data class ContentNavigation (val helpTabResponse: HelpTabNavigationResponse) : ViewState()
    data class ContentFaq (val faqResponse: FaqListForNavigationIndexResponse) : ViewState()
}
