/*
 * Supplies one HomeFragment page for each entry in tabs, using the entry's type as the page's
 * level argument. The host replaces tabs before the pager lays out; pages are created by position,
 * so tabs must be the list the tab strip was built from.
 */
package com.valmero.seller.new_saheli_ui.navigation.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valmero.seller.models.new_network.HomeTabs

class HomeViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {

    var tabs: List<HomeTabs> = mutableListOf()

    override fun createFragment(position: Int): Fragment {
        // Any type other than these three yields a HomeFragment created without arguments.
        return when (tabs[position].type) {
            "silver" -> {
                HomeFragment.newInstance("silver", "")
            }
            "gold" -> {
                HomeFragment.newInstance("gold", "")
            }
            "platinum" -> {
                HomeFragment.newInstance("platinum", "")
            }
            else -> {
                HomeFragment()
            }
        }
    }

    override fun getItemCount(): Int {
        return tabs.size
    }


}
