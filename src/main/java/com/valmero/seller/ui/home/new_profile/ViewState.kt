/*
 * Models the closed set of states a profile-and-earnings screen can be in: an unknown start, a
 * loading toggle, one content state per kind of network response, and an error. Each content state
 * carries the response it was built from.
 */
package com.valmero.seller.ui.home.new_profile

import com.valmero.seller.models.network.response.ResponseIncomeForSpecificMonth
import com.valmero.seller.models.network.response.ResponseIncomeMonthTabs
import com.valmero.seller.models.network.response.ResponseToUpdateContactList
import com.valmero.seller.models.network.response.mera_safar.OldSaheliTotalEarningResponse
import com.valmero.seller.models.network.response.mera_safar.TotalEarningResponse
import com.valmero.seller.models.network.response.new_profile.PaginatedAmountList

/**
 * Because the class is sealed, a Kotlin when over it can be exhaustive without an else branch.
 */
sealed class ViewState {
    object Unknown : ViewState()
    /**
     * The flag lets one state both start and stop a loading indicator.
     */
    data class Loading(val loading: Boolean) : ViewState()

    data class ContentTotalEarnings(
        val totalEarning: TotalEarningResponse,
    ) : ViewState()

    data class ContentTotalEarningsOldSaheli(
        val totalOldSaheliEarning: OldSaheliTotalEarningResponse,
    ) : ViewState()

    /**
     * All four paginated states carry the same nullable type, so only the variant itself tells
     * which list a page belongs to.
     */
    data class ContentPaginatedEarnedAmountList(
        val paginatedAmountList: PaginatedAmountList?,
    ) : ViewState()

    data class ContentPaginatedPendingAmountList(
        val paginatedAmountList: PaginatedAmountList?,
    ) : ViewState()

    data class ContentPaginatedOldSaheliEarnedAmountList(
        val paginatedAmountList: PaginatedAmountList?,
    ) : ViewState()

    data class ContentPaginatedOldSaheliPendingAmountList(
        val paginatedAmountList: PaginatedAmountList?,
    ) : ViewState()

    data class ContentToUpdateContactList(
        val responseToUpdateContactList: ResponseToUpdateContactList?,
    ) : ViewState()


    data class ContentMonthsTabResponse(
        val responseIncomeMonthTabs: ResponseIncomeMonthTabs?,
    ) : ViewState()

    /**
     * The position travels with the month result so it can be matched to the request that produced
     * it.
     */
    data class ContentSpecificMonthIncomeResponse(
        val responseIncomeForSpecificMonth: ResponseIncomeForSpecificMonth?,
        val position: Int
    ) : ViewState()


    /**
     * The networkError flag separates network failures from other errors described by msg.
     */
    data class Error(val msg: String, val networkError: Boolean) : ViewState()

}
