/*
 * Supplies the pages of a ViewPager2 from a list of tabs and builds one fragment per tab, chosen
 * by that tab's type string. The caller assigns the list from outside. Its size is the page count,
 * and createFragment looks up the tab at the requested position.
 */
package com.valmero.seller.new_saheli_ui.help

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.valmero.seller.models.new_network.TabsItem
import com.valmero.seller.new_saheli_ui.help.faq.HelpFaqFragment
import com.valmero.seller.new_saheli_ui.help.home.HelpHomeFragment
import com.valmero.seller.ui.home.help_tab.HelpTabFragment
import com.valmero.seller.ui.home.training.TrainingFragment

class HelpViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    var tabs: List<TabsItem> = ArrayList()

    override fun createFragment(position: Int): Fragment {
        when (tabs[position].type) {
            "home" -> return HelpHomeFragment.newInstance()
            "training" -> return TrainingFragment()
            "help_customers" -> return HelpTabFragment()
            "faq" -> return HelpFaqFragment.newInstance()
        }
        // Any type not matched above gets the home page, so a tab of unknown type still shows
        // content.
        return HelpHomeFragment.newInstance()
    }

    override fun getItemCount(): Int {
        return tabs.size
    }

}
