/*
 * Closed set of screen states: a loading flag, one content state for each response kind (mall,
 * category, today products), and separate error states for today products and everything else,
 * each carrying a message and a network-error flag.
 */
package com.valmero.seller.ui.home.mall

import com.valmero.seller.models.network.response.ResponseCategory
import com.valmero.seller.models.network.response.ResponseMall
import com.valmero.seller.models.network.response.view_product.ResponseViewProductListWithMeta

sealed class ViewState {
  object Unknown : ViewState()
  data class Loading(val loading: Boolean) : ViewState()
  data class Content(val mallResponse: ResponseMall) : ViewState()
  data class ContentCategory(val categoryResponse: ResponseCategory) : ViewState()
  data class ContentTodayProducts(val todayProductResponse: ResponseViewProductListWithMeta) : ViewState()
  data class ErrorTodayProducts(val msg: String, val networkError: Boolean) : ViewState()
  data class Error(val msg: String, val networkError: Boolean) : ViewState()
}
