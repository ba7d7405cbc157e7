/*
 * Holds placed orders in a single section of Order rows, created at construction. It appends each
 * page of results and binds rows through PlacedOrdersViewHolder using the item_placed_orders
 * layout.
 */
package com.valmero.seller.ui.home.shopping_saheli.placed_orders

import android.view.View
import com.valmero.seller.R
import com.valmero.seller.base.BaseAdapter
import com.valmero.seller.base.BaseViewHolder
import com.valmero.seller.base.SectionRow
import com.valmero.seller.models.network.response.order.Order
import com.valmero.seller.models.network.response.order.OrdersList

class PlacedOrdersAdapter(private val delegate: PlacedOrdersViewHolder.Delegate)
    : BaseAdapter() {

    init {
        addSection(ArrayList<Order>())
    }

    override fun viewHolder(layout: Int, view: View) = PlacedOrdersViewHolder(view,delegate)

    override fun layout(sectionRow: SectionRow) = R.layout.item_placed_orders

    fun addPlacedOrdersList(resource: OrdersList) {
        if (sections().size > 0) {
            sections()[0]?.addAll(resource.results)
            notifyDataSetChanged()
        }
    }

    fun removeList(){
        // Empties the list without notifying, so the caller must call notifyDataSetChanged, as the
        // fragment does.
        sections()[0]?.clear()
    }
}
