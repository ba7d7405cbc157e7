/*
 * States that HelpViewModel emits. Loading carries a flag so that a single type both starts and
 * stops the progress display.
 */
package com.valmero.seller.ui.home.help

import com.valmero.seller.models.network.response.help.ResponseHelp

sealed class ViewState {
    object Unknown : ViewState()
    data class Loading(val loading: Boolean) : ViewState()
    data class Content(val responseHelp: ResponseHelp) : ViewState()
    data class Error(val msg: String, val networkError: Boolean) : ViewState()
    data class ErrorIgnore(val msg: String, val networkError: Boolean) : ViewState()
}
