/*
 * Screen states pushed by SearchViewModel: initial, loading on or off, fetched results, or an
 * error flagged as network-related.
 */
package com.valmero.seller.ui.search

import com.valmero.seller.models.network.response.ResponseSearchDetail

sealed class ViewState {

    object Unknown : ViewState()
    data class Loading(val loading: Boolean) : ViewState()
    data class Content(
        val responseSearch: ResponseSearchDetail
    ) : ViewState()

    data class Error(val msg: String, val networkError: Boolean) : ViewState()

}
