/*
 * Closed set of screen states emitted by CollectionDetailViewModel: Unknown at first, Loading on
 * or off, Content with the product group, and Error flagged for network failures.
 */
package com.valmero.seller.ui.collection

import com.valmero.seller.models.network.response.CustomerProductGroup
import com.valmero.seller.models.network.response.ResponseWishlist

sealed class ViewState {
    object Unknown : ViewState()
    data class Loading(val loading: Boolean) : ViewState()
    data class Content(
        val customerProductGroup: CustomerProductGroup,
        val responseWishlist: ResponseWishlist? = null
    ) : ViewState()

    data class Error(val msg: String, val networkError: Boolean) :
        ViewState()
}
