package com.valmero.seller.ui.home

/**
 * tabs itself is non-null but its entries may be null; tabs_list and level_not_started may be
 * absent.
 */
data class HomeTabsListResponseData(
    val tabs_list: ArrayList<Int>?,
    val level_not_started: HomeTabsUndefinedUser?,
    val tabs: ArrayList<TabData?>
)
