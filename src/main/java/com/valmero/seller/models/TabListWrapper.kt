package com.valmero.seller.models

/**
 * The tab list as it is stored in the preferences (Gson).
 */
data class TabListWrapper(
    val tabList: ArrayList<Int>?
)
