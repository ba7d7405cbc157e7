/*
 * Response wrapper for the home tabs list: a status code plus optional data.
 */
package com.valmero.seller.ui.home

data class HomeTabsListResponse(
    val code: Int?,
    val data: HomeTabsListResponseData?
)
