/*
 * Lists search results as one section of Entity rows, each inflated from item_search_product and
 * bound by a SearchProductViewHolder that reports taps to the delegate.
 */
package com.valmero.seller.ui.home.search

import android.view.View

import com.valmero.seller.R
import com.valmero.seller.base.BaseAdapter
import com.valmero.seller.base.BaseViewHolder
import com.valmero.seller.base.SectionRow
import com.valmero.seller.models.network.response.search.Entity

class SearchProductAdapter(private val delegate: SearchProductViewHolder.Delegate) :
    BaseAdapter() {
    /**
     * Creates section 0 up front so the index-0 lookups below always find a section.
     */
    init {
        addSection(ArrayList<Entity>())
    }

    fun addSearchProductsList(resource: ArrayList<Entity>) {
        sections()[0].addAll(resource)
        notifyDataSetChanged()
    }

    fun removeList() {
        sections()[0].clear()
    }

    override fun viewHolder(layout: Int, view: View): BaseViewHolder {
        return SearchProductViewHolder(view, delegate)
    }

    override fun layout(sectionRow: SectionRow): Int {
        return R.layout.item_search_product
    }
}
