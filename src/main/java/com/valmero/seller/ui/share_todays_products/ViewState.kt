/*
 * Lists the UI states a screen receives from its view model, each with its payload;
 * TodayOffersTabFragment acts on Loading, ContentTodayOffersTabs and Error and ignores the rest.
 */
package com.valmero.seller.ui.share_todays_products

import com.valmero.seller.models.network.response.ResponseTodayOffers
import com.valmero.seller.models.network.response.ResponseTodayOffersTab
import com.valmero.seller.models.network.response.ResponseTodaysListShare

sealed class ViewState {

    object Unknown : ViewState()

    data class Loading(
        val loading: Boolean
    ) : ViewState()
    data class Content(
        val response: ResponseTodaysListShare
    ) : ViewState()
    data class ContentTodayOffersTabs(
        val responseTodayOffersTab: ResponseTodayOffersTab
    ) : ViewState()
    data class ContentTodayOffers(
        val responseTodayOffers: ResponseTodayOffers
    ) : ViewState()

    /**
     * networkError chooses the no-network screen over showing msg.
     */
    data class Error(
        val msg: String,
        val networkError: Boolean
    ) : ViewState()
}
