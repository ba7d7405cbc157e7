/*
 * Closed set of TV feed screen states: unknown, a loading flag, the loaded feed response, or an
 * error message with a network-error flag.
 */
package com.valmero.seller.ui.home.play_tv_feed

import com.valmero.seller.models.network.response.ResponseTvFeed

sealed class ViewState {
    object Unknown : ViewState()
    data class Loading(val loading: Boolean) : ViewState()
    data class Content(val responseTvFeed: ResponseTvFeed) : ViewState()
    data class Error(val msg: String, val networkError: Boolean) : ViewState()
}
