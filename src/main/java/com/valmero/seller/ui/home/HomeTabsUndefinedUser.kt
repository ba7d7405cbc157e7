/*
 * Image and message, both optional, for the home tabs' level-not-started case.
 */
package com.valmero.seller.ui.home

data class HomeTabsUndefinedUser(
    val image: String?,
    val msg: String?
)
