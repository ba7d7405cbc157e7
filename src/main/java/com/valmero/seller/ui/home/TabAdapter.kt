/*
 * Pager adapter that serves fragments and their titles from two parallel lists, matched by index.
 * Callers fill it through addFragment or removeFragment, and the pager reads getItem, getCount and
 * getPageTitle from the same positions.
 */
package com.valmero.seller.ui.home

import androidx.fragment.app.Fragment

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * The nullable manager is forced with !!, so passing null throws at construction.
 */
class TabAdapter(fm: FragmentManager?) : FragmentStatePagerAdapter(fm!!) {
    private val mFragmentList: java.util.ArrayList<Fragment> = java.util.ArrayList()
    private val mFragmentTitleList: java.util.ArrayList<String> = java.util.ArrayList()

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount():Int {
        return mFragmentList.size
    }

    fun addFragment(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }

    /**
     * Each list drops its first equal entry on its own, so the pairs stay aligned only when the
     * fragment and the title sit at the same index.
     */
    fun removeFragment(fragment: Fragment, title: String) {

        mFragmentList.remove(fragment)
        mFragmentTitleList.remove(title)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return mFragmentTitleList[position]
    }
}
