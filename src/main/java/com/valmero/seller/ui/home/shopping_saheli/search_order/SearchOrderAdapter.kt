/*
 * Shows search-result orders in one list section, created empty in init, with rows built from
 * item_search_orders and bound by SearchOrderViewHolder. Each batch of results is appended to that
 * section, so a caller that wants a fresh list has to create a new adapter.
 */
package com.valmero.seller.ui.home.shopping_saheli.search_order

import android.view.View

import com.valmero.seller.R
import com.valmero.seller.base.BaseAdapter
import com.valmero.seller.base.BaseViewHolder
import com.valmero.seller.base.SectionRow
import com.valmero.seller.models.network.response.order.Order
import com.valmero.seller.models.network.response.order.OrdersList

import java.util.ArrayList

class SearchOrderAdapter(private val delegate: SearchOrderViewHolder.Delegate) : BaseAdapter() {
    init {
        addSection(ArrayList<Order>())
    }

    override fun layout(sectionRow: SectionRow) = R.layout.item_search_orders

    override fun viewHolder(layout: Int, view: View) = SearchOrderViewHolder(view, delegate)

    fun addSearchOrderList(resource: OrdersList) {
       resource.results?.let {
           sections()[0].addAll(it)
           notifyDataSetChanged()
       }
    }

}
