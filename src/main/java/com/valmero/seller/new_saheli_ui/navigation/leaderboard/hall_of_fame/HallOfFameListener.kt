/*
 * Callbacks that hall-of-fame rows raise: video tap, profile open, view-all tap.
 */
package com.valmero.seller.new_saheli_ui.navigation.leaderboard.hall_of_fame

interface HallOfFameListener {
    fun videoClicked(position: Int)
    fun openProfile(userId: String)
    fun btnViewAllClick()
}
