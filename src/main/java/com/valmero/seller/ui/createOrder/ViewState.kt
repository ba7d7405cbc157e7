/*
 * Gives a closed set of screen states: a loading flag, one content case per response type, two
 * error cases carrying a message and a network-error flag, and Unknown. A when over ViewState with
 * no else branch must handle all seven cases.
 */
package com.valmero.seller.ui.createOrder

import com.valmero.seller.models.network.response.create_order.ResponseCreateOrderForCustomer
import com.valmero.seller.models.new_network.ResponseAddressByNumber
import com.valmero.seller.models.new_network.ResponseOrdersBySaheli

/**
 * View states for all the queries.
 */
sealed class ViewState {
    data class Loading(val loading: Boolean) : ViewState()
    data class Content(val response: ResponseCreateOrderForCustomer) : ViewState()
    data class ContentOrdersBySaheli(val response: ResponseOrdersBySaheli) : ViewState()
    data class ContentResponseAddressByNumber(val response: ResponseAddressByNumber) : ViewState()
    data class Error(val msg: String, val networkError: Boolean) : ViewState()
    data class ErrorResponseAddressByNumber(val msg: String, val networkError: Boolean) : ViewState()
    /**
     * A single shared instance, matched with is or == and carrying no data.
     */
    object Unknown : ViewState()
}
