/*
 * Closed set of states for the product screen, so a when over ViewState can cover every case
 * without an else branch.
 */
package com.valmero.seller.new_saheli_ui.product.view_model

import com.valmero.seller.models.new_network.ResponseNewProduct
import com.valmero.seller.models.new_network.ResponseOrderCalculation

sealed class ViewState {
    object Unknown : ViewState()

    data class Loading(val loading: Boolean) : ViewState()

    /**
     * isErrorNotFound defaults to false when it is not given.
     */
    data class Error(
        val msg: String,
        val networkError: Boolean,
        val isErrorNotFound: Boolean = false
    ) :
        ViewState()

    /**
     * isPaginated is carried over from the request that produced this response.
     */
    data class Content(
        val responseProductDetails: ResponseNewProduct? = null,
        val isPaginated: Boolean
    ) : ViewState()

    data class ContentOrderCalculation(val responseOrderCalculation: ResponseOrderCalculation?) : ViewState()


}
