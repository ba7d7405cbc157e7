/*
 * Callback contract for opening a profile page from its id.
 */
package com.valmero.seller.new_saheli_ui.navigation.leaderboard

interface LeaderboardListener {
    fun openProfilePage(profileId : String)
}
