/*
 * Lists the states the view model emits: Unknown at the start, Loading switched on and off around
 * a fetch, the fetched response, or an error flagged as network-related or not.
 */
package com.valmero.seller.ui.home.profile.earnings.referral_earning

import com.valmero.seller.models.network.response.profile.ResponseReferralEarnings

sealed class ViewState {
    object Unknown : ViewState()
    data class Loading(val loading: Boolean) : ViewState()
    data class Content(val referralEarningResponse: ResponseReferralEarnings) : ViewState()
    data class Error(val msg: String, val networkError: Boolean) : ViewState()
}
