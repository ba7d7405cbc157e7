/*
 * One home tab: an id plus optional badge flag and text.
 */
package com.valmero.seller.ui.home

data class TabData(
    val id: Int,
    val show_badge: Boolean? = false,
    val badge_text: String?
)
