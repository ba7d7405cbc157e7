package com.valmero.seller.ui.collection

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

/**
 * Pages of CollectionDetailActivity, one fragment per product plus the sibling-collections page.
 * The activity clears and refills the list on every load, so every page reports POSITION_NONE
 * and is rebuilt on notifyDataSetChanged.
 */
class SectionsPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val mFragmentList: java.util.ArrayList<Fragment> = java.util.ArrayList()

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    fun addFragment(fragment: Fragment) {
        mFragmentList.add(fragment)
    }

    fun clearAll() {
        mFragmentList.clear()
    }
}
