package com.valmero.seller.ui.home

/**
 * tabs, tabs_list and level_not_started may be absent; the tabs' entries are non-null.
 */
data class HomeTabsListResponseData(
    val tabs_list: ArrayList<Int>?,
    val level_not_started: HomeTabsUndefinedUser?,
    val tabs: ArrayList<TabData>?
)
