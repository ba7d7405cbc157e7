/*
 * Closed set of on-boarding request states: idle, a loading flag, the server response, or an error
 * message flagged as network or not.
 */
package com.valmero.seller.new_saheli_ui.visiting_card

import com.valmero.seller.models.new_network.ResponseOnBoarding

sealed class ViewState {
    object Unknown: ViewState()
    data class Loading(val loading: Boolean): ViewState()
    data class Content(val responseOnBoarding: ResponseOnBoarding?): ViewState()
    data class Error(val msg: String, val networkError: Boolean): ViewState()
}
