/*
 * These are the screen states the view model emits and the fragment renders. Loading carries its
 * flag, and Error carries a message plus a network flag.
 */
package com.valmero.seller.ui.home.profile.earnings.video_earning

import com.valmero.seller.models.network.response.profile.ResponseVideosEarnings

sealed class ViewState {
    object Unknown : ViewState()
    data class Loading(val loading: Boolean) : ViewState()
    data class Content(val videosEarningResponse: ResponseVideosEarnings) : ViewState()
    data class Error(val msg: String, val networkError: Boolean) : ViewState()
}
