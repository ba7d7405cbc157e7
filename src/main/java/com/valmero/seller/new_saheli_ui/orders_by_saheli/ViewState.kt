/*
 * Lists the states a screen can show, as a sealed class so a `when` can cover every case. Loading
 * carries a flag. Content and ContentOrderCalculation wrap responses that may be null. Error
 * records whether the failure was a network error and may ask for a redirect home. CouponError is
 * kept apart from Error.
 */
package com.valmero.seller.new_saheli_ui.orders_by_saheli

import com.valmero.seller.models.network.response.create_order.ResponseCreateOrderForCustomer
import com.valmero.seller.models.new_network.ResponseOrderCalculation

sealed class ViewState {
    object Unknown : ViewState()

    data class Loading(
        val loading: Boolean,
    ) : ViewState()

    data class Content(
        val responseCreateOrder: ResponseCreateOrderForCustomer?,
    ) : ViewState()

    data class Error(
        val msg: String,
        val networkError: Boolean,
        val redirectToHomePage: Boolean?,
    ) : ViewState()

    data class CouponError(val msg: String, val networkError: Boolean) : ViewState()

    data class ContentOrderCalculation(
        val responseOrderCalculation: ResponseOrderCalculation?,
    ) : ViewState()

}
