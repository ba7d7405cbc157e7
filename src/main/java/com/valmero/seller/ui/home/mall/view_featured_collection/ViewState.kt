/*
 * States the view model emits: Unknown before any fetch, Loading around each request, one content
 * state per page kind sharing one response type, and Error flagged for unresolved hosts.
 */
package com.valmero.seller.ui.home.mall.view_featured_collection

import com.valmero.seller.models.network.response.ResponseTodayFeaturedAndCollection

sealed class ViewState {

    object Unknown : ViewState()

    data class Loading(val loading: Boolean) : ViewState()

    data class ContentTodayFeaturedPageData(val featuredPageData: ResponseTodayFeaturedAndCollection) : ViewState()

    data class ContentTodayCollectionPageData(val collectionPageData: ResponseTodayFeaturedAndCollection) : ViewState()

    data class Error(val msg: String, val networkError: Boolean) : ViewState()

}
