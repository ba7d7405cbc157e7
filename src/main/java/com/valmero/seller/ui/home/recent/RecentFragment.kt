/*
 * Shows two tabs, Trending and Recent, each a child fragment inside a ViewPager linked to a
 * TabLayout. onCreateView inflates the layout and stores the TabLayout in a companion property, so
 * it can be reached without a fragment instance. onActivityCreated then builds the adapter and
 * links the two views, so it depends on onCreateView having run first.
 */
package com.valmero.seller.ui.home.recent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.valmero.seller.R
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.ui.home.TabAdapter
import com.valmero.seller.ui.home.recent.recent_products.RecentProductsFragment
import com.valmero.seller.ui.home.recent.trending_products.TrendingProductsFragment

class RecentFragment : BaseFragment() {

    lateinit var adapter: TabAdapter
    companion object {
        lateinit var tabLayoutTile: TabLayout
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_recent, container, false)
        tabLayoutTile = view.findViewById(R.id.tabLayout)

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // childFragmentManager nests the page fragments in this fragment's own lifecycle.
        adapter = TabAdapter(childFragmentManager)
        adapter.addFragment(TrendingProductsFragment(), "Trending")
        adapter.addFragment(RecentProductsFragment(), "Recent")

        (view?.findViewById<ViewPager>(R.id.viewPager) as ViewPager).adapter = adapter
        // Links tab taps and page swipes, so the selected tab and the visible page stay matched.
        tabLayoutTile.setupWithViewPager(view?.findViewById<ViewPager>(R.id.viewPager))
    }


}
