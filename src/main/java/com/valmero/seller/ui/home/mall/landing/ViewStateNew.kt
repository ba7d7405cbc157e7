/*
 * Lists the states the landing view model publishes: a loading flag, landing page content, a page
 * of products, an initial unknown state, and an error that marks failed host lookups.
 */
package com.valmero.seller.ui.home.mall.landing

import com.valmero.seller.models.network.response.ResponseLandingProduct
import com.valmero.seller.models.network.response.ResponseMall

sealed class ViewStateNew {
    data class Loading(val loading: Boolean) : ViewStateNew()
    
    data class Content(val mallResponse: ResponseMall) : ViewStateNew()
    
    data class ContentProducts(val responseLandingProduct: ResponseLandingProduct) : ViewStateNew()
    
    object Unknown : ViewStateNew()
    
    data class Error(val msg: String, val networkError: Boolean) : ViewStateNew()
}
