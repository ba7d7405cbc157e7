/*
 * Closed set of states that the offers view model emits and the tab fragment renders; Unknown is
 * only the initial value.
 */
package com.valmero.seller.ui.offers

import com.valmero.seller.models.network.response.ResponseFactoryOffers
import com.valmero.seller.models.network.response.ResponseOfferTabList

sealed class ViewState {
    object Unknown : ViewState()
    data class ContentOffers(val responseFactoryOffers: ResponseFactoryOffers) : ViewState()
    data class ContentOffersTabs(val responseTodayOffersTab: ResponseOfferTabList) : ViewState()
    data class Loading(val loading: Boolean) : ViewState()
    /**
     * networkError is true for UnknownHostException failures.
     */
    data class Error(val msg: String, val networkError: Boolean) : ViewState()
}
