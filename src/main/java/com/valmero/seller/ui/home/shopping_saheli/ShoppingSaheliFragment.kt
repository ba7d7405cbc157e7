/*
 * Shows a tab strip over a ViewPager that holds one missed-call tab, plus a search button that
 * stacks SearchOrderFragment on the activity's container. The tab layout is shared through the
 * companion property, so other code can retitle the first tab with a count through
 * updateMissedCallTitle. onCreateView must run before onActivityCreated, because onActivityCreated
 * wires the pager to that property. onDestroyView clears the property only while it still points
 * to this view's tab layout.
 */
package com.valmero.seller.ui.home.shopping_saheli

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.valmero.seller.R
import com.valmero.seller.ui.home.TabAdapter
import com.valmero.seller.ui.home.shopping_saheli.missed_calls.MissedCallFragment
import com.valmero.seller.ui.home.shopping_saheli.search_order.SearchOrderFragment
import com.valmero.seller.utils.setSafeOnClickListener

class ShoppingSaheliFragment: Fragment() {

    lateinit var adapter: TabAdapter

    companion object{
        /**
         * Set in onCreateView and replaced on every new view, released when that view is destroyed;
         * calling updateMissedCallTitle while no view exists does nothing.
         */
        var tabLayoutTile: TabLayout? = null
        /**
         * Tab 0 is the first page added in onActivityCreated. A count of 0 shows the bare title,
         * and any other value appends the count in brackets, so 3 gives the title followed by [3].
         */
        fun updateMissedCallTitle(count: Int){
            tabLayoutTile?.getTabAt(0)?.apply {
                if(count == 0) this.text = "संपर्क करें"
                else this.text = "संपर्क करें [${count}]"
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_shopping_saheli, container, false)
        tabLayoutTile = view.findViewById(R.id.tabLayout)

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireView().findViewById<View>(R.id.ibSearch).setSafeOnClickListener {
            val searchOrder = SearchOrderFragment()
            // Uses add rather than replace, so this fragment stays underneath the search page, and
            // the back-stack entry lets Back remove the search page again.
            activity?.supportFragmentManager?.run {
                beginTransaction().apply {
                    add(R.id.container, searchOrder, SearchOrderFragment::class.java.simpleName)
                    addToBackStack(SearchOrderFragment::class.java.simpleName)
                }.commit()
            }
        }

        // The child fragment manager ties the tab pages to this fragment rather than to the
        // activity.
        adapter = TabAdapter(childFragmentManager)
        adapter.addFragment(MissedCallFragment(), "संपर्क करें")

        with(requireView().findViewById<ViewPager>(R.id.viewPager)) {
            this.adapter = this@ShoppingSaheliFragment.adapter
        }

        // setupWithViewPager builds the tabs from the adapter's page titles, so it must come after
        // the adapter is assigned above.
        tabLayoutTile?.setupWithViewPager(requireView().findViewById(R.id.viewPager))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A replacing page (the tab chosen again) sets its own before this view goes; keep that one.
        if (tabLayoutTile === view?.findViewById<TabLayout>(R.id.tabLayout)) tabLayoutTile = null
    }

}
