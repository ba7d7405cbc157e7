/*
 * Gives ViewPager2 one page fragment per tab, chosen by the tab's type string. "week" and
 * "hall_of_fame" get their leaderboard fragments, and any other type falls back to
 * HelpTabFragment. tabs must be filled before the pager asks for its item count.
 */
package com.valmero.seller.new_saheli_ui.navigation.leaderboard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valmero.seller.models.new_network.TabsItem
import com.valmero.seller.new_saheli_ui.navigation.leaderboard.hall_of_fame.LeaderboardHallOfFameFragment
import com.valmero.seller.ui.home.help_tab.HelpTabFragment

class LeaderBoardViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Assigning tabs does not notify the pager, so it has to be set before the pager first lays
     * out its pages.
     */
    var tabs : List<TabsItem> = arrayListOf()
    override fun createFragment(position: Int): Fragment {
        return when(tabs[position].type){
            "week" -> {
                LeaderboardWeekFragment.newInstance()
            }
            "hall_of_fame" -> {
                LeaderboardHallOfFameFragment.newInstance()
            }
            else -> {
                HelpTabFragment()
            }
        }
    }

    override fun getItemCount(): Int {
        return tabs.size
    }
}
